package app.transport.proto;

import g.b.i.d2;

import java.io.IOException;
import java.util.Objects;

public final class IntMessage extends
    g.b.i.k0 implements
    g.b.i.e1 {
  // Use IntMessage.newBuilder() to construct.
  private IntMessage(g.b.i.k0.b<?> builder) {
    super(builder);
  }
  private IntMessage() {
    value_ = 0;
  }

  @Override
  public final d2
  m() {
    return this.c_4;
  }
  private IntMessage(
      g.b.i.l_2 input,
      g.b.i.b0 extensionRegistry)
      throws g.b.i.p0 {
    this();
    // A null registry throws NullPointerException before any input is read.
    Objects.requireNonNull(extensionRegistry);
    d2.b unknownFields =
        d2.v();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.F();
        switch (tag) {
          // Tag 0 means the input has ended.
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
          case 8: {

            value_ = input.p();
            break;
          }
          default: {
            // Parsing stops when h0 declines the tag; other unrecognised tags are kept in
            // unknownFields.
            if (!h0(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (g.b.i.p0 e) {
      e.k(this);
      throw e;
    } catch (IOException e) {
      g.b.i.p0 wrapped = new g.b.i.p0(e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      // Runs even when parsing fails, so the partial message attached to the exception still
      // carries the unknown fields read so far.
      this.c_4 = unknownFields.a();
      X();
    }
  }
  public static final g.b.i.p_2.b
      getDescriptor() {
    return RetryProto.descriptor;
  }

  @Override
  protected g.b.i.k0.f_2
      S() {
    g.b.i.k0.f_2 table = RetryProto.fieldAccessorTable;
    table.d(
        IntMessage.class, Builder.class);
    return table;
  }

  private int value_;
  /**
   * Raw number of the {@link Mode} held in field 1.
   */
  public int getValue() {
    return value_;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean g() {
    // -1 means unchecked. This message has no required fields, so the check always settles on
    // true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void j(g.b.i.m_2 output)
                      throws IOException {
    // Field 1 is omitted when it equals the AUTO number. l() must use the same test so its size
    // matches the bytes written here.
    if (value_ != app.transport.proto.Mode.AUTO.getNumber()) {
      output.q0(1, value_);
    }
    c_4.j(output);
  }

  @Override
  public int l() {
    // -1 means the size has not been computed yet. The result is cached in b_4.
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    if (value_ != app.transport.proto.Mode.AUTO.getNumber()) {
      size += g.b.i.m_2
        .k(1, value_);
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
    // Objects of other types are compared by the superclass.
    if (!(obj instanceof IntMessage)) {
      return super.equals(obj);
    }
    IntMessage other = (IntMessage) obj;

    if (getValue()
        != other.getValue()) return false;
    if (!c_4.equals(other.c_4)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
    if (a_4 != 0) {
      return a_4;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Mixes in field number 1 before its value.
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getValue();
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }
  public static Builder newBuilder(IntMessage prototype) {
    Builder builder = DEFAULT_INSTANCE.c();
    builder.mergeFrom(prototype);
    return builder;
  }
  @Override
  public Builder q() {
    return newBuilder();
  }
  @Override
  public Builder c() {
    // The default instance holds nothing to copy, so its builder starts empty.
    if (this == DEFAULT_INSTANCE) {
      return new Builder();
    }
    Builder builder = new Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  protected Builder c0(
      g.b.i.k0.c parent) {
    return new Builder(parent);
  }

  public static g.b.i.j1<IntMessage> parser() {
    return PARSER;
  }

  @Override
  public g.b.i.j1<IntMessage> f() {
    return PARSER;
  }

  @Override
  public IntMessage i() {
    return DEFAULT_INSTANCE;
  }

  private static final IntMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IntMessage();
  }

  public static IntMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final g.b.i.j1<IntMessage>
      PARSER = new g.b.i.c<IntMessage>() {
    @Override
    public IntMessage e(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws g.b.i.p0 {
      return new IntMessage(input, extensionRegistry);
    }
  };

  public static final class Builder extends
      g.b.i.k0.b implements
      g.b.i.e1 {
    @Override
    protected g.b.i.k0.f_2
        Y() {
      g.b.i.k0.f_2 table = RetryProto.fieldAccessorTable;
      table.d(
          IntMessage.class, Builder.class);
      return table;
    }

    // Construct using IntMessage.newBuilder()
    private Builder() {
      super();
      maybeForceBuilderInitialization();
    }

    private Builder(
        g.b.i.k0.c parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // Nothing to set up: this message has no nested builders.
      if (g.b.i.k0.d_3) {
      }
    }

    @Override
    public g.b.i.p_2.b
        y() {
      return RetryProto.descriptor;
    }

    @Override
    public IntMessage i() {
      return IntMessage.getDefaultInstance();
    }

    @Override
    public IntMessage a() {
      // g() is always true here, so this never throws.
      IntMessage result = H();
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public IntMessage H() {
      IntMessage result = new IntMessage(this);
      result.value_ = value_;
      d0();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder o(
        g.b.i.p_2.g_2 field, Object value) {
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

    @Override
    public g.b.i.a.a_2 K_2(g.b.i.b1 other) {
      mergeFrom(other);
      return this;
    }

    @Override
    public g.b.i.b1.a Z1(g.b.i.b1 other) {
      mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(g.b.i.b1 other) {
      if (other instanceof IntMessage) {
        return mergeFrom((IntMessage)other);
      } else {
        super.K_2(other);
        return this;
      }
    }

    public Builder mergeFrom(IntMessage other) {
      // Merging the default instance changes nothing.
      if (other == IntMessage.getDefaultInstance()) return this;
      // A value of 0 is never copied, so merging cannot reset a value already set in this builder.
      if (other.getValue() != 0) {
        setValue(other.getValue());
      }
      this.N(other.c_4);
      e0();
      return this;
    }

    @Override
    public g.b.i.b.a A(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 J_2(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.c1.a X1(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    public Builder mergeFrom(
        g.b.i.l_2 input,
        g.b.i.b0 extensionRegistry)
        throws IOException {
      IntMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.e(input, extensionRegistry);
      } catch (g.b.i.p0 e) {
        // Takes the partial message attached by the parsing constructor so the fields read before
        // the error are still merged in the finally block.
        parsedMessage = (IntMessage) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int value_ = 0;
    /**
     * Sets the raw number of the {@link Mode} held in field 1.
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public Builder setValue(int value) {

      value_ = value;
      e0();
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
      return (Builder) super.N(unknownFields);
    }
  }


}
