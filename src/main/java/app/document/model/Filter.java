/*
 * Holds a protobuf message that keeps every field it reads as an unknown field, with no typed
 * accessors and no descriptor. Bytes enter through PARSER into the stream constructor, which fills
 * unknownFields. writeTo, getSerializedSize, equals and hashCode all read that one set, so size,
 * output and equality always agree. A Builder collects fields by merging other instances or parsed
 * bytes, and it builds a new instance from what it holds.
 */
package app.document.model;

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
 * ScopeConfig's filter. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Filter extends GeneratedMessageV3 implements MessageOrBuilder {

    private Filter(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Filter() {
    }

    /**
     * When reading fails, the catch hands this same object to the exception as its unfinished
     * message. The finally block then stores the fields read so far before the exception reaches
     * the caller. Other I/O errors are wrapped so that the parser's declared exception type holds.
     */
    private Filter(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
        }
    }

    /**
     * Any base-class path that needs the accessor table, such as descriptor lookup or reflective
     * field access, fails here with UnsupportedOperationException.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("Filter has no descriptor");
    }

    /**
     * No field is required, so a parse is never rejected as incomplete.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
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

    /**
     * Equality and the hash depend only on the stored field sets, so two instances holding the
     * same fields compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof Filter && unknownFields.equals(((Filter) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    /**
     * Built with the no-argument constructor, which leaves the base class's empty unknown field
     * set in place, so this instance serializes to zero bytes.
     */
    private static final Filter DEFAULT_INSTANCE = new Filter();

    public static Filter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The extension registry is ignored: every field, whatever its number, lands in the unknown
     * field set.
     */
    private static final Parser<Filter> PARSER = new com.google.protobuf.AbstractParser<Filter>() {
        @Override
        public Filter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Filter(input);
        }
    };

    public static Parser<Filter> parser() {
        return PARSER;
    }

    @Override
    public Parser<Filter> getParserForType() {
        return PARSER;
    }

    @Override
    public Filter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Filter prototype) {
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
            throw new UnsupportedOperationException("Filter has no descriptor");
        }

        @Override
        public Filter getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns buildPartial's result directly, because there are no required fields to check.
         */
        @Override
        public Filter build() {
            return buildPartial();
        }

        @Override
        public Filter buildPartial() {
            // The builder-taking constructor picks up the builder's unknown fields. onBuilt then
            // lets the builder mark itself clean if it has a parent.
            Filter result = new Filter(this);
            onBuilt();
            return result;
        }

        /**
         * Fields merge by number rather than being replaced. If both sides hold one value for
         * field 1, the result holds both values under field 1.
         */
        public Builder mergeFrom(Filter other) {
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            return other instanceof Filter ? mergeFrom((Filter) other) : super.mergeFrom(other);
        }

        /**
         * The whole message is parsed before anything is merged, so a parse failure leaves this
         * builder's fields as they were.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
