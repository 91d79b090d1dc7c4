/*
 * Holds an immutable protocol buffer message with seven fields and the Builder that assembles it.
 * The fields are repeated string tags, an int-keyed map of Page values, a byte payload, two
 * optional Part messages, an optional Options message and a mode number written as uint32.
 * Builders collect values and share list and map storage with the messages they build, copying
 * that storage on their next write after buildPartial or a merge has shared it. Bytes come in
 * through PARSER, which drives the private stream constructor, and go out through writeTo, whose
 * skip rules getSerializedSize mirrors. hashCode, getSerializedSize and isInitialized store their
 * results in the instance after the first call.
 */
package app.pages.proto;

import app.pages.proto.list.Options;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class PageList extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * The shared empty message has empty tags and data, no nested messages and mode 0.
     * getDefaultInstance and newBuilder start from it, and Builder.mergeFrom returns at once when
     * handed this exact instance.
     */
    private static final PageList DEFAULT_INSTANCE = new PageList();
    /**
     * No required-field check is made here: parsePartialFrom just runs the stream constructor,
     * which fills a new message tag by tag and attaches it to any parse exception it throws.
     */
    private static final Parser<PageList> PARSER = new com.google.protobuf.AbstractParser<PageList>() {
        @Override
        public PageList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new PageList(input, registry);
        }
    };
    /**
     * Never changed after construction: it is either the shared empty list or an unmodifiable view
     * set when building or parsing ends.
     */
    private LazyStringList tags;
    /**
     * Null stands for an empty map; internalGetPages substitutes an empty MapField, so readers
     * never test for null.
     */
    private MapField<Integer, Page> pages;
    private com.google.protobuf.ByteString data;
    /**
     * Null means unset. getFirst then answers the Part default instance, so hasFirst is the only
     * way to tell unset from an empty Part.
     */
    private Part first;
    /**
     * Same null-means-unset rule as first, read through getSecond and hasSecond.
     */
    private Part second;
    /**
     * Same null-means-unset rule, read through getThird and hasThird.
     */
    private Options third;
    /**
     * Written as uint32 field 7 only when non-zero, so 0 and unset look the same on the wire.
     */
    private int mode;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = (byte) -1;

    
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private LazyStringList tags;
        /**
         * Bit 0 (value 1) set means tags is a list this builder owns and may change in place. When
         * it is clear, tags may be the empty list or a list shared with a built message, and must
         * be copied before any write.
         */
        private int bitField0;
        private MapField<Integer, Page> pages;
        private com.google.protobuf.ByteString data;
        private Part first;
        /**
         * When non-null, this nested builder holds the value of first, and buildPartial and
         * mergeFirst use it instead of the plain field.
         */
        private SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> firstBuilder;
        private Part second;
        private SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> secondBuilder;
        private Options third;
        private SingleFieldBuilderV3<Options, Options.Builder, MessageOrBuilder> thirdBuilder;
        private int mode;

        /**
         * Copy-on-write: the first tag write after sharing copies the list and sets bit 0, so
         * later writes in the same round change the copy without copying again.
         */
        private void ensureTagsIsMutable() {
            if ((this.bitField0 & 1) == 0) {
                this.tags = new LazyStringArrayList(this.tags);
                this.bitField0 |= 1;
            }
        }

        /**
         * Read path only: nothing is created, and a null map reads as an empty MapField built on
         * the same default entry.
         */
        private MapField<Integer, Page> internalGetPages() {
            MapField<Integer, Page> current = this.pages;
            return current == null ? MapField.emptyMapField(PagesDefaultEntryHolder.defaultEntry) : current;
        }

        /**
         * Every pages write goes through here. A missing map is created, and when isMutable() is false the
         * map is swapped for copy() before being returned.
         */
        private MapField<Integer, Page> internalGetMutablePages() {
            onChanged();
            if (this.pages == null) {
                this.pages = MapField.newMapField(PagesDefaultEntryHolder.defaultEntry);
            }
            if (!this.pages.isMutable()) {
                this.pages = this.pages.copy();
            }
            return this.pages;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested field builders are created eagerly
            }
        }

        /**
         * With a nested builder the merge goes to it. With no current value the argument is
         * adopted as it is. Otherwise options is merged into a builder made from the current
         * value, so its set fields override and its repeated fields append.
         */
        public Builder mergeThird(Options options) {
            SingleFieldBuilderV3<Options, Options.Builder, MessageOrBuilder> builder = this.thirdBuilder;
            if (builder == null) {
                Options current = this.third;
                if (current != null) {
                    Options.Builder merged = Options.newBuilder(current);
                    merged.mergeFrom(options);
                    this.third = merged.buildPartial();
                } else {
                    this.third = options;
                }
                onChanged();
            } else {
                builder.mergeFrom(options);
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet fields) {
            return super.mergeUnknownFields(fields);
        }

        /**
         * The key is boxed and put into the mutable map; a key already present is replaced, so
         * putPages(3, a) then putPages(3, b) leaves only 3 mapped to b.
         */
        public Builder putPages(int key, Page value) {
            Objects.requireNonNull(value, "map value");
            internalGetMutablePages().getMutableMap().put(Integer.valueOf(key), value);
            return this;
        }

        @Override
        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        /**
         * getClass() throws NullPointerException on a null value before the field is touched.
         */
        public Builder setData(com.google.protobuf.ByteString value) {
            value.getClass();
            this.data = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted; a negative value is later written as an unsigned 32-bit varint, and
         * 0 leaves field 7 out of the output.
         */
        public Builder setMode(int value) {
            this.mode = value;
            onChanged();
            return this;
        }

        /**
         * Replaces rather than merges. Null is rejected by getClass() on the plain-field path;
         * with a nested builder the value goes straight to setMessage.
         */
        public Builder setThird(Options options) {
            SingleFieldBuilderV3<Options, Options.Builder, MessageOrBuilder> builder = this.thirdBuilder;
            if (builder == null) {
                options.getClass();
                this.third = options;
                onChanged();
            } else {
                builder.setMessage(options);
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet fields) {
            super.setUnknownFields(fields);
            return this;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = PagesProto.pageListFieldAccessorTable;
            // Binds the reflective accessors to PageList and Builder before the table is handed
            // out.
            table.ensureFieldAccessorsInitialized(PageList.class, Builder.class);
            return table;
        }

        @Override
        protected MapField internalGetMapField(int i) {
            // Field number 2 is pages, the only map field; reflection asks for map fields by
            // number, and any other number throws.
            if (i == 2) {
                return internalGetPages();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        @Override
        protected MapField internalGetMutableMapField(int i) {
            if (i == 2) {
                return internalGetMutablePages();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        /**
         * Null is rejected before ensureTagsIsMutable, so a null value never causes a copy or a
         * partial change.
         */
        public Builder addTags(String value) {
            value.getClass();
            ensureTagsIsMutable();
            this.tags.add(value);
            onChanged();
            return this;
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        /**
         * isInitialized() always ends up true, so this check does not throw for PageList.
         */
        @Override
        public PageList build() {
            PageList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PageList buildPartial() {
            // The constructor takes only base state from the builder; each field is assigned
            // below.
            PageList pageList = new PageList(this);
            // Freezing tags and clearing bit 0 lets the message and builder share one list; the
            // builder's next addTags copies it instead of changing the built message.
            if ((this.bitField0 & 1) != 0) {
                this.tags = this.tags.getUnmodifiableView();
                this.bitField0 &= -2;
            }
            pageList.tags = this.tags;
            // The builder's own MapField is handed over and made immutable in place, so the
            // builder's next pages write takes the copy branch of internalGetMutablePages.
            pageList.pages = internalGetPages();
            pageList.pages.makeImmutable();
            pageList.data = this.data;
            // Each message field comes from its nested builder when one exists, otherwise from the
            // plain field, which stays null when unset.
            SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> firstField = this.firstBuilder;
            if (firstField == null) {
                pageList.first = this.first;
            } else {
                pageList.first = firstField.build();
            }
            SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> secondField = this.secondBuilder;
            if (secondField == null) {
                pageList.second = this.second;
            } else {
                pageList.second = secondField.build();
            }
            SingleFieldBuilderV3<Options, Options.Builder, MessageOrBuilder> thirdField = this.thirdBuilder;
            if (thirdField == null) {
                pageList.third = this.third;
            } else {
                pageList.third = thirdField.build();
            }
            pageList.mode = this.mode;
            onBuilt();
            return pageList;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public PageList getDefaultInstanceForType() {
            return PageList.getDefaultInstance();
        }

        /**
         * Parses a whole message through PARSER and merges it into this builder, so repeated
         * fields append and set scalars overwrite.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
            PageList partial = null;
            PageList parsed;
            try {
                try {
                    parsed = PageList.PARSER.parsePartialFrom(input, registry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The unfinished message holds whatever the stream constructor had read before
                    // the error; unwrapIOException rethrows the underlying IOException when the
                    // error wrapped one.
                    partial = (PageList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Fields read before the failure still land in this builder, and then the original
                // error is rethrown.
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

        /**
         * Another PageList takes the typed path below; any other message goes to the reflective
         * merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof PageList) {
                return mergeFrom((PageList) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(PageList pageList) {
            // Identity check only: an equal but separate empty message still runs the full merge,
            // which changes no field values.
            if (pageList == PageList.getDefaultInstance()) {
                return this;
            }
            // Tags append. A builder with no tags adopts the other message's list and clears bit
            // 0, so nothing is copied until this builder next writes a tag.
            if (!pageList.tags.isEmpty()) {
                if (this.tags.isEmpty()) {
                    this.tags = pageList.tags;
                    this.bitField0 &= -2;
                } else {
                    ensureTagsIsMutable();
                    this.tags.addAll(pageList.tags);
                }
                onChanged();
            }
            // Entries merge key by key, with incoming values replacing ones under the same key.
            internalGetMutablePages().mergeFrom(pageList.internalGetPages());
            // Scalars are copied only when they differ from the default, so merging cannot reset
            // data to empty or mode to 0; mode 5 merged with a message of mode 0 stays 5.
            if (pageList.getData() != com.google.protobuf.ByteString.EMPTY) {
                setData(pageList.getData());
            }
            // Set message fields merge recursively into the current value instead of replacing it.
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
            // Unknown fields from the other message are merged as well, so fields this class does
            // not declare survive the merge.
            mergeUnknownFields(pageList.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Same three cases as mergeThird, applied to first.
         */
        public Builder mergeFirst(Part part) {
            SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> builder = this.firstBuilder;
            if (builder == null) {
                Part current = this.first;
                if (current != null) {
                    Part.Builder merged = Part.newBuilder(current);
                    merged.mergeFrom(part);
                    this.first = merged.buildPartial();
                } else {
                    this.first = part;
                }
                onChanged();
            } else {
                builder.mergeFrom(part);
            }
            return this;
        }

        /**
         * Same three cases as mergeFirst, applied to second.
         */
        public Builder mergeSecond(Part part) {
            SingleFieldBuilderV3<Part, Part.Builder, MessageOrBuilder> builder = this.secondBuilder;
            if (builder == null) {
                Part current = this.second;
                if (current != null) {
                    Part.Builder merged = Part.newBuilder(current);
                    merged.mergeFrom(part);
                    this.second = merged.buildPartial();
                } else {
                    this.second = part;
                }
                onChanged();
            } else {
                builder.mergeFrom(part);
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return PagesProto.pageListDescriptor;
        }

        /**
         * Starts with the shared empty tags and bit 0 clear, so the first addTags copies. Data
         * starts empty and messages start null.
         */
        private Builder() {
            this.tags = LazyStringArrayList.EMPTY;
            this.data = com.google.protobuf.ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent), so that onChanged reports changes to the parent
         * builder.
         */
        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.tags = LazyStringArrayList.EMPTY;
            this.data = com.google.protobuf.ByteString.EMPTY;
            maybeForceBuilderInitialization();
        }
    }

    
    // Default map entry used to serialize and parse the pages map.
    private static final class PagesDefaultEntryHolder {
        /**
         * The defaults are key 0 and the Page default instance. The INT32 and MESSAGE types fix
         * how key and value are encoded inside each field 2 entry message.
         */
        static final MapEntry<Integer, Page> defaultEntry = MapEntry.newDefaultInstance(PagesProto.pageListPagesEntryDescriptor, WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, Page.getDefaultInstance());
    }

    public static PageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return PagesProto.pageListDescriptor;
    }

    /**
     * Same null-safe read as the builder's version.
     */
    private MapField<Integer, Page> internalGetPages() {
        MapField<Integer, Page> current = this.pages;
        return current == null ? MapField.emptyMapField(PagesDefaultEntryHolder.defaultEntry) : current;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh Builder without running a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PageList prototype) {
        // The prototype is merged into a fresh builder, so its tags list is shared and copied only
        // on the builder's next tag write.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static Parser<PageList> parser() {
        return PARSER;
    }

    /**
     * Presence is just a non-null field: a first set to an empty Part still counts as present and
     * is still written.
     */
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
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = PagesProto.pageListFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(PageList.class, Builder.class);
        return table;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public PageList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getTagsCount() {
        return this.tags.size();
    }

    /**
     * Returns the field itself, which is always the empty list or an unmodifiable view, so callers
     * cannot change the message through it.
     */
    public ProtocolStringList getTagsList() {
        return this.tags;
    }

    @Override
    protected MapField internalGetMapField(int i) {
        // As in the builder, 2 is the only map field number accepted.
        if (i == 2) {
            return internalGetPages();
        }
        throw new RuntimeException("Invalid map field number: " + i);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public Parser<PageList> getParserForType() {
        return PARSER;
    }

    public Part getFirst() {
        Part part = this.first;
        return part == null ? Part.getDefaultInstance() : part;
    }

    public com.google.protobuf.ByteString getData() {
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
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist to check, so the first call stores 1 and later calls return it
        // from the cache.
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
     * The result is cached in memoizedHashCode, with 0 meaning not computed, so a hash that comes out as 0 is
     * worked out again on each call. Each field step computes (h * 37 + field number) * 53 + the
     * field's hash. Tags, pages and the message fields join only when present; data and mode
     * always join.
     */
    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Seeded from the descriptor's hash, so the type itself feeds into the result before any
        // field does.
        int hashCode = getDescriptor().hashCode() + 779;
        if (getTagsCount() > 0) {
            // Example of one step: with h = 1000, field 1 gives (1000 * 37 + 1) * 53 = 1961053,
            // plus the tags list's hash.
            hashCode = (((hashCode * 37) + 1) * 53) + getTagsList().hashCode();
        }
        if (!internalGetPages().getMap().isEmpty()) {
            hashCode = (((hashCode * 37) + 2) * 53) + internalGetPages().hashCode();
        }
        // Data joins even when empty, unlike tags and pages, which join only when non-empty.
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
        // Unknown fields join last, multiplied in by 29, so they affect the hash just as they
        // affect equals.
        int hashCode3 = this.unknownFields.hashCode() + (withMode * 29);
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a PageList goes to the superclass comparison.
        if (!(obj instanceof PageList)) {
            return super.equals(obj);
        }
        PageList pageList = (PageList) obj;
        // Presence is compared before contents, so an unset first and a first set to an empty Part
        // are unequal even though getFirst returns equal values.
        if (!getTagsList().equals(pageList.getTagsList()) || !internalGetPages().equals(pageList.internalGetPages()) || !getData().equals(pageList.getData()) || hasFirst() != pageList.hasFirst()) {
            return false;
        }
        if ((!hasFirst() || getFirst().equals(pageList.getFirst())) && hasSecond() == pageList.hasSecond()) {
            if ((!hasSecond() || getSecond().equals(pageList.getSecond())) && hasThird() == pageList.hasThird()) {
                // Mode and unknown fields are compared only after every message field has matched.
                return (!hasThird() || getThird().equals(pageList.getThird())) && getMode() == pageList.getMode() && this.unknownFields.equals(pageList.unknownFields);
            }
            return false;
        }
        return false;
    }

    /**
     * Fields are written in field number order, followed by unknown fields. Empty data, unset
     * messages and mode 0 are left out, and getSerializedSize() must skip exactly the same ones.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Field 1 is written once per element. getRaw hands over the stored String or ByteString,
        // so no conversion is forced before writing.
        for (int i = 0; i < this.tags.size(); i++) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.tags.getRaw(i));
        }
        // Each map pair is written as a field 2 entry message that holds the key and the value,
        // encoded through the default entry.
        com.google.protobuf.GeneratedMessageV3.serializeIntegerMapTo(output, internalGetPages(), PagesDefaultEntryHolder.defaultEntry, 2);
        if (!this.data.isEmpty()) {
            output.writeBytes(3, this.data);
        }
        if (this.first != null) {
            output.writeMessage(4, getFirst());
        }
        if (this.second != null) {
            output.writeMessage(5, getSecond());
        }
        if (this.third != null) {
            output.writeMessage(6, getThird());
        }
        int modeValue = this.mode;
        // A negative mode is written as its unsigned 32-bit value, which takes five varint bytes.
        if (modeValue != 0) {
            output.writeUInt32(7, modeValue);
        }
        this.unknownFields.writeTo(output);
    }

    private PageList(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Fields are assigned afterwards by Builder.buildPartial.
        super(builder);
    }

    /**
     * Gives DEFAULT_INSTANCE its empty values, and is the state the stream constructor starts
     * from.
     */
    private PageList() {
        this.tags = LazyStringArrayList.EMPTY;
        this.data = com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * The size is cached in memoizedSize, with -1 meaning not computed. The conditions must match those in
     * writeTo().
     */
    @Override
    public int getSerializedSize() {
        int tagsSize = 0;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        for (int index = 0; index < this.tags.size(); index++) {
            tagsSize += com.google.protobuf.GeneratedMessageV3.computeStringSizeNoTag(this.tags.getRaw(index));
        }
        // One byte per element for the field 1 tag, since 1 << 3 | 2 = 10 fits in a single byte,
        // plus each string's length prefix and bytes; ["ab", "c"] gives 2 + (1 + 2) + (1 + 1) = 7.
        int size = (getTagsList().size() * 1) + 0 + tagsSize;
        for (Map.Entry<Integer, Page> next : internalGetPages().getMap().entrySet()) {
            // A temporary entry is built for each pair so that its measured size matches the entry
            // message writeTo serializes.
            MapEntry.Builder<Integer, Page> entry = PagesDefaultEntryHolder.defaultEntry.newBuilderForType();
            entry.setKey(next.getKey());
            entry.setValue(next.getValue());
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, entry.build());
        }
        if (!this.data.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.data);
        }
        if (this.first != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getFirst());
        }
        if (this.second != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getSecond());
        }
        if (this.third != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getThird());
        }
        int modeValue = this.mode;
        if (modeValue != 0) {
            // Mode 300 adds one tag byte plus a two-byte varint, 3 bytes in all.
            size += com.google.protobuf.CodedOutputStream.computeUInt32Size(7, modeValue);
        }
        // Unknown fields are counted too, and the total is stored in memoizedSize for later calls.
        int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    private PageList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        // Starts from the empty defaults, so a field absent from the input keeps its default
        // value.
        this();
        boolean finished;
        // A null registry throws NullPointerException before any input is read.
        registry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 marks that tags has been replaced by a fresh list and bit 2 that pages has been
        // created; each container is made on its first occurrence, so later occurrences append to
        // it.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    finished = false;
                    // Each tag is the field number shifted left by 3, ORed with the wire type. 10
                    // is field 1 length-delimited and 56 is field 7 as a varint (7 << 3 = 56). A
                    // tag of 0 means the input has ended.
                    int tag = input.readTag();
                    if (tag == 0) {
                        finished = true;
                    } else if (tag == 10) {
                        // Invalid UTF-8 makes this read throw, so such a string never reaches
                        // tags.
                        String value = input.readStringRequireUtf8();
                        if ((mutableBits & 1) == 0) {
                            this.tags = new LazyStringArrayList();
                            mutableBits |= 1;
                        }
                        this.tags.add(value);
                    } else if (tag == 18) {
                        if ((mutableBits & 2) == 0) {
                            this.pages = MapField.newMapField(PagesDefaultEntryHolder.defaultEntry);
                            mutableBits |= 2;
                        }
                        MapEntry entry = input.readMessage(PagesDefaultEntryHolder.defaultEntry.getParserForType(), registry);
                        // A key repeated in the input keeps the later entry's value.
                        this.pages.getMutableMap().put((Integer) entry.getKey(), (Page) entry.getValue());
                    } else if (tag == 26) {
                        // If field 3 occurs more than once, the last value wins.
                        this.data = input.readBytes();
                    } else if (tag == 34) {
                        // A second occurrence of field 4 is merged into the first rather than
                        // replacing it, as protobuf rules require for singular message fields.
                        Part.Builder partBuilder = null;
                        if (this.first != null) {
                            partBuilder = this.first.toBuilder();
                        }
                        Part part = input.readMessage(Part.parser(), registry);
                        this.first = part;
                        if (partBuilder != null) {
                            partBuilder.mergeFrom(part);
                            this.first = partBuilder.buildPartial();
                        }
                    } else if (tag == 42) {
                        // Same merge-on-repeat handling for field 5.
                        Part.Builder partBuilder = null;
                        if (this.second != null) {
                            partBuilder = this.second.toBuilder();
                        }
                        Part part = input.readMessage(Part.parser(), registry);
                        this.second = part;
                        if (partBuilder != null) {
                            partBuilder.mergeFrom(part);
                            this.second = partBuilder.buildPartial();
                        }
                    } else if (tag == 50) {
                        // Same merge-on-repeat handling for field 6.
                        Options.Builder optionsBuilder = null;
                        if (this.third != null) {
                            optionsBuilder = this.third.toBuilder();
                        }
                        Options options = input.readMessage(Options.parser(), registry);
                        this.third = options;
                        if (optionsBuilder != null) {
                            optionsBuilder.mergeFrom(options);
                            this.third = optionsBuilder.buildPartial();
                        }
                    } else if (tag == 56) {
                        this.mode = input.readUInt32();
                    } else if (!parseUnknownField(input, unknownFields, registry, tag)) {
                        finished = true;
                    }
                    done = finished;
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaching this partial message lets Builder.mergeFrom keep what was read
                    // before the error.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped so that callers see a single exception type
                    // that carries the partial message.
                    com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // The same finishing steps run on failure, so the unfinished message carries
                // frozen tags and the unknown fields read so far.
                if ((mutableBits & 1) != 0) {
                    this.tags = this.tags.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion, tags is frozen and unknown fields are built, so the message can no
        // longer change.
        if ((mutableBits & 1) != 0) {
            this.tags = this.tags.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
}
