/*
 * A protobuf message with one enum field, number 1, kept as its raw int, plus any unknown fields
 * read from the wire. PARSER builds instances through the stream constructor, while Builder
 * collects a value in modeValue and buildPartial() copies it into a new instance.
 * getSerializedSize() and writeTo() both skip a mode equal to Mode.AUTO's number, and equals() and
 * hashCode() use mode and unknownFields. Size and hash are cached on the instance once computed,
 * since nothing here changes mode after construction or buildPartial().
 */
package app.config.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class ModeMessage extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Each parsePartialFrom call builds a fresh instance with the stream constructor, so parse
     * errors arrive as InvalidProtocolBufferException carrying the partly read message.
     */
    private static final Parser<ModeMessage> PARSER = new com.google.protobuf.AbstractParser<ModeMessage>() {
        @Override
        public ModeMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new ModeMessage(input, extensionRegistry);
        }
    };
    /**
     * Built with the no-argument constructor, so its mode is 0. toBuilder() and
     * Builder.mergeFrom(ModeMessage) compare against it by identity, not by value.
     */
    private static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();
    /**
     * Raw enum number as read by readEnum() or set by setModeValue(). It is stored unchecked, so
     * it may be a number that no Mode constant has.
     */
    private int mode;
    /**
     * -1 means isInitialized() has not run yet. isInitialized() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ModeProto.modeMessageDescriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ModeProto.modeMessageFieldAccessorTable;
        // Binds the shared accessor table to this class and its Builder before returning it, so
        // reflective access such as setField() can find the field.
        table.ensureFieldAccessorsInitialized(ModeMessage.class, Builder.class);
        return table;
    }

    /**
     * Leaves mode at its Java default; buildPartial() assigns it right after this constructor
     * returns.
     */
    private ModeMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ModeMessage() {
        this.mode = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until parseUnknownField returns false. A repeated field
     * 1 keeps the last value.
     */
    private ModeMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read from input.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is (field 1 << 3) | wire type 0, the varint tag for field 1. The
                        // same number packed with another wire type goes to parseUnknownField.
                        if (tag == 8) {
                            this.mode = input.readEnum();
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
        // Normal end of input: the gathered unknown fields are frozen into the instance.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Parser<ModeMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<ModeMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored number as is, which is why a value no Mode constant has can still come
     * back from this getter.
     */
    public int getModeValue() {
        return this.mode;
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

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSize; -1 means not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        // A mode equal to Mode.AUTO's number is neither sized nor written. writeTo() uses the same test,
        // so the size matches the bytes.
        if (this.mode != Mode.AUTO.getNumber()) {
            // Example: mode 3 costs 1 tag byte plus 1 varint byte, so 2. A negative mode is
            // sign-extended and takes 10 varint bytes plus the tag.
            fieldsSize = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.mode);
        }
        // Unknown fields count toward the size because writeTo() writes them back out. The cache
        // is never reset, because the instance does not change after construction.
        int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (this.mode != Mode.AUTO.getNumber()) {
            output.writeEnum(1, this.mode);
        }
        // Unknown fields are written after field 1, so bytes that were parsed but not recognized
        // are emitted again.
        this.unknownFields.writeTo(output);
    }

    @Override
    public Builder toBuilder() {
        // A fresh builder already matches the default instance, so no merge is needed.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(ModeMessage prototype) {
        // Starts from an empty builder and merges prototype. Because mergeFrom skips a mode of 0,
        // a prototype with mode 0 leaves the builder at 0 as well.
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
        // Any object that is not a ModeMessage falls back to the superclass comparison.
        if (!(obj instanceof ModeMessage)) {
            return super.equals(obj);
        }
        ModeMessage other = (ModeMessage) obj;
        // Compares raw numbers, so two messages holding the same unrecognized number are equal.
        if (this.mode == other.mode && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor hash, field number 1 and mode with fixed primes, and int overflow
        // simply wraps. A result of exactly 0 is indistinguishable from "not cached", so it is
        // recomputed on every call.
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.mode;
        int hashCode = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public ModeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        /**
         * Value that buildPartial() copies into the built message's mode. It starts at 0.
         */
        private int modeValue;

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ModeProto.modeMessageFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(ModeMessage.class, Builder.class);
            return table;
        }

        private Builder() {
            this.modeValue = 0;
            ensureInitialized();
        }

        private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.modeValue = 0;
            ensureInitialized();
        }

        private void ensureInitialized() {
            // only reads the field-builder flag; this message has no nested builders
            boolean forceFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return ModeProto.modeMessageDescriptor;
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            // Delegates the reflective write to the superclass and returns this builder so calls
            // can be chained.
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
        public ModeMessage getDefaultInstanceForType() {
            return ModeMessage.getDefaultInstance();
        }

        @Override
        public ModeMessage build() {
            // isInitialized() always returns true for this message, so this never throws.
            ModeMessage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public ModeMessage buildPartial() {
            // The builder is passed to the superclass constructor before mode is copied. onBuilt()
            // then tells the builder that a message was produced.
            ModeMessage result = new ModeMessage(this);
            result.mode = this.modeValue;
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

        /**
         * Stores any int without checking it against Mode. onChanged() notifies a parent builder,
         * if there is one.
         */
        public Builder setModeValue(int value) {
            this.modeValue = value;
            onChanged();
            return this;
        }

        public Builder mergeFrom(Message message) {
            // Messages of this exact type take the field-wise merge below. Any other message goes
            // through the superclass merge.
            if (message instanceof ModeMessage) {
                return mergeFrom((ModeMessage) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * A mode of 0 in other does not overwrite this builder's value. Unknown fields of other
         * are still merged through mergeUnknownFields().
         */
        public Builder mergeFrom(ModeMessage other) {
            // Identity check only: merging the default instance returns early without calling
            // onChanged().
            if (other == ModeMessage.getDefaultInstance()) {
                return this;
            }
            if (other.mode != 0) {
                setModeValue(other.getModeValue());
            }
            mergeUnknownFields(other.unknownFields);
            // Runs even when nothing was copied, so a parent builder is notified on every
            // non-default merge.
            onChanged();
            return this;
        }

        /**
         * On a parse error, the fields read before the failure are merged into this builder, then
         * the exception from e.unwrapIOException() is thrown.
         */
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            ModeMessage parsedMessage = null;
            ModeMessage result;
            try {
                try {
                    // The partial parse skips the isInitialized() check, which changes nothing
                    // here because that check always passes.
                    result = ModeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ModeMessage) e.getUnfinishedMessage();
                    // Rethrows the wrapped IOException when the constructor wrapped one, otherwise
                    // the parse exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // parsedMessage is only set for parse exceptions, so other throwables merge
                // nothing into this builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // The full result goes through the same merge rule, so a parsed mode of 0 keeps this
            // builder's current value.
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }
    }
}
