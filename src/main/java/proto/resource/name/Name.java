package proto.resource.name;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.k0;
import g.b.i.l_2;
import g.b.i.m_2;
import g.b.i.p0;
import g.b.i.p_2;

import java.io.IOException;

public final class Name extends k0 implements e1 {

    private Name(k0.b<?> builder) {
        super(builder);
    }

    private Name() {
        this.name = "";
    }

    public static final p_2.b
    getDescriptor() {
        return NameDescriptors.descriptor;
    }

    @Override
    protected k0.f_2
    S() {
        k0.f_2 table = NameDescriptors.internalFieldAccessorTable;
        table.d(
                proto.resource.name.Name.class, proto.resource.name.Name.Builder.class);
        return table;
    }


    private volatile Object name;

    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            g.b.i.j_2 bs = (g.b.i.j_2) ref;
            String s = bs.U();
            name = s;
            return s;
        }
    }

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
    public void j(m_2 output)
            throws IOException {
        if (!k0.W(name)) {
            k0.n0(output, 1, name);
        }
        c_4.j(output);
    }

    @Override
    public int l() {
        int size = b_4;
        if (size != -1) return size;

        size = 0;
        if (!k0.W(name)) {
            size += k0.E(1, name);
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
        if (!(obj instanceof proto.resource.name.Name)) {
            return super.equals(obj);
        }
        proto.resource.name.Name other = (proto.resource.name.Name) obj;

        if (!getName()
                .equals(other.getName())) return false;
        if (!c_4.equals(other.c_4)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (a_4 != 0) {
            return a_4;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + c_4.hashCode();
        a_4 = hash;
        return hash;
    }

    public static final class Builder extends
            k0.b<
                    proto.resource.name.Name.Builder> implements
            e1 {
        @Override
        protected k0.f_2
        Y() {
            k0.f_2 table = NameDescriptors.internalFieldAccessorTable;
            table.d(
                    proto.resource.name.Name.class, proto.resource.name.Name.Builder.class);
            return table;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(k0.c parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (proto.resource.name.Name.d_3) {
            }
        }

        @Override
        public p_2.b
        y() {
            return proto.resource.name.NameDescriptors.descriptor;
        }

        @Override
        public proto.resource.name.Name i() {
            return proto.resource.name.Name.getDefaultInstance();
        }

        @Override
        public proto.resource.name.Name a() {
            proto.resource.name.Name result = H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        @Override
        public proto.resource.name.Name H() {
            proto.resource.name.Name result = new proto.resource.name.Name(this);
            result.name = name;
            d0();
            return result;
        }

        @Override
        public Builder clone() {
            return (proto.resource.name.Name.Builder) super.clone();
        }

        @Override
        public Builder L(
                p_2.g_2 field,
                Object value) {
            super.L(field, value);
            return this;
        }

        @Override
        public Builder o(
                p_2.g_2 field,
                Object value) {
            super.o(field, value);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 other) {
            mergeFrom(other);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(b1 other) {
            if (other instanceof proto.resource.name.Name) {
                return mergeFrom((proto.resource.name.Name) other);
            } else {
                super.K_2(other);
                return this;
            }
        }

        public Builder mergeFrom(proto.resource.name.Name other) {
            if (other == proto.resource.name.Name.getDefaultInstance()) return this;
            if (!other.getName().isEmpty()) {
                name = other.name;
                e0();
            }
            this.N(other.c_4);
            e0();
            return this;
        }

        @Override
        public g.b.i.b.a A(
                l_2 input,
                b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 J_2(
                l_2 input,
                b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public c1.a X1(
                l_2 input,
                b0 extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        public Builder mergeFrom(
                l_2 input,
                b0 extensionRegistry)
                throws IOException {
            proto.resource.name.Name parsedMessage = null;
            try {
                parsedMessage = proto.resource.name.Name.PARSER.e(input, extensionRegistry);
            } catch (p0 e) {
                // keep whatever was read before the failure
                parsedMessage = (proto.resource.name.Name) e.a();
                throw e.n();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private Object name = "";

        @Override
        public final Builder N(
                final d2 unknownFields) {
            return (proto.resource.name.Name.Builder) super.N(unknownFields);
        }

        @Override
        public final Builder Z2(
                final d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }
    }

    private static final proto.resource.name.Name DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new proto.resource.name.Name();
    }

    public static proto.resource.name.Name getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Name>
            PARSER = new g.b.i.c<Name>() {
        @Override
        public proto.resource.name.Name e(
                l_2 input,
                b0 extensionRegistry)
                throws p0 {
            return new proto.resource.name.Name(input, extensionRegistry);
        }
    };

    public static j1<Name> parser() {
        return PARSER;
    }

    @Override
    public j1<proto.resource.name.Name> f() {
        return PARSER;
    }

    @Override
    public proto.resource.name.Name i() {
        return DEFAULT_INSTANCE;
    }

    public static proto.resource.name.Name.Builder
    newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public proto.resource.name.Name.Builder q() {
        return newBuilder();
    }

    @Override
    public Builder c() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected proto.resource.name.Name.Builder
    c0(
            k0.c parent) {
        proto.resource.name.Name.Builder builder = new proto.resource.name.Name.Builder(parent);
        return builder;
    }

    private Name(
            l_2 input,
            b0 extensionRegistry)
            throws p0 {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        d2.b unknownFields =
                d2.v();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.F();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!h0(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        name = input.E();
                        break;
                    }
                }
            }
        } catch (p0 e) {
            e.k(this);
            throw e;
        } catch (IOException e) {
            p0 wrapped = new p0(e);
            wrapped.k(this);
            throw wrapped;
        } finally {
            this.c_4 = unknownFields.a();
            X();
        }
    }

}
