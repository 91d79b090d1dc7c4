package app.transport.proto;

import g.b.i.d2;
import g.b.i.o1;
import g.b.i.z1;

import java.io.IOException;

public final class RequestFilterRule extends
    g.b.i.k0 implements
    g.b.i.e1 {

  private g.b.i.s pattern;

  private byte memoizedIsInitialized = -1;

  public static final g.b.i.p_2.b
      getDescriptor() {
    return RequestFilterProto.messageDescriptor;
  }

  public static RequestFilterRule.Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }
  public static RequestFilterRule.Builder newBuilderFrom(
      RequestFilterRule src) {
    RequestFilterRule.Builder builder = DEFAULT_INSTANCE.c();
    builder.mergeFromRule(src);
    return builder;
  }

  public static g.b.i.j1<RequestFilterRule> parser() {
    return PARSER;
  }

  private static final g.b.i.j1<RequestFilterRule>
      PARSER = new g.b.i.c<RequestFilterRule>() {
    @Override
    public RequestFilterRule e(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws g.b.i.p0 {
      return  new RequestFilterRule(input, extensionRegistry);
    }
  };

  public enum Action
      implements g.b.i.o0.b {
    ALLOW(0),
    REJECT_REQUEST(1),
    DROP_HEADER(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    static {
      values();
    }

    private final int value;

    private Action(int value) {
      this.value = value;
    }
  }

  private static final RequestFilterRule DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE =  new RequestFilterRule();
  }

  public static RequestFilterRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private g.b.i.s value;

  public g.b.i.s getKey() {
    return key == null ? g.b.i.s.r0() : key;
  }

  public g.b.i.s getValue() {
    return value == null ? g.b.i.s.r0() : value;
  }

  public g.b.i.s getPattern() {
    return pattern == null ? g.b.i.s.r0() : pattern;
  }

  private int action;

  private z1 target;

  private g.b.i.s key;
  public boolean hasKey() {
    return key != null;
  }
  public boolean hasValue() {
    return value != null;
  }
  public boolean hasMatcher() {
    return matcher != null;
  }

  public boolean hasTarget() {
    return target != null;
  }

  public boolean hasPattern() {
    return pattern != null;
  }

  private z1 matcher;

  private RequestFilterRule(g.b.i.k0.b<?> builder) {
    super(builder);
  }

  private RequestFilterRule() {
    action = 0;
  }

  @Override
  public Builder q() {
    return newBuilder();
  }

  @Override
  protected Builder c0(g.b.i.k0.c parent) {
    return new Builder(parent);
  }

  @Override
  public Builder c() {
    Builder builder = new Builder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFromRule(this);
    }
    return builder;
  }

  public int getAction() {
    return action;
  }

  public z1 getMatcher() {
    return matcher == null ? z1.q0() : matcher;
  }

  public z1 getTarget() {
    return target == null ? z1.q0() : target;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RequestFilterRule)) {
      return super.equals(obj);
    }
    RequestFilterRule other = (RequestFilterRule) obj;

    if (hasKey() != other.hasKey()) return false;
    if (hasKey() && !getKey().equals(other.getKey())) return false;
    if (hasValue() != other.hasValue()) return false;
    if (hasValue() && !getValue().equals(other.getValue())) return false;
    if (hasMatcher() != other.hasMatcher()) return false;
    if (hasMatcher() && !getMatcher().equals(other.getMatcher())) return false;
    if (hasPattern() != other.hasPattern()) return false;
    if (hasPattern() && !getPattern().equals(other.getPattern())) return false;
    if (action != other.action) return false;
    if (hasTarget() != other.hasTarget()) return false;
    if (hasTarget() && !getTarget().equals(other.getTarget())) return false;
    return c_4.equals(other.c_4);
  }

  @Override
  public int hashCode() {
    if (a_4 != 0) {
      return a_4;
    }
    int hash = 779 + getDescriptor().hashCode();
    if (hasKey()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getKey().hashCode();
    }
    if (hasValue()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getValue().hashCode();
    }
    if (hasMatcher()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getMatcher().hashCode();
    }
    if (hasPattern()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getPattern().hashCode();
    }
    hash = (37 * hash) + 5;
    hash = (53 * hash) + action;
    if (hasTarget()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getTarget().hashCode();
    }
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }

  @Override
  public g.b.i.j1<RequestFilterRule> f() {
    return PARSER;
  }

  @Override
  public final boolean g() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void j(g.b.i.m_2 output) throws IOException {
    if (key != null) {
      output.E0(1, getKey());
    }
    if (matcher != null) {
      output.E0(2, getMatcher());
    }
    if (value != null) {
      output.E0(3, getValue());
    }
    if (pattern != null) {
      output.E0(4, getPattern());
    }
    if (action != Action.ALLOW.getNumber()) {
      output.q0(5, action);
    }
    if (target != null) {
      output.E0(6, getTarget());
    }
    c_4.j(output);
  }

  @Override
  public int l() {
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    if (key != null) {
      size += g.b.i.m_2.D(1, getKey());
    }
    if (matcher != null) {
      size += g.b.i.m_2.D(2, getMatcher());
    }
    if (value != null) {
      size += g.b.i.m_2.D(3, getValue());
    }
    if (pattern != null) {
      size += g.b.i.m_2.D(4, getPattern());
    }
    if (action != Action.ALLOW.getNumber()) {
      size += g.b.i.m_2.k(5, action);
    }
    if (target != null) {
      size += g.b.i.m_2.D(6, getTarget());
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
  public RequestFilterRule i() {
    return DEFAULT_INSTANCE;
  }

  // Reads fields by tag; tags it does not know are kept as unknown fields.
  private RequestFilterRule(
      g.b.i.l_2 input,
      g.b.i.b0 extensionRegistry)
      throws g.b.i.p0 {
    this();
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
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
          default:
            if (!h0(input, unknownFields,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          case 10: {
            g.b.i.s.b subBuilder = null;
            if (key != null) {
              subBuilder = key.c();
            }
            key = input.w(g.b.i.s.B0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.r0(key);
              key = subBuilder.H();
            }

            break;
          }
          case 18: {
            z1.b subBuilder = null;
            if (matcher != null) {
              subBuilder = matcher.c();
            }
            matcher = input.w(z1.y0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.s0(matcher);
              matcher = subBuilder.H();
            }

            break;
          }
          case 26: {
            g.b.i.s.b subBuilder = null;
            if (value != null) {
              subBuilder = value.c();
            }
            value = input.w(g.b.i.s.B0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.r0(value);
              value = subBuilder.H();
            }

            break;
          }
          case 34: {
            g.b.i.s.b subBuilder = null;
            if (pattern != null) {
              subBuilder = pattern.c();
            }
            pattern = input.w(g.b.i.s.B0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.r0(pattern);
              pattern = subBuilder.H();
            }

            break;
          }
          case 40: {
            int rawValue = input.p();

            action = rawValue;
            break;
          }
          case 50: {
            z1.b subBuilder = null;
            if (target != null) {
              subBuilder = target.c();
            }
            target = input.w(z1.y0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.s0(target);
              target = subBuilder.H();
            }

            break;
          }
        }
      }
    } catch (g.b.i.p0 e) {
      e.k(this);
      throw e;
    } catch (java.io.IOException e) {
      g.b.i.p0 wrapped = new g.b.i.p0(e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      this.c_4 = unknownFields.a();
      X();
    }
  }

  @Override
  protected g.b.i.k0.f_2
      S() {
    g.b.i.k0.f_2 f_2 = RequestFilterProto.fieldAccessorTable;
    f_2
        .d(RequestFilterRule.class, RequestFilterRule.Builder.class);
    return f_2;
  }

  public static final class Builder extends
      g.b.i.k0.b<Builder> implements
      g.b.i.e1 {

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(g.b.i.k0.c parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    @Override
    protected g.b.i.k0.f_2
        Y() {
      g.b.i.k0.f_2 f_2 = RequestFilterProto.fieldAccessorTable;
      f_2
          .d(RequestFilterRule.class, RequestFilterRule.Builder.class);
      return f_2;
    }

    @Override
    public Builder clone() {
      return  (Builder) super.clone();
    }

    @Override
    public Builder o(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.o(field, value);
      return this;
    }

    @Override
    public Builder L(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.L(field, value);
      return this;
    }

    private int action = 0;

    public Builder setAction(int action) {
      this.action = action;
      e0();
      return this;
    }

    @Override
    public final Builder Z2(final d2 unknownFields) {
      super.Z2(unknownFields);
      return this;
    }
    @Override
    public g.b.i.p_2.b y() {
      return RequestFilterProto.messageDescriptor;
    }

    @Override
    public final Builder N(
        final d2 unknownFields) {
      return  (Builder) super.N(unknownFields);
    }

    @Override
    public g.b.i.a.a_2 K_2(
        g.b.i.b1 other) {
      if (other instanceof RequestFilterRule) {
        return mergeFromRule((RequestFilterRule) other);
      } else {
        super.K_2(other);
        return this;
      }
    }

    public RequestFilterRule.Builder mergeFromRule(RequestFilterRule other) {
      if (other == RequestFilterRule.getDefaultInstance()) {
        return this;
      }
      if (other.hasKey()) {
        setKey(other.getKey());
      }
      if (other.hasValue()) {
        setValue(other.getValue());
      }
      if (other.hasMatcher()) {
        setMatcher(other.getMatcher());
      }
      if (other.hasPattern()) {
        setPattern(other.getPattern());
      }
      if (other.action != 0) {
        setAction(other.getAction());
      }
      if (other.hasTarget()) {
        setTarget(other.getTarget());
      }
      this.N(other.c_4);
      e0();
      return this;
    }

    private g.b.i.s key;
    private o1<
        g.b.i.s, g.b.i.s.b, Object> keyBuilder;

    public Builder setKey(g.b.i.s key) {
      if (keyBuilder == null) {
        this.key = key;
        e0();
      } else {
        keyBuilder.g(key);
      }
      return this;
    }

    public RequestFilterRule.Builder mergeFromStream(
            g.b.i.l_2 input,
            g.b.i.b0 extensionRegistry)
            throws IOException {
      RequestFilterRule parsedMessage = null;
      try {
        parsedMessage = (RequestFilterRule) PARSER.e(input, extensionRegistry);
      } catch (g.b.i.p0 e) {
        parsedMessage = (RequestFilterRule) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFromRule(parsedMessage);
        }
      }
      return this;
    }

    private g.b.i.s value;
    private o1<
        g.b.i.s, g.b.i.s.b, Object> valueBuilder;

    public Builder setValue(g.b.i.s value) {
      if (valueBuilder == null) {
        this.value = value;
        e0();
      } else {
        valueBuilder.g(value);
      }
      return this;
    }

    private z1 matcher;
    private o1<
        z1, z1.b, Object> matcherBuilder;

    public Builder setMatcher(z1 matcher) {
      if (matcherBuilder == null) {
        this.matcher = matcher;
        e0();
      } else {
        matcherBuilder.g(matcher);
      }
      return this;
    }

    private z1 target;
    private o1<
        z1, z1.b, Object> targetBuilder;

    public Builder setTarget(z1 target) {
      if (targetBuilder == null) {
        this.target = target;
        e0();
      } else {
        targetBuilder.g(target);
      }
      return this;
    }

    public RequestFilterRule.Builder mergeFromAny(g.b.i.b1 other) {
      if (other instanceof RequestFilterRule) {
        return mergeFromRule((RequestFilterRule) other);
      } else {
        super.K_2(other);
        return this;
      }
    }

    private g.b.i.s pattern;
    private o1<
        g.b.i.s, g.b.i.s.b, Object> patternBuilder;

    public Builder setPattern(g.b.i.s pattern) {
      if (patternBuilder == null) {
        this.pattern = pattern;
        e0();
      } else {
        patternBuilder.g(pattern);
      }
      return this;
    }

    @Override
    public RequestFilterRule a() {
      RequestFilterRule result = H();
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public RequestFilterRule H() {
      RequestFilterRule result = new RequestFilterRule(this);
      if (keyBuilder == null) {
        result.key = key;
      } else {
        result.key = keyBuilder.b();
      }
      if (valueBuilder == null) {
        result.value = value;
      } else {

        result.value = valueBuilder.b();

      }
      if (matcherBuilder == null) {
        result.matcher = matcher;
      } else {

        result.matcher = matcherBuilder.b();
      }

      if (patternBuilder == null) {
        result.pattern = pattern;
      } else {
        result.pattern = patternBuilder.b();
      }

      result.action = action;

      if (targetBuilder == null) {
        result.target = target;
      } else {
        result.target = targetBuilder.b();
      }

      d0();
      return result;
    }

    @Override
    public RequestFilterRule i() {
      return RequestFilterRule.getDefaultInstance();
    }

    private void maybeForceBuilderInitialization() {
      if (g.b.i.k0.d_3) {
      }
    }

    @Override
    public Builder A(
            g.b.i.l_2 input,
            g.b.i.b0 extensionRegistry)
            throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Builder Z1(
            g.b.i.b1 other) {
      return mergeFromAny(other);
    }

    @Override
    public Builder X1(
            g.b.i.l_2 input,
            g.b.i.b0 extensionRegistry)
            throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Builder J_2(
            g.b.i.l_2 input,
            g.b.i.b0 extensionRegistry)
            throws IOException {
      return mergeFromStream(input, extensionRegistry);
    }

  }

}
