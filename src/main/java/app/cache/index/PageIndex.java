package app.cache.index;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j2;
import g.b.i.j_2;
import g.b.i.k0;
import g.b.i.l_2;
import g.b.i.m_2;
import g.b.i.o0;
import g.b.i.p0;
import g.b.i.p_2;
import g.b.i.w0;
import g.b.i.y0;

import java.io.IOException;
import java.util.List;

public final class PageIndex extends
    k0 implements
    e1 {
  // Use PageIndex.newBuilder() to construct.
  private PageIndex(k0.b<?> builder) {
    // Fields are filled in by the Builder's H(), which assigns them after this call returns.
    super(builder);
  }
  private PageIndex() {
    // These empty defaults make up DEFAULT_INSTANCE. mergeFrom(PageIndex) returns early when
    // handed that instance.
    title_ = "";
    owner_ = "";
    pages_ = k0.J();
  }

  @Override
  public final d2
  m() {
    return this.c_4;
  }
  private PageIndex(
      l_2 input,
      b0 extensionRegistry)
      throws p0 {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 means pages_ was replaced by a list this parse created. Bits 0x2 and 0x4 mean the
    // same for counts_ and entries_.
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
          // Each tag is field number times 8 plus the wire type. 10 = 1*8+2 (title), 18 = 2*8+2
          // (owner), 34 and 42 are fields 4 and 5.
          case 10: {
            String s = input.E();

            title_ = s;
            break;
          }
          case 18: {
            String s = input.E();

            owner_ = s;
            break;
          }
          // Pages can arrive one value per tag, as 24 = 3*8+0. They can also arrive as a
          // length-prefixed run, as 26 = 3*8+2. Both cases append to the same list, so a mix of
          // the two keeps arrival order.
          case 24: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              pages_ = k0.f0();
              mutable_bitField0_ |= 0x00000001;
            }
            pages_.A0(input.u());
            break;
          }
          case 26: {
            int length = input.l(input.y());
            // An empty packed run leaves the default pages list in place.
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.e() > 0) {
              pages_ = k0.f0();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.e() > 0) {
              pages_.A0(input.u());
            }
            input.k(length);
            break;
          }
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              counts_ = y0.p(
                  CountDefaults.countParser);
              mutable_bitField0_ |= 0x00000002;
            }
            w0<java.lang.Long, java.lang.Integer>
            scannedEntry = input.w(
                    CountDefaults.countParser.f(),
                    extensionRegistry);
            counts_.l().put(scannedEntry.F(), scannedEntry.G());
            break;
          }
          case 42: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              entries_ = y0.p(
                  EntryDefaults.entryParser);
              mutable_bitField0_ |= 0x00000004;
            }
            w0<java.lang.Long, Header>
            scannedEntry = input.w(
                    EntryDefaults.entryParser.f(),
                    extensionRegistry);
            entries_.l().put(scannedEntry.F(), scannedEntry.G());
            break;
          }
          default: {
            // Unknown tags go to h0 together with unknownFields. A false result ends the loop as
            // if tag 0 had been read.
            if (!h0(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (p0 e) {
      // The partly parsed message is passed to the exception before it is rethrown.
      e.k(this);
      throw e;
    } catch (java.io.IOException e) {
      p0 wrapped = new p0(
          e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        pages_.i0();
      }
      this.c_4 = unknownFields.a();
      X();
    }
  }
  public static final p_2.b
      getDescriptor() {
    return IndexProto.pageIndexDescriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected y0 U(
      int number) {
    // Map field numbers 4 and 5 match counts and entries. Any other number is a programming error
    // and throws.
    switch (number) {
      case 5:
        return internalGetEntries();
      case 4:
        return internalGetCounts();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected k0.f_2
      S() {
    k0.f_2 table = IndexProto.pageIndexFieldAccessorTable;
    table.d(
            PageIndex.class, Builder.class);
    return table;
  }

  /**
   * Holds either a String or a j_2. getTitle replaces a j_2 with its decoded String, so decoding
   * happens once per message.
   */
  private volatile Object title_;
  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.U();
      title_ = s;
      return s;
    }
  }

  private volatile Object owner_;
  /**
   * <code>string owner = 2;</code>
   * @return The owner.
   */
  public String getOwner() {
    Object ref = owner_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      j_2 bs =
          (j_2) ref;
      String s = bs.U();
      owner_ = s;
      return s;
    }
  }

  private o0.d pages_;
  /**
   * @return A list containing the pages.
   */
  public List<Integer>
      getPagesList() {
    return pages_;
  }
  /**
   * @return The count of pages.
   */
  public int getPagesCount() {
    return pages_.size();
  }
  /**
   * -1 until l() runs. j() writes this value as the packed length, so it depends on l() having run
   * first.
   */
  private int pagesDataSize = -1;

  private static final class CountDefaults {
    static final w0<
        java.lang.Long, java.lang.Integer> countParser =
            w0.K(IndexProto.countsEntryDescriptor,
            j2.b.INT64,
            0L,
            j2.b.INT32,
            0);
  }
  private y0<
      java.lang.Long, java.lang.Integer> counts_;
  private y0<java.lang.Long, java.lang.Integer>
  internalGetCounts() {
    // counts_ stays null until a count entry is parsed. Readers get y0.g(...) instead, so they
    // never see null.
    if (counts_ == null) {
      return y0.g(CountDefaults.countParser);
    }
    return counts_;
  }

  private static final class EntryDefaults {
    static final w0<
        java.lang.Long, Header> entryParser =
            w0.K(IndexProto.entriesEntryDescriptor,
            j2.b.INT64,
            0L,
            j2.b.MESSAGE,
            Header.getDefaultInstance());
  }
  private y0<
      java.lang.Long, Header> entries_;
  private y0<java.lang.Long, Header>
  internalGetEntries() {
    if (entries_ == null) {
      return y0.g(EntryDefaults.entryParser);
    }
    return entries_;
  }

  /**
   * -1 means not yet checked. This message has no required content, so the check always ends true.
   */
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
                      throws java.io.IOException {
    // Called for its side effect: it sets pagesDataSize, which is written at 285.
    l();
    if (!k0.W(title_)) {
      k0.n0(output, 1, title_);
    }
    if (!k0.W(owner_)) {
      k0.n0(output, 2, owner_);
    }
    if (getPagesList().size() > 0) {
      // 26 is field 3 with the length-delimited wire type. One tag and one length are followed by
      // all the values.
      output.V0(26);
      output.V0(pagesDataSize);
    }
    for (int i = 0; i < pages_.size(); i++) {
      output.B0(pages_.getInt(i));
    }
    k0.k0(output, internalGetCounts(),
        CountDefaults.countParser, 4);
    k0.k0(output, internalGetEntries(),
        EntryDefaults.entryParser, 5);
    c_4.j(output);
  }

  @Override
  public int l() {
    // -1 means the size has not been computed yet.
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    if (!k0.W(title_)) {
      size += k0.E(1, title_);
    }
    if (!k0.W(owner_)) {
      size += k0.E(2, owner_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < pages_.size(); i++) {
        dataSize += m_2
          .v(pages_.getInt(i));
      }
      size += dataSize;
      if (!getPagesList().isEmpty()) {
        // Covers the single tag byte 26 written in j(). The length prefix is added on the next
        // line.
        size += 1;
        size += m_2
            .v(dataSize);
      }
      pagesDataSize = dataSize;
    }
    for (java.util.Map.Entry<java.lang.Long, java.lang.Integer> entry
         : internalGetCounts().i().entrySet()) {
      w0.b<java.lang.Long, java.lang.Integer>
      counts__ = CountDefaults.countParser.q();
      counts__.Z(entry.getKey());
      counts__.b0(entry.getValue());
      size += m_2
          .D(4, counts__.a());
    }
    for (java.util.Map.Entry<java.lang.Long, Header> entry
         : internalGetEntries().i().entrySet()) {
      w0.b<java.lang.Long, Header>
      entries__ = EntryDefaults.entryParser.q();
      entries__.Z(entry.getKey());
      entries__.b0(entry.getValue());
      size += m_2
          .D(5, entries__.a());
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
    if (!(obj instanceof PageIndex)) {
      return super.equals(obj);
    }
    PageIndex other = (PageIndex) obj;

    if (!getTitle()
        .equals(other.getTitle())) return false;
    if (!getOwner()
        .equals(other.getOwner())) return false;
    if (!getPagesList()
        .equals(other.getPagesList())) return false;
    if (!internalGetCounts().equals(
        other.internalGetCounts())) return false;
    if (!internalGetEntries().equals(
        other.internalGetEntries())) return false;
    if (!c_4.equals(other.c_4)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call.
    if (a_4 != 0) {
      return a_4;
    }
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getTitle().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getOwner().hashCode();
    // Repeated and map fields only mix in their field number when non-empty. An empty list
    // therefore hashes the same as an unset one.
    if (getPagesCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPagesList().hashCode();
    }
    if (!internalGetCounts().i()
        .isEmpty()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + internalGetCounts().hashCode();
    }
    if (!internalGetEntries().i()
        .isEmpty()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + internalGetEntries().hashCode();
    }
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }
  public static Builder newBuilder(PageIndex prototype) {
    return DEFAULT_INSTANCE.c().mergeFrom(prototype);
  }

  @Override
  public Builder q() {
    return newBuilder();
  }

  @Override
  public Builder c() {
    // The default instance starts an empty Builder. Any other instance starts from its own
    // contents.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder c0(
      k0.c parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static final class Builder extends
      k0.b<
        Builder> implements
      e1 {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected y0 Z(
        int number) {
      switch (number) {
        case 5:
          return internalGetEntries();
        case 4:
          return internalGetCounts();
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
        case 5:
          return internalGetMutableEntries();
        case 4:
          return internalGetMutableCounts();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected k0.f_2
        Y() {
      k0.f_2 table = IndexProto.pageIndexFieldAccessorTable;
      table.d(
              PageIndex.class, Builder.class);
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        k0.c parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (k0
              .d_3) {
      }
    }

    @Override
    public p_2.b
        y() {
      return IndexProto.pageIndexDescriptor;
    }

    @Override
    public PageIndex i() {
      return PageIndex.getDefaultInstance();
    }

    @Override
    public PageIndex a() {
      PageIndex result = H();
      // Builds first and then rejects a result whose g() is false. H() skips this check.
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public PageIndex H() {
      PageIndex result =
          new PageIndex(this);
      result.title_ = title_;
      result.owner_ = owner_;
      // Once bit 0x1 is cleared, the result holds this list and any later add in the builder goes
      // through ensurePagesIsMutable first.
      if (((bitField0_ & 0x00000001) != 0)) {
        pages_.i0();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.pages_ = pages_;
      // The built message takes the builder's maps directly, and n() is called on each before they
      // are handed over.
      result.counts_ = internalGetCounts();
      result.counts_.n();
      result.entries_ = internalGetEntries();
      result.entries_.n();
      d0();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder o(
        p_2.g_2 field,
        Object value) {
      super.o(field, value);
      return this;
    }

    @Override
    public Builder L(
        p_2.g_2 field,
        Object value) {
      super.L(field, value);
      return this;
    }

    @Override
    public g.b.i.b.a A(l_2 input,
                       b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 J_2(l_2 input,
                           b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public c1.a X1(l_2 input,
                   b0 extensionRegistry)
        throws java.io.IOException {
      mergeFrom(input, extensionRegistry);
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

    public Builder mergeFrom(l_2 input,
                             b0 extensionRegistry)
        throws java.io.IOException {
      PageIndex parsedMessage = null;
      try {
        parsedMessage = PARSER.e(input, extensionRegistry);
      } catch (p0 e) {
        parsedMessage = (PageIndex) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public Builder mergeFrom(b1 other) {
      if (other instanceof PageIndex) {
        return mergeFrom((PageIndex) other);
      } else {
        super.K_2(other);
        return this;
      }
    }

    public Builder mergeFrom(PageIndex other) {
      if (other == PageIndex.getDefaultInstance()) return this;
      // Strings only overwrite when the other message's value is non-empty. An empty title or
      // owner in other never clears this builder's.
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        e0();
      }
      if (!other.getOwner().isEmpty()) {
        owner_ = other.owner_;
        e0();
      }
      if (!other.pages_.isEmpty()) {
        // When this builder has no pages, it takes other's list and clears bit 0x1. A later append
        // then goes through ensurePagesIsMutable rather than adding to other's list.
        if (pages_.isEmpty()) {
          pages_ = other.pages_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensurePagesIsMutable();
          // Pages are appended, never replaced. Merging [1,2] into [3] gives [3,1,2].
          pages_.addAll(other.pages_);
        }
        e0();
      }
      // Map entries from other are merged into this builder's maps.
      internalGetMutableCounts().o(
          other.internalGetCounts());
      internalGetMutableEntries().o(
          other.internalGetEntries());
      N(other.c_4);
      e0();
      return this;
    }

    private int bitField0_;

    private Object title_ = "";

    private Object owner_ = "";

    private o0.d pages_ = k0.J();
    private void ensurePagesIsMutable() {
      // Bit 0x1 set means pages_ already belongs to this builder and can be added to as is.
      if (!((bitField0_ & 0x00000001) != 0)) {
        pages_ = k0.a0(pages_);
        bitField0_ |= 0x00000001;
       }
    }

    private y0<
        java.lang.Long, java.lang.Integer> counts_;
    private y0<java.lang.Long, java.lang.Integer>
    internalGetCounts() {
      if (counts_ == null) {
        return y0.g(CountDefaults.countParser);
      }
      return counts_;
    }
    /**
     * Callers that change counts go through here rather than internalGetCounts. It creates the map
     * on first use and swaps in counts_.f() when m() is false.
     */
    private y0<java.lang.Long, java.lang.Integer>
    internalGetMutableCounts() {
      e0();
      if (counts_ == null) {
        counts_ = y0.p(CountDefaults.countParser);
      }
      if (!counts_.m()) {
        counts_ = counts_.f();
      }
      return counts_;
    }

    private y0<
        java.lang.Long, Header> entries_;
    private y0<java.lang.Long, Header>
    internalGetEntries() {
      if (entries_ == null) {
        return y0.g(EntryDefaults.entryParser);
      }
      return entries_;
    }
    private y0<java.lang.Long, Header>
    internalGetMutableEntries() {
      e0();
      if (entries_ == null) {
        entries_ = y0.p(EntryDefaults.entryParser);
      }
      if (!entries_.m()) {
        entries_ = entries_.f();
      }
      return entries_;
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

  private static final PageIndex DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PageIndex();
  }

  public static PageIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final j1<PageIndex>
      PARSER = new g.b.i.c<PageIndex>() {
    @Override
    public PageIndex e(
        l_2 input,
        b0 extensionRegistry)
        throws p0 {
      return new PageIndex(input, extensionRegistry);
    }
  };

  public static j1<PageIndex> parser() {
    return PARSER;
  }

  @Override
  public j1<PageIndex> f() {
    return PARSER;
  }

  @Override
  public PageIndex i() {
    return DEFAULT_INSTANCE;
  }

}
