/*
 * Holds a protobuf message entirely as an UnknownFieldSet that the stream constructor fills and
 * that serialization, size, equality and hashing read. With no descriptor, any call reaching the
 * field accessor table throws UnsupportedOperationException. The Builder's merge method here is
 * named mergeFromHeader, and newBuilder(prototype), toBuilder and stream merges all go through it
 * to combine field sets; building never checks required fields.
 */
package app.cache.index;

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
 * A header, held by Profile2 and by PageIndex's entries map. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Header extends GeneratedMessageV3 implements MessageOrBuilder {

    private Header(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Header() {
    }

    /**
     * Reads fields until the stream ends; the finally block keeps what was read even on failure,
     * so the unfinished message attached to the exception holds the partial header.
     */
    private Header(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException, the only checked exception
            // the parser may throw.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reached by descriptor-based calls from GeneratedMessageV3, so getDescriptorForType and
        // field reflection throw for Header.
        throw new UnsupportedOperationException("Header has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so buildPartial serves as build.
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

    @Override
    public boolean equals(final Object obj) {
        // Equality compares the unknown field sets: same field numbers with the same values in
        // each; hashCode reads that same set.
        return obj == this || obj instanceof Header && unknownFields.equals(((Header) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    /**
     * Built with the inherited empty field set, so it serializes to zero bytes.
     */
    private static final Header DEFAULT_INSTANCE = new Header();

    public static Header getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Header> PARSER = new com.google.protobuf.AbstractParser<Header>() {
        @Override
        public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // A new Header per call; the extension registry is not used.
            return new Header(input);
        }
    };

    public static Parser<Header> parser() {
        return PARSER;
    }

    @Override
    public Parser<Header> getParserForType() {
        return PARSER;
    }

    @Override
    public Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copies the prototype's fields into a fresh builder; building it unchanged gives a Header
     * equal to the prototype.
     */
    public static Builder newBuilder(Header prototype) {
        return new Builder().mergeFromHeader(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        return new Builder().mergeFromHeader(this);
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
            throw new UnsupportedOperationException("Header has no descriptor");
        }

        @Override
        public Header getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Header build() {
            return buildPartial();
        }

        @Override
        public Header buildPartial() {
            // The builder's unknown fields pass to the new Header through super(builder); onBuilt
            // then notifies a parent builder, if there is one.
            Header result = new Header(this);
            onBuilt();
            return result;
        }

        public Builder mergeFromHeader(Header other) {
            // Appends rather than replaces: a field number in both headers keeps both value lists,
            // this builder's first.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Non-Header messages take the superclass merge, which relies on descriptors.
            return other instanceof Header ? mergeFromHeader((Header) other) : super.mergeFrom(other);
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a full Header, then merges it into the fields already held.
            return mergeFromHeader(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
