package app.document.common;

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
 * A node in Document.Element's tags and children and ScopeConfig's targets and exclusions. Its fields are kept as unknown fields, so what is parsed is written back unchanged.
 */
public final class Node extends k0 implements e1 {

    private Node(k0.b<?> builder) {
        super(builder);
    }

    private Node() {
    }

    private Node(l_2 input) throws p0 {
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
        throw new UnsupportedOperationException("Node has no descriptor");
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
        return obj == this || obj instanceof Node && c_4.equals(((Node) obj).c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }

    private static final Node DEFAULT_INSTANCE = new Node();

    public static Node getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Node> PARSER = new g.b.i.c<Node>() {
        @Override
        public Node e(l_2 input, b0 extensionRegistry) throws p0 {
            return new Node(input);
        }
    };

    public static j1<Node> parser() {
        return PARSER;
    }

    @Override
    public j1<Node> f() {
        return PARSER;
    }

    @Override
    public Node i() {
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
            throw new UnsupportedOperationException("Node has no descriptor");
        }

        @Override
        public Node i() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Node a() {
            return H();
        }

        @Override
        public Node H() {
            Node result = new Node(this);
            d0();
            return result;
        }

        public Builder mergeFrom(Node other) {
            N(other.c_4);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            return other instanceof Node ? mergeFrom((Node) other) : (b1.a) super.K_2(other);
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
