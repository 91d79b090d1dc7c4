package app.config.proto;

import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with an int count (field 2) and a string name (field 3). The parsing constructor, l(),
 * j(), equals() and hashCode() must all agree on those two fields.
 */
public final class CountedName extends g.b.i.k0 implements e1 {
    private static final j1<CountedName> PARSER = new g.b.i.c<CountedName>() {
        @Override
        public CountedName e(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
            return new CountedName(input, extensionRegistry);
        }
    };
    private static final CountedName DEFAULT_INSTANCE = new CountedName();
    private int count;
    /**
     * -1 means g() has not run yet. g() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the g.b.i.j_2 returned by input.E(). It is volatile so that the
     * String getName() stores back is seen by other threads.
     */
    private volatile Object name;

    public static final g.b.i.p_2.b getDescriptor() {
        return MessagesProto.countedNameDescriptor;
    }

    @Override
    protected g.b.i.k0.f_2 S() {
        g.b.i.k0.f_2 table = MessagesProto.countedNameFieldAccessorTable;
        table.d(CountedName.class, Builder.class);
        return table;
    }

    private CountedName(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private CountedName() {
        this.name = "";
    }

    @Override
    public final d2 m() {
        return this.c_4;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until h0 returns false. If a field
     * appears twice, the last value wins.
     */
    private CountedName(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
        this();
        // A null registry fails here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        d2.b unknownFields = d2.v();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.F();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 16 is field 2 with wire type 0: (2 << 3) | 0.
                        case 16:
                            this.count = input.G();
                            break;
                        // 26 is field 3 with wire type 2: (3 << 3) | 2.
                        case 26:
                            // Stored as read; getName() turns it into a String on first use.
                            this.name = input.E();
                            break;
                        default:
                            if (!h0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (g.b.i.p0 e) {
                    // This partly filled instance goes to k() before rethrowing.
                    // Builder.mergeFrom(input, ...) reads it back with a() and keeps the fields
                    // read before the failure.
                    e.k(this);
                    throw e;
                } catch (IOException e2) {
                    // Wrapped so that only p0 leaves the constructor, as declared.
                    g.b.i.p0 wrapped = new g.b.i.p0(e2);
                    wrapped.k(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields gathered before the error are still stored in c_4 and X() still
                // runs before rethrowing.
                this.c_4 = unknownFields.a();
                X();
                throw th;
            }
        }
        this.c_4 = unknownFields.a();
        X();
    }

    public static CountedName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder c0(g.b.i.k0.c parent) {
        return new Builder(parent);
    }

    public static j1<CountedName> parser() {
        return PARSER;
    }

    @Override
    public j1<CountedName> f() {
        return PARSER;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The first call converts a stored j_2 with U() and caches the String in name, so later calls
     * return it directly.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((g.b.i.j_2) ref).U();
        this.name = s;
        return s;
    }

    @Override
    public final boolean g() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * The result is cached in b_4; -1 means not yet computed. This must skip exactly the same
     * fields as j(), or the size will not match the bytes written.
     */
    @Override
    public int l() {
        int size = this.b_4;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A count of 0 is neither sized nor written, so 0 and an absent count read back the same.
        if (this.count != 0) {
            size2 = 0 + g.b.i.m_2.T(2, this.count);
        }
        if (!g.b.i.k0.W(this.name)) {
            size2 += g.b.i.k0.E(3, this.name);
        }
        int size3 = size2 + this.c_4.l();
        this.b_4 = size3;
        return size3;
    }

    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        if (this.count != 0) {
            output.U0(2, this.count);
        }
        if (!g.b.i.k0.W(this.name)) {
            g.b.i.k0.n0(output, 3, this.name);
        }
        this.c_4.j(output);
    }

    /**
     * The default instance needs no merge; any other instance is copied into a fresh Builder.
     */
    @Override
    public Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(CountedName prototype) {
        return DEFAULT_INSTANCE.c().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public Builder q() {
        return newBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CountedName)) {
            return super.equals(obj);
        }
        CountedName other = (CountedName) obj;
        // Compares through getName(), so a name still held as j_2 is converted first.
        if (getCount() == other.getCount() && getName().equals(other.getName()) && this.c_4.equals(other.c_4)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A hash of 0 counts as not cached, so a message whose hash really is 0 is recomputed on
        // every call.
        int i = this.a_4;
        if (i != 0) {
            return i;
        }
        // The 2 and 3 added after each * 37 are the field numbers. This must use the same parts as
        // equals().
        int hash = ((((((((getDescriptor().hashCode() + 779) * 37) + 2) * 53) + getCount()) * 37) + 3) * 53) + getName().hashCode();
        int hashCode = (hash * 29) + this.c_4.hashCode();
        this.a_4 = hashCode;
        return hashCode;
    }

    @Override
    public CountedName i() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends g.b.i.k0.b implements e1 {
        private int count;
        private Object name;

        @Override
        protected g.b.i.k0.f_2 Y() {
            g.b.i.k0.f_2 table = MessagesProto.countedNameFieldAccessorTable;
            table.d(CountedName.class, Builder.class);
            return table;
        }

        private Builder() {
            this.name = "";
            ensureInitialized();
        }

        private Builder(g.b.i.k0.c parent) {
            super(parent);
            this.name = "";
            ensureInitialized();
        }

        private void ensureInitialized() {
            // only reads the field-builder flag; this message has no nested builders
            boolean forceFieldBuilders = g.b.i.k0.d_3;
        }

        @Override
        public c1.a X1(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public g.b.i.p_2.b y() {
            return MessagesProto.countedNameDescriptor;
        }

        @Override
        public Builder L(g.b.i.p_2.g_2 field, Object value) {
            super.L(field, value);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 message) {
            return mergeFrom(message);
        }

        @Override
        public b1.a Z1(b1 message) {
            return mergeFrom(message);
        }

        @Override
        public g.b.i.b.a A(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public g.b.i.a.a_2 J_2(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public final Builder Z2(d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }

        @Override
        public final Builder N(d2 unknownFields) {
            return (Builder) super.N(unknownFields);
        }

        @Override
        public CountedName i() {
            return CountedName.getDefaultInstance();
        }

        @Override
        public CountedName a() {
            // g() always returns true for this message, so this never throws and gives the same
            // result as H().
            CountedName result = H();
            if (result.g()) {
                return result;
            }
            throw g.b.i.a.a_2.O(result);
        }

        @Override
        public CountedName H() {
            CountedName result = new CountedName(this);
            result.count = this.count;
            result.name = this.name;
            d0();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder o(g.b.i.p_2.g_2 field, Object value) {
            super.o(field, value);
            return this;
        }

        public Builder setCount(int value) {
            this.count = value;
            e0();
            return this;
        }

        public Builder mergeFrom(b1 message) {
            if (message instanceof CountedName) {
                return mergeFrom((CountedName) message);
            }
            super.K_2(message);
            return this;
        }

        /**
         * Only non-default values overwrite. Merging can never reset count to 0 or name to "".
         * Unknown fields of other are still merged through N().
         */
        public Builder mergeFrom(CountedName other) {
            if (other == CountedName.getDefaultInstance()) {
                return this;
            }
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (!other.getName().isEmpty()) {
                // getName() above has already stored a String in other.name, so a String is copied
                // here.
                this.name = other.name;
                e0();
            }
            N(other.c_4);
            e0();
            return this;
        }

        /**
         * On a parse error, the fields read before the failure are merged into this builder, then
         * the exception from e.n() is thrown.
         */
        public Builder mergeFrom(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            CountedName parsedMessage = null;
            CountedName result;
            try {
                try {
                    result = (CountedName) CountedName.PARSER.e(input, extensionRegistry);
                } catch (g.b.i.p0 e) {
                    parsedMessage = (CountedName) e.a();
                    throw e.n();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }
    }
}
