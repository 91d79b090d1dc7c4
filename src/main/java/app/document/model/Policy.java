package app.document.model;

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

import java.io.IOException;

/**
 * ScopeConfig's policy. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Policy extends k0 implements e1 {

    private Policy(k0.b<?> builder) {
        super(builder);
    }

    private Policy() {
    }

    private Policy(l_2 input) throws p0 {
        d2.b unknownFields = d2.v();
        try {
            unknownFields.mergeFrom(input);
        } catch (p0 e) {
            throw e.k(this);
        } catch (IOException e) {
            throw new p0(e).k(this);
        } finally {
            this.c_4 = unknownFields.a();
        }
    }

    @Override
    protected k0.f_2 S() {
        throw new UnsupportedOperationException("Policy has no descriptor");
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public void j(m_2 output) throws IOException {
        c_4.j(output);
    }

    @Override
    public int l() {
        return c_4.l();
    }

    @Override
    public final d2 m() {
        return c_4;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof Policy && c_4.equals(((Policy) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final Policy DEFAULT_INSTANCE = new Policy();

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Policy> PARSER = new g.b.i.c<Policy>() {
        @Override
        public Policy e(l_2 input, b0 extensionRegistry) throws p0 {
            return new Policy(input);
        }
    };

    public static j1<Policy> parser() {
        return PARSER;
    }

    @Override
    public j1<Policy> f() {
        return PARSER;
    }

    @Override
    public Policy i() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Policy prototype) {
        return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder q() {
        return new Builder();
    }

    @Override
    public Builder c() {
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder c0(k0.c parent) {
        return new Builder(parent);
    }

    public static final class Builder extends k0.b<Builder> implements e1 {

        private Builder() {
        }

        private Builder(k0.c parent) {
            super(parent);
        }

        @Override
        protected k0.f_2 Y() {
            throw new UnsupportedOperationException("Policy has no descriptor");
        }

        @Override
        public Policy i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Policy a() {
            return H();
        }

        @Override
        public Policy H() {
            Policy result = new Policy(this);
            d0();
            return result;
        }

        public Builder mergeFrom(Policy other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof Policy ? mergeFrom((Policy) other) : (b1.a) super.K_2(other);
        }

        @Override
        public g.b.i.b.a A(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFrom(PARSER.e(input, extensionRegistry));
        }

        @Override
        public c1.a X1(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFrom(PARSER.e(input, extensionRegistry));
        }
    }
}
