/*
 * Defines an immutable protobuf message holding a UTF-8 key and value, and a mutable builder that
 * produces it. Bytes can arrive through PARSER, which runs the stream constructor. They can also
 * arrive through the builder's mergeFrom(CodedInputStream), which parses first and then merges
 * field by field. Output goes through writeTo, and getSerializedSize predicts and caches the byte
 * count that writeTo will produce. The message and the builder store each string as either a
 * String or a ByteString, and buildPartial passes the stored objects across unchanged. The cached
 * size and hash code rely on a built message's content not changing after build.
 */
package app.config.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a string key (field 1) and a string value (field 2). Both start as "", and the
 * class never sets them to null.
 */
public final class NamedValue extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

    // Use NamedValue.newBuilder() to construct.
    private NamedValue(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Field values are not set here; the builder's buildPartial assigns them right after this
        // call returns.
        super(builder);
    }

    private NamedValue() {
        // Both fields start at "" and the stream constructor overwrites each field that is
        // present. DEFAULT_INSTANCE is also built this way.
        key_ = "";
        value_ = "";
    }

    /**
     * Reads until tag 0, or until parseUnknownField returns false. A key or value field that repeats keeps its
     * last occurrence.
     */
    private NamedValue(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The no-arg constructor runs first, so a field absent from the input reads back as ""
        // rather than null.
        this();
        // A null registry fails here with NullPointerException before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, or at the limit of an enclosing
                // length-delimited read, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. A field
                    // 1 sent with any other wire type falls to default and is kept as unknown.
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, and the catch below attaches this partly filled message to it.
                        key_ = input.readStringRequireUtf8();
                        break;
                    // Tag 18 is field 2 with wire type 2: (2 << 3) | 2.
                    case 18:
                        value_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // Keeps fields this message does not know; stops at an end-group tag.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the half-built message lets the builder's mergeFrom keep the fields that
            // were read before the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // I/O failures are rethrown as InvalidProtocolBufferException, the only checked type this constructor declares.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // This runs on failure too, so unknownFields is always set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Every instance shares this descriptor, which the accessor table and hashCode both use.
        return MessagesProto.namedValueDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable r =
                MessagesProto.namedValueFieldAccessorTable;
        // The accessors are set up on the first call, and later calls get back the same shared
        // table.
        r.ensureFieldAccessorsInitialized(
                        NamedValue.class, NamedValueBuilder.class);
        return r;
    }

    /**
     * Holds either a String or a ByteString. The first read through getKey stores the String, so later
     * reads skip the conversion. value_ follows the same rule.
     */
    private volatile Object key_;
    /**
     * Example: if key_ holds a ByteString of "ab", this returns "ab" and replaces key_ with that
     * String. Because key_ is volatile, readers on other threads see the stored String.
     */
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            key_ = s;
            return s;
        }
    }

    private volatile Object value_;
    /**
     * Field 2 uses the same String-or-ByteString conversion as getKey.
     */
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            value_ = s;
            return s;
        }
    }

    /**
     * There are no checks, so the first call stores 1 and every call returns true. The builder's
     * build() therefore never throws.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Fields go out in number order, then the unknown fields. getSerializedSize() must use the same
        // conditions, or its size will not match the bytes written.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(key_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, key_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(value_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, value_);
        }
        // Unknown fields kept by the parser are written back unchanged after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize, where -1 means not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(key_)) {
            // Example: key "ab" costs 4 bytes: 1 for tag 10, 1 for the length 2, and 2 for the
            // characters. An empty value adds 0.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, key_);
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(value_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, value_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            // An object of another class goes to the superclass comparison instead of returning
            // false outright.
            return super.equals(obj);
        }
        NamedValue other = (NamedValue) obj;

        // Comparing through getKey and getValue converts any ByteString first, so a String and a
        // ByteString with the same UTF-8 content compare equal.
        if (!getKey()
                .equals(other.getKey())) return false;
        if (!getValue()
                .equals(other.getValue())) return false;
        // Unknown fields count as well, so two messages with equal key and value but different
        // unknown bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash that has not been computed, so a hash that comes out as 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field number is mixed in before its value, so swapping key and value changes the
        // hash. Starting from 41, the descriptor step gives 19 * 41 = 779 plus the descriptor's
        // hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getKey().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public NamedValueBuilder newBuilderForType() { return newBuilder(); }
    public static NamedValueBuilder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() returns a new, empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static NamedValueBuilder newBuilder(NamedValue prototype) {
        // A prototype that is the default instance is skipped by mergeFrom's identity check, which
        // leaves the builder empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public NamedValueBuilder toBuilder() {
        // Any other instance is copied by merging it into an empty builder. Because empty fields
        // are skipped there, they stay "" in the new builder.
        return this == DEFAULT_INSTANCE
                ? new NamedValueBuilder() : new NamedValueBuilder().mergeFrom(this);
    }

    @Override
    protected NamedValueBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The builder is tied to a parent builder, which the inherited onChanged notifies when
        // this builder changes.
        NamedValueBuilder builder = new NamedValueBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of NamedValue. Its key_ and value_ hold a String or a ByteString, just
     * as the message's do, and buildPartial copies them into a new message.
     */
    public static final class NamedValueBuilder extends
            com.google.protobuf.GeneratedMessageV3.Builder<NamedValueBuilder> implements
            MessageOrBuilder {

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable r =
                    MessagesProto.namedValueFieldAccessorTable;
            r.ensureFieldAccessorsInitialized(
                            NamedValue.class, NamedValueBuilder.class);
            return r;
        }

        // Construct using NamedValue.newBuilder()
        private NamedValueBuilder() {
            maybeForceBuilderInitialization();
        }

        private NamedValueBuilder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return MessagesProto.namedValueDescriptor;
        }

        @Override
        public NamedValue getDefaultInstanceForType() {
            return NamedValue.getDefaultInstance();
        }

        @Override
        public NamedValue build() {
            NamedValue result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Key and value are copied as stored, either String or ByteString, without conversion.
         */
        @Override
        public NamedValue buildPartial() {
            // The builder-taking constructor leaves the fields unset, and the next two lines fill
            // them.
            NamedValue result = new NamedValue(this);
            result.key_ = key_;
            result.value_ = value_;
            onBuilt();
            return result;
        }

        @Override
        public NamedValueBuilder clone() {
            return super.clone();
        }
        @Override
        public NamedValueBuilder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }
        @Override
        public NamedValueBuilder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }
        public NamedValueBuilder mergeFrom(Message other) {
            // A NamedValue takes the field-by-field path below. Any other Message goes through the
            // inherited reflective merge.
            if (other instanceof NamedValue) {
                return mergeFrom((NamedValue)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * An empty key or value in other never overwrites this builder's, so a merge cannot clear
         * a field. Unknown fields are added through mergeUnknownFields.
         */
        public NamedValueBuilder mergeFrom(NamedValue other) {
            // The check is by identity only. Another instance with empty fields still runs the
            // steps below and changes only the unknown fields.
            if (other == NamedValue.getDefaultInstance()) return this;
            // getKey() converts other's key_ to a String first, so the key_ copied on the next
            // line is a String.
            if (!other.getKey().isEmpty()) {
                key_ = other.key_;
                onChanged();
            }
            if (!other.getValue().isEmpty()) {
                value_ = other.value_;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs even when nothing above was copied.
            onChanged();
            return this;
        }

        public NamedValueBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse failure, the message from e.getUnfinishedMessage() is merged before the rethrow if it is not
            // null, so fields read before the error stay in this builder.
            NamedValue parsedMessage = null;
            try {
                // parsePartialFrom does not call isInitialized, so a message comes back for any
                // input that parses.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (NamedValue) e.getUnfinishedMessage();
                // unwrapIOException gives back the IOException that e wraps if there is one, and
                // otherwise e itself. The finally block merges before the exception leaves this
                // method.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Both builder fields start as "", so a builder with nothing set builds a message equal to
         * the default.
         */
        private Object key_ = "";

        private Object value_ = "";

        @Override
        public final NamedValueBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields from another message are merged into this builder's set.
            // setUnknownFields below replaces the set instead.
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final NamedValueBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }
    }

    /**
     * Key and value are both "". toBuilder() gives this instance a fresh builder instead of copying it.
     */
    private static final NamedValue DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NamedValue();
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NamedValue>
            PARSER = new com.google.protobuf.AbstractParser<NamedValue>() {
        @Override
        public NamedValue parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new NamedValue(input, extensionRegistry);
        }
    };

    /**
     * Gives callers the same shared PARSER that getParserForType returns.
     */
    public static Parser<NamedValue> parser() {
        return PARSER;
    }

    @Override
    public Parser<NamedValue> getParserForType() {
        return PARSER;
    }

    @Override
    public NamedValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
