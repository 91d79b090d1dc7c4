/*
 * Wraps a message whose content is never interpreted. Parsing reads every field into an
 * UnknownFieldSet, and size, serialization, equality and hashing all work on that set alone.
 * PARSER is the only parse path and always runs the stream constructor, while builders collect
 * unknown fields and build through the builder constructor. No descriptor is attached, so any call
 * that needs the field accessor table throws UnsupportedOperationException.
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
 * A node in Document.Element's tags and children and ScopeConfig's targets and exclusions. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Node extends GeneratedMessageV3 implements MessageOrBuilder {

    private Node(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Node() {
    }

    private Node(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // The finally block runs after setUnfinishedMessage has attached this object but before
        // the caller sees the exception, so the partial message carries whatever fields were read
        // before the failure.
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so a parse only ever surfaces
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // With no table here, descriptor lookups and reflective field access through the base
        // class end in this exception.
        throw new UnsupportedOperationException("Node has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, which is why Builder.build can go straight to
        // buildPartial.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly the stored fields, so writeTo and getSerializedSize always agree.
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
        return obj == this || obj instanceof Node && unknownFields.equals(((Node) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }

    /**
     * Made by the no-argument constructor, so it keeps the base class's empty unknown field set.
     * Both the message and its builder report it as their default.
     */
    private static final Node DEFAULT_INSTANCE = new Node();

    public static Node getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Node> PARSER = new com.google.protobuf.AbstractParser<Node>() {
        @Override
        public Node parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The extension registry is not used. Every field, whatever its number, ends up in the
            // unknown field set.
            return new Node(input);
        }
    };

    public static Parser<Node> parser() {
        return PARSER;
    }

    @Override
    public Parser<Node> getParserForType() {
        return PARSER;
    }

    @Override
    public Node getDefaultInstanceForType() {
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
            throw new UnsupportedOperationException("Node has no descriptor");
        }

        @Override
        public Node getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Node build() {
            return buildPartial();
        }

        @Override
        public Node buildPartial() {
            Node result = new Node(this);
            // Tells a parent builder, if there is one, that this builder is clean.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Node other) {
            // Merging appends: values already in the builder stay, and the other node's values for
            // the same field number are added after them.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Any other message type takes the base class's generic merge path.
            return other instanceof Node ? mergeFrom((Node) other) : super.mergeFrom(other);
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole Node first and merges it only afterwards, so a parse failure leaves
            // this builder unchanged.
            return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
