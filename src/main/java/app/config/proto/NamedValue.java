package app.config.proto;

import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with a string key (field 1) and a string value (field 2). Both start as "", and the
 * shown code never sets them to null.
 */
public final class NamedValue extends
        g.b.i.k0 implements
        e1 {

    // Use NamedValue.newBuilder() to construct.
    private NamedValue(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private NamedValue() {
        key_ = "";
        value_ = "";
    }

    /**
     * Reads until tag 0, or until h0 returns false. A key or value field that repeats keeps its
     * last occurrence.
     */
    private NamedValue(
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
                    // Tag 10 is (1 << 3) | 2 and tag 18 is (2 << 3) | 2: fields 1 and 2, both with
                    // wire type 2.
                    case 10:
                        key_ = input.E();
                        break;
                    case 18:
                        value_ = input.E();
                        break;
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
            // I/O failures are rethrown as p0, the only checked type this constructor declares.
            g.b.i.p0 wrapped = new g.b.i.p0(e);
            wrapped.k(this);
            throw wrapped;
        } finally {
            // This runs on failure too, so c_4 is always set.
            this.c_4 = unknownFields.a();
            X();
        }
    }

    public static final g.b.i.p_2.b
    getDescriptor() {
        return MessagesProto.namedValueDescriptor;
    }

    @Override
    protected g.b.i.k0.f_2
    S() {
        g.b.i.k0.f_2 r =
                MessagesProto.namedValueFieldAccessorTable;
        r.d(
                        NamedValue.class, NamedValueBuilder.class);
        return r;
    }

    /**
     * Holds either a String or a j_2. The first read through getKey stores the String, so later
     * reads skip the conversion. value_ follows the same rule.
     */
    private volatile Object key_;
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g.b.i.j_2 bs =
                    (g.b.i.j_2) ref;
            String s = bs.U();
            key_ = s;
            return s;
        }
    }

    private volatile Object value_;
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g.b.i.j_2 bs =
                    (g.b.i.j_2) ref;
            String s = bs.U();
            value_ = s;
            return s;
        }
    }

    /**
     * There are no checks, so the first call stores 1 and every call returns true. The builder's
     * a() therefore never throws.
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
        // Fields go out in number order, then the unknown fields. l() must use the same
        // conditions, or its size will not match the bytes written.
        if (!g.b.i.k0.W(key_)) {
            g.b.i.k0.n0(output, 1, key_);
        }
        if (!g.b.i.k0.W(value_)) {
            g.b.i.k0.n0(output, 2, value_);
        }
        c_4.j(output);
    }

    @Override
    public int l() {
        // The size is cached in b_4, where -1 means not yet computed.
        int size = b_4;
        if (size != -1) return size;

        size = 0;
        if (!g.b.i.k0.W(key_)) {
            size += g.b.i.k0.E(1, key_);
        }
        if (!g.b.i.k0.W(value_)) {
            size += g.b.i.k0.E(2, value_);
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
        if (!(obj instanceof NamedValue)) {
            return super.equals(obj);
        }
        NamedValue other = (NamedValue) obj;

        if (!getKey()
                .equals(other.getKey())) return false;
        if (!getValue()
                .equals(other.getValue())) return false;
        if (!c_4.equals(other.c_4)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a real hash of 0 is recomputed on every call.
        if (a_4 != 0) {
            return a_4;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field number goes in before its value, so swapping key and value changes the hash.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getKey().hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getValue().hashCode();
        hash = (29 * hash) + c_4.hashCode();
        a_4 = hash;
        return hash;
    }

    @Override
    public NamedValueBuilder q() { return newBuilder(); }
    public static NamedValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }
    public static NamedValueBuilder newBuilder(NamedValue prototype) {
        return DEFAULT_INSTANCE.c().mergeFrom(prototype);
    }
    @Override
    public NamedValueBuilder c() {
        return this == DEFAULT_INSTANCE
                ? new NamedValueBuilder() : new NamedValueBuilder().mergeFrom(this);
    }

    @Override
    protected NamedValueBuilder c0(
            g.b.i.k0.c parent) {
        NamedValueBuilder builder = new NamedValueBuilder(parent);
        return builder;
    }

    public static final class NamedValueBuilder extends
            g.b.i.k0.b implements
            e1 {

        @Override
        protected g.b.i.k0.f_2
        Y() {
            g.b.i.k0.f_2 r =
                    MessagesProto.namedValueFieldAccessorTable;
            r.d(
                            NamedValue.class, NamedValueBuilder.class);
            return r;
        }

        // Construct using NamedValue.newBuilder()
        private NamedValueBuilder() {
            maybeForceBuilderInitialization();
        }

        private NamedValueBuilder(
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
            return MessagesProto.namedValueDescriptor;
        }

        @Override
        public NamedValue i() {
            return NamedValue.getDefaultInstance();
        }

        @Override
        public NamedValue a() {
            NamedValue result = H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        /**
         * Key and value are copied as stored, either String or j_2, without conversion.
         */
        @Override
        public NamedValue H() {
            NamedValue result = new NamedValue(this);
            result.key_ = key_;
            result.value_ = value_;
            d0();
            return result;
        }

        @Override
        public NamedValueBuilder clone() {
            return (NamedValueBuilder) super.clone();
        }
        @Override
        public NamedValueBuilder L(
                g.b.i.p_2.g_2 field,
                Object value) {
            super.L(field, value);
            return this;
        }
        @Override
        public NamedValueBuilder o(
                g.b.i.p_2.g_2 field,
                Object value) {
            super.o(field, value);
            return this;
        }
        public NamedValueBuilder mergeFrom(b1 other) {
            if (other instanceof NamedValue) {
                return mergeFrom((NamedValue)other);
            } else {
                super.K_2(other);
                return this;
            }
        }

        /**
         * An empty key or value in other never overwrites this builder's, so a merge cannot clear
         * a field. Unknown fields are added through N.
         */
        public NamedValueBuilder mergeFrom(NamedValue other) {
            // Merging the default instance changes nothing.
            if (other == NamedValue.getDefaultInstance()) return this;
            if (!other.getKey().isEmpty()) {
                key_ = other.key_;
                e0();
            }
            if (!other.getValue().isEmpty()) {
                value_ = other.value_;
                e0();
            }
            this.N(other.c_4);
            e0();
            return this;
        }

        public NamedValueBuilder mergeFrom(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws IOException {
            // On a parse failure, the message from e.a() is merged before the rethrow if it is not
            // null, so fields read before the error stay in this builder.
            NamedValue parsedMessage = null;
            try {
                parsedMessage = (NamedValue) PARSER.e(input, extensionRegistry);
            } catch (g.b.i.p0 e) {
                parsedMessage = (NamedValue) e.a();
                throw e.n();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private Object key_ = "";

        private Object value_ = "";

        @Override
        public final NamedValueBuilder N(
                final d2 unknownFields) {
            return (NamedValueBuilder) super.N(unknownFields);
        }

        @Override
        public final NamedValueBuilder Z2(
                final d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }
    }

    /**
     * Key and value are both "". c() gives this instance a fresh builder instead of copying it.
     */
    private static final NamedValue DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NamedValue();
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<NamedValue>
            PARSER = new g.b.i.c<NamedValue>() {
        @Override
        public NamedValue e(
                g.b.i.l_2 input,
                g.b.i.b0 extensionRegistry)
                throws g.b.i.p0 {
            return new NamedValue(input, extensionRegistry);
        }
    };

    public static j1<NamedValue> parser() {
        return PARSER;
    }

    @Override
    public j1<NamedValue> f() {
        return PARSER;
    }

    @Override
    public NamedValue i() {
        return DEFAULT_INSTANCE;
    }

}
