package app.transport.proto;

import g.b.i.d2;
import g.b.i.r1;

public final class Settings2 extends g.b.i.k0 implements g.b.i.e1 {
  private byte memoizedIsInitialized = -1;
  private Settings2(g.b.i.k0.b<?> builder) {
    super(builder);
  }
  private Settings2() {
  }

  @Override
  public final d2
  m() {
    return this.c_4;
  }
  private Settings2(
      g.b.i.l_2 input,
      g.b.i.b0 extensionRegistry)
      throws g.b.i.p0 {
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
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              firstMap = g.b.i.y0.p(
                  FirstMapDefaults.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            g.b.i.w0<java.lang.String, r1>
            firstMap__ = input.w(
                FirstMapDefaults.defaultEntry.f(),
                extensionRegistry);
            firstMap.l().put(
                firstMap__.F(), firstMap__.G());
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              secondMap = g.b.i.y0.p(
                  SecondMapDefaults.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            g.b.i.w0<java.lang.String, g.b.i.f_2>
            secondMap__ = input.w(
                SecondMapDefaults.defaultEntry.f(),
                extensionRegistry);
            secondMap.l().put(
                secondMap__.F(), secondMap__.G());
            break;
          }
          default: {
            if (!h0(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (g.b.i.p0 e) {
      e.k(this);
      throw e;
    } catch (java.io.IOException e) {
      g.b.i.p0 wrapped = new g.b.i.p0(
          e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      this.c_4 = unknownFields.a();
      X();
    }
  }
  public static final g.b.i.p_2.b
      getDescriptor() {
    return ValueProto.settings2Descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected g.b.i.y0 U(
      int number) {
    switch (number) {
      case 1:
        return internalGetFirstMap();
      case 2:
        return internalGetSecondMap();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected g.b.i.k0.f_2
      S() {
    g.b.i.k0.f_2 table = ValueProto.settings2FieldAccessorTable;
    table.d(
        Settings2.class, Builder.class);
    return table;
  }

  private static final class FirstMapDefaults {
    static final g.b.i.w0<
        java.lang.String, r1> defaultEntry =
            g.b.i.w0.K(
                ValueProto.settings2FirstMapEntryDescriptor,
                g.b.i.j2.b.STRING,
                "",
                g.b.i.j2.b.MESSAGE,
                r1.s0());
  }
  private g.b.i.y0<
      java.lang.String, r1> firstMap;
  private g.b.i.y0<java.lang.String, r1>
  internalGetFirstMap() {
    if (firstMap == null) {
      return g.b.i.y0.g(
          FirstMapDefaults.defaultEntry);
    }
    return firstMap;
  }

  private static final class SecondMapDefaults {
    static final g.b.i.w0<
        java.lang.String, g.b.i.f_2> defaultEntry =
            g.b.i.w0.K(
                ValueProto.settings2SecondMapEntryDescriptor,
                g.b.i.j2.b.STRING,
                "",
                g.b.i.j2.b.MESSAGE,
                g.b.i.f_2.s0());
  }
  private g.b.i.y0<
      java.lang.String, g.b.i.f_2> secondMap;
  private g.b.i.y0<java.lang.String, g.b.i.f_2>
  internalGetSecondMap() {
    if (secondMap == null) {
      return g.b.i.y0.g(
          SecondMapDefaults.defaultEntry);
    }
    return secondMap;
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
  public void j(g.b.i.m_2 output)
                      throws java.io.IOException {
    g.b.i.k0
      .m0(
        output, internalGetFirstMap(),
        FirstMapDefaults.defaultEntry,
        1);
    g.b.i.k0
      .m0(
        output, internalGetSecondMap(),
        SecondMapDefaults.defaultEntry,
        2);
    c_4.j(output);
  }

  @Override
  public int l() {
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<java.lang.String, r1> entry
         : internalGetFirstMap().i().entrySet()) {
      g.b.i.w0.b<java.lang.String, r1>
      firstMap__ = FirstMapDefaults.defaultEntry.q();
      firstMap__.Z(entry.getKey());
      firstMap__.b0(entry.getValue());
      size += g.b.i.m_2
          .D(1, firstMap__.a());
    }
    for (java.util.Map.Entry<java.lang.String, g.b.i.f_2> entry
         : internalGetSecondMap().i().entrySet()) {
      g.b.i.w0.b<java.lang.String, g.b.i.f_2>
      secondMap__ = SecondMapDefaults.defaultEntry.q();
      secondMap__.Z(entry.getKey());
      secondMap__.b0(entry.getValue());
      size += g.b.i.m_2
          .D(2, secondMap__.a());
    }
    size += c_4.l();
    b_4 = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Settings2)) {
      return super.equals(obj);
    }
    Settings2 other = (Settings2) obj;

    if (!internalGetFirstMap().equals(
        other.internalGetFirstMap())) return false;
    if (!internalGetSecondMap().equals(
        other.internalGetSecondMap())) return false;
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
    if (!internalGetFirstMap().i().isEmpty()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + internalGetFirstMap().hashCode();
    }
    if (!internalGetSecondMap().i().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + internalGetSecondMap().hashCode();
    }
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }

  @Override
  public Builder q() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }
  public static Builder newBuilder(Settings2 prototype) {
    return DEFAULT_INSTANCE.c().mergeSettings(prototype);
  }
  @Override
  public Builder c() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeSettings(this);
  }

  @Override
  protected Builder c0(
      g.b.i.k0.c parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      g.b.i.k0.b<
        Builder> implements
      g.b.i.e1 {
    private g.b.i.y0<
        java.lang.String, r1> firstMap;
    private g.b.i.y0<java.lang.String, r1>
    internalGetFirstMap() {
      if (firstMap == null) {
        return g.b.i.y0.g(
            FirstMapDefaults.defaultEntry);
      }
      return firstMap;
    }
    private g.b.i.y0<java.lang.String, r1>
    internalGetMutableFirstMap() {
      e0();
      if (firstMap == null) {
        firstMap = g.b.i.y0.p(
            FirstMapDefaults.defaultEntry);
      }
      if (!firstMap.m()) {
        firstMap = firstMap.f();
      }
      return firstMap;
    }

    private g.b.i.y0<
        java.lang.String, g.b.i.f_2> secondMap;
    private g.b.i.y0<java.lang.String, g.b.i.f_2>
    internalGetSecondMap() {
      if (secondMap == null) {
        return g.b.i.y0.g(
            SecondMapDefaults.defaultEntry);
      }
      return secondMap;
    }
    private g.b.i.y0<java.lang.String, g.b.i.f_2>
    internalGetMutableSecondMap() {
      e0();
      if (secondMap == null) {
        secondMap = g.b.i.y0.p(
            SecondMapDefaults.defaultEntry);
      }
      if (!secondMap.m()) {
        secondMap = secondMap.f();
      }
      return secondMap;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected g.b.i.y0 Z(
        int number) {
      switch (number) {
        case 1:
          return internalGetFirstMap();
        case 2:
          return internalGetSecondMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    protected g.b.i.y0 a0(
        int number) {
      switch (number) {
        case 1:
          return internalGetMutableFirstMap();
        case 2:
          return internalGetMutableSecondMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected g.b.i.k0.f_2
        Y() {
      g.b.i.k0.f_2 table = ValueProto.settings2FieldAccessorTable;
      table.d(
          Settings2.class, Builder.class);
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        g.b.i.k0.c parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Settings2.d_3) {
      }
    }

    @Override
    public g.b.i.p_2.b
        y() {
      return ValueProto.settings2Descriptor;
    }

    @Override
    public Settings2 i() {
      return Settings2.getDefaultInstance();
    }

    @Override
    public Settings2 a() {
      Settings2 result = H();
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public Settings2 H() {
      Settings2 result = new Settings2(this);
      result.firstMap = internalGetFirstMap();
      result.firstMap.n();
      result.secondMap = internalGetSecondMap();
      result.secondMap.n();
      d0();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder L(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.L(field, value);
      return this;
    }
    @Override
    public Builder o(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.o(field, value);
      return this;
    }
    public Builder mergeFrom(g.b.i.b1 other) {
      if (other instanceof Settings2) {
        return mergeSettings((Settings2)other);
      } else {
        super.K_2(other);
        return this;
      }
    }

    public Builder mergeSettings(Settings2 other) {
      if (other == Settings2.getDefaultInstance()) return this;
      internalGetMutableFirstMap().o(
          other.internalGetFirstMap());
      internalGetMutableSecondMap().o(
          other.internalGetSecondMap());
      this.N(other.c_4);
      e0();
      return this;
    }

    public Builder mergeFrom(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws java.io.IOException {
      Settings2 parsedMessage = null;
      try {
        parsedMessage = PARSER.e(input, extensionRegistry);
      } catch (g.b.i.p0 e) {
        parsedMessage = (Settings2) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeSettings(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public g.b.i.b.a A(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 J_2(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 K_2(g.b.i.b1 other) {
      mergeFrom(other);
      return this;
    }

    @Override
    public g.b.i.c1.a X1(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.b1.a Z1(g.b.i.b1 other) {
      mergeFrom(other);
      return this;
    }

    @Override
    public final Builder Z2(
        final d2 unknownFields) {
      super.Z2(unknownFields);
      return this;
    }

    @Override
    public final Builder N(
        final d2 unknownFields) {
      return super.N(unknownFields);
    }
  }

  private static final Settings2 DEFAULT_INSTANCE =
    new Settings2();

  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final g.b.i.j1<Settings2> PARSER;
  public static g.b.i.j1<Settings2> parser() {
    return PARSER;
  }

  @Override
  public g.b.i.j1<Settings2> f() {
    return PARSER;
  }

  @Override
  public Settings2 i() {
    return DEFAULT_INSTANCE;
  }

  static {
    PARSER = new g.b.i.c<Settings2>() {
      @Override
      public Settings2 e(
          g.b.i.l_2 input,
          g.b.i.b0 extensionRegistry)
          throws g.b.i.p0 {
        return new Settings2(input, extensionRegistry);
      }
    };
  }
}
