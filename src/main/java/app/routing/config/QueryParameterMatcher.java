package app.routing.config;

import h.a.g2.x2.c.a.a.e.l.match.StringMatcher;
import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j_2;
import g.b.i.k0;
import g.b.i.l_2;
import g.b.i.m_2;
import g.b.i.o0;
import g.b.i.o1;
import g.b.i.p0;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds a query parameter name plus a oneof match specifier: a string matcher (field 5) or a
 * present flag (field 6). At most one is set, and matchSpecifierCase_ records which one, with 0
 * meaning neither.
 */
public final class QueryParameterMatcher extends k0 implements e1 {

    public enum MatchSpecifierCase implements o0.b {
        STRING_MATCH(5),
        PRESENT_MATCH(6),
        QUERYPARAMETERMATCHSPECIFIER_NOT_SET(0);

        private final int number;

        MatchSpecifierCase(int number) {
            this.number = number;
        }

        /**
         * Values other than 0, 5 and 6 yield null. Every case value stored in this class is one of
         * those three, so getMatchSpecifierCase never returns null.
         */
        public static QueryParameterMatcher.MatchSpecifierCase forNumber(int value) {
            if (value != 0) {
                if (value != 5) {
                    if (value != 6) {
                        return null;
                    }
                    return PRESENT_MATCH;
                }
                return STRING_MATCH;
            }
            return QUERYPARAMETERMATCHSPECIFIER_NOT_SET;
        }

        @Override
        public int getNumber() {
            return this.number;
        }
    }

    private QueryParameterMatcher(k0.b<?> builder) {
        super(builder);
        this.matchSpecifierCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    private QueryParameterMatcher() {
        this.matchSpecifierCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.name_ = "";
    }

    private QueryParameterMatcher(l_2 input, b0 extensionRegistry) throws p0 {
        this();
        Objects.requireNonNull(extensionRegistry);
        d2.b unknownFields = d2.v();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tags combine field number and wire type as (field << 3) | type: 10 is field
                    // 1 length-delimited, 42 is field 5 length-delimited, and 48 is field 6
                    // varint. Tag 0 marks the end of input.
                    int tag = input.F();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.name_ = input.E();
                        } else if (tag == 42) {
                            // merge with a string matcher already read for this oneof
                            StringMatcher.StringMatcherBuilder subBuilder = null;
                            // If field 5 appears more than once, later matchers merge into the
                            // earlier one instead of replacing it.
                            if (this.matchSpecifierCase_ == 5) {
                                subBuilder = ((StringMatcher) this.matchSpecifier_).c();
                            }
                            c1 value = (c1) input.w(StringMatcher.parser(), extensionRegistry);
                            this.matchSpecifier_ = value;
                            if (subBuilder != null) {
                                subBuilder.mergeMatcher((StringMatcher) value);
                                this.matchSpecifier_ = subBuilder.H();
                            }
                            this.matchSpecifierCase_ = 5;
                        } else if (tag != 48) {
                            if (!h0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // The present flag replaces any string matcher read earlier, because
                            // both share the oneof slot.
                            this.matchSpecifier_ = input.m();
                            this.matchSpecifierCase_ = 6;
                        }
                    } else {
                        done = true;
                    }
                } catch (p0 e) {
                    // The partly read message goes out with the exception, so mergeFromStream can
                    // still merge what was read before the failure.
                    e.k(this);
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped so callers only need to handle one parse
                    // exception type.
                    p0 invalidProtoBufferException = new p0(e2);
                    invalidProtoBufferException.k(this);
                    throw invalidProtoBufferException;
                }
            } catch (Throwable th) {
                // Unknown fields are finished on the failure path too, so the partial message is
                // complete apart from the bad field.
                this.c_4 = unknownFields.a();
                X();
                throw th;
            }
        }
        this.c_4 = unknownFields.a();
        X();
    }

    public static final g.b.i.p_2.b getDescriptor() {
        return PluginProto.queryParameterMatcherDescriptor;
    }

    @Override
    protected k0.f_2 S() {
        k0.f_2 table = PluginProto.queryParameterMatcherFieldAccessorTable;
        table.d(QueryParameterMatcher.class, QueryParameterMatcher.Builder.class);
        return table;
    }

    public QueryParameterMatcher.MatchSpecifierCase getMatchSpecifierCase() {
        return QueryParameterMatcher.MatchSpecifierCase.forNumber(this.matchSpecifierCase_);
    }

    public String getName() {
        // name_ may hold something other than a String after parsing. It is converted on first
        // read and the String is stored back, so later reads skip the conversion.
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((j_2) ref).U();
        this.name_ = s;
        return s;
    }

    public boolean getPresentMatch() {
        // If the oneof holds a string matcher or nothing, this returns false rather than failing.
        if (this.matchSpecifierCase_ == 6) {
            return ((Boolean) this.matchSpecifier_).booleanValue();
        }
        return false;
    }

    public StringMatcher getStringMatch() {
        // Returns the default matcher, not null, when field 5 is not the active case.
        if (this.matchSpecifierCase_ == 5) {
            return (StringMatcher) this.matchSpecifier_;
        }
        return StringMatcher.getDefaultInstance();
    }

    @Override
    public final boolean g() {
        // No field here is required, so the check always ends true. The answer is kept in
        // memoizedIsInitialized after the first call.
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
    public void j(m_2 output) throws IOException {
        // Fields are written in ascending field number, then unknown fields. l() must count
        // exactly these same fields or the declared size will be wrong.
        if (!k0.W(this.name_)) {
            k0.n0(output, 1, this.name_);
        }
        if (this.matchSpecifierCase_ == 5) {
            output.E0(5, (StringMatcher) this.matchSpecifier_);
        }
        if (this.matchSpecifierCase_ == 6) {
            output.i0(6, ((Boolean) this.matchSpecifier_).booleanValue());
        }
        this.c_4.j(output);
    }

    @Override
    public int l() {
        int size = this.b_4;
        // A stored size other than -1 is returned as is. Otherwise the size is computed once and
        // stored.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!k0.W(this.name_)) {
            size2 = 0 + k0.E(1, this.name_);
        }
        if (this.matchSpecifierCase_ == 5) {
            size2 += m_2.D(5, (StringMatcher) this.matchSpecifier_);
        }
        if (this.matchSpecifierCase_ == 6) {
            size2 += m_2.d(6, ((Boolean) this.matchSpecifier_).booleanValue());
        }
        int size3 = size2 + this.c_4.l();
        this.b_4 = size3;
        return size3;
    }

    @Override
    public final d2 m() {
        return this.c_4;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QueryParameterMatcher)) {
            // Objects of other types are passed to the superclass comparison.
            return super.equals(obj);
        }
        QueryParameterMatcher other = (QueryParameterMatcher) obj;
        if (!getName().equals(other.getName()) || !getMatchSpecifierCase().equals(other.getMatchSpecifierCase())) {
            return false;
        }
        // Only the active oneof value is compared. The case equality above ensures both sides hold
        // the same kind of value.
        int i = this.matchSpecifierCase_;
        if (i != 5) {
            if (i == 6 && getPresentMatch() != other.getPresentMatch()) {
                return false;
            }
        } else if (!getStringMatch().equals(other.getStringMatch())) {
            return false;
        }
        if (this.c_4.equals(other.c_4)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;

        // A stored hash of 0 counts as not yet computed, so a hash that really is 0 is recomputed
        // on every call.
        int i = this.a_4;
        if (i != 0) {
            return i;
        }
        // 779 is 19 * 41. Each present field then adds (hash * 37 + field number) * 53 + value
        // hash, and unknown fields are folded in with 29 at the end.
        int hash2 = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getName().hashCode();
        int i2 = this.matchSpecifierCase_;
        if (i2 != 5) {
            if (i2 == 6) {
                hash = (((hash2 * 37) + 6) * 53) + o0.d(getPresentMatch());
                hash2 = hash;
            }
        } else {
            hash = (((hash2 * 37) + 5) * 53) + getStringMatch().hashCode();
            hash2 = hash;
        }
        int hash3 = (hash2 * 29) + this.c_4.hashCode();
        this.a_4 = hash3;
        return hash3;
    }

    public static j1<QueryParameterMatcher> parser() {
        return PARSER;
    }

    @Override
    public j1<QueryParameterMatcher> f() {
        return PARSER;
    }

    @Override
    public QueryParameterMatcher.Builder c() {
        // The default instance has nothing to copy, so it gets an empty builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new QueryParameterMatcher.Builder();
        }
        QueryParameterMatcher.Builder builder = new QueryParameterMatcher.Builder();
        builder.mergeMatcher(this);
        return builder;
    }

    public static QueryParameterMatcher.Builder newBuilder() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public QueryParameterMatcher.Builder q() {
        return newBuilder();
    }

    @Override
    protected QueryParameterMatcher.Builder c0(k0.c parent) {
        return new QueryParameterMatcher.Builder(parent);
    }

    public static QueryParameterMatcher getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final j1<QueryParameterMatcher> PARSER = new g.b.i.c<QueryParameterMatcher>() {
        @Override
        public QueryParameterMatcher e(l_2 input, b0 extensionRegistry) throws p0 {
            return new QueryParameterMatcher(input, extensionRegistry);
        }
    };
    private volatile Object name_;

    @Override
    public QueryParameterMatcher i() {
        return DEFAULT_INSTANCE;
    }

    private static final QueryParameterMatcher DEFAULT_INSTANCE = new QueryParameterMatcher();
    private int matchSpecifierCase_;
    private Object matchSpecifier_;
    private byte memoizedIsInitialized;


    public static final class Builder extends k0.b implements e1 {
        private int matchSpecifierCase_ = 0;

        private Object matchSpecifier_;

        private Object name_ = "";

        private o1<StringMatcher, StringMatcher.StringMatcherBuilder, Object> stringMatchBuilder;

        @Override
        public g.b.i.p_2.b y() {
            return PluginProto.queryParameterMatcherDescriptor;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        @Override
        protected k0.f_2 Y() {
            k0.f_2 table = PluginProto.queryParameterMatcherFieldAccessorTable;
            table.d(QueryParameterMatcher.class, QueryParameterMatcher.Builder.class);
            return table;
        }

        private void maybeForceBuilderInitialization() {
            // there are no nested field builders to create eagerly
            if (k0.d_3) {
            }
        }

        @Override
        public QueryParameterMatcher.Builder L(g.b.i.p_2.g_2 field, Object value) {
            super.L(field, value);
            return this;
        }

        @Override
        public final QueryParameterMatcher.Builder N(d2 unknownFields) {
            return (QueryParameterMatcher.Builder) super.N(unknownFields);
        }

        @Override
        public QueryParameterMatcher.Builder o(g.b.i.p_2.g_2 field, Object value) {
            super.o(field, value);
            return this;
        }

        @Override
        public final QueryParameterMatcher.Builder Z2(d2 unknownFields) {
            super.Z2(unknownFields);
            return this;
        }

        @Override
        public QueryParameterMatcher i() {
            return QueryParameterMatcher.getDefaultInstance();
        }

        @Override
        public QueryParameterMatcher a() {
            QueryParameterMatcher result = H();
            if (result.g()) {
                return result;
            }
            throw g.b.i.a.a_2.O(result);
        }

        @Override
        public QueryParameterMatcher H() {
            // Only the active oneof value is copied. If a nested builder for the string matcher
            // exists, its built result is used instead of matchSpecifier_.
            QueryParameterMatcher result = new QueryParameterMatcher(this);
            result.name_ = this.name_;
            if (this.matchSpecifierCase_ == 5) {
                o1<StringMatcher, StringMatcher.StringMatcherBuilder, Object> matchBuilder = this.stringMatchBuilder;
                if (matchBuilder == null) {
                    result.matchSpecifier_ = this.matchSpecifier_;
                } else {
                    result.matchSpecifier_ = matchBuilder.b();
                }
            }
            if (this.matchSpecifierCase_ == 6) {
                result.matchSpecifier_ = this.matchSpecifier_;
            }
            result.matchSpecifierCase_ = this.matchSpecifierCase_;
            d0();
            return result;
        }

        @Override
        public QueryParameterMatcher.Builder clone() {
            return (QueryParameterMatcher.Builder) super.clone();
        }

        public QueryParameterMatcher.Builder setPresentMatch(boolean value) {
            this.matchSpecifierCase_ = 6;
            this.matchSpecifier_ = Boolean.valueOf(value);
            e0();
            return this;
        }

        public QueryParameterMatcher.Builder setStringMatch(StringMatcher value) {
            o1<StringMatcher, StringMatcher.StringMatcherBuilder, Object> matchBuilder = this.stringMatchBuilder;
            if (matchBuilder == null) {
                this.matchSpecifier_ = value;
                e0();
            } else {
                this.stringMatchBuilder.g(value);
            }
            this.matchSpecifierCase_ = 5;
            return this;
        }

        public QueryParameterMatcher.Builder mergeMatcher(QueryParameterMatcher other) {
            // Merging the default instance changes nothing.
            if (other == QueryParameterMatcher.getDefaultInstance()) {
                return this;
            }
            // An empty name never overwrites a name already set.
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                e0();
            }
            // The other message's active case wins. A string matcher merges into an existing one,
            // while a present flag replaces whatever was there.
            switch (other.getMatchSpecifierCase()) {
                case STRING_MATCH:
                    setStringMatch(other.getStringMatch());
                    break;
                case PRESENT_MATCH:
                    setPresentMatch(other.getPresentMatch());
                    break;
                default:
                    break;
            }
            N(other.c_4);
            e0();
            return this;
        }

        public QueryParameterMatcher.Builder mergeFromStream(l_2 input, b0 extensionRegistry) throws IOException {
            QueryParameterMatcher parsedMessage = null;
            try {
                // Even when parsing fails, the finally block merges whatever was read before the
                // failure, and then the failure propagates.
                parsedMessage = (QueryParameterMatcher) QueryParameterMatcher.PARSER.e(input, extensionRegistry);
            } catch (p0 e) {
                parsedMessage = (QueryParameterMatcher) e.a();
                throw e.n();
            } finally {
                if (parsedMessage != null) {
                    mergeMatcher(parsedMessage);
                }
            }
            return this;
        }

        public QueryParameterMatcher.Builder mergeFromGeneric(b1 other) {
            // Other message types are handed to the superclass merge.
            if (other instanceof QueryParameterMatcher) {
                return mergeMatcher((QueryParameterMatcher) other);
            }
            super.K_2(other);
            return this;
        }

        @Override
        public g.b.i.a.a_2 K_2(b1 other) {
            return mergeFromGeneric(other);
        }

        @Override
        public b1.a Z1(b1 other) {
            return mergeFromGeneric(other);
        }

        @Override
        public g.b.i.a.a_2 J_2(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public g.b.i.b.a A(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public c1.a X1(l_2 input, b0 extensionRegistry) throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        private Builder(k0.c parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
    }
}
