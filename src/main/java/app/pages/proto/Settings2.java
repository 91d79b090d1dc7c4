/*
 * Holds an immutable settings message with four text fields, a security level stored as its raw
 * int number, an optional nested Options message and a string-to-string tags map, and converts it
 * to and from the protobuf wire format. Bytes enter through PARSER, whose stream constructor fills
 * the fields tag by tag. The Builder collects values from setters, merges or streams, and
 * buildPartial copies them into a new instance. writeTo and getSerializedSize walk the fields in
 * the same order and skip the same default values, so the memoized size matches what is written.
 */
package app.pages.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class Settings2 extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty instance: all strings empty, level 0, no options and no tags map; toBuilder and
     * Builder.mergeFrom recognise it by identity and skip copying.
     */
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();
    /**
     * parsePartialFrom performs no initialization check; it only runs the stream constructor,
     * which throws with the partly read message attached when input is malformed.
     */
    private static final Parser<Settings2> PARSER = new AbstractParser<Settings2>() {
        @Override
        public Settings2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds either a String or a ByteString; the getters convert a ByteString
     * once and cache the String, and volatile lets other threads see the cached value.
     */
    private volatile Object label;
    private volatile Object summary;
    private int securityLevel;
    private volatile Object detail;
    private volatile Object token;
    /**
     * Null until the first map entry is parsed or a Builder hands one over; readers go through
     * internalGetTags, which substitutes an empty map.
     */
    private MapField<String, String> tags;
    /**
     * Null means absent: hasOptions then reports false and getOptions returns the Options default
     * instance.
     */
    private Options options;

    /**
     * Fields are left unset here; buildPartial assigns each one right after this call.
     */
    private Settings2(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Settings2() {
        this.label = this.summary = this.detail = this.token = "";
        this.securityLevel = 0;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag. A
     * tag is the field number times eight plus the wire type, so 10 is field 1 length-delimited
     * and 24 is field 3 varint. Fields not in the switch are kept in unknownFields and writeTo
     * writes them back.
     */
    private Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so that fields absent from the input stay empty or zero.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.label = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.summary = input.readStringRequireUtf8();
                        break;
                    case 24:
                        // The raw number is stored without checking it against SecurityLevel, so
                        // an unrecognised value survives a round trip.
                        this.securityLevel = input.readEnum();
                        break;
                    case 34:
                        this.detail = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.token = input.readStringRequireUtf8();
                        break;
                    // Field 6 may occur more than once; each later occurrence is merged into the
                    // earlier message rather than replacing it, so a first copy setting one
                    // Options field and a second copy setting another yields both.
                    case 50: {
                        Options.Builder subBuilder = null;
                        if (this.options != null) {
                            subBuilder = this.options.toBuilder();
                        }
                        this.options = input.readMessage(Options.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.options);
                            this.options = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 58: {
                        // the map is created on the first entry read
                        if ((mutableBitField0 & 1) == 0) {
                            this.tags = MapField.newMapField(TagsDefaultEntryHolder.defaultEntry);
                            // The bit stops later entries from replacing the map built so far.
                            mutableBitField0 |= 1;
                        }
                        MapEntry<String, String> tagsEntry = input.readMessage(
                                TagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // Each entry arrives as its own key/value message; a repeated key
                        // overwrites the earlier value, so the last one wins.
                        this.tags.getMutableMap().put(tagsEntry.getKey(), tagsEntry.getValue());
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom keep what was read before
            // the error.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers see one exception type, which still
            // carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SettingsProto.settingsDescriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SettingsProto.settingsFieldAccessorTable.ensureFieldAccessorsInitialized(Settings2.class, Builder.class);
    }

    @Override
    protected MapField internalGetMapField(final int i) {
        // Only field 7, the tags map, is a map field; reflective access with any other number gets
        // a RuntimeException.
        switch (i) {
            case 7:
                return internalGetTags();
        }
        throw new RuntimeException("Invalid map field number: " + i);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        Builder builder;
        // The default instance holds only defaults, so a fresh Builder is equivalent and the merge
        // is skipped.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public Parser<Settings2> getParserForType() {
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
        // Nothing in this message is checked, so the first call records 1 and every later call
        // returns true from the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public String getLabel() {
        final Object label = this.label;
        if (label instanceof String) {
            return (String) label;
        }
        // Only reached when a ByteString is stored; afterwards the field holds the String and
        // later calls take the fast path.
        String s = ((ByteString) label).toStringUtf8();
        this.label = s;
        return s;
    }

    public String getSummary() {
        final Object summary = this.summary;
        if (summary instanceof String) {
            return (String) summary;
        }
        String s = ((ByteString) summary).toStringUtf8();
        this.summary = s;
        return s;
    }

    /**
     * Returns the stored number, which may be one that SecurityLevel does not define.
     */
    public int getSecurityLevelValue() {
        return this.securityLevel;
    }

    public String getDetail() {
        final Object detail = this.detail;
        if (detail instanceof String) {
            return (String) detail;
        }
        String s = ((ByteString) detail).toStringUtf8();
        this.detail = s;
        return s;
    }

    public String getToken() {
        final Object token = this.token;
        if (token instanceof String) {
            return (String) token;
        }
        String s = ((ByteString) token).toStringUtf8();
        this.token = s;
        return s;
    }

    public boolean hasOptions() {
        return this.options != null;
    }

    public Options getOptions() {
        return (this.options == null) ? Options.getDefaultInstance() : this.options;
    }

    private MapField<String, String> internalGetTags() {
        MapField<String, String> tags = this.tags;
        return tags == null ? MapField.emptyMapField(TagsDefaultEntryHolder.defaultEntry) : tags;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Settings2)) {
            // Objects of other types are left to the superclass comparison.
            return super.equals(o);
        }
        Settings2 other = (Settings2) o;
        if (!getLabel().equals(other.getLabel())) {
            return false;
        }
        if (!getSummary().equals(other.getSummary())) {
            return false;
        }
        if (securityLevel != other.securityLevel) {
            return false;
        }
        if (!getDetail().equals(other.getDetail())) {
            return false;
        }
        if (!getToken().equals(other.getToken())) {
            return false;
        }
        // Presence must match first; two messages that both lack options are equal on this field
        // without their defaults being compared.
        if (hasOptions() != other.hasOptions()) {
            return false;
        }
        if (hasOptions() && !getOptions().equals(other.getOptions())) {
            return false;
        }
        if (!internalGetTags().equals(other.internalGetTags())) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to be 0 is recomputed on each call and
        // yields the same value.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each field's number is mixed in before its value, so equal values in different fields
        // shift the hash differently; options and tags contribute only when present or non-empty,
        // which agrees with equals treating an absent map like an empty one.
        int hash = 779 + getDescriptor().hashCode();
        hash = (hash * 37 + 1) * 53 + getLabel().hashCode();
        hash = (hash * 37 + 2) * 53 + getSummary().hashCode();
        hash = (hash * 37 + 3) * 53 + securityLevel;
        hash = (hash * 37 + 4) * 53 + getDetail().hashCode();
        hash = (hash * 37 + 5) * 53 + getToken().hashCode();
        if (hasOptions()) {
            hash = (hash * 37 + 6) * 53 + getOptions().hashCode();
        }
        if (!internalGetTags().getMap().isEmpty()) {
            hash = (hash * 37 + 7) * 53 + internalGetTags().hashCode();
        }
        hash = hash * 29 + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields holding their default (empty string, level equal to the SECURITY_NONE number,
        // absent options) are not written, so a parsed copy restores them from the defaults.
        if (!isStringEmpty(label)) {
            writeString(output, 1, label);
        }
        if (!isStringEmpty(summary)) {
            writeString(output, 2, summary);
        }
        if (securityLevel != SecurityLevel.SECURITY_NONE.getNumber()) {
            output.writeEnum(3, securityLevel);
        }
        if (!isStringEmpty(detail)) {
            writeString(output, 4, detail);
        }
        if (!isStringEmpty(token)) {
            writeString(output, 5, token);
        }
        if (options != null) {
            output.writeMessage(6, getOptions());
        }
        // Each map entry is written as a separate field-7 message; an empty map writes nothing.
        serializeStringMapTo(output, internalGetTags(), TagsDefaultEntryHolder.defaultEntry, 7);
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not computed; the message is immutable, so the size is computed
        // once.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!isStringEmpty(label)) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: a label of
            // "ab" gives 1 + 1 + 2 = 4 bytes.
            size += computeStringSize(1, label);
        }
        if (!isStringEmpty(summary)) {
            size += computeStringSize(2, summary);
        }
        if (securityLevel != SecurityLevel.SECURITY_NONE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, securityLevel);
        }
        if (!isStringEmpty(detail)) {
            size += computeStringSize(4, detail);
        }
        if (!isStringEmpty(token)) {
            size += computeStringSize(5, token);
        }
        if (options != null) {
            size += CodedOutputStream.computeMessageSize(6, getOptions());
        }
        // Each entry is sized by building the same key/value message that writeTo emits, so the
        // two agree byte for byte.
        for (Map.Entry<String, String> entry : internalGetTags().getMap().entrySet()) {
            MapEntry.Builder<String, String> tagsEntry = TagsDefaultEntryHolder.defaultEntry.newBuilderForType();
            tagsEntry.setKey(entry.getKey());
            tagsEntry.setValue(entry.getValue());
            size += CodedOutputStream.computeMessageSize(7, tagsEntry.build());
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Mutable counterpart that collects field values; build and buildPartial copy them into a new
     * Settings2, and the Builder stays usable afterwards.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private Options options;
        private SingleFieldBuilderV3<Options, Options.Builder, MessageOrBuilder> optionsBuilder;
        /**
         * May be the same MapField that a built message holds; internalGetMutableTags copies it
         * before any write once it has been frozen.
         */
        private MapField<String, String> tags;
        private Object label = "";
        private Object summary = "";
        private int securityLevel = 0;
        private Object detail = "";
        private Object token = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // the options field builder is only created on demand
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SettingsProto.settingsFieldAccessorTable.ensureFieldAccessorsInitialized(Settings2.class, Builder.class);
        }

        @Override
        protected MapField internalGetMapField(int number) {
            if (number != 7) {
                throw new RuntimeException("Invalid map field number: " + number);
            }
            return internalGetTags();
        }

        @Override
        protected MapField internalGetMutableMapField(int number) {
            if (number != 7) {
                throw new RuntimeException("Invalid map field number: " + number);
            }
            return internalGetMutableTags();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SettingsProto.settingsDescriptor;
        }

        @Override
        public Settings2 getDefaultInstanceForType() {
            return Settings2.getDefaultInstance();
        }

        @Override
        public Settings2 build() {
            // isInitialized returns true for this type, so build yields the same result as
            // buildPartial.
            final Settings2 result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Settings2 buildPartial() {
            final Settings2 result = new Settings2(this);
            // Strings are copied as stored, whether String or ByteString, so the built message
            // converts them lazily just as a parsed one does.
            result.label = this.label;
            result.summary = this.summary;
            result.securityLevel = this.securityLevel;
            result.detail = this.detail;
            result.token = this.token;
            if (this.optionsBuilder == null) {
                result.options = this.options;
            } else {
                result.options = this.optionsBuilder.build();
            }
            // The map is handed over rather than copied and then frozen; the Builder keeps the
            // same reference, and its next tag edit copies it, so the built message never sees
            // later changes.
            result.tags = this.internalGetTags();
            result.tags.makeImmutable();
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // A Settings2 takes the typed path below; any other message goes through the
            // superclass's reflective merge.
            if (other instanceof Settings2) {
                return this.mergeFrom((Settings2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Non-empty strings and a non-zero level overwrite this Builder's values, while empty or
         * zero values in the argument leave them alone. Options are merged field by field, tags
         * are added with the argument's value replacing any equal key, and unknown fields are
         * merged in.
         */
        public Builder mergeFrom(final Settings2 settings2) {
            if (settings2 == Settings2.getDefaultInstance()) {
                return this;
            }
            if (!settings2.getLabel().isEmpty()) {
                // The raw field is copied rather than the converted String, so a ByteString that
                // has not yet been converted stays as it is.
                this.label = settings2.label;
                this.onChanged();
            }
            if (!settings2.getSummary().isEmpty()) {
                this.summary = settings2.summary;
                this.onChanged();
            }
            // Compared with 0 directly, so any non-zero number is merged, including one
            // SecurityLevel does not define.
            if (settings2.securityLevel != 0) {
                this.setSecurityLevelValue(settings2.getSecurityLevelValue());
            }
            if (!settings2.getDetail().isEmpty()) {
                this.detail = settings2.detail;
                this.onChanged();
            }
            if (!settings2.getToken().isEmpty()) {
                this.token = settings2.token;
                this.onChanged();
            }
            if (settings2.hasOptions()) {
                this.mergeOptions(settings2.getOptions());
            }
            this.internalGetMutableTags().mergeFrom(settings2.internalGetTags());
            this.mergeUnknownFields(settings2.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Settings2 settings2 = null;
            try {
                settings2 = Settings2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is taken from the exception and merged in the finally
                // block before the underlying IOException is rethrown, so this Builder keeps every
                // field read before the failure.
                settings2 = (Settings2) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (settings2 != null) {
                    this.mergeFrom(settings2);
                }
            }
            return this;
        }

        public Builder setLabel(final String label) {
            // Null is rejected with a NullPointerException; an empty string is accepted and acts
            // like clearing the field, because empty strings are not serialized.
            Objects.requireNonNull(label);
            this.label = label;
            this.onChanged();
            return this;
        }

        public Builder setSummary(final String summary) {
            Objects.requireNonNull(summary);
            this.summary = summary;
            this.onChanged();
            return this;
        }

        public Builder setSecurityLevel(final SecurityLevel securityLevel) {
            Objects.requireNonNull(securityLevel);
            this.securityLevel = securityLevel.getNumber();
            this.onChanged();
            return this;
        }

        /**
         * Accepts any int, including numbers SecurityLevel lacks; nothing is checked.
         */
        public Builder setSecurityLevelValue(final int securityLevel) {
            this.securityLevel = securityLevel;
            this.onChanged();
            return this;
        }

        public Builder setDetail(final String detail) {
            Objects.requireNonNull(detail);
            this.detail = detail;
            this.onChanged();
            return this;
        }

        public Builder setToken(final String token) {
            Objects.requireNonNull(token);
            this.token = token;
            this.onChanged();
            return this;
        }

        public Builder setOptions(final Options options) {
            if (this.optionsBuilder == null) {
                Objects.requireNonNull(options);
                this.options = options;
                this.onChanged();
            } else {
                this.optionsBuilder.setMessage(options);
            }
            return this;
        }

        /**
         * With options already set, the argument is merged into a copy of them, so an existing
         * Options with one field set plus an argument setting another gives both; with none set,
         * the argument is adopted as is.
         */
        public Builder mergeOptions(final Options options) {
            if (this.optionsBuilder == null) {
                final Options current = this.options;
                if (current != null) {
                    Options.Builder merged = Options.newBuilder(current);
                    merged.mergeFrom(options);
                    // The stored Options is replaced by a new merged instance; the previous
                    // instance is left untouched.
                    this.options = merged.buildPartial();
                } else {
                    this.options = options;
                }
                this.onChanged();
            } else {
                this.optionsBuilder.mergeFrom(options);
            }
            return this;
        }

        /**
         * Read-only access: it never creates or copies the map and returns a shared empty map when
         * none exists.
         */
        private MapField<String, String> internalGetTags() {
            MapField<String, String> tags = this.tags;
            return tags == null ? MapField.emptyMapField(TagsDefaultEntryHolder.defaultEntry) : tags;
        }

        /**
         * Creates the map on first write and copies it once buildPartial has frozen it, so edits
         * never reach a message that is already built; onChanged runs first because every caller
         * is about to modify the map.
         */
        private MapField<String, String> internalGetMutableTags() {
            this.onChanged();
            if (this.tags == null) {
                this.tags = MapField.newMapField(TagsDefaultEntryHolder.defaultEntry);
            }
            if (!this.tags.isMutable()) {
                this.tags = this.tags.copy();
            }
            return this.tags;
        }

        public Builder putAllTags(final Map<String, String> map) {
            // Entries of the argument overwrite existing tags that have the same key.
            this.internalGetMutableTags().getMutableMap().putAll(map);
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Holds the template entry with an empty string key and value, used by parsing, sizing,
     * writing and map creation; the nested class is loaded only when a tags operation first
     * touches it.
     */
    private static final class TagsDefaultEntryHolder {
        static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(
                SettingsProto.tagsEntryDescriptor,
                WireFormat.FieldType.STRING, "",
                WireFormat.FieldType.STRING, "");
    }
}
