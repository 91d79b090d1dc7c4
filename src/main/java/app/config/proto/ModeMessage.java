package app.config.proto;

import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with one enum field, mode (field 1). It is kept as a raw int, so numbers with no
 * matching Mode constant are stored and written back unchanged.
 */
public final class ModeMessage extends g.b.i.k0 implements e1 {
    private static final j1<ModeMessage> PARSER = new g.b.i.c<ModeMessage>() {
        @Override
        public ModeMessage e(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
            return new ModeMessage(input, extensionRegistry);
        }
    };
    private static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();
    private int mode;
    /**
     * -1 means g() has not run yet. g() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;

    public static final g.b.i.p_2.b getDescriptor() {
        return ModeProto.modeMessageDescriptor;
    }

    @Override
    protected g.b.i.k0.f_2 S() {
        g.b.i.k0.f_2 table = ModeProto.modeMessageFieldAccessorTable;
        table.d(ModeMessage.class, Builder.class);
        return table;
    }

    private ModeMessage(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private ModeMessage() {
        this.mode = 0;
    }

    @Override
    public final d2 m() {
        return this.c_4;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until h0 returns false. A repeated field
     * 1 keeps the last value.
     */
    private ModeMessage(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
        this();
        // A null registry fails here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        d2.b unknownFields = d2.v();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.F();
                    if (tag != 0) {
                        // 8 is field 1 with wire type 0: (1 << 3) | 0.
                        if (tag == 8) {
                            this.mode = input.p();
                        } else if (!h0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (g.b.i.p0 e) {
                    // This partly filled instance goes to k() before rethrowing.
                    // Builder.mergeFrom(input, ...) reads it back with a() and keeps what was
                    // read.
                    e.k(this);
                    throw e;
                } catch (IOException e2) {
                    // Wrapped so that only p0 leaves the constructor, as declared.
                    g.b.i.p0 wrapped = new g.b.i.p0(e2);
                    wrapped.k(this);
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields gathered before the error are still stored in c_4 and X() still
                // runs before rethrowing.
                this.c_4 = unknownFields.a();
                X();
                throw th;
            }
        }
        this.c_4 = unknownFields.a();
        X();
    }

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder c0(g.b.i.k0.c parent) {
        return new Builder(parent);
    }

    public static j1<ModeMessage> parser() {
        return PARSER;
    }

    @Override
    public j1<ModeMessage> f() {
        return PARSER;
    }

    /**
     * Returns the stored number as read, without checking it against Mode.
     */
    public int getModeValue() {
        return this.mode;
    }

    @Override
    public final boolean g() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public int l() {
        // The result is cached in b_4; -1 means not yet computed.
        int size = this.b_4;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A mode equal to Mode.AUTO's number is neither sized nor written. j() uses the same test,
        // so the size matches the bytes.
        if (this.mode != Mode.AUTO.getNumber()) {
            size2 = 0 + g.b.i.m_2.k(1, this.mode);
        }
        int size3 = size2 + this.c_4.l();
        this.b_4 = size3;
        return size3;
    }

    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        if (this.mode != Mode.AUTO.getNumber()) {
            output.q0(1, this.mode);
        }
        this.c_4.j(output);
    }

    @Override
    public Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public static Builder newBuilder(ModeMessage prototype) {
        return DEFAULT_INSTANCE.c().mergeFrom(prototype);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public Builder q() {
        return newBuilder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModeMessage)) {
            return super.equals(obj);
        }
        ModeMessage other = (ModeMessage) obj;
        // Compares raw numbers, so unrecognised values are equal only when their numbers match.
        if (this.mode == other.mode && this.c_4.equals(other.c_4)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A hash of 0 counts as not cached, so a message whose hash really is 0 is recomputed on
        // every call.
        int i = this.a_4;
        if (i != 0) {
            return i;
        }
        // The 1 added after * 37 is the field number. This must use the same parts as equals().
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.mode;
        int hashCode = (hash * 29) + this.c_4.hashCode();
        this.a_4 = hashCode;
        return hashCode;
    }

    @Override
    public ModeMessage i() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends g.b.i.k0.b implements e1 {
        /**
         * Raw number; setModeValue accepts any int without checking it.
         */
        private int modeValue;

        @Override
        protected g.b.i.k0.f_2 Y() {
            g.b.i.k0.f_2 table = ModeProto.modeMessageFieldAccessorTable;
            table.d(ModeMessage.class, Builder.class);
            return table;
        }

        private Builder() {
            this.modeValue = 0;
            ensureInitialized();
        }

        private Builder(g.b.i.k0.c parent) {
            super(parent);
            this.modeValue = 0;
            ensureInitialized();
        }

        private void ensureInitialized() {
            // only reads the field-builder flag; this message has no nested builders
            boolean forceFieldBuilders = g.b.i.k0.d_3;
        }

        @Override
        public c1.a X1(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public g.b.i.p_2.b y() {
            return ModeProto.modeMessageDescriptor;
        }

        @Override
        public Builder L(g.b.i.p_2.g_2 field, Object value) {
            super.L(field, value);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 message) {
            return mergeFrom(message);
        }

        @Override
        public b1.a Z1(b1 message) {
            return mergeFrom(message);
        }

        @Override
        public g.b.i.b.a A(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public g.b.i.a.a_2 J_2(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public final Builder Z2(d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }

        @Override
        public final Builder N(d2 unknownFields) {
            return (Builder) super.N(unknownFields);
        }

        @Override
        public ModeMessage i() {
            return ModeMessage.getDefaultInstance();
        }

        @Override
        public ModeMessage a() {
            // g() always returns true for this message, so this never throws.
            ModeMessage result = H();
            if (result.g()) {
                return result;
            }
            throw g.b.i.a.a_2.O(result);
        }

        @Override
        public ModeMessage H() {
            ModeMessage result = new ModeMessage(this);
            result.mode = this.modeValue;
            d0();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder o(g.b.i.p_2.g_2 field, Object value) {
            super.o(field, value);
            return this;
        }

        public Builder setModeValue(int value) {
            this.modeValue = value;
            e0();
            return this;
        }

        public Builder mergeFrom(b1 message) {
            if (message instanceof ModeMessage) {
                return mergeFrom((ModeMessage) message);
            }
            super.K_2(message);
            return this;
        }

        /**
         * A mode of 0 in other does not overwrite this builder's value. Unknown fields of other
         * are still merged through N().
         */
        public Builder mergeFrom(ModeMessage other) {
            if (other == ModeMessage.getDefaultInstance()) {
                return this;
            }
            if (other.mode != 0) {
                setModeValue(other.getModeValue());
            }
            N(other.c_4);
            e0();
            return this;
        }

        /**
         * On a parse error, the fields read before the failure are merged into this builder, then
         * the exception from e.n() is thrown.
         */
        public Builder mergeFrom(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws IOException {
            ModeMessage parsedMessage = null;
            ModeMessage result;
            try {
                try {
                    result = (ModeMessage) ModeMessage.PARSER.e(input, extensionRegistry);
                } catch (g.b.i.p0 e) {
                    parsedMessage = (ModeMessage) e.a();
                    throw e.n();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (result != null) {
                mergeFrom(result);
            }
            return this;
        }
    }
}
