/*
 * Carries a message whose every field is held as an unknown field. Parsing copies all tags into an
 * UnknownFieldSet, and writing, sizing, equality and hashing all read that set. Builders gather
 * unknown fields by merging, and build() wraps them in a new instance. No accessor table exists,
 * so reflective access through it throws; the overrides here keep parsing, serialization and
 * equality from needing it.
 */
package h.a.g2.x2.c.a.a.e.l.match;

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
 * Condition's one_of case. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class OneOf extends GeneratedMessageV3 implements MessageOrBuilder {

    private OneOf(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private OneOf() {
    }

    /**
     * Reads tags until the input ends, keeping each one under its field number.
     */
    private OneOf(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly read message, so callers can recover what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached above holds every field read
            // so far.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("OneOf has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so build() and parseFrom never reject a message.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields come out grouped by number in ascending order, as UnknownFieldSet keeps them.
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
        // Two instances are equal exactly when their unknown fields are; a Range with the same
        // fields is not equal, even though its hash matches.
        return obj == this || obj instanceof OneOf && unknownFields.equals(((OneOf) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    /**
     * Empty and shared, since the no-argument constructor leaves the default empty unknown field
     * set.
     */
    private static final OneOf DEFAULT_INSTANCE = new OneOf();

    public static OneOf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<OneOf> PARSER = new com.google.protobuf.AbstractParser<OneOf>() {
        @Override
        public OneOf parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The extension registry is ignored; every tag lands in the unknown fields regardless.
            return new OneOf(input);
        }
    };

    public static Parser<OneOf> parser() {
        return PARSER;
    }

    @Override
    public Parser<OneOf> getParserForType() {
        return PARSER;
    }

    @Override
    public OneOf getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public OneOfBuilder newBuilderForType() {
        return new OneOfBuilder();
    }

    @Override
    public OneOfBuilder toBuilder() {
        return new OneOfBuilder().mergeFromOneOf(this);
    }

    @Override
    protected OneOfBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new OneOfBuilder(parent);
    }

    public static final class OneOfBuilder extends GeneratedMessageV3.Builder<OneOfBuilder> implements MessageOrBuilder {

        private OneOfBuilder() {
        }

        private OneOfBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException("OneOf has no descriptor");
        }

        @Override
        public OneOf getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OneOf build() {
            return buildPartial();
        }

        @Override
        public OneOf buildPartial() {
            OneOf result = new OneOf(this);
            // Lets a parent builder, if there is one, be notified of later edits again.
            onBuilt();
            return result;
        }

        public OneOfBuilder mergeFromOneOf(OneOf other) {
            // Values under a field number already present are appended, not replaced: merging
            // field 1 = 7 into field 1 = 5 leaves both values.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public OneOfBuilder mergeFrom(Message other) {
            return other instanceof OneOf ? mergeFromOneOf((OneOf) other) : super.mergeFrom(other);
        }

        @Override
        public OneOfBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // If parsing fails, the exception propagates and nothing is merged into this builder.
            return mergeFromOneOf(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
