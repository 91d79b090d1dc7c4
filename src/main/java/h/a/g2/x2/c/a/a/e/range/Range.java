package h.a.g2.x2.c.a.a.e.range;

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
 * MatchPattern's range case. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Range extends k0 implements e1 {

    private Range(k0.b<?> builder) {
        super(builder);
    }

    private Range() {
    }

    private Range(l_2 input) throws p0 {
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
        throw new UnsupportedOperationException("Range has no descriptor");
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
        return obj == this || obj instanceof Range && c_4.equals(((Range) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final Range DEFAULT_INSTANCE = new Range();

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Range> PARSER = new g.b.i.c<Range>() {
        @Override
        public Range e(l_2 input, b0 extensionRegistry) throws p0 {
            return new Range(input);
        }
    };

    public static j1<Range> parser() {
        return PARSER;
    }

    @Override
    public j1<Range> f() {
        return PARSER;
    }

    @Override
    public Range i() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RangeBuilder q() {
        return new RangeBuilder();
    }

    @Override
    public RangeBuilder c() {
        return new RangeBuilder().mergeFromRange(this);
    }

    @Override
    protected RangeBuilder c0(k0.c parent) {
        return new RangeBuilder(parent);
    }

    public static final class RangeBuilder extends k0.b<RangeBuilder> implements e1 {

        private RangeBuilder() {
        }

        private RangeBuilder(k0.c parent) {
            super(parent);
        }

        @Override
        protected k0.f_2 Y() {
            throw new UnsupportedOperationException("Range has no descriptor");
        }

        @Override
        public Range i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Range a() {
            return H();
        }

        @Override
        public Range H() {
            Range result = new Range(this);
            d0();
            return result;
        }

        public RangeBuilder mergeFromRange(Range other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof Range ? mergeFromRange((Range) other) : (b1.a) super.K_2(other);
        }

        @Override
        public g.b.i.b.a A(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromRange(PARSER.e(input, extensionRegistry));
        }

        @Override
        public c1.a X1(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromRange(PARSER.e(input, extensionRegistry));
        }
    }
}
