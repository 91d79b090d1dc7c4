package app.pages.proto;

import app.pages.proto.list.Options;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j2;
import g.b.i.m1;
import g.b.i.o1;
import g.b.i.s0;
import g.b.i.t0;
import g.b.i.w0;
import g.b.i.y0;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

/**
 * Message with tags (field 1), pages map (2), data (3), first (4), second (5), third (6) and mode
 * (7). Getters never return null: unset message fields read as their default instance.
 */
public final class PageList extends g.b.i.k0 implements e1 {
    private static final PageList DEFAULT_INSTANCE = new PageList();
    private static final j1<PageList> PARSER = new g.b.i.c<PageList>() {
        @Override
        public PageList e(g.b.i.l_2 input, g.b.i.b0 registry) throws g.b.i.p0 {
            return new PageList(input, registry);
        }
    };
    private t0 tags;
    private y0<Integer, Page> pages;
    private g.b.i.j_2 data;
    private Part first;
    private Part second;
    private Options third;
    private int mode;
    private byte memoizedIsInitialized = (byte) -1;

    
    public static final class Builder extends g.b.i.k0.b implements e1 {
        private t0 tags;
        private int bitField0;
        private y0<Integer, Page> pages;
        private g.b.i.j_2 data;
        private Part first;
        private o1<Part, Part.Builder, Object> firstBuilder;
        private Part second;
        private o1<Part, Part.Builder, Object> secondBuilder;
        private Options third;
        private o1<Options, Options.Builder, Object> thirdBuilder;
        private int mode;

        /**
         * Bit 1 of bitField0 means tags is this builder's own copy. Without the bit, the list may
         * be shared with a built message or the default, so it is copied before the first add.
         */
        private void ensureTagsIsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.tags = new s0(this.tags);
                this.bitField0 |= 1;
            }
        }

        private y0<Integer, Page> internalGetPages() {
            y0<Integer, Page> current = this.pages;
            return current == null ? y0.g(PagesDefaultEntryHolder.defaultEntry) : current;
        }

        /**
         * Every pages write goes through here. A missing map is created, and when m() is false the
         * map is swapped for f() before being returned.
         */
        private y0<Integer, Page> internalGetMutablePages() {
            e0();
            if (this.pages == null) {
                this.pages = y0.p(PagesDefaultEntryHolder.defaultEntry);
            }
            if (!this.pages.m()) {
                this.pages = this.pages.f();
            }
            return this.pages;
        }

        private void maybeForceBuilderInitialization() {
            if (g.b.i.k0.d_3) {
                // no nested field builders are created eagerly
            }
        }

        @Override
        public g.b.i.b.a A(g.b.i.l_2 input, g.b.i.b0 registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        /**
         * Without a nested builder, the options are merged into a copy of the current value. If
         * there is no current value, the argument is stored as given.
         */
        public Builder mergeThird(Options options) {
            o1<Options, Options.Builder, Object> builder = this.thirdBuilder;
            if (builder == null) {
                Options current = this.third;
                if (current != null) {
                    Options.Builder merged = Options.newBuilder(current);
                    merged.mergeFrom(options);
                    this.third = merged.H();
                } else {
                    this.third = options;
                }
                e0();
            } else {
                builder.e(options);
            }
            return this;
        }

        @Override
        public final Builder N(d2 fields) {
            return (Builder) super.N(fields);
        }

        /**
         * The key is a primitive int, so only the value needs a null check. A put for a key
         * already present replaces its page.
         */
        public Builder putPages(int key, Page value) {
            Objects.requireNonNull(value, "map value");
            internalGetMutablePages().l().put(Integer.valueOf(key), value);
            return this;
        }

        @Override
        public Builder o(g.b.i.p_2.g_2 field, Object value) {
            super.o(field, value);
            return (Builder) this;
        }

        /**
         * getClass() throws NullPointerException for a null value, so data is never null.
         */
        public Builder setData(g.b.i.j_2 value) {
            value.getClass();
            this.data = value;
            e0();
            return this;
        }

        public Builder setMode(int value) {
            this.mode = value;
            e0();
            return this;
        }

        /**
         * Null is rejected only when no nested builder exists. Otherwise the value goes straight
         * to thirdBuilder.
         */
        public Builder setThird(Options options) {
            o1<Options, Options.Builder, Object> builder = this.thirdBuilder;
            if (builder == null) {
                options.getClass();
                this.third = options;
                e0();
            } else {
                builder.g(options);
            }
            return this;
        }

        @Override
        public final Builder Z2(d2 fields) {
            super.Z2(fields);
            return (Builder) this;
        }

        @Override
        public g.b.i.a.a_2 J_2(g.b.i.l_2 input, g.b.i.b0 registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 other) {
            mergeFrom(other);
            return this;
        }

        @Override
        public c1.a X1(g.b.i.l_2 input, g.b.i.b0 registry) throws IOException {
            mergeFrom(input, registry);
            return this;
        }

        @Override
        protected g.b.i.k0.f_2 Y() {
            g.b.i.k0.f_2 table = PagesProto.pageListFieldAccessorTable;
            table.d(PageList.class, Builder.class);
            return table;
        }

        /**
         * Only field 2 is a map. Any other number is a programming error.
         */
        @Override
        protected y0 Z(int i) {
            if (i == 2) {
                return internalGetPages();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        @Override
        public b1.a Z1(b1 other) {
            mergeFrom(other);
            return this;
        }

        @Override
        protected y0 a0(int i) {
            if (i == 2) {
                return internalGetMutablePages();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        public Builder addTags(String value) {
            value.getClass();
            ensureTagsIsMutable();
            this.tags.add(value);
            e0();
            return this;
        }

        @Override
        public Builder L(g.b.i.p_2.g_2 field, Object value) {
            super.L(field, value);
            return (Builder) this;
        }

        /**
         * In the shown code g() always ends up true, so this check does not throw for PageList.
         */
        @Override
        public PageList a() {
            PageList result = H();
            if (result.g()) {
                return result;
            }
            throw g.b.i.a.a_2.O(result);
        }

        /**
         * The built message takes the builder's own tags and pages objects. Clearing bit 1 makes
         * the next addTags copy the list again, so the built message does not change.
         */
        @Override
        public PageList H() {
            PageList pageList = new PageList(this);
            if ((this.bitField0 & 1) != 0) {
                this.tags = this.tags.o2();
                this.bitField0 &= -2;
            }
            pageList.tags = this.tags;
            pageList.pages = internalGetPages();
            pageList.pages.n();
            pageList.data = this.data;
            o1<Part, Part.Builder, Object> firstField = this.firstBuilder;
            if (firstField == null) {
                pageList.first = this.first;
            } else {
                pageList.first = firstField.b();
            }
            o1<Part, Part.Builder, Object> secondField = this.secondBuilder;
            if (secondField == null) {
                pageList.second = this.second;
            } else {
                pageList.second = secondField.b();
            }
            o1<Options, Options.Builder, Object> thirdField = this.thirdBuilder;
            if (thirdField == null) {
                pageList.third = this.third;
            } else {
                pageList.third = thirdField.b();
            }
            pageList.mode = this.mode;
            d0();
            return pageList;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public PageList i() {
            return PageList.getDefaultInstance();
        }

        /**
         * If parsing fails, fields read before the failure are merged into this builder before the
         * exception goes on. On success the whole parsed message is merged.
         */
        public Builder mergeFrom(g.b.i.l_2 input, g.b.i.b0 registry) throws IOException {
            PageList partial = null;
            PageList parsed;
            try {
                try {
                    parsed = (PageList) PageList.PARSER.e(input, registry);
                } catch (g.b.i.p0 e) {
                    partial = (PageList) e.a();
                    throw e.n();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        public Builder mergeFrom(b1 other) {
            if (other instanceof PageList) {
                return mergeFrom((PageList) other);
            }
            super.K_2(other);
            return this;
        }

        /**
         * Merging the default instance changes nothing and returns at once.
         */
        public Builder mergeFrom(PageList pageList) {
            if (pageList == PageList.getDefaultInstance()) {
                return this;
            }
            if (!pageList.tags.isEmpty()) {
                // An empty builder list adopts the other message's list as is. The cleared bit
                // forces a copy before any later add, so that message's list is never modified.
                if (this.tags.isEmpty()) {
                    this.tags = pageList.tags;
                    this.bitField0 &= -2;
                } else {
                    ensureTagsIsMutable();
                    this.tags.addAll(pageList.tags);
                }
                e0();
            }
            internalGetMutablePages().o(pageList.internalGetPages());
            // Data counts as set when it is not the default object the constructors assign, and it
            // then replaces the builder's value. Mode 0 never overwrites a nonzero mode.
            if (pageList.getData() != g.b.i.j_2.b) {
                setData(pageList.getData());
            }
            // Unset message fields are skipped. Set ones are merged field by field into what the
            // builder holds, not replaced.
            if (pageList.hasFirst()) {
                mergeFirst(pageList.getFirst());
            }
            if (pageList.hasSecond()) {
                mergeSecond(pageList.getSecond());
            }
            if (pageList.hasThird()) {
                mergeThird(pageList.getThird());
            }
            if (pageList.getMode() != 0) {
                setMode(pageList.getMode());
            }
            N(pageList.c_4);
            e0();
            return this;
        }

        public Builder mergeFirst(Part part) {
            o1<Part, Part.Builder, Object> builder = this.firstBuilder;
            if (builder == null) {
                Part current = this.first;
                if (current != null) {
                    Part.Builder merged = Part.newBuilder(current);
                    merged.mergeFrom(part);
                    this.first = merged.H();
                } else {
                    this.first = part;
                }
                e0();
            } else {
                builder.e(part);
            }
            return this;
        }

        public Builder mergeSecond(Part part) {
            o1<Part, Part.Builder, Object> builder = this.secondBuilder;
            if (builder == null) {
                Part current = this.second;
                if (current != null) {
                    Part.Builder merged = Part.newBuilder(current);
                    merged.mergeFrom(part);
                    this.second = merged.H();
                } else {
                    this.second = part;
                }
                e0();
            } else {
                builder.e(part);
            }
            return this;
        }

        @Override
        public g.b.i.p_2.b y() {
            return PagesProto.pageListDescriptor;
        }

        /**
         * These are the same defaults the message constructor uses. mergeFrom compares data
         * against this exact object.
         */
        private Builder() {
            this.tags = s0.d;
            this.data = g.b.i.j_2.b;
            maybeForceBuilderInitialization();
        }

        private Builder(g.b.i.k0.c parent) {
            super(parent);
            this.tags = s0.d;
            this.data = g.b.i.j_2.b;
            maybeForceBuilderInitialization();
        }
    }

    
    // Default map entry used to serialize and parse the pages map.
    private static final class PagesDefaultEntryHolder {
        static final w0<Integer, Page> defaultEntry = w0.K(PagesProto.pageListPagesEntryDescriptor, j2.b.INT32, 0, j2.b.MESSAGE, Page.getDefaultInstance());
    }

    public static PageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final g.b.i.p_2.b getDescriptor() {
        return PagesProto.pageListDescriptor;
    }

    private y0<Integer, Page> internalGetPages() {
        y0<Integer, Page> current = this.pages;
        return current == null ? y0.g(PagesDefaultEntryHolder.defaultEntry) : current;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    public static Builder newBuilder(PageList prototype) {
        Builder builder = DEFAULT_INSTANCE.c();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static j1<PageList> parser() {
        return PARSER;
    }

    public boolean hasFirst() {
        return this.first != null;
    }

    public boolean hasSecond() {
        return this.second != null;
    }

    public boolean hasThird() {
        return this.third != null;
    }

    @Override
    protected g.b.i.k0.f_2 S() {
        g.b.i.k0.f_2 table = PagesProto.pageListFieldAccessorTable;
        table.d(PageList.class, Builder.class);
        return table;
    }

    @Override
    public Builder q() {
        return newBuilder();
    }

    @Override
    protected Builder c0(g.b.i.k0.c parent) {
        return new Builder(parent);
    }

    @Override
    public PageList i() {
        return DEFAULT_INSTANCE;
    }

    public int getTagsCount() {
        return this.tags.size();
    }

    public m1 getTagsList() {
        return this.tags;
    }

    @Override
    protected y0 U(int i) {
        if (i == 2) {
            return internalGetPages();
        }
        throw new RuntimeException("Invalid map field number: " + i);
    }

    /**
     * The default instance gives an empty builder. Any other message is copied into the new
     * builder through mergeFrom.
     */
    @Override
    public Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public j1<PageList> f() {
        return PARSER;
    }

    public Part getFirst() {
        Part part = this.first;
        return part == null ? Part.getDefaultInstance() : part;
    }

    public g.b.i.j_2 getData() {
        return this.data;
    }

    public int getMode() {
        return this.mode;
    }

    public Part getSecond() {
        Part part = this.second;
        return part == null ? Part.getDefaultInstance() : part;
    }

    public Options getThird() {
        Options options = this.third;
        return options == null ? Options.getDefaultInstance() : options;
    }

    @Override
    public final d2 m() {
        return this.c_4;
    }

    /**
     * memoizedIsInitialized starts at -1 (unknown), and the first call stores 1. No field is
     * checked, and nothing in this class stores 0.
     */
    @Override
    public final boolean g() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The result is cached in a_4, with 0 meaning not computed, so a hash that comes out as 0 is
     * worked out again on each call. Each field step computes (h * 37 + field number) * 53 + the
     * field's hash. Tags, pages and the message fields join only when present; data and mode
     * always join.
     */
    @Override
    public int hashCode() {
        int memoized = this.a_4;
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (getTagsCount() > 0) {
            hashCode = (((hashCode * 37) + 1) * 53) + getTagsList().hashCode();
        }
        if (!internalGetPages().i().isEmpty()) {
            hashCode = (((hashCode * 37) + 2) * 53) + internalGetPages().hashCode();
        }
        int hashCode2 = getData().hashCode() + (((hashCode * 37) + 3) * 53);
        if (hasFirst()) {
            hashCode2 = getFirst().hashCode() + (((hashCode2 * 37) + 4) * 53);
        }
        if (hasSecond()) {
            hashCode2 = getSecond().hashCode() + (((hashCode2 * 37) + 5) * 53);
        }
        if (hasThird()) {
            hashCode2 = getThird().hashCode() + (((hashCode2 * 37) + 6) * 53);
        }
        int withMode = getMode() + (((hashCode2 * 37) + 7) * 53);
        int hashCode3 = this.c_4.hashCode() + (withMode * 29);
        this.a_4 = hashCode3;
        return hashCode3;
    }

    /**
     * Presence of first, second and third is compared before their values. Otherwise an unset
     * field, which reads as its default instance, would equal one set to the default.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PageList)) {
            return super.equals(obj);
        }
        PageList pageList = (PageList) obj;
        if (!getTagsList().equals(pageList.getTagsList()) || !internalGetPages().equals(pageList.internalGetPages()) || !getData().equals(pageList.getData()) || hasFirst() != pageList.hasFirst()) {
            return false;
        }
        if ((!hasFirst() || getFirst().equals(pageList.getFirst())) && hasSecond() == pageList.hasSecond()) {
            if ((!hasSecond() || getSecond().equals(pageList.getSecond())) && hasThird() == pageList.hasThird()) {
                return (!hasThird() || getThird().equals(pageList.getThird())) && getMode() == pageList.getMode() && this.c_4.equals(pageList.c_4);
            }
            return false;
        }
        return false;
    }

    /**
     * Fields are written in field number order, followed by unknown fields. Empty data, unset
     * messages and mode 0 are left out, and l() must skip exactly the same ones.
     */
    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        for (int i = 0; i < this.tags.size(); i++) {
            g.b.i.k0.n0(output, 1, this.tags.Q(i));
        }
        g.b.i.k0.i0(output, internalGetPages(), PagesDefaultEntryHolder.defaultEntry, 2);
        if (!this.data.isEmpty()) {
            output.m0(3, this.data);
        }
        if (this.first != null) {
            output.E0(4, getFirst());
        }
        if (this.second != null) {
            output.E0(5, getSecond());
        }
        if (this.third != null) {
            output.E0(6, getThird());
        }
        int modeValue = this.mode;
        if (modeValue != 0) {
            output.U0(7, modeValue);
        }
        this.c_4.j(output);
    }

    private PageList(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private PageList() {
        this.tags = s0.d;
        this.data = g.b.i.j_2.b;
    }

    /**
     * The size is cached in b_4, with -1 meaning not computed. The conditions must match those in
     * j().
     */
    @Override
    public int l() {
        int tagsSize = 0;
        int memoized = this.b_4;
        if (memoized != -1) {
            return memoized;
        }
        for (int index = 0; index < this.tags.size(); index++) {
            tagsSize += g.b.i.k0.F(this.tags.Q(index));
        }
        // The key of field 1 (tag 10) fits in one byte, so each tag adds 1 byte plus its encoded
        // string. For example, 3 tags add 3 bytes plus their string sizes.
        int size = (getTagsList().size() * 1) + 0 + tagsSize;
        // Each map entry is sized as a nested message built from the default entry, holding its
        // key and value.
        for (Map.Entry<Integer, Page> next : internalGetPages().i().entrySet()) {
            w0.b<Integer, Page> entry = PagesDefaultEntryHolder.defaultEntry.q();
            entry.Z(next.getKey());
            entry.b0(next.getValue());
            size += g.b.i.m_2.D(2, entry.a());
        }
        if (!this.data.isEmpty()) {
            size += g.b.i.m_2.g(3, this.data);
        }
        if (this.first != null) {
            size += g.b.i.m_2.D(4, getFirst());
        }
        if (this.second != null) {
            size += g.b.i.m_2.D(5, getSecond());
        }
        if (this.third != null) {
            size += g.b.i.m_2.D(6, getThird());
        }
        int modeValue = this.mode;
        if (modeValue != 0) {
            size += g.b.i.m_2.T(7, modeValue);
        }
        int total = size + this.c_4.l();
        this.b_4 = total;
        return total;
    }

    /**
     * The wire tag of each case is field number times 8 plus wire type. Tag 10 is field 1 with
     * type 2, 18 is field 2, 26 is field 3, 34, 42 and 50 are fields 4 to 6, and 56 is field 7
     * with type 0. Tag 0 ends the input.
     */
    private PageList(g.b.i.l_2 input, g.b.i.b0 registry) throws g.b.i.p0 {
        this();
        boolean finished;
        registry.getClass();
        d2.b unknownFields = d2.v();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    finished = false;
                    int tag = input.F();
                    if (tag == 0) {
                        finished = true;
                    } else if (tag == 10) {
                        String value = input.E();
                        // The first tag swaps the shared default list for a new one, so the
                        // default list is never added to. Bit 1 of mutableBits records this.
                        if ((mutableBits & 1) == 0) {
                            this.tags = new s0();
                            mutableBits |= 1;
                        }
                        this.tags.add(value);
                    } else if (tag == 18) {
                        // Bit 2 marks that this message already has its own pages map. Later
                        // entries go into the same map, so a repeated key keeps the last value
                        // read.
                        if ((mutableBits & 2) == 0) {
                            this.pages = y0.p(PagesDefaultEntryHolder.defaultEntry);
                            mutableBits |= 2;
                        }
                        w0 entry = input.w(PagesDefaultEntryHolder.defaultEntry.f(), registry);
                        this.pages.l().put((Integer) entry.F(), (Page) entry.G());
                    } else if (tag == 26) {
                        this.data = input.n();
                    } else if (tag == 34) {
                        // A repeated occurrence of field 4 merges into the value read before it
                        // rather than replacing it. Fields 5 and 6 do the same.
                        Part.Builder partBuilder = null;
                        if (this.first != null) {
                            partBuilder = this.first.c();
                        }
                        Part part = input.w(Part.parser(), registry);
                        this.first = part;
                        if (partBuilder != null) {
                            partBuilder.mergeFrom(part);
                            this.first = partBuilder.H();
                        }
                    } else if (tag == 42) {
                        Part.Builder partBuilder2 = null;
                        if (this.second != null) {
                            partBuilder2 = this.second.c();
                        }
                        Part part2 = input.w(Part.parser(), registry);
                        this.second = part2;
                        if (partBuilder2 != null) {
                            partBuilder2.mergeFrom(part2);
                            this.second = partBuilder2.H();
                        }
                    } else if (tag == 50) {
                        Options.Builder optionsBuilder = null;
                        if (this.third != null) {
                            optionsBuilder = this.third.c();
                        }
                        Options options = input.w(Options.parser(), registry);
                        this.third = options;
                        if (optionsBuilder != null) {
                            optionsBuilder.mergeFrom(options);
                            this.third = optionsBuilder.H();
                        }
                    } else if (tag == 56) {
                        this.mode = input.G();
                    } else if (!h0(input, unknownFields, registry, tag)) {
                        finished = true;
                    }
                    done = finished;
                } catch (g.b.i.p0 e) {
                    e.k(this);
                    throw e;
                } catch (IOException e2) {
                    g.b.i.p0 wrapped = new g.b.i.p0(e2);
                    wrapped.k(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                if ((mutableBits & 1) != 0) {
                    this.tags = this.tags.o2();
                }
                this.c_4 = unknownFields.a();
                X();
                throw th;
            }
        }
        if ((mutableBits & 1) != 0) {
            this.tags = this.tags.o2();
        }
        this.c_4 = unknownFields.a();
        X();
    }
}
