package h.a.g2.x2.c.a.a.e.l.match;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.k0;
import g.b.i.o0;
import g.b.i.o1;
import g.b.i.p0;
import g.b.i.p_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds one optional alternative: a OneOf in condition_ when conditionCase_ is 1, and nothing when
 * it is 0.
 */
public final class Condition
extends k0
implements e1 {
    private static final Condition defaultInstance = new Condition();
    private static final j1<Condition> PARSER = new g.b.i.c<Condition>() {
        @Override
        public Condition e(g.b.i.l_2 input, b0 extensionRegistry) throws p0 {
            return new Condition(input, extensionRegistry);
        }
    };
    /**
     * condition_ is cast to OneOf only when this is 1. Keep the two in step.
     */
    private int conditionCase_ = 0;
    private Object condition_;
    private byte memoizedIsInitialized = -1;

    private Condition(k0.b<?> builder) {
        super(builder);
    }

    private Condition() {
    }

    /**
     * Tag 10 is field 1, length-delimited (1 << 3 | 2). Tag 0, or h0 returning false, ends the
     * loop. Every other tag is passed to h0 together with unknownFields.
     */
    private Condition(g.b.i.l_2 input, b0 extensionRegistry) throws p0 {
        this();
        Objects.requireNonNull(extensionRegistry);
        d2.b unknownFields = d2.v();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.F();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // field 1 (one_of), merged into an already parsed value if present
                    OneOf.OneOfBuilder subBuilder = null;
                    if (this.conditionCase_ == 1) {
                        subBuilder = ((OneOf) this.condition_).c();
                    }
                    this.condition_ = input.w(OneOf.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromOneOf((OneOf) this.condition_);
                        this.condition_ = subBuilder.H();
                    }
                    this.conditionCase_ = 1;
                } else if (!this.h0(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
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
            this.X();
        }
    }

    public static final p_2.b getDescriptor() {
        return ConditionProto.conditionDescriptor;
    }

    public static j1<Condition> parser() {
        return PARSER;
    }

    public static Condition getDefaultInstance() {
        return defaultInstance;
    }

    public static ConditionBuilder newBuilder() {
        return defaultInstance.c();
    }

    /**
     * Merging the default instance as prototype leaves the builder empty, since mergeFromCondition
     * ignores it.
     */
    public static ConditionBuilder newBuilder(Condition prototype) {
        ConditionBuilder builder = defaultInstance.c();
        builder.mergeFromCondition(prototype);
        return builder;
    }

    @Override
    public ConditionBuilder q() {
        return newBuilder();
    }

    @Override
    protected ConditionBuilder c0(k0.c parent) {
        return new ConditionBuilder(parent);
    }

    @Override
    public ConditionBuilder c() {
        ConditionBuilder builder;
        // Only non-default instances need their contents merged into the new builder.
        if (this == defaultInstance) {
            builder = new ConditionBuilder();
        } else {
            builder = new ConditionBuilder();
            builder.mergeFromCondition(this);
        }
        return builder;
    }

    @Override
    protected k0.f_2 S() {
        k0.f_2 table = ConditionProto.conditionFieldAccessorTable;
        table.d(Condition.class, ConditionBuilder.class);
        return table;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Condition)) {
            return super.equals(o);
        }
        Condition other = (Condition) o;
        if (!getConditionCase().equals(other.getConditionCase())) {
            return false;
        }
        // The cases are equal at this point. When neither side holds a OneOf, only the unknown
        // fields decide.
        if (this.conditionCase_ != 1 || getOneOf().equals(other.getOneOf())) {
            return c_4.equals(other.c_4);
        }
        return false;
    }

    @Override
    public j1<Condition> f() {
        return PARSER;
    }

    @Override
    public final boolean g() {
        // There are no required fields to check. memoizedIsInitialized goes from -1 to 1 and is
        // never set to 0, so this always returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in a_4, with 0 meaning not computed. A hash of exactly 0 is
        // recomputed on every call.
        int hash = this.a_4;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        if (this.conditionCase_ == 1) {
            hash = (hash * 37 + 1) * 53 + getOneOf().hashCode();
        }
        return this.a_4 = hash * 29 + c_4.hashCode();
    }

    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        // The field is written only when set, and the unknown fields always follow. l() must count
        // the same parts.
        if (this.conditionCase_ == 1) {
            output.E0(1, (OneOf) this.condition_);
        }
        c_4.j(output);
    }

    @Override
    public int l() {
        // The size is cached in b_4, with -1 meaning not yet computed.
        int size = this.b_4;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.conditionCase_ == 1) {
            size += g.b.i.m_2.D(1, (OneOf) this.condition_);
        }
        return this.b_4 = size + c_4.l();
    }

    @Override
    public final d2 m() {
        return c_4;
    }

    @Override
    public Condition i() {
        return defaultInstance;
    }

    /**
     * conditionCase_ only holds 0 or 1, so this never returns null.
     */
    public ConditionCase getConditionCase() {
        return ConditionCase.forNumber(this.conditionCase_);
    }

    /**
     * Returns OneOf's default instance rather than null when nothing is set.
     */
    public OneOf getOneOf() {
        if (this.conditionCase_ == 1) {
            return (OneOf) this.condition_;
        }
        return OneOf.getDefaultInstance();
    }

    public static final class ConditionBuilder
    extends k0.b<ConditionBuilder>
    implements e1 {
        private int conditionCase_ = 0;
        private Object condition_;
        private o1<OneOf, OneOf.OneOfBuilder, Object> oneOfBuilder_;

        @Override
        protected k0.f_2 Y() {
            k0.f_2 table = ConditionProto.conditionFieldAccessorTable;
            table.d(Condition.class, ConditionBuilder.class);
            return table;
        }

        @Override
        public ConditionBuilder o(p_2.g_2 field, Object value) {
            return (ConditionBuilder)super.o(field, value);
        }

        @Override
        public final ConditionBuilder Z2(d2 unknownFields) {
            return (ConditionBuilder)super.Z2(unknownFields);
        }

        private ConditionBuilder() {
            this.maybeForceBuilderInitialization();
        }

        private ConditionBuilder(k0.c parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (k0.d_3) {
                // nothing to initialize eagerly
            }
        }

        @Override
        public final ConditionBuilder N(d2 unknownFields) {
            return (ConditionBuilder)super.N(unknownFields);
        }

        @Override
        public g.b.i.b.a A(g.b.i.l_2 input, b0 extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public c1.a X1(g.b.i.l_2 input, b0 extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 J_2(g.b.i.l_2 input, b0 extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 other) {
            this.mergeFrom(other);
            return this;
        }

        @Override
        public b1.a Z1(b1 other) {
            this.mergeFrom(other);
            return this;
        }

        @Override
        public ConditionBuilder L(p_2.g_2 field, Object value) {
            super.L(field, value);
            return this;
        }

        /**
         * On p0, the message obtained from the exception is still merged before the error
         * propagates. Fields read before the failure therefore remain in the builder.
         */
        public ConditionBuilder mergeFromStream(g.b.i.l_2 input, b0 extensionRegistry) throws IOException {
            Object parsedMessage = null;
            try {
                parsedMessage = (Condition)Condition.parser().e(input, extensionRegistry);
            }
            catch (p0 e) {
                parsedMessage = (Condition)e.a();
                throw e.n();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFromCondition((Condition)parsedMessage);
                }
            }
            return this;
        }

        public ConditionBuilder mergeFrom(b1 other) {
            if (other instanceof Condition) {
                return this.mergeFromCondition((Condition)other);
            }
            super.K_2(other);
            return this;
        }

        /**
         * The default instance is ignored completely. Any other condition that has no OneOf set
         * still contributes its unknown fields.
         */
        public ConditionBuilder mergeFromCondition(Condition other) {
            if (other == Condition.getDefaultInstance()) {
                return this;
            }
            switch (other.getConditionCase()) {
                case ONE_OF: {
                    this.setOneOf(other.getOneOf());
                    break;
                }
            }
            this.N(other.c_4);
            this.e0();
            return this;
        }

        /**
         * Value replaces whatever the condition held. conditionCase_ is set to 1 in every path.
         */
        public ConditionBuilder setOneOf(OneOf value) {
            if (this.oneOfBuilder_ == null) {
                this.condition_ = value;
                this.e0();
            } else {
                this.oneOfBuilder_.g(value);
            }
            this.conditionCase_ = 1;
            return this;
        }

        @Override
        public p_2.b y() {
            return ConditionProto.conditionDescriptor;
        }

        @Override
        public Condition i() {
            return Condition.getDefaultInstance();
        }

        /**
         * g() always returns true for Condition, so the check never throws.
         */
        @Override
        public Condition a() {
            Condition result = this.H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        /**
         * condition_ is copied only for case 1. With oneOfBuilder_ set, the value is taken from it
         * instead of condition_.
         */
        @Override
        public Condition H() {
            Condition result = new Condition(this);
            if (this.conditionCase_ == 1) {
                if (this.oneOfBuilder_ == null) {
                    result.condition_ = this.condition_;
                } else {
                    result.condition_ = this.oneOfBuilder_.b();
                }
            }
            result.conditionCase_ = this.conditionCase_;
            this.d0();
            return result;
        }

        @Override
        public ConditionBuilder clone() {
            return (ConditionBuilder)super.clone();
        }
    }

    /**
     * forNumber maps 0 and 1 to these constants and returns null for every other number.
     */
    public static enum ConditionCase implements o0.b
    {
        ONE_OF(1),
        MATCHPATTERN_NOT_SET(0);

        private final int value;

        private ConditionCase(int value) {
            this.value = value;
        }

        public static ConditionCase forNumber(int value) {
            switch (value) {
                case 0: {
                    return MATCHPATTERN_NOT_SET;
                }
                case 1: {
                    return ONE_OF;
                }
            }
            return null;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

}
