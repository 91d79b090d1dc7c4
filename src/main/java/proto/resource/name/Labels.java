package proto.resource.name;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j2;
import g.b.i.k0;
import g.b.i.l_2;
import g.b.i.m_2;
import g.b.i.p0;
import g.b.i.p_2;
import g.b.i.w0;
import g.b.i.y0;

import java.io.IOException;
import java.util.Map;

public final class Labels extends k0 implements e1 {

    private Labels(k0.b<?> builder) {
        super(builder);
    }

    private Labels() {
    }

    public static final p_2.b
    getDescriptor() {
        return LabelsOuterClass.descriptor;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected y0 U(
            int number) {
        switch (number) {
            case 1:
                return internalGetLabels();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected k0.f_2
    S() {
        k0.f_2 table = LabelsOuterClass.internalFieldAccessorTable;
        table.d(
                proto.resource.name.Labels.class, proto.resource.name.Labels.Builder.class);
        return table;
    }


    private static final class LabelsDefaultEntryHolder {
        static final w0<
                String, String> defaultEntry =
                w0
                        .K(
                                LabelsOuterClass.labelsEntryDescriptor,
                                j2.b.STRING,
                                "",
                                j2.b.STRING,
                                "");
    }

    private y0<
            String, String> labels;

    private y0<
            String, String>
    internalGetLabels() {
        if (labels == null) {
            return y0.g(
                    LabelsDefaultEntryHolder.defaultEntry);
        }
        return labels;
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
        k0
                .m0(
                        output,
                        internalGetLabels(),
                        LabelsDefaultEntryHolder.defaultEntry,
                        1);
        c_4.j(output);
    }

    @Override
    public int l() {
        int size = b_4;
        if (size != -1) return size;

        size = 0;
        for (
                Map.Entry<String, String> entry
                : internalGetLabels().i().entrySet()) {
            w0.b<String, String> entryBuilder = LabelsDefaultEntryHolder.defaultEntry.q();
            entryBuilder.Z(entry.getKey());
            entryBuilder.b0(entry.getValue());
            size += m_2
                    .D(1, entryBuilder.a());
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
        if (!(obj instanceof proto.resource.name.Labels)) {
            return super.equals(obj);
        }
        proto.resource.name.Labels other = (proto.resource.name.Labels) obj;

        if (!internalGetLabels().equals(
                other.internalGetLabels())) {
            return false;
        }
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
        if (!internalGetLabels().i().isEmpty()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + internalGetLabels().hashCode();
        }
        hash = (29 * hash) + c_4.hashCode();
        a_4 = hash;
        return hash;
    }

    public static final class Builder extends
            k0.b<
                    proto.resource.name.Labels.Builder> implements
            e1 {
        @SuppressWarnings({"rawtypes"})
        @Override
        protected y0 Z(
                int number) {
            switch (number) {
                case 1:
                    return internalGetLabels();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected y0 a0(
                int number) {
            switch (number) {
                case 1:
                    return internalGetMutableLabels();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected k0.f_2
        Y() {
            k0.f_2 table = LabelsOuterClass.internalFieldAccessorTable;
            table.d(
                    proto.resource.name.Labels.class, proto.resource.name.Labels.Builder.class);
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
            if (proto.resource.name.Labels.d_3) {
            }
        }

        @Override
        public p_2.b
        y() {
            return proto.resource.name.LabelsOuterClass.descriptor;
        }

        @Override
        public proto.resource.name.Labels i() {
            return proto.resource.name.Labels.getDefaultInstance();
        }

        @Override
        public proto.resource.name.Labels a() {
            proto.resource.name.Labels result = H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        @Override
        public proto.resource.name.Labels H() {
            proto.resource.name.Labels result = new proto.resource.name.Labels(this);
            result.labels = internalGetLabels();
            result.labels.n();
            d0();
            return result;
        }

        @Override
        public Builder clone() {
            return (proto.resource.name.Labels.Builder) super.clone();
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
            if (other instanceof proto.resource.name.Labels) {
                return mergeFrom((proto.resource.name.Labels) other);
            } else {
                super.K_2(other);
                return this;
            }
        }

        public Builder mergeFrom(proto.resource.name.Labels other) {
            if (other == proto.resource.name.Labels.getDefaultInstance()) return this;
            internalGetMutableLabels().o(
                    other.internalGetLabels());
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
            proto.resource.name.Labels parsedMessage = null;
            try {
                parsedMessage = proto.resource.name.Labels.PARSER.e(input, extensionRegistry);
            } catch (p0 e) {
                // keep whatever was read before the failure
                parsedMessage = (proto.resource.name.Labels) e.a();
                throw e.n();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        private y0<
                String, String> labels;

        private y0<
                String, String>
        internalGetLabels() {
            if (labels == null) {
                return y0.g(
                        LabelsDefaultEntryHolder.defaultEntry);
            }
            return labels;
        }

        private y0<
                String, String>
        internalGetMutableLabels() {
            e0();
            if (labels == null) {
                labels = y0.p(
                        LabelsDefaultEntryHolder.defaultEntry);
            }
            if (!labels.m()) {
                labels = labels.f();
            }
            return labels;
        }

        @Override
        public final Builder N(
                final d2 unknownFields) {
            return (proto.resource.name.Labels.Builder) super.N(unknownFields);
        }

        @Override
        public final Builder Z2(
                final d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }
    }

    private static final proto.resource.name.Labels DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new proto.resource.name.Labels();
    }

    public static proto.resource.name.Labels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<Labels>
            PARSER = new g.b.i.c<Labels>() {
        @Override
        public proto.resource.name.Labels e(
                l_2 input,
                b0 extensionRegistry)
                throws p0 {
            return new proto.resource.name.Labels(input, extensionRegistry);
        }
    };

    @Override
    public j1<proto.resource.name.Labels> f() {
        return PARSER;
    }

    @Override
    public proto.resource.name.Labels i() {
        return DEFAULT_INSTANCE;
    }

    public static proto.resource.name.Labels.Builder
    newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public proto.resource.name.Labels.Builder q() {
        return newBuilder();
    }

    @Override
    public Builder c() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected proto.resource.name.Labels.Builder
    c0(
            k0.c parent) {
        proto.resource.name.Labels.Builder builder = new proto.resource.name.Labels.Builder(parent);
        return builder;
    }

    private Labels(
            l_2 input,
            b0 extensionRegistry)
            throws p0 {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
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
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            labels = y0.p(
                                    LabelsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        w0
                                <String, String>
                                labels__ = input.w(
                                LabelsDefaultEntryHolder.defaultEntry.f(),
                                extensionRegistry);
                        labels.l().put(
                                labels__.F(), labels__.G());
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
