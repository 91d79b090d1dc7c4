package h.a.g2.x2.c.a.a.e.l.match;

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
 * Condition's one_of case. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class OneOf extends k0 implements e1 {

    private OneOf(k0.b<?> builder) {
        super(builder);
    }

    private OneOf() {
    }

    private OneOf(l_2 input) throws p0 {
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
        throw new UnsupportedOperationException("OneOf has no descriptor");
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
        return obj == this || obj instanceof OneOf && c_4.equals(((OneOf) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final OneOf DEFAULT_INSTANCE = new OneOf();

    public static OneOf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<OneOf> PARSER = new g.b.i.c<OneOf>() {
        @Override
        public OneOf e(l_2 input, b0 extensionRegistry) throws p0 {
            return new OneOf(input);
        }
    };

    public static j1<OneOf> parser() {
        return PARSER;
    }

    @Override
    public j1<OneOf> f() {
        return PARSER;
    }

    @Override
    public OneOf i() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public OneOfBuilder q() {
        return new OneOfBuilder();
    }

    @Override
    public OneOfBuilder c() {
        return new OneOfBuilder().mergeFromOneOf(this);
    }

    @Override
    protected OneOfBuilder c0(k0.c parent) {
        return new OneOfBuilder(parent);
    }

    public static final class OneOfBuilder extends k0.b<OneOfBuilder> implements e1 {

        private OneOfBuilder() {
        }

        private OneOfBuilder(k0.c parent) {
            super(parent);
        }

        @Override
        protected k0.f_2 Y() {
            throw new UnsupportedOperationException("OneOf has no descriptor");
        }

        @Override
        public OneOf i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public OneOf a() {
            return H();
        }

        @Override
        public OneOf H() {
            OneOf result = new OneOf(this);
            d0();
            return result;
        }

        public OneOfBuilder mergeFromOneOf(OneOf other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof OneOf ? mergeFromOneOf((OneOf) other) : (b1.a) super.K_2(other);
        }

        @Override
        public g.b.i.b.a A(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromOneOf(PARSER.e(input, extensionRegistry));
        }

        @Override
        public c1.a X1(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromOneOf(PARSER.e(input, extensionRegistry));
        }
    }
}
