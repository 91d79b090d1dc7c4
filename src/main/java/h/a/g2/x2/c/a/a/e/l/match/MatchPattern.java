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
import h.a.g2.x2.c.a.a.e.range.Range;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds at most one of two alternatives in match_. It holds a Range when matchCase_ is 1, a Double
 * when it is 2, and nothing usable when it is 0.
 */
public final class MatchPattern
extends k0
implements e1 {
    private static final MatchPattern defaultInstance = new MatchPattern();
    private static final j1<MatchPattern> PARSER = new g.b.i.c<MatchPattern>() {
        @Override
        public MatchPattern e(g.b.i.l_2 input, b0 extensionRegistry) throws p0 {
            return new MatchPattern(input, extensionRegistry);
        }
    };
    /**
     * matchCase_ decides the runtime type of match_, and every cast of match_ in this file is
     * guarded by it. Change the two together.
     */
    private int matchCase_ = 0;
    private Object match_;
    private byte memoizedIsInitialized = -1;

    private MatchPattern(k0.b<?> builder) {
        super(builder);
    }

    private MatchPattern() {
    }

    /**
     * Reads tags until tag 0 or until h0 returns false. A tag is field number << 3 | wire type, so
     * 10 is 1 << 3 | 2 (length-delimited) and 17 is 2 << 3 | 1 (64-bit). Every other tag goes to
     * h0 with unknownFields.
     */
    private MatchPattern(g.b.i.l_2 input, b0 extensionRegistry) throws p0 {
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
                    // field 1 (range), merged into an already parsed range if present
                    Range.RangeBuilder subBuilder = null;
                    // The merge only happens when a range is already held. A range that follows an
                    // exact value replaces it, so whichever field comes last sets the case.
                    if (this.matchCase_ == 1) {
                        subBuilder = ((Range) this.match_).c();
                    }
                    this.match_ = input.w(Range.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFromRange((Range) this.match_);
                        this.match_ = subBuilder.H();
                    }
                    this.matchCase_ = 1;
                } else if (tag == 17) {
                    // field 2 (exact), a 64-bit double
                    this.match_ = input.o();
                    // An exact value replaces whatever was held before, including a range read
                    // earlier.
                    this.matchCase_ = 2;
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
        return MatchPatternProto.matchPatternDescriptor;
    }

    /**
     * Starts from an empty builder and merges the prototype into it. Passing the default instance
     * leaves the builder empty, because mergeFromPattern returns early for it.
     */
    public static MatchPatternBuilder newBuilder(MatchPattern prototype) {
        MatchPatternBuilder builder = defaultInstance.c();
        builder.mergeFromPattern(prototype);
        return builder;
    }

    public static j1<MatchPattern> parser() {
        return PARSER;
    }

    public static MatchPattern getDefaultInstance() {
        return defaultInstance;
    }

    public static MatchPatternBuilder newBuilder() {
        return defaultInstance.c();
    }

    @Override
    public MatchPatternBuilder q() {
        return newBuilder();
    }

    @Override
    protected MatchPatternBuilder c0(k0.c parent) {
        return new MatchPatternBuilder(parent);
    }

    @Override
    public MatchPatternBuilder c() {
        MatchPatternBuilder builder;
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == defaultInstance) {
            builder = new MatchPatternBuilder();
        } else {
            builder = new MatchPatternBuilder();
            builder.mergeFromPattern(this);
        }
        return builder;
    }

    @Override
    protected k0.f_2 S() {
        k0.f_2 table = MatchPatternProto.matchPatternFieldAccessorTable;
        table.d(MatchPattern.class, MatchPatternBuilder.class);
        return table;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MatchPattern)) {
            return super.equals(o);
        }
        MatchPattern other = (MatchPattern) o;
        if (!getMatchCase().equals(other.getMatchCase())) {
            return false;
        }
        // The cases are already known to be equal here. Exact values are compared by bit pattern,
        // so NaN equals NaN and 0.0 differs from -0.0. hashCode uses the same bits, which keeps
        // the two consistent.
        int matchCase = this.matchCase_;
        if (matchCase != 1) {
            if (matchCase == 2 && Double.doubleToLongBits(getExact()) != Double.doubleToLongBits(other.getExact())) {
                return false;
            }
        } else if (!getRange().equals(other.getRange())) {
            return false;
        }
        return c_4.equals(other.c_4);
    }

    @Override
    public j1<MatchPattern> f() {
        return PARSER;
    }

    @Override
    public final boolean g() {
        // memoizedIsInitialized starts at -1 and is only ever set to 1, so this always returns
        // true.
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
        // The hash is cached in a_4, with 0 meaning not yet computed. A hash that works out to
        // exactly 0 is therefore recomputed on every call.
        int hash = this.a_4;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + getDescriptor().hashCode();
        int matchCase = this.matchCase_;
        if (matchCase != 1) {
            if (matchCase == 2) {
                hash = (hash * 37 + 2) * 53 + o0.i(Double.doubleToLongBits(getExact()));
            }
        } else {
            hash = (hash * 37 + 1) * 53 + getRange().hashCode();
        }
        return this.a_4 = hash * 29 + c_4.hashCode();
    }

    @Override
    public void j(g.b.i.m_2 output) throws IOException {
        // Only the active alternative is written, followed by the unknown fields. l() must add up
        // exactly these same parts.
        if (this.matchCase_ == 1) {
            output.E0(1, (Range) this.match_);
        }
        if (this.matchCase_ == 2) {
            output.o0(2, (Double) this.match_);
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
        if (this.matchCase_ == 1) {
            size += g.b.i.m_2.D(1, (Range) this.match_);
        }
        if (this.matchCase_ == 2) {
            size += g.b.i.m_2.i(2, ((Double) this.match_).doubleValue());
        }
        return this.b_4 = size + c_4.l();
    }

    @Override
    public final d2 m() {
        return c_4;
    }

    @Override
    public MatchPattern i() {
        return defaultInstance;
    }

    /**
     * Returns 0.0 when the case is not EXACT, so a stored 0.0 and an unset value look alike here.
     * Use getMatchCase to tell them apart.
     */
    public double getExact() {
        if (this.matchCase_ == 2) {
            return (Double) this.match_;
        }
        return 0.0;
    }

    /**
     * matchCase_ only ever holds 0, 1 or 2, so forNumber never returns null here.
     */
    public MatchCase getMatchCase() {
        return MatchCase.forNumber(this.matchCase_);
    }

    /**
     * Never returns null. Range's default instance stands for an unset range.
     */
    public Range getRange() {
        if (this.matchCase_ == 1) {
            return (Range) this.match_;
        }
        return Range.getDefaultInstance();
    }

    public static final class MatchPatternBuilder
    extends k0.b<MatchPatternBuilder>
    implements e1 {
        private int matchCase_ = 0;
        private Object match_;
        /**
         * While rangeBuilder_ is null, the range lives directly in match_. Otherwise rangeBuilder_
         * holds it, and H() takes it from there.
         */
        private o1<Range, Range.RangeBuilder, Object> rangeBuilder_;

        @Override
        protected k0.f_2 Y() {
            k0.f_2 table = MatchPatternProto.matchPatternFieldAccessorTable;
            table.d(MatchPattern.class, MatchPatternBuilder.class);
            return table;
        }

        @Override
        public MatchPatternBuilder o(p_2.g_2 field, Object value) {
            return (MatchPatternBuilder)super.o(field, value);
        }

        @Override
        public final MatchPatternBuilder Z2(d2 unknownFields) {
            return (MatchPatternBuilder)super.Z2(unknownFields);
        }

        private MatchPatternBuilder() {
            this.maybeForceBuilderInitialization();
        }

        private MatchPatternBuilder(k0.c parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (k0.d_3) {
                // nothing to initialize eagerly
            }
        }

        @Override
        public final MatchPatternBuilder N(d2 unknownFields) {
            return (MatchPatternBuilder)super.N(unknownFields);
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
        public MatchPatternBuilder L(p_2.g_2 field, Object value) {
            super.L(field, value);
            return this;
        }

        /**
         * On p0, the message obtained from the exception is still merged in the finally block.
         * Fields read before the error therefore stay in this builder, and an exception still
         * propagates.
         */
        public MatchPatternBuilder mergeFromStream(g.b.i.l_2 input, b0 extensionRegistry) throws IOException {
            Object parsedMessage = null;
            try {
                parsedMessage = (MatchPattern)MatchPattern.parser().e(input, extensionRegistry);
            }
            catch (p0 e) {
                parsedMessage = (MatchPattern)e.a();
                throw e.n();
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFromPattern((MatchPattern)parsedMessage);
                }
            }
            return this;
        }

        public MatchPatternBuilder mergeFrom(b1 other) {
            if (other instanceof MatchPattern) {
                return this.mergeFromPattern((MatchPattern)other);
            }
            super.K_2(other);
            return this;
        }

        /**
         * The default instance is skipped entirely. A RANGE goes through setRange and so merges,
         * an EXACT overwrites, and a not-set pattern keeps the current case while its unknown
         * fields are still merged.
         */
        public MatchPatternBuilder mergeFromPattern(MatchPattern other) {
            if (other == MatchPattern.getDefaultInstance()) {
                return this;
            }
            switch (other.getMatchCase()) {
                case RANGE: {
                    this.setRange(other.getRange());
                    break;
                }
                case EXACT: {
                    this.setExact(other.getExact());
                    break;
                }
            }
            this.N(other.c_4);
            this.e0();
            return this;
        }

        /**
         * Value replaces whatever match_ held, a range or an exact value. Either way,
         * matchCase_ ends up as 1.
         */
        public MatchPatternBuilder setRange(Range value) {
            if (this.rangeBuilder_ == null) {
                this.match_ = value;
                this.e0();
            } else {
                this.rangeBuilder_.g(value);
            }
            this.matchCase_ = 1;
            return this;
        }

        /**
         * Discards any held range, whatever it contained.
         */
        public MatchPatternBuilder setExact(double value) {
            this.matchCase_ = 2;
            this.match_ = value;
            this.e0();
            return this;
        }

        @Override
        public p_2.b y() {
            return MatchPatternProto.matchPatternDescriptor;
        }

        @Override
        public MatchPattern i() {
            return MatchPattern.getDefaultInstance();
        }

        /**
         * g() always passes for this type, so this never throws.
         */
        @Override
        public MatchPattern a() {
            MatchPattern result = this.H();
            if (!result.g()) {
                throw g.b.i.a.a_2.O(result);
            }
            return result;
        }

        /**
         * Only the active alternative is copied. For case 0, result.match_ stays null, which the
         * getters never read because they check matchCase_ first.
         */
        @Override
        public MatchPattern H() {
            MatchPattern result = new MatchPattern(this);
            if (this.matchCase_ == 1) {
                if (this.rangeBuilder_ == null) {
                    result.match_ = this.match_;
                } else {
                    result.match_ = this.rangeBuilder_.b();
                }
            }
            if (this.matchCase_ == 2) {
                result.match_ = this.match_;
            }
            result.matchCase_ = this.matchCase_;
            this.d0();
            return result;
        }

        @Override
        public MatchPatternBuilder clone() {
            return (MatchPatternBuilder)super.clone();
        }
    }

    /**
     * These numbers are the values matchCase_ can hold. forNumber returns null for any other
     * number.
     */
    public static enum MatchCase implements o0.b
    {
        RANGE(1),
        EXACT(2),
        MATCHPATTERN_NOT_SET(0);

        private final int value;

        private MatchCase(int value) {
            this.value = value;
        }

        public static MatchCase forNumber(int value) {
            switch (value) {
                case 0: {
                    return MATCHPATTERN_NOT_SET;
                }
                case 1: {
                    return RANGE;
                }
                case 2: {
                    return EXACT;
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
