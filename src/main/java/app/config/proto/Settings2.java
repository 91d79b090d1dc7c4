package app.config.proto;

import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.o1;
import g.b.i.r1;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a name (field 1) and a config slot holding at most one of field 2 (an r1) or field
 * 3 (an f_2). configTypeCase_ records which one: 0 for none, 2 or 3.
 */
public final class Settings2 extends
        g.b.i.k0 implements
        e1 {

    // Use Settings2.newBuilder() to construct.
    private Settings2(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private Settings2() {
        name_ = "";
    }

    /**
     * Reads fields until tag 0, or until h0 returns false. A name seen twice keeps the last value.
     * A message field that repeats is merged into the earlier one of the same number.
     */
    private Settings2(
            g.b.i.l_2 input,
            g.b.i.b0 extensionRegistry)
            throws g.b.i.p0 {
        this();
        Objects.requireNonNull(extensionRegistry);
        d2.b unknownFields = d2.v();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.F();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
                    case 10:
                        name_ = input.E();
                        break;
                    // Tag 18 is (2 << 3) | 2. If field 2 is already held, the new message is
                    // merged into it, so parts split across two occurrences are both kept. If
                    // field 3 was held, it is replaced.
                    case 18: {
                        r1.b subBuilder = null;
                        if (configTypeCase_ == 2) {
                            subBuilder = ((r1) config_).c();
                        }
                        config_ = input.w(r1.A0(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.u0((r1) config_);
                            config_ = subBuilder.H();
                        }
                        configTypeCase_ = 2;
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2. It follows the same merge rule as tag 18, and it
                    // drops any field 2 value because both share config_.
                    case 26: {
                        g.b.i.f_2.b subBuilder = null;
                        if (configTypeCase_ == 3) {
                            subBuilder = ((g.b.i.f_2) config_).c();
                        }
                        config_ = input.w(g.b.i.f_2.F0(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.p0((g.b.i.f_2) config_);
                            config_ = subBuilder.H();
                        }
                        configTypeCase_ = 3;
                        break;
                    }
                    default:
                        // Keeps fields this message does not know; stops at an end-group tag.
                        if (!h0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (g.b.i.p0 e) {
            e.k(this);
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rethrown as p0, the only checked type this constructor
            // declares.
            g.b.i.p0 wrapped = new g.b.i.p0(e);
            wrapped.k(this);
            throw wrapped;
        } finally {
            // This runs on failure too, so even a failed parse leaves c_4 set from whatever was
            // collected.
            this.c_4 = unknownFields.a();
            X();
        }
    }

    public enum ConfigCase
            implements g.b.i.o0.b {
        @Deprecated CONFIG(2),
        TYPED_CONFIG(3),
        CONFIGTYPE_NOT_SET(0);
        private final int number;

        ConfigCase(int value) {
            this.number = value;
        }

        /**
         * Returns null for any number other than 0, 2 or 3.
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
     * Shared by the two config fields. config_ holds an r1 when this is 2, an f_2 when it is 3,
     * and means nothing when it is 0. Always set both together.
     */
    private int configTypeCase_ = 0;
    private Object config_;
    /**
     * Holds either a String or a j_2. getName stores the String on first read, so later reads skip
     * the conversion.
     */
    private volatile Object name_;

    public ConfigCase
    getConfigTypeCase() {
        return ConfigCase.forNumber(
                configTypeCase_);
    }

    /**
     * Returns f_2.s0() rather than null when field 3 is not the set case. Use getConfigTypeCase to
     * tell unset apart from that value.
     */
    public g.b.i.f_2 getTypedConfig() {
        if (configTypeCase_ == 3) {
            return (g.b.i.f_2) config_;
        }
        return g.b.i.f_2.s0();
    }

    public static final g.b.i.p_2.b
    getDescriptor() {
        return MessagesProto.settings2Descriptor;
    }

    @Override
    protected g.b.i.k0.f_2
    S() {
        g.b.i.k0.f_2 r =
                MessagesProto.settings2FieldAccessorTable;
        r.d(
                        Settings2.class, SettingsBuilder.class);
        return r;
    }

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g.b.i.j_2 bs =
                    (g.b.i.j_2) ref;
            String s = bs.U();
            name_ = s;
            return s;
        }
    }

    @Deprecated
    public r1 getConfig() {
        if (configTypeCase_ == 2) {
            return (r1) config_;
        }
        return r1.s0();
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. This message has no checks, so the
     * first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean g() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void j(g.b.i.m_2 output)
            throws IOException {
        // Fields are written in number order, then the unknown fields. Only one of fields 2 and 3
        // is ever written, because configTypeCase_ holds a single value.
        if (!g.b.i.k0.W(name_)) {
            g.b.i.k0.n0(output, 1, name_);
        }
        if (configTypeCase_ == 2) {
            output.E0(2, (r1) config_);
        }
        if (configTypeCase_ == 3) {
            output.E0(3, (g.b.i.f_2) config_);
        }
        c_4.j(output);
    }

    /**
     * The size is cached in b_4, where -1 means not computed. Its conditions must match j() field
     * for field, or the cached size will disagree with the bytes written.
     */
    @Override
    public int l() {
        int size = b_4;
        if (size != -1) return size;

        size = 0;
        if (!g.b.i.k0.W(name_)) {
            size += g.b.i.k0.E(1, name_);
        }
        if (configTypeCase_ == 2) {
            size += g.b.i.m_2
                    .D(2, (r1) config_);
        }
        if (configTypeCase_ == 3) {
            size += g.b.i.m_2
                    .D(3, (g.b.i.f_2) config_);
        }
        size += c_4.l();
        b_4 = size;
        return size;
    }

    @Override
    public final d2 m() {
        return c_4;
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
        // The case is compared first, so a message with field 2 set never equals one with field 3
        // set, even when both payloads look empty.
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
            case 0:
            default:
        }
        if (!c_4.equals(other.c_4)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a hash that happens to come out 0 is recomputed on every call.
        if (a_4 != 0) {
            return a_4;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its number before its value. Only the config field that is set
        // contributes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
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
        hash = (29 * hash) + c_4.hashCode();
        a_4 = hash;
        return hash;
    }

    @Override
    public SettingsBuilder q() { return newBuilder(); }
    public static SettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }
    public static SettingsBuilder newBuilder(Settings2 prototype) {
        return DEFAULT_INSTANCE.c().mergeFromSettings(prototype);
    }
    /**
     * The default instance gets a fresh builder. Any other instance is copied in through
     * mergeFromSettings.
     */
    @Override
    public SettingsBuilder c() {
        return this == DEFAULT_INSTANCE
                ? new SettingsBuilder() : new SettingsBuilder().mergeFromSettings(this);
    }

    @Override
    protected SettingsBuilder c0(
            g.b.i.k0.c parent) {
        SettingsBuilder builder = new SettingsBuilder(parent);
        return builder;
    }

    public static final class SettingsBuilder extends
            g.b.i.k0.b implements
            e1 {

        @Override
        protected g.b.i.k0.f_2
        Y() {
            g.b.i.k0.f_2 r =
                    MessagesProto.settings2FieldAccessorTable;
            r.d(
                            Settings2.class, SettingsBuilder.class);
            return r;
        }

        // Construct using Settings2.newBuilder()
        private SettingsBuilder() {
            maybeForceBuilderInitialization();
        }

        private SettingsBuilder(
                g.b.i.k0.c parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (g.b.i.k0
                    .d_3) {
            }
        }

        @Override
        public g.b.i.b.a A(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 J_2(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 other) {
            mergeFrom(other);
            return this;
        }

        @Override
        public c1.a X1(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            mergeFrom(other);
            return this;
        }

        @Override
        public g.b.i.p_2.b
        y() {
            return MessagesProto.settings2Descriptor;
        }

        @Override
        public Settings2 i() {
            return Settings2.getDefaultInstance();
        }

        /**
         * g() always returns true, so this returns what H() returns and never throws.
         */
        @Override
        public Settings2 a() {
            Settings2 result = H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        /**
         * The config slot is copied only for the set case, and result.configTypeCase_ is set to
         * match, so the result keeps the one-field rule.
         */
        @Override
        public Settings2 H() {
            Settings2 result = new Settings2(this);
            result.name_ = name_;
            if (configTypeCase_ == 2) {
                if (configBuilder_ == null) {
                    result.config_ = config_;
                } else {
                    result.config_ = configBuilder_.b();
                }
            }
            if (configTypeCase_ == 3) {
                if (typedConfigBuilder_ == null) {
                    result.config_ = config_;
                } else {
                    result.config_ = typedConfigBuilder_.b();
                }
            }
            result.configTypeCase_ = configTypeCase_;
            d0();
            return result;
        }

        @Override
        public SettingsBuilder clone() {
            return (SettingsBuilder) super.clone();
        }
        @Override
        public SettingsBuilder L(
                g.b.i.p_2.g_2 field,
                Object value) {
            super.L(field, value);
            return this;
        }
        @Override
        public SettingsBuilder o(
                g.b.i.p_2.g_2 field,
                Object value) {
            super.o(field, value);
            return this;
        }
        /**
         * Messages that are not a Settings2 take the generic path in super.K_2.
         */
        public SettingsBuilder mergeFrom(b1 other) {
            if (other instanceof Settings2) {
                return mergeFromSettings((Settings2)other);
            } else {
                super.K_2(other);
                return this;
            }
        }

        /**
         * An empty name leaves this builder's name alone, so a merge cannot clear it. A config of
         * the same case is merged into the current one; a different case replaces it. Unknown
         * fields are added through N.
         */
        public SettingsBuilder mergeFromSettings(Settings2 other) {
            // Merging the default instance changes nothing.
            if (other == Settings2.getDefaultInstance()) return this;
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                e0();
            }
            switch (other.getConfigTypeCase()) {
                case CONFIG: {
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
            this.N(other.c_4);
            e0();
            return this;
        }

        public SettingsBuilder mergeFrom(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws IOException {
            // If parsing fails, whatever e.a() returns is still merged in the finally block before
            // the rethrow, so fields read before the error stay in this builder. If it returns
            // null, nothing is merged.
            Settings2 parsedMessage = null;
            try {
                parsedMessage = (Settings2) PARSER.e(input, extensionRegistry);
            } catch (g.b.i.p0 e) {
                parsedMessage = (Settings2) e.a();
                throw e.n();
            } finally {
                if (parsedMessage != null) {
                    mergeFromSettings(parsedMessage);
                }
            }
            return this;
        }
        private int configTypeCase_ = 0;
        private Object config_;

        private Object name_ = "";

        private o1<
                r1, r1.b, Object> configBuilder_;
        /**
         * With no configBuilder_, a held field 2 other than r1.s0() is merged with value.
         * Otherwise value replaces config_, including any field 3 held there. The case becomes 2
         * either way.
         */
        @Deprecated
        public SettingsBuilder mergeConfig(r1 value) {
            if (configBuilder_ == null) {
                if (configTypeCase_ == 2 &&
                        config_ != r1.s0()) {
                    r1.b merged = r1.x0((r1) config_);
                    merged.u0(value);
                    config_ = merged.H();
                } else {
                    config_ = value;
                }
                e0();
            } else {
                if (configTypeCase_ == 2) {
                    configBuilder_.e(value);
                } else
                configBuilder_.g(value);
            }
            configTypeCase_ = 2;
            return this;
        }

        private o1<
                g.b.i.f_2, g.b.i.f_2.b, Object> typedConfigBuilder_;
        /**
         * Same rules as mergeConfig, applied to field 3: value merges into a held f_2 other than
         * f_2.s0(), otherwise it replaces config_. The case becomes 3.
         */
        public SettingsBuilder mergeTypedConfig(g.b.i.f_2 value) {
            if (typedConfigBuilder_ == null) {
                if (configTypeCase_ == 3 &&
                        config_ != g.b.i.f_2.s0()) {
                    g.b.i.f_2.b merged = g.b.i.f_2.B0((g.b.i.f_2) config_);
                    merged.p0(value);
                    config_ = merged.H();
                } else {
                    config_ = value;
                }
                e0();
            } else {
                if (configTypeCase_ == 3) {
                    typedConfigBuilder_.e(value);
                } else
                typedConfigBuilder_.g(value);
            }
            configTypeCase_ = 3;
            return this;
        }

        @Override
        public final SettingsBuilder N(
                final d2 unknownFields) {
            return (SettingsBuilder) super.N(unknownFields);
        }

        @Override
        public final SettingsBuilder Z2(
                final d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }
    }

    /**
     * Empty name and no config set. newBuilder, c() and mergeFromSettings compare against this
     * exact instance.
     */
    private static final Settings2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Settings2();
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each call parses into a new Settings2 through the private constructor.
     */
    private static final j1<Settings2>
            PARSER = new g.b.i.c<Settings2>() {
        @Override
        public Settings2 e(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws g.b.i.p0 {
            return new Settings2(input, extensionRegistry);
        }
    };

    public static j1<Settings2> parser() {
        return PARSER;
    }

    @Override
    public j1<Settings2> f() {
        return PARSER;
    }

    @Override
    public Settings2 i() {
        return DEFAULT_INSTANCE;
    }

}
