package app.config.proto;

import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with one string field, text (field 1).
 */
public final class TextMessage extends g.b.i.k0 implements e1 {
    private static final j1<TextMessage> PARSER = new g.b.i.c<TextMessage>() {
        @Override
        public TextMessage e(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
            return new TextMessage(input, extensionRegistry);
        }
    };
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    /**
     * -1 means g() has not run yet. g() only ever stores 1, so after the first call it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or the g.b.i.j_2 returned by input.E(). It is volatile so that the
     * String getText() stores back is seen by other threads.
     */
    private volatile Object text;

    public static final g.b.i.p_2.b getDescriptor() {
        return MessagesProto.textMessageDescriptor;
    }

    @Override
    protected g.b.i.k0.f_2 S() {
        g.b.i.k0.f_2 table = MessagesProto.textMessageFieldAccessorTable;
        table.d(TextMessage.class, Builder.class);
        return table;
    }

    private TextMessage(g.b.i.k0.b<?> builder) {
        super(builder);
    }

    private TextMessage() {
        this.text = "";
    }

    @Override
    public final d2 m() {
        return this.c_4;
    }

    /**
     * Used only by PARSER. Reads tags until a tag of 0 or until h0 returns false. A repeated field
     * 1 keeps the last value.
     */
    private TextMessage(g.b.i.l_2 input, g.b.i.b0 extensionRegistry) throws g.b.i.p0 {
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
                        // 10 is field 1 with wire type 2: (1 << 3) | 2.
                        if (tag == 10) {
                            // Stored as read; getText() turns it into a String on first use.
                            this.text = input.E();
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

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder c0(g.b.i.k0.c parent) {
        return new Builder(parent);
    }

    public static j1<TextMessage> parser() {
        return PARSER;
    }

    @Override
    public j1<TextMessage> f() {
        return PARSER;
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

    /**
     * The first call converts a stored j_2 with U() and caches the String, so later calls return
     * it directly.
     */
    public String getText() {
        Object ref = this.text;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((g.b.i.j_2) ref).U();
        this.text = s;
        return s;
    }

    @Override
    public int l() {
        // The result is cached in b_4; -1 means not yet computed. This must skip exactly the same
        // cases as j().
        int size = this.b_4;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!g.b.i.k0.W(this.text)) {
            size2 = 0 + g.b.i.k0.E(1, this.text);
        }
        int size3 = size2 + this.c_4.l();
        this.b_4 = size3;
        return size3;
    }

    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        if (!g.b.i.k0.W(this.text)) {
            g.b.i.k0.n0(output, 1, this.text);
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

    public static Builder newBuilder(TextMessage prototype) {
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
        if (!(obj instanceof TextMessage)) {
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;
        // Compares through getText(), so a text still held as j_2 is converted first.
        if (getText().equals(other.getText()) && this.c_4.equals(other.c_4)) {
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
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getText().hashCode();
        int hashCode = (hash * 29) + this.c_4.hashCode();
        this.a_4 = hashCode;
        return hashCode;
    }

    @Override
    public TextMessage i() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends g.b.i.k0.b implements e1 {
        private Object text;

        @Override
        protected g.b.i.k0.f_2 Y() {
            g.b.i.k0.f_2 table = MessagesProto.textMessageFieldAccessorTable;
            table.d(TextMessage.class, Builder.class);
            return table;
        }

        private Builder() {
            this.text = "";
            ensureInitialized();
        }

        private Builder(g.b.i.k0.c parent) {
            super(parent);
            this.text = "";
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
            return MessagesProto.textMessageDescriptor;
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
        public TextMessage i() {
            return TextMessage.getDefaultInstance();
        }

        @Override
        public TextMessage a() {
            // g() always returns true for this message, so this never throws.
            TextMessage result = H();
            if (result.g()) {
                return result;
            }
            throw g.b.i.a.a_2.O(result);
        }

        @Override
        public TextMessage H() {
            TextMessage result = new TextMessage(this);
            // Copies text as held, String or j_2, without converting it.
            result.text = this.text;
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

        public Builder mergeFrom(b1 message) {
            if (message instanceof TextMessage) {
                return mergeFrom((TextMessage) message);
            }
            super.K_2(message);
            return this;
        }

        /**
         * An empty text in other never overwrites this builder's text. Unknown fields of other are
         * still merged through N().
         */
        public Builder mergeFrom(TextMessage other) {
            if (other == TextMessage.getDefaultInstance()) {
                return this;
            }
            if (!other.getText().isEmpty()) {
                // getText() above has already stored a String in other.text, so a String is copied
                // here.
                this.text = other.text;
                e0();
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
            TextMessage parsedMessage = null;
            TextMessage result;
            try {
                try {
                    result = (TextMessage) TextMessage.PARSER.e(input, extensionRegistry);
                } catch (g.b.i.p0 e) {
                    parsedMessage = (TextMessage) e.a();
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
