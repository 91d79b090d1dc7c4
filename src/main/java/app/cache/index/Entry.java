package app.cache.index;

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
 * An entry, the value type of Profile2's entries map. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Entry extends k0 implements e1 {

    private Entry(k0.b<?> builder) {
        super(builder);
    }

    private Entry() {
    }

    private Entry(l_2 input) throws p0 {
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
        throw new UnsupportedOperationException("Entry has no descriptor");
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
        return obj == this || obj instanceof Entry && c_4.equals(((Entry) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final Entry DEFAULT_INSTANCE = new Entry();

    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Entry> PARSER = new g.b.i.c<Entry>() {
        @Override
        public Entry e(l_2 input, b0 extensionRegistry) throws p0 {
            return new Entry(input);
        }
    };

    public static j1<Entry> parser() {
        return PARSER;
    }

    @Override
    public j1<Entry> f() {
        return PARSER;
    }

    @Override
    public Entry i() {
        return DEFAULT_INSTANCE;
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
            throw new UnsupportedOperationException("Entry has no descriptor");
        }

        @Override
        public Entry i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Entry a() {
            return H();
        }

        @Override
        public Entry H() {
            Entry result = new Entry(this);
            d0();
            return result;
        }

        public Builder mergeFrom(Entry other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof Entry ? mergeFrom((Entry) other) : (b1.a) super.K_2(other);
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
