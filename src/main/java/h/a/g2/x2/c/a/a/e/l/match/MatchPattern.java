/*
 * Defines a protobuf message whose one-of holds either a Range message in field 1 or an exact
 * double in field 2, together with its builder and a case enum. The stream constructor, reached
 * through PARSER, reads tags and sets matchCase_ and match_ for whichever alternative appears. A
 * later alternative overwrites an earlier one, except that a repeated Range is merged into the
 * earlier Range. MatchPatternBuilder holds its own matchCase_ and match_. buildPartial copies them
 * into a new MatchPattern, and mergeFromPattern copies them back, which is the common path for
 * toBuilder, newBuilder(prototype), mergeFrom(Message) and mergeFromStream. The getters, equals,
 * hashCode, writeTo and getSerializedSize all branch on matchCase_: 0 for none, 1 for a Range, 2
 * for a boxed Double.
 */
package h.a.g2.x2.c.a.a.e.l.match;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import h.a.g2.x2.c.a.a.e.range.Range;

import java.io.IOException;
import java.util.Objects;

public final class MatchPattern
extends GeneratedMessageV3
implements MessageOrBuilder {
    /**
     * Shared empty message with matchCase_ 0. Its getRange returns Range's default instance and
     * its getExact returns 0.0. Builders compare against it by identity.
     */
    private static final MatchPattern defaultInstance = new MatchPattern();
    /**
     * Every parse, through parser(), getParserForType() or the builder, constructs the message
     * with the stream constructor below.
     */
    private static final Parser<MatchPattern> PARSER = new com.google.protobuf.AbstractParser<MatchPattern>() {
        @Override
        public MatchPattern parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MatchPattern(input, extensionRegistry);
        }
    };
    /**
     * The active alternative: 0 for none, 1 means match_ holds a Range, 2 means it holds a Double.
     * match_ is cast only after checking this field.
     */
    private int matchCase_ = 0;
    private Object match_;
    /**
     * Cache for isInitialized(): -1 means unchecked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    private MatchPattern(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private MatchPattern() {
    }

    /**
     * Reads tags until tag 0 or until parseUnknownField returns false. A tag is field number << 3 | wire type, so
     * 10 is 1 << 3 | 2 (length-delimited) and 17 is 2 << 3 | 1 (64-bit). Every other tag goes to
     * parseUnknownField with unknownFields.
     */
    private MatchPattern(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry throws NullPointerException before any tag is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // field 1 (range), merged into an already parsed range if present
                    Range.RangeBuilder subBuilder = null;
                    if (this.matchCase_ == 1) {
                        subBuilder = ((Range) this.match_).toBuilder();
                    }
                    // When a Range was already parsed, the new one is merged into that earlier
                    // copy below. If the earlier value was a double, subBuilder stays null and the
                    // Range simply replaces it.
                    this.match_ = input.readMessage(Range.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromRange((Range) this.match_);
                        this.match_ = subBuilder.buildPartial();
                    }
                    this.matchCase_ = 1;
                } else if (tag == 17) {
                    // field 2 (exact), a 64-bit double
                    this.match_ = input.readDouble();
                    // Set only after a successful read, so an exception leaves the previous case
                    // in place.
                    this.matchCase_ = 2;
                } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was parsed so far, which mergeFromStream then merges before
            // rethrowing.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so parser callers only ever see
            // InvalidProtocolBufferException carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on both success and failure, so the partial message also gets its unknown
            // fields.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MatchPatternProto.matchPatternDescriptor;
    }

    public static MatchPatternBuilder newBuilder(MatchPattern prototype) {
        // Example: newBuilder(p) with p exact at 2.5 gives a builder with matchCase_ 2 and match_
        // 2.5, plus p's unknown fields.
        MatchPatternBuilder builder = defaultInstance.toBuilder();
        builder.mergeFromPattern(prototype);
        return builder;
    }

    public static Parser<MatchPattern> parser() {
        return PARSER;
    }

    public static MatchPattern getDefaultInstance() {
        return defaultInstance;
    }

    public static MatchPatternBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    @Override
    public MatchPatternBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected MatchPatternBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new MatchPatternBuilder(parent);
    }

    @Override
    public MatchPatternBuilder toBuilder() {
        MatchPatternBuilder builder;
        // Both branches start with a new builder. Merging is skipped for the default instance,
        // where it would do nothing.
        if (this == defaultInstance) {
            builder = new MatchPatternBuilder();
        } else {
            builder = new MatchPatternBuilder();
            builder.mergeFromPattern(this);
        }
        return builder;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = MatchPatternProto.matchPatternFieldAccessorTable;
        // Binds the reflection accessors to this class and its builder on first use.
        table.ensureFieldAccessorsInitialized(MatchPattern.class, MatchPatternBuilder.class);
        return table;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MatchPattern)) {
            // For a non-MatchPattern argument, the result is left to the superclass.
            return super.equals(o);
        }
        MatchPattern other = (MatchPattern) o;
        // Differing cases are unequal before any value is read, so default values returned for an
        // unset case are never compared.
        if (!getMatchCase().equals(other.getMatchCase())) {
            return false;
        }
        int matchCase = this.matchCase_;
        if (matchCase != 1) {
            // Compares bit patterns, not doubles. So NaN equals a NaN with the same bits, and 0.0
            // differs from -0.0, which keeps equals consistent with the hashLong-based hashCode.
            if (matchCase == 2 && Double.doubleToLongBits(getExact()) != Double.doubleToLongBits(other.getExact())) {
                return false;
            }
        } else if (!getRange().equals(other.getRange())) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public Parser<MatchPattern> getParserForType() {
        return PARSER;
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
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, with 0 meaning not yet computed. A hash that works out to
        // exactly 0 is therefore recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Example for an exact value x: ((779 + d) * 37 + 2) * 53 + hashLong(bits of x), then
        // times 29 plus the unknown-field hash. The 2 is the field number, and a Range uses 1 in
        // the same place.
        hash = 779 + getDescriptor().hashCode();
        int matchCase = this.matchCase_;
        if (matchCase != 1) {
            if (matchCase == 2) {
                hash = (hash * 37 + 2) * 53 + Internal.hashLong(Double.doubleToLongBits(getExact()));
            }
        } else {
            hash = (hash * 37 + 1) * 53 + getRange().hashCode();
        }
        return this.memoizedHashCode = hash * 29 + unknownFields.hashCode();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Only the active alternative is written, followed by the unknown fields. getSerializedSize() must add up
        // exactly these same parts.
        if (this.matchCase_ == 1) {
            // Writes tag 10, then the Range's length and bytes.
            output.writeMessage(1, (Range) this.match_);
        }
        if (this.matchCase_ == 2) {
            // Writes tag 17 and then the eight bytes of the double. Unboxing is only done once
            // matchCase_ 2 guarantees a Double.
            output.writeDouble(2, (Double) this.match_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSize, with -1 meaning not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.matchCase_ == 1) {
            // Counts the tag, the length prefix and the Range body.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (Range) this.match_);
        }
        if (this.matchCase_ == 2) {
            // A tagged double always takes 9 bytes: one tag byte and eight value bytes.
            size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, ((Double) this.match_).doubleValue());
        }
        return this.memoizedSize = size + unknownFields.getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public MatchPattern getDefaultInstanceForType() {
        return defaultInstance;
    }

    public double getExact() {
        if (this.matchCase_ == 2) {
            return (Double) this.match_;
        }
        // Returns 0.0 when no exact value is set, so callers must check getMatchCase() to tell an
        // explicit 0.0 apart from an unset field.
        return 0.0;
    }

    public MatchCase getMatchCase() {
        // Yields null only for numbers outside 0 to 2, and matchCase_ is only ever set to those.
        return MatchCase.forNumber(this.matchCase_);
    }

    public Range getRange() {
        if (this.matchCase_ == 1) {
            return (Range) this.match_;
        }
        // Never null. When the alternative is not a Range, it returns Range's shared default
        // instance.
        return Range.getDefaultInstance();
    }

    public static final class MatchPatternBuilder
    extends GeneratedMessageV3.Builder<MatchPatternBuilder>
    implements MessageOrBuilder {
        /**
         * Builder copies of the message's one-of fields, with the same 0, 1 and 2 meanings.
         */
        private int matchCase_ = 0;
        private Object match_;
        /**
         * While rangeBuilder_ is null, the range lives directly in match_. Otherwise rangeBuilder_
         * holds it, and buildPartial() takes it from there.
         */
        private SingleFieldBuilderV3<Range, Range.RangeBuilder, MessageOrBuilder> rangeBuilder_;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = MatchPatternProto.matchPatternFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(MatchPattern.class, MatchPatternBuilder.class);
            return table;
        }

        @Override
        public MatchPatternBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final MatchPatternBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        private MatchPatternBuilder() {
            this.maybeForceBuilderInitialization();
        }

        private MatchPatternBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // nothing to initialize eagerly
            }
        }

        @Override
        public final MatchPatternBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public MatchPatternBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Stream parsing into the builder always goes through mergeFromStream.
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public MatchPatternBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        /**
         * On InvalidProtocolBufferException, the message obtained from the exception is still merged in the finally block.
         * Fields read before the error therefore stay in this builder, and an exception still
         * propagates.
         */
        public MatchPatternBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Object parsedMessage = null;
            try {
                // Parses a complete new MatchPattern, which the finally block merges into this
                // builder.
                parsedMessage = MatchPattern.parser().parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                // May be null. The finally block merges only a non-null partial message.
                parsedMessage = (MatchPattern)e.getUnfinishedMessage();
                // unwrapIOException rethrows the wrapped IOException when there is one. Otherwise
                // it rethrows the parse error.
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFromPattern((MatchPattern)parsedMessage);
                }
            }
            return this;
        }

        public MatchPatternBuilder mergeFrom(Message other) {
            if (other instanceof MatchPattern) {
                // A MatchPattern is merged field by field. Any other Message type uses the
                // superclass's descriptor-based merge.
                return this.mergeFromPattern((MatchPattern)other);
            }
            super.mergeFrom(other);
            return this;
        }

        public MatchPatternBuilder mergeFromPattern(MatchPattern other) {
            // Merging the shared default instance changes nothing, so it returns without calling
            // onChanged.
            if (other == MatchPattern.getDefaultInstance()) {
                return this;
            }
            // Copies only the source's active alternative, and it replaces whatever this builder
            // held. Example: this builder holds a Range and the source is exact 3.0, giving
            // matchCase_ 2 and match_ 3.0. With case 0, the current alternative stays as it is.
            switch (other.getMatchCase()) {
                case RANGE: {
                    this.setRange(other.getRange());
                    break;
                }
                case EXACT: {
                    this.setExact(other.getExact());
                    break;
                }
            }
            // The source's unknown fields are merged into this builder's, not substituted for
            // them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        /**
         * Value replaces whatever match_ held, a range or an exact value. Either way,
         * matchCase_ ends up as 1.
         */
        public MatchPatternBuilder setRange(Range value) {
            if (this.rangeBuilder_ == null) {
                this.match_ = value;
                this.onChanged();
            } else {
                // Hands the Range to the field builder, which then holds it in place of match_.
                this.rangeBuilder_.setMessage(value);
            }
            this.matchCase_ = 1;
            return this;
        }

        /**
         * Replaces any Range with a boxed Double. Because rangeBuilder_ is not cleared,
         * buildPartial selects by matchCase_ 2 and ignores it.
         */
        public MatchPatternBuilder setExact(double value) {
            this.matchCase_ = 2;
            this.match_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return MatchPatternProto.matchPatternDescriptor;
        }

        @Override
        public MatchPattern getDefaultInstanceForType() {
            return MatchPattern.getDefaultInstance();
        }

        /**
         * isInitialized() always passes for this type, so this never throws.
         */
        @Override
        public MatchPattern build() {
            MatchPattern result = this.buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MatchPattern buildPartial() {
            // Each call creates a new message, so later builder changes do not reach results built
            // earlier.
            MatchPattern result = new MatchPattern(this);
            if (this.matchCase_ == 1) {
                if (this.rangeBuilder_ == null) {
                    result.match_ = this.match_;
                } else {
                    result.match_ = this.rangeBuilder_.build();
                }
            }
            // An exact value is copied as the same boxed Double.
            if (this.matchCase_ == 2) {
                result.match_ = this.match_;
            }
            // Copied even when it is 0, in which case result.match_ stays null, as in an empty
            // message.
            result.matchCase_ = this.matchCase_;
            this.onBuilt();
            return result;
        }

        @Override
        public MatchPatternBuilder clone() {
            return super.clone();
        }
    }

    public static enum MatchCase implements Internal.EnumLite
    {
        /**
         * The numbers equal matchCase_ values and the wire field numbers: 1 for a Range, 2 for the
         * exact double.
         */
        RANGE(1),
        EXACT(2),
        MATCHPATTERN_NOT_SET(0);

        private final int value;

        private MatchCase(int value) {
            this.value = value;
        }

        /**
         * Maps 0, 1 and 2 to constants. Any other number gives null.
         */
        public static MatchCase forNumber(int value) {
            switch (value) {
                case 0: {
                    return MATCHPATTERN_NOT_SET;
                }
                case 1: {
                    return RANGE;
                }
                case 2: {
                    return EXACT;
                }
            }
            return null;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

}
