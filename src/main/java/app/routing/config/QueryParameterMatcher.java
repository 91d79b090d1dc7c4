/*
 * Holds a matcher for one named query parameter as an immutable protobuf message: a name plus at
 * most one specifier, either a nested StringMatcher or a boolean presence flag, sharing a single
 * oneof slot. The stream constructor decodes the wire format into these fields, while writeTo and
 * getSerializedSize encode them back in the same field order. equals and hashCode compare the
 * name, the active specifier and the unknown fields. Instances come from PARSER or from the nested
 * Builder, whose buildPartial copies its own name, case and slot into a new message; mergeMatcher
 * folds another message into a builder. Size, hash and initialization results are cached on first
 * computation.
 */
package app.routing.config;

import h.a.g2.x2.c.a.a.e.l.match.StringMatcher;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class QueryParameterMatcher extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Names which member of the oneof is active; each constant carries the field number stored in
     * matchSpecifierCase_, with 0 meaning neither specifier is set.
     */
    public enum MatchSpecifierCase implements Internal.EnumLite {
        STRING_MATCH(5),
        PRESENT_MATCH(6),
        QUERYPARAMETERMATCHSPECIFIER_NOT_SET(0);

        private final int number;

        MatchSpecifierCase(int number) {
            this.number = number;
        }

        /**
         * Maps a stored case number back to its constant: 0 gives
         * QUERYPARAMETERMATCHSPECIFIER_NOT_SET, 5 gives STRING_MATCH, 6 gives PRESENT_MATCH, and
         * any other value returns null.
         */
        public static QueryParameterMatcher.MatchSpecifierCase forNumber(int value) {
            if (value != 0) {
                if (value != 5) {
                    if (value != 6) {
                        return null;
                    }
                    return PRESENT_MATCH;
                }
                return STRING_MATCH;
            }
            return QUERYPARAMETERMATCHSPECIFIER_NOT_SET;
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    /**
     * Used by Builder.buildPartial, which fills name_ and the oneof fields afterwards; the case
     * starts at 0 and the initialization cache at -1, meaning not yet computed.
     */
    private QueryParameterMatcher(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.matchSpecifierCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Produces the empty message behind DEFAULT_INSTANCE and the starting state for parsing: an
     * empty name and no specifier.
     */
    private QueryParameterMatcher() {
        this.matchSpecifierCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.name_ = "";
    }

    /**
     * Decodes one message by reading tags until tag 0 (end of input) or until parseUnknownField
     * reports an end-group tag. Tags combine field number and wire type as number*8+type, so 10 is
     * field 1 length-delimited, 42 is field 5 length-delimited and 48 is field 6 varint.
     */
    private QueryParameterMatcher(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // Validates UTF-8 while reading; a later occurrence of field 1
                            // overwrites an earlier one.
                            this.name_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            // merge with a string matcher already read for this oneof
                            StringMatcher.StringMatcherBuilder subBuilder = null;
                            // Merging happens only when the slot already holds a StringMatcher; if
                            // field 6 was read last, the case is 6 and the new StringMatcher
                            // simply replaces the boolean.
                            if (this.matchSpecifierCase_ == 5) {
                                subBuilder = ((StringMatcher) this.matchSpecifier_).toBuilder();
                            }
                            MessageLite value = (MessageLite) input.readMessage(StringMatcher.parser(), extensionRegistry);
                            this.matchSpecifier_ = value;
                            if (subBuilder != null) {
                                subBuilder.mergeMatcher((StringMatcher) value);
                                this.matchSpecifier_ = subBuilder.buildPartial();
                            }
                            this.matchSpecifierCase_ = 5;
                        } else if (tag != 48) {
                            // Fields with other numbers are kept in unknownFields so they are
                            // written out again by writeTo; a false return marks an end-group tag
                            // and stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Field 6 takes the oneof slot as a Boolean, and whichever specifier
                            // field appears last in the input wins: a field 5 message followed by
                            // bytes 48 01 leaves case 6 with true.
                            this.matchSpecifier_ = input.readBool();
                            this.matchSpecifierCase_ = 6;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets callers such as mergeFromStream
                    // recover what was read before the failure.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped so callers see a single exception type that
                    // also carries the partial message.
                    InvalidProtocolBufferException invalidProtoBufferException = new InvalidProtocolBufferException(e);
                    invalidProtoBufferException.setUnfinishedMessage(this);
                    throw invalidProtoBufferException;
                }
            } catch (Throwable th) {
                // Unknown fields are built on the failure path too, so the unfinished message
                // attached to the exception has them set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Returns the descriptor held in PluginProto, which hashCode also uses as its seed.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return PluginProto.queryParameterMatcherDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = PluginProto.queryParameterMatcherFieldAccessorTable;
        // Binds the shared accessor table to this class and its Builder before reflective field
        // access uses it.
        table.ensureFieldAccessorsInitialized(QueryParameterMatcher.class, QueryParameterMatcher.Builder.class);
        return table;
    }

    /**
     * Converts the stored number with forNumber, so callers can switch on the active specifier as
     * mergeMatcher does.
     */
    public QueryParameterMatcher.MatchSpecifierCase getMatchSpecifierCase() {
        return QueryParameterMatcher.MatchSpecifierCase.forNumber(this.matchSpecifierCase_);
    }

    /**
     * name_ holds either a String or a ByteString; a ByteString is decoded as UTF-8 on first read
     * and the String is written back, so later calls skip the conversion.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name_ = s;
        return s;
    }

    /**
     * Returns false when field 6 is not the active specifier, so a false result cannot tell an
     * unset flag from an explicit false; getMatchSpecifierCase makes that distinction.
     */
    public boolean getPresentMatch() {
        if (this.matchSpecifierCase_ == 6) {
            return ((Boolean) this.matchSpecifier_).booleanValue();
        }
        return false;
    }

    /**
     * When field 5 is not active, this returns StringMatcher's default instance rather than null.
     */
    public StringMatcher getStringMatch() {
        if (this.matchSpecifierCase_ == 5) {
            return (StringMatcher) this.matchSpecifier_;
        }
        return StringMatcher.getDefaultInstance();
    }

    /**
     * memoizedIsInitialized caches the check as -1 not computed, 1 true, 0 false. No field of this
     * message is checked, so an uncached call stores 1 and returns true.
     */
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, then unknown fields. getSerializedSize() must count
        // exactly these same fields or the declared size will be wrong.
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            // Example: name "id" is written as tag byte 10, length byte 2, then the two
            // characters; an empty name is skipped entirely.
            GeneratedMessageV3.writeString(output, 1, this.name_);
        }
        if (this.matchSpecifierCase_ == 5) {
            // Only one of this branch and the next can run, since matchSpecifierCase_ holds a
            // single case.
            output.writeMessage(5, (StringMatcher) this.matchSpecifier_);
        }
        if (this.matchSpecifierCase_ == 6) {
            output.writeBool(6, ((Boolean) this.matchSpecifier_).booleanValue());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call computes the total; later calls return the
        // cached value.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            // Worked example: name "id" costs 1 tag byte + 1 length byte + 2 = 4, and
            // present_match true adds 2 more (tag 48 plus one value byte), giving 6 before unknown
            // fields.
            fieldsSize = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
        }
        if (this.matchSpecifierCase_ == 5) {
            fieldsSize += CodedOutputStream.computeMessageSize(5, (StringMatcher) this.matchSpecifier_);
        }
        if (this.matchSpecifierCase_ == 6) {
            fieldsSize += CodedOutputStream.computeBoolSize(6, ((Boolean) this.matchSpecifier_).booleanValue());
        }
        int totalSize = fieldsSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass comparison instead of returning false
        // directly.
        if (!(obj instanceof QueryParameterMatcher)) {
            return super.equals(obj);
        }
        QueryParameterMatcher other = (QueryParameterMatcher) obj;
        // Comparing cases first makes an unset flag and an explicit present_match false unequal,
        // even though getPresentMatch returns false for both.
        if (!getName().equals(other.getName()) || !getMatchSpecifierCase().equals(other.getMatchSpecifierCase())) {
            return false;
        }
        // Only the active specifier's value is compared; case 0 falls through to the unknown-field
        // check.
        int i = this.matchSpecifierCase_;
        if (i != 5) {
            if (i == 6 && getPresentMatch() != other.getPresentMatch()) {
                return false;
            }
        } else if (!getStringMatch().equals(other.getStringMatch())) {
            return false;
        }
        if (this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;

        // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
        // call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each field mixes in its field number times 37 and its value times 53, seeded from the
        // descriptor; the specifier is included only for its active case, just as equals compares
        // it, so equal messages get equal hashes.
        int hash2 = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getName().hashCode();
        int specifierCase = this.matchSpecifierCase_;
        if (specifierCase != 5) {
            if (specifierCase == 6) {
                hash = (((hash2 * 37) + 6) * 53) + Internal.hashBoolean(getPresentMatch());
                hash2 = hash;
            }
        } else {
            hash = (((hash2 * 37) + 5) * 53) + getStringMatch().hashCode();
            hash2 = hash;
        }
        // Unknown fields are folded in last with multiplier 29, matching their part in equals.
        int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    public static Parser<QueryParameterMatcher> parser() {
        return PARSER;
    }

    @Override
    public Parser<QueryParameterMatcher> getParserForType() {
        return PARSER;
    }

    @Override
    public QueryParameterMatcher.Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new QueryParameterMatcher.Builder();
        }
        QueryParameterMatcher.Builder builder = new QueryParameterMatcher.Builder();
        builder.mergeMatcher(this);
        return builder;
    }

    /**
     * Starts from an empty builder via DEFAULT_INSTANCE.toBuilder().
     */
    public static QueryParameterMatcher.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public QueryParameterMatcher.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected QueryParameterMatcher.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new QueryParameterMatcher.Builder(parent);
    }

    public static QueryParameterMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the stream constructor on a new instance; parsePartialFrom does not check
     * initialization.
     */
    private static final Parser<QueryParameterMatcher> PARSER = new com.google.protobuf.AbstractParser<QueryParameterMatcher>() {
        @Override
        public QueryParameterMatcher parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new QueryParameterMatcher(input, extensionRegistry);
        }
    };
    /**
     * volatile because getName can replace a ByteString with its decoded String after
     * construction, while other threads may read the field.
     */
    private volatile Object name_;

    @Override
    public QueryParameterMatcher getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message with an empty name and case 0; toBuilder and mergeMatcher compare
     * against it by identity.
     */
    private static final QueryParameterMatcher DEFAULT_INSTANCE = new QueryParameterMatcher();
    /**
     * 0, 5 or 6, naming the active specifier; the accessors check it before reading
     * matchSpecifier_.
     */
    private int matchSpecifierCase_;
    /**
     * Holds a StringMatcher for case 5 or a Boolean for case 6; the casts in the accessors depend
     * on this pairing.
     */
    private Object matchSpecifier_;
    private byte memoizedIsInitialized;


    /**
     * Mutable counterpart used to assemble messages; its fields mirror the message's, and
     * buildPartial copies them into a new immutable instance.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private int matchSpecifierCase_ = 0;

        private Object matchSpecifier_;

        private Object name_ = "";

        /**
         * When non-null, setStringMatch and buildPartial go through it instead of matchSpecifier_
         * for field 5.
         */
        private SingleFieldBuilderV3<StringMatcher, StringMatcher.StringMatcherBuilder, MessageOrBuilder> stringMatchBuilder;

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return PluginProto.queryParameterMatcherDescriptor;
        }

        /**
         * Private, so builders are obtained through newBuilder, toBuilder or the parent-aware
         * constructor below.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = PluginProto.queryParameterMatcherFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(QueryParameterMatcher.class, QueryParameterMatcher.Builder.class);
            return table;
        }

        private void maybeForceBuilderInitialization() {
            // there are no nested field builders to create eagerly
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public QueryParameterMatcher.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.setField(field, value);
            return this;
        }

        @Override
        public final QueryParameterMatcher.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public QueryParameterMatcher.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            super.addRepeatedField(field, value);
            return this;
        }

        @Override
        public final QueryParameterMatcher.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }

        @Override
        public QueryParameterMatcher getDefaultInstanceForType() {
            return QueryParameterMatcher.getDefaultInstance();
        }

        @Override
        public QueryParameterMatcher build() {
            // Differs from buildPartial only by the isInitialized check, which tests no field of
            // this message.
            QueryParameterMatcher result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public QueryParameterMatcher buildPartial() {
            // The builder keeps its state after building, so it can be changed and built again;
            // each call yields a separate message.
            QueryParameterMatcher result = new QueryParameterMatcher(this);
            result.name_ = this.name_;
            // With case 0 neither branch runs and the result's slot stays null, which the
            // accessors skip because they check the case first.
            if (this.matchSpecifierCase_ == 5) {
                SingleFieldBuilderV3<StringMatcher, StringMatcher.StringMatcherBuilder, MessageOrBuilder> matchBuilder = this.stringMatchBuilder;
                if (matchBuilder == null) {
                    result.matchSpecifier_ = this.matchSpecifier_;
                } else {
                    result.matchSpecifier_ = matchBuilder.build();
                }
            }
            if (this.matchSpecifierCase_ == 6) {
                result.matchSpecifier_ = this.matchSpecifier_;
            }
            result.matchSpecifierCase_ = this.matchSpecifierCase_;
            onBuilt();
            return result;
        }

        @Override
        public QueryParameterMatcher.Builder clone() {
            return super.clone();
        }

        /**
         * Sharing the slot with field 5, this discards any string match set earlier:
         * setStringMatch(m).setPresentMatch(false) leaves case 6 holding false.
         */
        public QueryParameterMatcher.Builder setPresentMatch(boolean value) {
            this.matchSpecifierCase_ = 6;
            this.matchSpecifier_ = Boolean.valueOf(value);
            onChanged();
            return this;
        }

        /**
         * Case 5 is set after the value is stored, which replaces any boolean held in the slot.
         */
        public QueryParameterMatcher.Builder setStringMatch(StringMatcher value) {
            SingleFieldBuilderV3<StringMatcher, StringMatcher.StringMatcherBuilder, MessageOrBuilder> matchBuilder = this.stringMatchBuilder;
            if (matchBuilder == null) {
                this.matchSpecifier_ = value;
                onChanged();
            } else {
                this.stringMatchBuilder.setMessage(value);
            }
            this.matchSpecifierCase_ = 5;
            return this;
        }

        /**
         * The name is copied only when non-empty, so merging a message with an empty name keeps
         * this builder's name. The active specifier of other replaces this builder's specifier
         * whole through the setters, case 0 leaves it unchanged, and unknown fields are merged.
         */
        public QueryParameterMatcher.Builder mergeMatcher(QueryParameterMatcher other) {
            if (other == QueryParameterMatcher.getDefaultInstance()) {
                return this;
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            switch (other.getMatchSpecifierCase()) {
                case STRING_MATCH:
                    setStringMatch(other.getStringMatch());
                    break;
                case PRESENT_MATCH:
                    setPresentMatch(other.getPresentMatch());
                    break;
                default:
                    break;
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The finally block merges whatever was parsed, including the partial message from a
         * failed parse, before the unwrapped IOException propagates, so fields read before the
         * error stay in this builder.
         */
        public QueryParameterMatcher.Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            QueryParameterMatcher parsedMessage = null;
            try {
                parsedMessage = QueryParameterMatcher.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (QueryParameterMatcher) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeMatcher(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same-type messages take the field-wise path in mergeMatcher; any other Message goes
         * through the superclass merge.
         */
        public QueryParameterMatcher.Builder mergeFromGeneric(Message other) {
            if (other instanceof QueryParameterMatcher) {
                return mergeMatcher((QueryParameterMatcher) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Routes the standard Message merge entry point to the typed dispatch in mergeFromGeneric.
         */
        @Override
        public Builder mergeFrom(Message other) {
            return mergeFromGeneric(other);
        }

        /**
         * Routes stream merging to mergeFromStream, which keeps partially parsed data on failure.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
    }
}
