/*
 * Represents a message kept wholly as unknown fields. The stream constructor reads every tag into
 * an UnknownFieldSet, and that set alone drives serialization, size, equality and hash code.
 * RangeBuilder accumulates unknown fields by merging and hands them to a new Range on build. Calls
 * for an accessor table throw on both message and builder, so these overrides carry all the
 * behaviour.
 */
package h.a.g2.x2.c.a.a.e.range;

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
 * MatchPattern's range case. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Range extends GeneratedMessageV3 implements MessageOrBuilder {

    private Range(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Range() {
    }

    /**
     * Every tag in the input is stored under its field number; none is interpreted.
     */
    private Range(CodedInputStream input) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            unknownFields.mergeFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Passing this along lets a caller inspect whatever was read before the bad input.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Done in finally, so even a failed parse leaves the fields read so far on the
            // unfinished message.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("Range has no descriptor");
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so a Range is always complete and parseFrom never fails on missing
        // fields.
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Output is grouped by field number in ascending order, as the set stores it.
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
        // Same class and equal unknown fields; an OneOf holding identical fields is still not
        // equal.
        return obj == this || obj instanceof Range && unknownFields.equals(((Range) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        // Built from the unknown fields alone, consistent with equals.
        return unknownFields.hashCode();
    }

    /**
     * The shared empty message, returned by getDefaultInstance and by both
     * getDefaultInstanceForType methods.
     */
    private static final Range DEFAULT_INSTANCE = new Range();

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Range> PARSER = new com.google.protobuf.AbstractParser<Range>() {
        @Override
        public Range parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The extension registry goes unused; all content becomes unknown fields.
            return new Range(input);
        }
    };

    public static Parser<Range> parser() {
        return PARSER;
    }

    @Override
    public Parser<Range> getParserForType() {
        return PARSER;
    }

    @Override
    public Range getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RangeBuilder newBuilderForType() {
        return new RangeBuilder();
    }

    @Override
    public RangeBuilder toBuilder() {
        // Starts empty and merges a copy of this message's unknown fields.
        return new RangeBuilder().mergeFromRange(this);
    }

    @Override
    protected RangeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // For a Range nested in another message's builder, so edits reach that parent.
        return new RangeBuilder(parent);
    }

    public static final class RangeBuilder extends GeneratedMessageV3.Builder<RangeBuilder> implements MessageOrBuilder {

        private RangeBuilder() {
        }

        private RangeBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            throw new UnsupportedOperationException("Range has no descriptor");
        }

        @Override
        public Range getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Range build() {
            // Never fails, since isInitialized is always true.
            return buildPartial();
        }

        @Override
        public Range buildPartial() {
            Range result = new Range(this);
            // Resets the clean flag so a parent builder, if any, hears of later edits.
            onBuilt();
            return result;
        }

        public RangeBuilder mergeFromRange(Range other) {
            // Values for a field number already present are appended: field 3 with 1, merged with
            // field 3 with 2, gives field 3 with 1 and 2.
            mergeUnknownFields(other.unknownFields);
            return this;
        }

        @Override
        public RangeBuilder mergeFrom(Message other) {
            // Only a Range is merged field by field here; other message types fall back to the
            // library's generic merge.
            return other instanceof Range ? mergeFromRange((Range) other) : super.mergeFrom(other);
        }

        @Override
        public RangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole Range first, so on a parse error the builder stays unchanged.
            return mergeFromRange(PARSER.parsePartialFrom(input, extensionRegistry));
        }
    }
}
