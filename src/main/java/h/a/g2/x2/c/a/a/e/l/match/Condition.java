/*
 * Defines a protobuf message, its builder and a case enum, for a message whose only field is a
 * one-of that can hold a single alternative: a OneOf message in field 1. Reading goes through
 * PARSER into the stream constructor, which fills conditionCase_ and condition_ and keeps
 * unrecognised tags as unknown fields. ConditionBuilder holds its own copies of the same two
 * fields. buildPartial copies them into a new Condition, and mergeFromCondition copies them back,
 * so toBuilder, newBuilder(prototype), mergeFrom(Message) and mergeFromStream all end in
 * mergeFromCondition. conditionCase_ is 0 when nothing is set and 1 when condition_ holds a OneOf,
 * and the getters, equals, hashCode and serialization all branch on it.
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

import java.io.IOException;
import java.util.Objects;

public final class Condition
extends GeneratedMessageV3
implements MessageOrBuilder {
    /**
     * Shared empty message with conditionCase_ 0. toBuilder, mergeFromCondition and newBuilder
     * compare against it by identity, and it is what getDefaultInstance and
     * getDefaultInstanceForType hand out.
     */
    private static final Condition defaultInstance = new Condition();
    /**
     * Returned by parser() and getParserForType(). Every parse, including the builder's
     * mergeFromStream, ends in the stream constructor below.
     */
    private static final Parser<Condition> PARSER = new com.google.protobuf.AbstractParser<Condition>() {
        @Override
        public Condition parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Condition(input, extensionRegistry);
        }
    };
    /**
     * Says which alternative condition_ holds: 0 for none, 1 for a OneOf. The two fields are
     * always read together, and condition_ is cast to OneOf only when this is 1.
     */
    private int conditionCase_ = 0;
    /**
     * Typed Object so that one slot can hold whichever alternative is active. It stays null while
     * conditionCase_ is 0.
     */
    private Object condition_;
    /**
     * Cache for isInitialized(): -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by buildPartial(). The superclass constructor takes the builder's unknown fields,
     * and buildPartial then copies the one-of fields across directly.
     */
    private Condition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Condition() {
    }

    /**
     * Tag 10 is field 1, length-delimited (1 << 3 | 2). Tag 0, or parseUnknownField returning false, ends the
     * loop. Every other tag is passed to parseUnknownField together with unknownFields.
     */
    private Condition(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException, before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // field 1 (one_of), merged into an already parsed value if present
                    OneOf.OneOfBuilder subBuilder = null;
                    if (this.conditionCase_ == 1) {
                        subBuilder = ((OneOf) this.condition_).toBuilder();
                    }
                    // Reads a length prefix, then that many bytes, as a new OneOf. When an earlier
                    // field 1 existed, the lines below merge the new value into the earlier copy
                    // through mergeFromOneOf, rather than letting the new value replace it.
                    this.condition_ = input.readMessage(OneOf.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromOneOf((OneOf) this.condition_);
                        this.condition_ = subBuilder.buildPartial();
                    }
                    // The case is set only after a successful read. If readMessage throws, the
                    // case from before the read stays as it was.
                    this.conditionCase_ = 1;
                } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so that mergeFromStream can
            // still merge in the fields read before the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so callers of the parser only ever see
            // InvalidProtocolBufferException, and this one also carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so a partial message attached to an exception
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConditionProto.conditionDescriptor;
    }

    public static Parser<Condition> parser() {
        return PARSER;
    }

    public static Condition getDefaultInstance() {
        return defaultInstance;
    }

    public static ConditionBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static ConditionBuilder newBuilder(Condition prototype) {
        // Example: newBuilder(p) with p holding a OneOf gives a builder with conditionCase_ 1 and
        // p's OneOf, plus p's unknown fields.
        ConditionBuilder builder = defaultInstance.toBuilder();
        builder.mergeFromCondition(prototype);
        return builder;
    }

    @Override
    public ConditionBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ConditionBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ConditionBuilder(parent);
    }

    @Override
    public ConditionBuilder toBuilder() {
        ConditionBuilder builder;
        // Both branches make a fresh builder. Only a non-default message is merged in, because
        // merging the default instance would return at once anyway.
        if (this == defaultInstance) {
            builder = new ConditionBuilder();
        } else {
            builder = new ConditionBuilder();
            builder.mergeFromCondition(this);
        }
        return builder;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ConditionProto.conditionFieldAccessorTable;
        // Binds the reflection accessors to this class and its builder on first use. Every later
        // call reuses the same table.
        table.ensureFieldAccessorsInitialized(Condition.class, ConditionBuilder.class);
        return table;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Condition)) {
            // For an object that is not a Condition, the result is left to the superclass.
            return super.equals(o);
        }
        Condition other = (Condition) o;
        // Messages whose cases differ are unequal at once, so a OneOf is never compared against
        // the default that getOneOf returns for an unset case.
        if (!getConditionCase().equals(other.getConditionCase())) {
            return false;
        }
        // With case 0 only the unknown fields decide. With case 1 the OneOf values must also be
        // equal.
        if (this.conditionCase_ != 1 || getOneOf().equals(other.getOneOf())) {
            return unknownFields.equals(other.unknownFields);
        }
        return false;
    }

    @Override
    public Parser<Condition> getParserForType() {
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
        // No field is required, so the first call records 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, with 0 meaning not computed. A hash of exactly 0 is
        // recomputed on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Example with the case set: ((779 + d) * 37 + 1) * 53 + o, then times 29 plus the
        // unknown-field hash, where d is the descriptor hash and o is the OneOf hash. The 1 mixes
        // in the field number.
        hash = 779 + getDescriptor().hashCode();
        if (this.conditionCase_ == 1) {
            hash = (hash * 37 + 1) * 53 + getOneOf().hashCode();
        }
        return this.memoizedHashCode = hash * 29 + unknownFields.hashCode();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // The field is written only when set, and the unknown fields always follow. getSerializedSize() must count
        // the same parts.
        if (this.conditionCase_ == 1) {
            // Writes tag 10, then the OneOf's length, then its bytes.
            output.writeMessage(1, (OneOf) this.condition_);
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
        if (this.conditionCase_ == 1) {
            // computeMessageSize counts the tag, the length prefix and the body. This matches what
            // writeTo emits.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (OneOf) this.condition_);
        }
        return this.memoizedSize = size + unknownFields.getSerializedSize();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public Condition getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ConditionCase getConditionCase() {
        // forNumber returns null only for numbers other than 0 and 1, and conditionCase_ here is
        // only ever set to 0 or 1.
        return ConditionCase.forNumber(this.conditionCase_);
    }

    public OneOf getOneOf() {
        if (this.conditionCase_ == 1) {
            return (OneOf) this.condition_;
        }
        // Never returns null. With no alternative set, it returns OneOf's shared default instance.
        return OneOf.getDefaultInstance();
    }

    public static final class ConditionBuilder
    extends GeneratedMessageV3.Builder<ConditionBuilder>
    implements MessageOrBuilder {
        /**
         * Builder-side copies of the message's one-of fields, with the same meaning: 0 for none, 1
         * for a OneOf in condition_.
         */
        private int conditionCase_ = 0;
        private Object condition_;
        /**
         * When non-null, setOneOf and buildPartial go through this field builder instead of
         * condition_.
         */
        private SingleFieldBuilderV3<OneOf, OneOf.OneOfBuilder, MessageOrBuilder> oneOfBuilder_;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = ConditionProto.conditionFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(Condition.class, ConditionBuilder.class);
            return table;
        }

        @Override
        public ConditionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final ConditionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        private ConditionBuilder() {
            this.maybeForceBuilderInitialization();
        }

        private ConditionBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // nothing to initialize eagerly
            }
        }

        @Override
        public final ConditionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ConditionBuilder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parsing into a builder always goes through mergeFromStream.
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public ConditionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        /**
         * On InvalidProtocolBufferException, the message obtained from the exception is still merged before the error
         * propagates. Fields read before the failure therefore remain in the builder.
         */
        public ConditionBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Object parsedMessage = null;
            try {
                // parsePartialFrom builds a new Condition from the stream. The finally block then
                // merges it into this builder.
                parsedMessage = Condition.parser().parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                // This is the partial message attached by the stream constructor, and it may be
                // null. The finally block merges it only when it is not null.
                parsedMessage = (Condition)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one. Otherwise it rethrows the parse error itself.
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFromCondition((Condition)parsedMessage);
                }
            }
            return this;
        }

        public ConditionBuilder mergeFrom(Message other) {
            if (other instanceof Condition) {
                // A Condition is copied field by field. Any other Message type goes through the
                // superclass's descriptor-based merge.
                return this.mergeFromCondition((Condition)other);
            }
            super.mergeFrom(other);
            return this;
        }

        public ConditionBuilder mergeFromCondition(Condition other) {
            // Merging the shared default instance adds nothing, so it returns without calling
            // onChanged.
            if (other == Condition.getDefaultInstance()) {
                return this;
            }
            // Only a set alternative is copied. A source with case 0 leaves this builder's current
            // alternative untouched. setOneOf replaces any OneOf already held rather than merging
            // into it.
            switch (other.getConditionCase()) {
                case ONE_OF: {
                    this.setOneOf(other.getOneOf());
                    break;
                }
            }
            // The source's unknown fields are merged into this builder's unknown fields rather
            // than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        /**
         * Value replaces whatever the condition held. conditionCase_ is set to 1 in every path.
         */
        public ConditionBuilder setOneOf(OneOf value) {
            if (this.oneOfBuilder_ == null) {
                this.condition_ = value;
                this.onChanged();
            } else {
                // Sets the value through the field builder, which keeps track of the change from
                // then on.
                this.oneOfBuilder_.setMessage(value);
            }
            this.conditionCase_ = 1;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ConditionProto.conditionDescriptor;
        }

        @Override
        public Condition getDefaultInstanceForType() {
            return Condition.getDefaultInstance();
        }

        /**
         * isInitialized() always returns true for Condition, so the check never throws.
         */
        @Override
        public Condition build() {
            Condition result = this.buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Condition buildPartial() {
            // Each call makes a new Condition, so later builder changes do not reach messages
            // built earlier.
            Condition result = new Condition(this);
            if (this.conditionCase_ == 1) {
                if (this.oneOfBuilder_ == null) {
                    result.condition_ = this.condition_;
                } else {
                    result.condition_ = this.oneOfBuilder_.build();
                }
            }
            // Copied even when it is 0, in which case result.condition_ stays null, matching an
            // empty message.
            result.conditionCase_ = this.conditionCase_;
            this.onBuilt();
            return result;
        }

        @Override
        public ConditionBuilder clone() {
            return super.clone();
        }
    }

    public static enum ConditionCase implements Internal.EnumLite
    {
        /**
         * The numbers equal conditionCase_ values, and 1 is also the field number on the wire.
         */
        ONE_OF(1),
        MATCHPATTERN_NOT_SET(0);

        private final int value;

        private ConditionCase(int value) {
            this.value = value;
        }

        /**
         * Maps 0 and 1 to constants. Any other number gives null.
         */
        public static ConditionCase forNumber(int value) {
            switch (value) {
                case 0: {
                    return MATCHPATTERN_NOT_SET;
                }
                case 1: {
                    return ONE_OF;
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
