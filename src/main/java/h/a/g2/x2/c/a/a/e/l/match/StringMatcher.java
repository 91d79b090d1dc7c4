/*
 * Wraps a message whose content lives entirely in an UnknownFieldSet: every parsed tag is stored
 * there, and writeTo, getSerializedSize, equals and hashCode work only from that set. A builder
 * collects fields through mergeUnknownFields and turns them into a new instance on build. Both the
 * message and its builder throw when asked for an accessor table, so nothing here relies on
 * reflection. One empty default instance and one parser are shared by all callers.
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
 * QueryParameterMatcher's string match. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class StringMatcher extends GeneratedMessageV3 implements MessageOrBuilder {

    private StringMatcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private StringMatcher() {
    }

    /**
     * Consumes the whole stream, storing each field under its tag number.
     */
    private StringMatcher(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // The partial message rides on the exception, so a caller can still see the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Assigned on every path, so the partial message carried by an exception is never left
            // without its fields.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("StringMatcher has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, parseFrom and build() have nothing to reject.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Equals the byte length that writeTo produces, since both read the same set.
        return unknownFields.getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equality ignores identity beyond the shortcut: two separately parsed copies of the same
        // bytes are equal.
        return obj == this || obj instanceof StringMatcher && unknownFields.equals(((StringMatcher) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal messages always hash alike.
        return unknownFields.hashCode();
    }

    /**
     * Shared by both getDefaultInstance methods and by the builders.
     */
    private static final StringMatcher DEFAULT_INSTANCE = new StringMatcher();

    public static StringMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<StringMatcher> PARSER = new com.google.protobuf.AbstractParser<StringMatcher>() {
        @Override
        public StringMatcher parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Ignores the extension registry; with no declared fields, every tag becomes an
            // unknown field.
            return new StringMatcher(input);
        }
    };

    public static Parser<StringMatcher> parser() {
        return PARSER;
    }

    @Override
    public Parser<StringMatcher> getParserForType() {
        return PARSER;
    }

    @Override
    public StringMatcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StringMatcherBuilder newBuilderForType() {
        return new StringMatcherBuilder();
    }

    @Override
    public StringMatcherBuilder toBuilder() {
        // A fresh builder filled with a copy of this message's unknown fields.
        return new StringMatcherBuilder().mergeMatcher(this);
    }

    @Override
    protected StringMatcherBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is built as part of an enclosing builder, which is then told of
        // changes.
        return new StringMatcherBuilder(parent);
    }

    public static final class StringMatcherBuilder extends GeneratedMessageV3.Builder<StringMatcherBuilder> implements MessageOrBuilder {

        private StringMatcherBuilder() {
        }

        private StringMatcherBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException("StringMatcher has no descriptor");
        }

        @Override
        public StringMatcher getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public StringMatcher build() {
            // Same result as buildPartial, because isInitialized is always true.
            return buildPartial();
        }

        @Override
        public StringMatcher buildPartial() {
            StringMatcher result = new StringMatcher(this);
            // Marks a builder attached to a parent as clean, so later edits notify the parent
            // again.
            onBuilt();
            return result;
        }

        public StringMatcherBuilder mergeMatcher(StringMatcher other) {
            // Repeated numbers accumulate: field 2 holding 3 merged with field 2 holding 4 yields
            // field 2 holding 3 and 4.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public StringMatcherBuilder mergeFrom(Message other) {
            // Only another StringMatcher takes the unknown-field merge; any other message goes to
            // the library's generic merge.
            return other instanceof StringMatcher ? mergeMatcher((StringMatcher) other) : super.mergeFrom(other);
        }

        @Override
        public StringMatcherBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A parse failure throws before the merge, leaving the builder as it was.
            return mergeMatcher(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
