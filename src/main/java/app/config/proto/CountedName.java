package app.config.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with an int count (field 2) and a string name (field 3). The parsing constructor, getSerializedSize(),
 * writeTo(), equals() and hashCode() must all agree on those two fields.
 */
public final class CountedName extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
    private static final Parser<CountedName> PARSER = new com.google.protobuf.AbstractParser<CountedName>() {
        @Override
        public CountedName parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new CountedName(input, extensionRegistry);
        }
    };
    private static final CountedName DEFAULT_INSTANCE = new CountedName();
    private int count;
    /**
     * -1 means isInitialized() has not run yet. isInitialized() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the com.google.protobuf.ByteString returned by input.readStringRequireUtf8(). It is volatile so that the
     * String getName() stores back is seen by other threads.
     */
    private volatile Object name;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return MessagesProto.countedNameDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = MessagesProto.countedNameFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(CountedName.class, Builder.class);
        return table;
    }

    private CountedName(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private CountedName() {
        this.name = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until parseUnknownField returns false. If a field
     * appears twice, the last value wins.
     */
    private CountedName(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 16 is field 2 with wire type 0: (2 << 3) | 0.
                        case 16:
                            this.count = input.readUInt32();
                            break;
                        // 26 is field 3 with wire type 2: (3 << 3) | 2.
                        case 26:
                            // Stored as read; getName() turns it into a String on first use.
                            this.name = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // This partly filled instance goes to setUnfinishedMessage() before rethrowing.
                    // Builder.mergeFrom(input, ...) reads it back with getUnfinishedMessage() and keeps the fields
                    // read before the failure.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Wrapped so that only InvalidProtocolBufferException leaves the constructor, as declared.
                    com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields gathered before the error are still stored in unknownFields and makeExtensionsImmutable() still
                // runs before rethrowing.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static CountedName getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Parser<CountedName> parser() {
        return PARSER;
    }

    @Override
    public Parser<CountedName> getParserForType() {
        return PARSER;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The first call converts a stored ByteString with toStringUtf8() and caches the String in name, so later calls
     * return it directly.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.name = s;
        return s;
    }

    @Override
    public final boolean isInitialized() {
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
     * The result is cached in memoizedSize; -1 means not yet computed. This must skip exactly the same
     * fields as writeTo(), or the size will not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        // A count of 0 is neither sized nor written, so 0 and an absent count read back the same.
        if (this.count != 0) {
            fieldsSize = 0 + com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.count);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.name)) {
            fieldsSize += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.name);
        }
        int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.count != 0) {
            output.writeUInt32(2, this.count);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.name)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.name);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * The default instance needs no merge; any other instance is copied into a fresh Builder.
     */
    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(CountedName prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType() {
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
        // Compares through getName(), so a name still held as ByteString is converted first.
        if (getCount() == other.getCount() && getName().equals(other.getName()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A hash of 0 counts as not cached, so a message whose hash really is 0 is recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The 2 and 3 added after each * 37 are the field numbers. This must use the same parts as
        // equals().
        int hash = ((((((((getDescriptor().hashCode() + 779) * 37) + 2) * 53) + getCount()) * 37) + 3) * 53) + getName().hashCode();
        int hashCode = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public CountedName getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private int count;
        private Object name;

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = MessagesProto.countedNameFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(CountedName.class, Builder.class);
            return table;
        }

        private Builder() {
            this.name = "";
            ensureInitialized();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name = "";
            ensureInitialized();
        }

        private void ensureInitialized() {
            // only reads the field-builder flag; this message has no nested builders
            boolean forceFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return MessagesProto.countedNameDescriptor;
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public CountedName getDefaultInstanceForType() {
            return CountedName.getDefaultInstance();
        }

        @Override
        public CountedName build() {
            // isInitialized() always returns true for this message, so this never throws and gives the same
            // result as buildPartial().
            CountedName result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public CountedName buildPartial() {
            CountedName result = new CountedName(this);
            result.count = this.count;
            result.name = this.name;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder setCount(int value) {
            this.count = value;
            onChanged();
            return this;
        }

        public Builder mergeFrom(Message message) {
            if (message instanceof CountedName) {
                return mergeFrom((CountedName) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Only non-default values overwrite. Merging can never reset count to 0 or name to "".
         * Unknown fields of other are still merged through mergeUnknownFields().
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
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * On a parse error, the fields read before the failure are merged into this builder, then
         * the exception from e.unwrapIOException() is thrown.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            CountedName parsedMessage = null;
            CountedName result;
            try {
                try {
                    result = CountedName.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CountedName) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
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
