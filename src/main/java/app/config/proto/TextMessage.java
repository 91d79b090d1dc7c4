package app.config.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with one string field, text (field 1).
 */
public final class TextMessage extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
    private static final Parser<TextMessage> PARSER = new com.google.protobuf.AbstractParser<TextMessage>() {
        @Override
        public TextMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new TextMessage(input, extensionRegistry);
        }
    };
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    /**
     * -1 means isInitialized() has not run yet. isInitialized() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the com.google.protobuf.ByteString returned by input.readStringRequireUtf8(). It is volatile so that the
     * String getText() stores back is seen by other threads.
     */
    private volatile Object text;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return MessagesProto.textMessageDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = MessagesProto.textMessageFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
        return table;
    }

    private TextMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private TextMessage() {
        this.text = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until parseUnknownField returns false. A repeated field
     * 1 keeps the last value.
     */
    private TextMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2: (1 << 3) | 2.
                        if (tag == 10) {
                            // Stored as read; getText() turns it into a String on first use.
                            this.text = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // This partly filled instance goes to setUnfinishedMessage() before rethrowing.
                    // Builder.mergeFrom(input, ...) reads it back with getUnfinishedMessage() and keeps what was
                    // read.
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

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Parser<TextMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<TextMessage> getParserForType() {
        return PARSER;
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
     * The first call converts a stored ByteString with toStringUtf8() and caches the String, so later calls return
     * it directly.
     */
    public String getText() {
        Object ref = this.text;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.text = s;
        return s;
    }

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSize; -1 means not yet computed. This must skip exactly the same
        // cases as writeTo().
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.text)) {
            fieldsSize = 0 + com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.text);
        }
        int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(this.text)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.text);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(TextMessage prototype) {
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
        if (!(obj instanceof TextMessage)) {
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;
        // Compares through getText(), so a text still held as ByteString is converted first.
        if (getText().equals(other.getText()) && this.unknownFields.equals(other.unknownFields)) {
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
        // The 1 added after * 37 is the field number. This must use the same parts as equals().
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getText().hashCode();
        int hashCode = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public TextMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private Object text;

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = MessagesProto.textMessageFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(TextMessage.class, Builder.class);
            return table;
        }

        private Builder() {
            this.text = "";
            ensureInitialized();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.text = "";
            ensureInitialized();
        }

        private void ensureInitialized() {
            // only reads the field-builder flag; this message has no nested builders
            boolean forceFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return MessagesProto.textMessageDescriptor;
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
        public TextMessage getDefaultInstanceForType() {
            return TextMessage.getDefaultInstance();
        }

        @Override
        public TextMessage build() {
            // isInitialized() always returns true for this message, so this never throws.
            TextMessage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public TextMessage buildPartial() {
            TextMessage result = new TextMessage(this);
            // Copies text as held, String or ByteString, without converting it.
            result.text = this.text;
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

        public Builder mergeFrom(Message message) {
            if (message instanceof TextMessage) {
                return mergeFrom((TextMessage) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * An empty text in other never overwrites this builder's text. Unknown fields of other are
         * still merged through mergeUnknownFields().
         */
        public Builder mergeFrom(TextMessage other) {
            if (other == TextMessage.getDefaultInstance()) {
                return this;
            }
            if (!other.getText().isEmpty()) {
                // getText() above has already stored a String in other.text, so a String is copied
                // here.
                this.text = other.text;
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
            TextMessage parsedMessage = null;
            TextMessage result;
            try {
                try {
                    result = TextMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TextMessage) e.getUnfinishedMessage();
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
