/*
 * Defines an immutable protobuf message with a UTF-8 name and a config slot that holds either a
 * Struct or an Any, and a builder that produces it. In both the message and the builder,
 * configTypeCase_ and config_ together encode the slot. Every reader (writeTo, getSerializedSize,
 * equals, hashCode and the getters) checks the case before casting config_. Bytes are parsed by
 * PARSER through the stream constructor. The builder's mergeFrom(CodedInputStream) parses first
 * and then applies mergeFromSettings, which hands the config slot to mergeConfig or
 * mergeTypedConfig. Serialized size and hash are cached after their first computation.
 */
package app.config.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a name (field 1) and a config slot holding at most one of field 2 (a Struct) or field
 * 3 (an Any). configTypeCase_ records which one: 0 for none, 2 or 3.
 */
public final class Settings2 extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

    // Use Settings2.newBuilder() to construct.
    private Settings2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The name, the config and its case are all assigned by the builder's buildPartial right
        // after this call.
        super(builder);
    }

    private Settings2() {
        // configTypeCase_ keeps its initial 0 and config_ stays null, so a new message has no
        // config.
        name_ = "";
    }

    /**
     * Reads fields until tag 0, or until parseUnknownField returns false. A name seen twice keeps the last value.
     * A message field that repeats is merged into the earlier one of the same number.
     */
    private Settings2(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsing starts from the empty state: name "" and no config case.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Tag 10 is field 1 with wire type 2. Invalid UTF-8 throws, and the catch
                        // blocks below handle it.
                        name_ = input.readStringRequireUtf8();
                        break;
                    // Tag 18 is field 2 with wire type 2. A Struct already held is turned into a
                    // builder so the new one can be merged into it. An Any held under case 3 is
                    // replaced instead.
                    case 18: {
                        Struct.Builder subBuilder = null;
                        if (configTypeCase_ == 2) {
                            subBuilder = ((Struct) config_).toBuilder();
                        }
                        // If readMessage throws, config_ and configTypeCase_ keep their previous
                        // pair in the unfinished message, because config_ is assigned only after
                        // the read returns.
                        config_ = input.readMessage(Struct.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Example: a held Struct {a:1} followed on the wire by {b:2} ends as
                            // {a:1, b:2}. A key that appears in both takes the later value.
                            subBuilder.mergeFrom((Struct) config_);
                            config_ = subBuilder.buildPartial();
                        }
                        configTypeCase_ = 2;
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2: (3 << 3) | 2. It is handled like field
                    // 2, with Any in place of Struct. Whichever of fields 2 and 3 comes last on
                    // the wire decides the case.
                    case 26: {
                        com.google.protobuf.Any.Builder subBuilder = null;
                        if (configTypeCase_ == 3) {
                            subBuilder = ((com.google.protobuf.Any) config_).toBuilder();
                        }
                        config_ = input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((com.google.protobuf.Any) config_);
                            config_ = subBuilder.buildPartial();
                        }
                        configTypeCase_ = 3;
                        break;
                    }
                    default:
                        // Keeps fields this message does not know; stops at an end-group tag.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching the message lets the builder's mergeFrom keep what was read before the
            // failure.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only checked type this constructor
            // declares.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // This runs on failure too, so even a failed parse leaves unknownFields set from whatever was
            // collected.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Each constant's number is the field number of the config it names, with 0 for none.
     * getConfigTypeCase turns configTypeCase_ into one of these.
     */
    public enum ConfigCase
            implements com.google.protobuf.Internal.EnumLite {
        @Deprecated CONFIG(2),
        TYPED_CONFIG(3),
        CONFIGTYPE_NOT_SET(0);
        private final int number;

        ConfigCase(int value) {
            this.number = value;
        }

        /**
         * Any number other than 0, 2 or 3 returns null. This class assigns configTypeCase_ only
         * those three values, so getConfigTypeCase never returns null here.
         */
        public static ConfigCase forNumber(int value) {
            switch (value) {
                case 2:
                    return CONFIG;
                case 3:
                    return TYPED_CONFIG;
                case 0:
                    return CONFIGTYPE_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    /**
     * Shared by the two config fields. config_ holds a Struct when this is 2, an Any when it is 3,
     * and means nothing when it is 0. Always set both together.
     */
    private int configTypeCase_ = 0;
    private Object config_;
    /**
     * Holds either a String or a ByteString. getName stores the String on first read, so later reads skip
     * the conversion.
     */
    private volatile Object name_;

    /**
     * mergeFromSettings switches on this value, and equals compares it before comparing any
     * config.
     */
    public ConfigCase
    getConfigTypeCase() {
        return ConfigCase.forNumber(
                configTypeCase_);
    }

    /**
     * Returns Any.getDefaultInstance() rather than null when field 3 is not the set case. Use getConfigTypeCase to
     * tell unset apart from that value.
     */
    public com.google.protobuf.Any getTypedConfig() {
        if (configTypeCase_ == 3) {
            return (com.google.protobuf.Any) config_;
        }
        return com.google.protobuf.Any.getDefaultInstance();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return MessagesProto.settings2Descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable r =
                MessagesProto.settings2FieldAccessorTable;
        r.ensureFieldAccessorsInitialized(
                        Settings2.class, SettingsBuilder.class);
        return r;
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    @Deprecated
    public Struct getConfig() {
        // When field 2 is not the set case, this returns Struct.getDefaultInstance(), even if
        // field 3 is set. Call getConfigTypeCase to tell these apart.
        if (configTypeCase_ == 2) {
            return (Struct) config_;
        }
        return Struct.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Output order is the name, then the one config in use, then the unknown fields. An empty
        // name is left out, but a set config is written even when it equals its default instance,
        // so its case survives a round trip.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
        }
        // Each branch writes only the field that the case names, so at most one config appears in
        // the output.
        if (configTypeCase_ == 2) {
            output.writeMessage(2, (Struct) config_);
        }
        if (configTypeCase_ == 3) {
            output.writeMessage(3, (com.google.protobuf.Any) config_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not computed. Its conditions must match writeTo() field
     * for field, or the cached size will disagree with the bytes written.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
        }
        // Example: name "x" takes 3 bytes (tag, length 1, one byte). An empty Struct under case 2
        // takes 2 more (tag 18, length 0), for 5 in all before unknown fields.
        if (configTypeCase_ == 2) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, (Struct) config_);
        }
        if (configTypeCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (com.google.protobuf.Any) config_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        if (!getName()
                .equals(other.getName())) return false;
        // Once the cases are equal, the switch below compares two Structs or two Anys, never a
        // Struct with an Any.
        if (!getConfigTypeCase().equals(other.getConfigTypeCase())) return false;
        switch (configTypeCase_) {
            case 2:
                if (!getConfig()
                        .equals(other.getConfig())) return false;
                break;
            case 3:
                if (!getTypedConfig()
                        .equals(other.getTypedConfig())) return false;
                break;
            // Neither side has a config, so only the unknown fields remain to compare.
            case 0:
            default:
        }
        // Two messages with equal name and config but different unknown bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash that has not been computed, so a hash equal to 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        // Only the set config is mixed in, and its field number goes in first. As a result, a
        // message with no config and one holding an empty Struct hash differently.
        switch (configTypeCase_) {
            case 2:
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getConfig().hashCode();
                break;
            case 3:
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getTypedConfig().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public SettingsBuilder newBuilderForType() { return newBuilder(); }
    public static SettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static SettingsBuilder newBuilder(Settings2 prototype) {
        // This goes through mergeFromSettings, so a prototype that is DEFAULT_INSTANCE by identity
        // gives an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFromSettings(prototype);
    }
    @Override
    public SettingsBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new SettingsBuilder() : new SettingsBuilder().mergeFromSettings(this);
    }

    @Override
    protected SettingsBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The builder is tied to a parent builder, which the inherited onChanged notifies on
        // changes.
        SettingsBuilder builder = new SettingsBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of Settings2. Its configTypeCase_ and config_ follow the same pairing
     * rule as the message's. buildPartial copies the case along with whichever config it names.
     */
    public static final class SettingsBuilder extends
            com.google.protobuf.GeneratedMessageV3.Builder<SettingsBuilder> implements
            MessageOrBuilder {

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable r =
                    MessagesProto.settings2FieldAccessorTable;
            r.ensureFieldAccessorsInitialized(
                            Settings2.class, SettingsBuilder.class);
            return r;
        }

        // Construct using Settings2.newBuilder()
        private SettingsBuilder() {
            maybeForceBuilderInitialization();
        }

        private SettingsBuilder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return MessagesProto.settings2Descriptor;
        }

        @Override
        public Settings2 getDefaultInstanceForType() {
            return Settings2.getDefaultInstance();
        }

        /**
         * isInitialized() always returns true, so this returns what buildPartial() returns and never throws.
         */
        @Override
        public Settings2 build() {
            Settings2 result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Settings2 buildPartial() {
            // config_ is copied only for case 2 or 3. With case 0, the result's config_ stays
            // null.
            Settings2 result = new Settings2(this);
            result.name_ = name_;
            if (configTypeCase_ == 2) {
                // If a field builder exists for the set case, its build() supplies the message.
                // Otherwise the stored message object itself is assigned to the result.
                if (configBuilder_ == null) {
                    result.config_ = config_;
                } else {
                    result.config_ = configBuilder_.build();
                }
            }
            if (configTypeCase_ == 3) {
                if (typedConfigBuilder_ == null) {
                    result.config_ = config_;
                } else {
                    result.config_ = typedConfigBuilder_.build();
                }
            }
            // The case is assigned last, after config_, so the result's case matches the object
            // just stored.
            result.configTypeCase_ = configTypeCase_;
            onBuilt();
            return result;
        }

        @Override
        public SettingsBuilder clone() {
            return super.clone();
        }
        @Override
        public SettingsBuilder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.setField(field, value);
            return this;
        }
        @Override
        public SettingsBuilder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            super.addRepeatedField(field, value);
            return this;
        }
        public SettingsBuilder mergeFrom(Message other) {
            // A Settings2 goes through mergeFromSettings. Any other Message goes through the
            // inherited reflective merge.
            if (other instanceof Settings2) {
                return mergeFromSettings((Settings2)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * An empty name leaves this builder's name alone, so a merge cannot clear it. A config of
         * the same case is merged into the current one; a different case replaces it. Unknown
         * fields are added through mergeUnknownFields.
         */
        public SettingsBuilder mergeFromSettings(Settings2 other) {
            // The check is by identity only, so another instance with empty content still runs the
            // steps below.
            if (other == Settings2.getDefaultInstance()) return this;
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            // CONFIGTYPE_NOT_SET falls to default, so a message with no config leaves this
            // builder's config untouched.
            switch (other.getConfigTypeCase()) {
                case CONFIG: {
                    // The case here is CONFIG, so getConfig() returns other's held Struct rather
                    // than the default instance.
                    mergeConfig(other.getConfig());
                    break;
                }
                case TYPED_CONFIG: {
                    mergeTypedConfig(other.getTypedConfig());
                    break;
                }
                default: {
                    break;
                }
            }
            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs even when nothing above changed.
            onChanged();
            return this;
        }

        public SettingsBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // If parsing fails, whatever e.getUnfinishedMessage() returns is still merged in the finally block before
            // the rethrow, so fields read before the error stay in this builder. If it returns
            // null, nothing is merged.
            Settings2 parsedMessage = null;
            try {
                // parsePartialFrom does not call isInitialized, so a message comes back for any
                // input that parses.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (Settings2) e.getUnfinishedMessage();
                // unwrapIOException gives back the IOException that e wraps if there is one, and
                // otherwise e itself. The merge in finally happens before it propagates.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFromSettings(parsedMessage);
                }
            }
            return this;
        }
        /**
         * These follow the same pairing as in the message: config_ holds a Struct for 2, an Any
         * for 3, and means nothing for 0.
         */
        private int configTypeCase_ = 0;
        private Object config_;

        /**
         * The name starts as "" and may later hold a String or a ByteString, which buildPartial
         * copies as is.
         */
        private Object name_ = "";

        /**
         * The two field builders, one per config. While a builder is null, config_ holds the
         * message directly, and mergeConfig and buildPartial work on that message.
         */
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder> configBuilder_;
        /**
         * With no configBuilder_, a held field 2 other than Struct.getDefaultInstance() is merged with value.
         * Otherwise value replaces config_, including any field 3 held there. The case becomes 2
         * either way.
         */
        @Deprecated
        public SettingsBuilder mergeConfig(Struct value) {
            // Example without a field builder: a held Struct {a:1} merged with {a:2, b:3} gives
            // {a:2, b:3}. If an Any is held under case 3 instead, it is dropped and config_
            // becomes value.
            if (configBuilder_ == null) {
                if (configTypeCase_ == 2 &&
                        config_ != Struct.getDefaultInstance()) {
                    // Struct.newBuilder copies the held Struct into a new builder, so the held
                    // message itself stays unchanged.
                    Struct.Builder merged = Struct.newBuilder((Struct) config_);
                    merged.mergeFrom(value);
                    config_ = merged.buildPartial();
                } else {
                    config_ = value;
                }
                onChanged();
            } else {
                // With a field builder, the merge or replacement happens inside that builder, and
                // config_ is left as it was.
                if (configTypeCase_ == 2) {
                    configBuilder_.mergeFrom(value);
                } else
                configBuilder_.setMessage(value);
            }
            // The case is assigned last in both branches, so a call made while case 3 is held
            // switches the slot to 2.
            configTypeCase_ = 2;
            return this;
        }

        private SingleFieldBuilderV3<
                com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> typedConfigBuilder_;
        /**
         * Same rules as mergeConfig, applied to field 3: value merges into a held Any other than
         * Any.getDefaultInstance(), otherwise it replaces config_. The case becomes 3.
         */
        public SettingsBuilder mergeTypedConfig(com.google.protobuf.Any value) {
            if (typedConfigBuilder_ == null) {
                if (configTypeCase_ == 3 &&
                        config_ != com.google.protobuf.Any.getDefaultInstance()) {
                    com.google.protobuf.Any.Builder merged = com.google.protobuf.Any.newBuilder((com.google.protobuf.Any) config_);
                    // Any has a type URL and a bytes value. In a merge, each non-empty field of
                    // value replaces the held one, so merging Anys of two types keeps the later
                    // type URL and bytes.
                    merged.mergeFrom(value);
                    config_ = merged.buildPartial();
                } else {
                    config_ = value;
                }
                onChanged();
            } else {
                if (configTypeCase_ == 3) {
                    typedConfigBuilder_.mergeFrom(value);
                } else
                typedConfigBuilder_.setMessage(value);
            }
            // When a Struct was held under case 2, this call discards it.
            configTypeCase_ = 3;
            return this;
        }

        @Override
        public final SettingsBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields from another message are merged into this builder's set.
            // setUnknownFields below replaces the set instead.
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final SettingsBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            super.setUnknownFields(unknownFields);
            return this;
        }
    }

    /**
     * Empty name and no config set. newBuilder, toBuilder() and mergeFromSettings compare against this
     * exact instance.
     */
    private static final Settings2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Settings2();
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<Settings2>
            PARSER = new com.google.protobuf.AbstractParser<Settings2>() {
        @Override
        public Settings2 parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };

    public static Parser<Settings2> parser() {
        return PARSER;
    }

    @Override
    public Parser<Settings2> getParserForType() {
        return PARSER;
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
