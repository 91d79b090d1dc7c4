/*
 * Keeps one protobuf message wholly in its unknown field set: the stream constructor reads every
 * tag into an UnknownFieldSet, and writeTo, getSerializedSize, equals and hashCode all work on
 * that set alone. A Builder gathers fields by merging them from another Page or from a stream, and
 * buildPartial hands the gathered set to a new message. DEFAULT_INSTANCE and PARSER are single
 * shared objects, and no descriptor is consulted.
 */
package app.pages.proto;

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
 * A page, the value type of PageList's pages map. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Page extends GeneratedMessageV3 implements MessageOrBuilder {

    private Page(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Page() {
    }

    private Page(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            // Reads tags until the input ends, keeping each value untyped under its field number.
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped because the parser may throw only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached to the exception holds every
            // field read before the error.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Inherited calls that need the descriptor, such as getDescriptorForType or getAllFields,
        // end here, which is why the methods below work on unknownFields directly.
        throw new UnsupportedOperationException("Page has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so the check in parseFrom always passes and parseFrom returns what
        // parsePartialFrom does.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Sized from the same set writeTo writes, so the two agree; an empty Page writes no bytes
        // and sizes to 0.
        return unknownFields.getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two Pages parsed from the same bytes are equal, but a Part holding the same fields is
        // not, because of the instanceof check.
        return obj == this || obj instanceof Page && unknownFields.equals(((Page) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    private static final Page DEFAULT_INSTANCE = new Page();

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Page> PARSER = new com.google.protobuf.AbstractParser<Page>() {
        @Override
        public Page parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Page(input);
        }
    };

    public static Parser<Page> parser() {
        return PARSER;
    }

    @Override
    public Parser<Page> getParserForType() {
        return PARSER;
    }

    @Override
    public Page getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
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
            throw new UnsupportedOperationException("Page has no descriptor");
        }

        @Override
        public Page getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Page build() {
            return buildPartial();
        }

        @Override
        public Page buildPartial() {
            Page result = new Page(this);
            // onBuilt marks the builder clean, so a later change is again reported to its parent
            // builder, if it has one.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Page other) {
            // Merging adds values rather than replacing them: if the builder holds value A for
            // field 1 and other holds B, field 1 ends with A then B.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            return other instanceof Page ? mergeFrom((Page) other) : super.mergeFrom(other);
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The whole Page is parsed before anything is merged, so a parse error leaves the
            // builder as it was.
            return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
