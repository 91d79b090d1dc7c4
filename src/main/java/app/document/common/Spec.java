/*
 * Carries a spec message without interpreting it. Every parsed field goes into an UnknownFieldSet,
 * and serialization, size, equality and hashing read only that set. PARSER always parses through
 * the stream constructor, and builders gather unknown fields before building through the builder
 * constructor. There is no descriptor, so anything that reaches for the field accessor table
 * throws UnsupportedOperationException.
 */
package app.document.common;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Document.Element's spec. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Spec extends GeneratedMessageV3 implements MessageOrBuilder {

    private Spec(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Spec() {
    }

    private Spec(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // The finally block assigns the fields after setUnfinishedMessage has attached this
        // object, but before the exception reaches the caller, so the partial message still holds
        // the fields read before the error.
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so parsing only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective access and descriptor lookups through the base class reach this call and
        // throw.
        throw new UnsupportedOperationException("Spec has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so build never rejects a message and simply calls
        // buildPartial.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Output is exactly the stored unknown fields, which keeps it consistent with
        // getSerializedSize.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof Spec && unknownFields.equals(((Spec) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    /**
     * The no-argument constructor leaves the base class's empty unknown field set in place. Both
     * the message and its builder return this instance as their default.
     */
    private static final Spec DEFAULT_INSTANCE = new Spec();

    public static Spec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Spec> PARSER = new com.google.protobuf.AbstractParser<Spec>() {
        @Override
        public Spec parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The extension registry goes unused, because every field lands in the unknown field
            // set regardless of its number.
            return new Spec(input);
        }
    };

    public static Parser<Spec> parser() {
        return PARSER;
    }

    @Override
    public Parser<Spec> getParserForType() {
        return PARSER;
    }

    @Override
    public Spec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Spec prototype) {
        // Starts a fresh builder that already holds a copy of the prototype's fields.
        return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException("Spec has no descriptor");
        }

        @Override
        public Spec getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Spec build() {
            return buildPartial();
        }

        @Override
        public Spec buildPartial() {
            Spec result = new Spec(this);
            // Notifies a parent builder, if any, that this builder is now clean.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Spec other) {
            // Appends the other spec's values after any already held for the same field number;
            // nothing is replaced.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Messages of other types go through the base class's generic merge.
            return other instanceof Spec ? mergeFrom((Spec) other) : super.mergeFrom(other);
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The whole Spec is parsed before merging, so a failed parse leaves this builder
            // untouched.
            return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
