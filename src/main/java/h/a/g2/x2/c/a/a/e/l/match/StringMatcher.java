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
 * QueryParameterMatcher's string match. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class StringMatcher extends k0 implements e1 {

    private StringMatcher(k0.b<?> builder) {
        super(builder);
    }

    private StringMatcher() {
    }

    private StringMatcher(l_2 input) throws p0 {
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
        throw new UnsupportedOperationException("StringMatcher has no descriptor");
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
        return obj == this || obj instanceof StringMatcher && c_4.equals(((StringMatcher) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final StringMatcher DEFAULT_INSTANCE = new StringMatcher();

    public static StringMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<StringMatcher> PARSER = new g.b.i.c<StringMatcher>() {
        @Override
        public StringMatcher e(l_2 input, b0 extensionRegistry) throws p0 {
            return new StringMatcher(input);
        }
    };

    public static j1<StringMatcher> parser() {
        return PARSER;
    }

    @Override
    public j1<StringMatcher> f() {
        return PARSER;
    }

    @Override
    public StringMatcher i() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StringMatcherBuilder q() {
        return new StringMatcherBuilder();
    }

    @Override
    public StringMatcherBuilder c() {
        return new StringMatcherBuilder().mergeMatcher(this);
    }

    @Override
    protected StringMatcherBuilder c0(k0.c parent) {
        return new StringMatcherBuilder(parent);
    }

    public static final class StringMatcherBuilder extends k0.b<StringMatcherBuilder> implements e1 {

        private StringMatcherBuilder() {
        }

        private StringMatcherBuilder(k0.c parent) {
            super(parent);
        }

        @Override
        protected k0.f_2 Y() {
            throw new UnsupportedOperationException("StringMatcher has no descriptor");
        }

        @Override
        public StringMatcher i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public StringMatcher a() {
            return H();
        }

        @Override
        public StringMatcher H() {
            StringMatcher result = new StringMatcher(this);
            d0();
            return result;
        }

        public StringMatcherBuilder mergeMatcher(StringMatcher other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof StringMatcher ? mergeMatcher((StringMatcher) other) : (b1.a) super.K_2(other);
        }

        @Override
        public g.b.i.b.a A(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeMatcher(PARSER.e(input, extensionRegistry));
        }

        @Override
        public c1.a X1(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeMatcher(PARSER.e(input, extensionRegistry));
        }
    }
}
