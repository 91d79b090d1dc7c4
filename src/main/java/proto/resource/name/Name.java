/*
 * Holds an immutable protobuf message with one string field, number 1, plus unknown fields kept
 * from the wire. A message is made by the Builder, which hands its stored value over in
 * buildPartial, or by PARSER, which runs the private stream constructor. The field is stored as an
 * Object that may hold a String or a protobuf ByteString; getName turns a ByteString into a String
 * on first read and caches it. Serialized size and hash are computed once and cached in inherited
 * memo fields.
 */
package proto.resource.name;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Name extends GeneratedMessageV3 implements MessageOrBuilder {

    private Name(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * The field starts as an empty string, the value it has when unset, so getName never meets
     * null.
     */
    private Name() {
        this.name = "";
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NameDescriptors.descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table comes from NameDescriptors, whose static block fills it; this call binds it to
        // the message and Builder classes before use.
        GeneratedMessageV3.FieldAccessorTable table = NameDescriptors.internalFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                proto.resource.name.Name.class, proto.resource.name.Name.Builder.class);
        return table;
    }


    /**
     * Holds a String or a ByteString; volatile so a String cached by getName is seen by other
     * threads reading the same message.
     */
    private volatile Object name;

    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Any non-String value is treated as a ByteString; decoding it as UTF-8 and storing
            // the result means later calls take the String branch.
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing beyond the memo is checked, so the result is true and cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty name is left off the wire, so a message with no name writes only its unknown
        // fields.
        if (!GeneratedMessageV3.isStringEmpty(name)) {
            GeneratedMessageV3.writeString(output, 1, name);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Must skip the same empty case writeTo skips, or the reported size would not match the
        // bytes written. Name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        if (!GeneratedMessageV3.isStringEmpty(name)) {
            size += GeneratedMessageV3.computeStringSize(1, name);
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
        if (!(obj instanceof proto.resource.name.Name)) {
            return super.equals(obj);
        }
        proto.resource.name.Name other = (proto.resource.name.Name) obj;

        // Compares decoded strings, so a message holding a ByteString equals one holding the same
        // text as a String.
        if (!getName()
                .equals(other.getName())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that comes out as 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Unlike writeTo, the hash mixes in field 1 even when the name is empty.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Keeps the name as an Object like the message does, and buildPartial passes that reference
     * straight to the result.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    proto.resource.name.Name.Builder> implements
            MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = NameDescriptors.internalFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    proto.resource.name.Name.class, proto.resource.name.Name.Builder.class);
            return table;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (proto.resource.name.Name.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return proto.resource.name.NameDescriptors.descriptor;
        }

        @Override
        public proto.resource.name.Name getDefaultInstanceForType() {
            return proto.resource.name.Name.getDefaultInstance();
        }

        @Override
        public proto.resource.name.Name build() {
            proto.resource.name.Name result = buildPartial();
            // Cannot throw while isInitialized returns true in every case.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public proto.resource.name.Name buildPartial() {
            proto.resource.name.Name result = new proto.resource.name.Name(this);
            // The value is handed over as it is, String or ByteString; the message converts it
            // lazily in getName.
            result.name = name;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        public Builder mergeFrom(Message other) {
            if (other instanceof proto.resource.name.Name) {
                return mergeFrom((proto.resource.name.Name) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(proto.resource.name.Name other) {
            // Merging the default instance would add nothing.
            if (other == proto.resource.name.Name.getDefaultInstance()) return this;
            // Only a non-empty name overwrites, so merging a message with an empty name leaves
            // this builder's name as it was.
            if (!other.getName().isEmpty()) {
                name = other.name;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses into a separate message and merges it, so a name absent from the input keeps this
         * builder's value.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            proto.resource.name.Name parsedMessage = null;
            try {
                parsedMessage = proto.resource.name.Name.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (proto.resource.name.Name) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on both paths, so a partial parse is merged before unwrapIOException
                // rethrows the stream's own IOException where the failure came from one.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts empty, so a fresh builder builds a message whose name is empty.
         */
        private Object name = "";

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }
    }

    /**
     * Its name is the empty starting value; mergeFrom and toBuilder test against it by identity.
     */
    private static final proto.resource.name.Name DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new proto.resource.name.Name();
    }

    public static proto.resource.name.Name getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Name>
            PARSER = new com.google.protobuf.AbstractParser<Name>() {
        @Override
        public proto.resource.name.Name parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new proto.resource.name.Name(input, extensionRegistry);
        }
    };

    /**
     * Gives callers the parser without needing a message instance.
     */
    public static Parser<Name> parser() {
        return PARSER;
    }

    @Override
    public Parser<proto.resource.name.Name> getParserForType() {
        return PARSER;
    }

    @Override
    public proto.resource.name.Name getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static proto.resource.name.Name.Builder
    newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public proto.resource.name.Name.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, which has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected proto.resource.name.Name.Builder
    newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        proto.resource.name.Name.Builder builder = new proto.resource.name.Name.Builder(parent);
        return builder;
    }

    /**
     * Loops over tags until end of input or an end-group tag; unrecognised fields go into the
     * unknown-field set, and a null registry is rejected before reading.
     */
    private Name(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 in length-delimited form (1 << 3 | 2).
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8, and a repeated
                    // field 1 leaves the last value.
                    case 10: {
                        name = input.readStringRequireUtf8();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception so Builder.mergeFrom can keep it.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Stream errors are wrapped so callers catch one exception type, still carrying the
            // partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on failure too, so the unfinished message carries the unknown fields read so
            // far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

}
