package app.cache.index;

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
import g.b.i.o1;
import g.b.i.p0;
import g.b.i.p_2;
import g.b.i.w0;
import g.b.i.y0;

import java.io.IOException;

public final class Profile2 extends k0 implements e1 {
  private Profile2(k0.b<?> builder) {
    super(builder);
  }

  private Profile2() {}

  @Override
  public final d2 m() {
    return this.c_4;
  }

  private Profile2(l_2 input,
      b0 extensionRegistry)
      throws p0 {
    this();
    // A null registry is rejected before any input is read.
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
        // Each case value is the field number times 8 plus 2, matching the numbers used in j().
        // For example, 18 = 2*8+2 for entries and 34 = 4*8+2 for header.
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags with no case of their own go to h0 along with the unknown-field set. A false
          // return ends parsing as if the input had ended.
          default: {
            if (! h0(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 18: {
            // Bit 0x1 records that the entries map was created during this parse. Later field 2
            // records add to the same map instead of starting a new one.
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              entries = y0.p(EntryHolder.DEFAULT_ENTRY);
              mutable_bitField0_ |= 0x00000001;
            }
            w0
            entries__ = input.w(
                EntryHolder.DEFAULT_ENTRY.f(), extensionRegistry);
            // A key that appears twice in the input keeps the value from the later record, because
            // put replaces the earlier one.
            entries.l().put(
                (java.lang.Long) entries__.F(), (Entry) entries__.G());
            break;
          }
          case 26: {
            if ((mutable_bitField0_ & 0x00000002) == 0) {
              pages = y0.p(PageHolder.DEFAULT_ENTRY);
              mutable_bitField0_ |= 0x00000002;
            }
            w0
            pages__ = input.w(
                PageHolder.DEFAULT_ENTRY.f(), extensionRegistry);
            pages.l().put(
                (java.lang.Long) pages__.F(), (Page) pages__.G());
            break;
          }
          case 34: {
      // If field 4 occurs more than once, each new header is merged into the earlier one rather
      // than replacing it. Field 5 is handled the same way below.
      Header.Builder subBuilder = null;
            if (header != null) {
              subBuilder = header.c();
            }
            header = input.w(
                Header.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFromHeader(header);
              header = subBuilder.H();
            }

            break;
          }
          case 42: {
      PageIndex.Builder subBuilder = null;
            if (options != null) {
              subBuilder = options.c();
            }
            options = input.w(
                PageIndex.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(options);
              options = subBuilder.H();
            }

            break;
          }
        }
      }
    } catch (p0 e) {
      e.k(this);
      throw e;
    } catch (IOException e) {
      p0 wrapped = new p0(
          e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      c_4 = unknownFields.a();
      X();
    }
  }

  public static final p_2.b
      getDescriptor() {
    return ProfileProto.DESCRIPTOR;
  }

  private static final class EntryHolder {
    static final w0<
        java.lang.Long, Entry> DEFAULT_ENTRY =
            w0.K(
                ProfileProto.ENTRIES_DESCRIPTOR,
                j2.b.INT64,
                0L,
                j2.b.MESSAGE,
                Entry.getDefaultInstance());
  }
  private y0<
      java.lang.Long, Entry> entries;
  private y0<java.lang.Long, Entry>
  getEntriesMap() {
    // An unset map reads as the shared empty default, so no map is allocated until a field 2
    // record is parsed.
    return entries == null
        ? y0.g(
            EntryHolder.DEFAULT_ENTRY)
        : entries;
  }

  private static final class PageHolder {
    static final w0<
        java.lang.Long, Page> DEFAULT_ENTRY =
            w0.K(
                ProfileProto.PAGES_DESCRIPTOR,
                j2.b.INT64,
                0L,
                j2.b.MESSAGE,
                Page.getDefaultInstance());
  }
  private y0<
      java.lang.Long, Page> pages;
  private y0<java.lang.Long, Page>
  getPagesMap() {
    return pages == null
        ? y0.g(
            PageHolder.DEFAULT_ENTRY)
        : pages;
  }

  private Header header;
  private PageIndex options;

  private byte memoizedIsInitialized = -1;

  public Header getHeader() {
    // An unset header reads as the default instance. Use hasHeader to tell unset apart from
    // set-to-default.
    return header == null ? Header.getDefaultInstance() : header;
  }

  public PageIndex getOptions() {
    return options == null ? PageIndex.getDefaultInstance() : options;
  }

  public boolean hasHeader() {
    return header != null;
  }

  public boolean hasOptions() {
    return options != null;
  }

  @Override
  public j1<Profile2> f() {
    return PARSER;
  }

  @Override protected k0.f_2
      S() {
    k0.f_2 table = ProfileProto.FIELD_ACCESSOR_TABLE;
    table.d(Profile2.class, Builder.class);
    return table;
  }

  @Override
  protected y0 U(
      int number) {
    switch (number) {
      case 2:
        return getEntriesMap();
      case 3:
        return getPagesMap();
      default:
        // Only fields 2 and 3 are maps, and any other number is rejected.
        throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  @Override
  public final boolean g() {
    // -1 means not yet checked. No field here can fail the check, so the first call stores 1 and
    // every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void j(m_2 output)
                      throws IOException {
    k0.k0(output, getEntriesMap(),
      EntryHolder.DEFAULT_ENTRY, 2);
    k0.k0(output, getPagesMap(),
      PageHolder.DEFAULT_ENTRY, 3);
    if (header != null) {
      output.E0(4, getHeader());
    }
    if (options != null) {
      output.E0(5, getOptions());
    }
    // Unknown fields are written after all known fields.
    c_4.j(output);
  }

  @Override
  public int l() {
    // b_4 caches the computed size, and -1 means it has not been computed. The loops below must
    // cover the same fields and numbers that j() writes, or the cached size and the written bytes
    // will disagree.
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    // Each map pair is built as its own entry message and measured under field number 2, the same
    // form in which j() writes it.
    for (java.util.Map.Entry<java.lang.Long, Entry> entry
         : getEntriesMap().i().entrySet()) {
      w0.b<java.lang.Long, Entry>
      entriesBuilder = EntryHolder.DEFAULT_ENTRY.q();
      entriesBuilder.Z(entry.getKey());
      entriesBuilder.b0(entry.getValue());
      size += m_2
          .D(2, entriesBuilder.a());
    }
    for (java.util.Map.Entry<java.lang.Long, Page> entry
         : getPagesMap().i().entrySet()) {
      w0.b<java.lang.Long, Page>
      pagesBuilder = PageHolder.DEFAULT_ENTRY.q();
      pagesBuilder.Z(entry.getKey());
      pagesBuilder.b0(entry.getValue());
      size += m_2
          .D(3, pagesBuilder.a());
    }
    if (header != null) {
      size += m_2
        .D(4, getHeader());
    }
    if (options != null) {
      size += m_2
        .D(5, getOptions());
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
    if (!(obj instanceof Profile2)) {
      // Objects that are not Profile2 are left to the superclass comparison.
      return super.equals(obj);
    }
    Profile2 other = (Profile2) obj;

    boolean result = true;
    result = result && getEntriesMap().equals(
        other.getEntriesMap());
    result = result && getPagesMap().equals(
        other.getPagesMap());
    // Presence is compared before value, so options that are set to their default value differ
    // from options that are unset.
    result = result && (hasOptions() == other.hasOptions());
    if (hasOptions()) {
      result = result && getOptions()
          .equals(other.getOptions());
    }
    result = result && (hasHeader() == other.hasHeader());
    if (hasHeader()) {
      result = result && getHeader()
          .equals(other.getHeader());
    }
    result = result && c_4.equals(other.c_4);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A message whose hash really is 0 is recomputed on
    // every call.
    if (a_4 != 0) {
      return a_4;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty map adds nothing, so an empty map and an unset map hash the same. This matches
    // equals, where an unset map reads as an empty one.
    if (!getEntriesMap().i().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getEntriesMap().hashCode();
    }
    if (!getPagesMap().i().isEmpty()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPagesMap().hashCode();
    }
    // Options are hashed before header. The order only needs to be the same for every instance, so
    // that equal messages give equal hashes.
    if (hasOptions()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getOptions().hashCode();
    }
    if (hasHeader()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getHeader().hashCode();
    }
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }



  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }
  @Override
  public Builder q() {
    return newBuilder();
  }

  public static Builder newBuilder(Profile2 prototype) {
    return DEFAULT_INSTANCE.c().mergeFromProfile(prototype);
  }

  @Override
  public Builder c() {
    // The default instance has nothing to merge, so it gets a plain new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFromProfile(this);
  }

  @Override
  protected Builder c0(
      k0.c parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static final class Builder extends
      k0.b
      implements e1 {

    @Override protected k0.f_2
        Y() {
      k0.f_2 table = ProfileProto.FIELD_ACCESSOR_TABLE;
      table.d(Profile2.class, Builder.class);
      return table;
    }


    @Override
    protected y0 Z(
        int number) {
      switch (number) {
        case 2:
          return internalGetEntries();
        case 3:
          return internalGetPages();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }
    @Override
    protected y0 a0(
        int number) {
      switch (number) {
        case 2:
          return internalGetMutableEntries();
        case 3:
          return internalGetMutablePages();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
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
      if (k0.d_3) {
      }
    }

    @Override
    public p_2.b y() {
      return ProfileProto.DESCRIPTOR;
    }

    @Override
    public Profile2 i() {
      return Profile2.getDefaultInstance();
    }

    @Override
    public Profile2 a() {
      Profile2 result = H();
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public Profile2 H() {
      Profile2 result = new Profile2
         (this);
      // The result takes the builder's own map objects, and n() is called on each of them before
      // the result is returned.
      result.entries = internalGetEntries();
      result.entries.n();
      result.pages = internalGetPages();
      result.pages.n();
      // When a nested builder exists, its built value takes precedence over the plain field.
      if (optionsBuilder == null) {
        result.options = options;
      } else {
        result.options = optionsBuilder.b();
      }
      if (headerBuilder == null) {
        result.header = header;
      } else {
        result.header = headerBuilder.b();
      }
      d0();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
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
    public Builder mergeFrom(b1 other) {
      if (other instanceof Profile2) {
        return mergeFromProfile((Profile2)other);
      } else {
        super.K_2(other);
        return this;
      }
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

    public Builder mergeFromProfile(Profile2 other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == Profile2.getDefaultInstance()) return this;
      internalGetMutableEntries().o(
          other.getEntriesMap());
      internalGetMutablePages().o(
          other.getPagesMap());
      if (other.hasOptions()) {
        mergeOptions(other.getOptions());
      }
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      this.N(other.c_4);
      e0();
      return this;
    }

    public Builder mergeFrom(
        l_2 input,
        b0 extensionRegistry)
        throws IOException {
      // Even when parsing fails, whatever was parsed before the error is merged in the finally
      // block before the exception leaves.
      Profile2 parsedMessage = null;
      try {
        parsedMessage = PARSER.e(input, extensionRegistry);
      } catch (p0 e) {
        parsedMessage = (Profile2) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFromProfile(parsedMessage);
        }
      }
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

    private y0<
        java.lang.Long, Entry> entries;
    private y0<java.lang.Long, Entry>
    internalGetEntries() {
      return entries == null
          ? y0.g(
              EntryHolder.DEFAULT_ENTRY)
          : entries;
    }
    private y0<java.lang.Long, Entry>
    internalGetMutableEntries() {
      e0();
      if (entries == null) {
        entries = y0.p(
            EntryHolder.DEFAULT_ENTRY);
      }
      if (!entries.m()) {
        entries = entries.f();
      }
      return entries;
    }
    private y0<
        java.lang.Long, Page> pages;
    private y0<java.lang.Long, Page>
    internalGetPages() {
      return pages == null
          ? y0.g(
              PageHolder.DEFAULT_ENTRY)
          : pages;
    }
    private y0<java.lang.Long, Page>
    internalGetMutablePages() {
      e0();
      if (pages == null) {
        pages = y0.p(
            PageHolder.DEFAULT_ENTRY);
      }
      if (!pages.m()) {
        pages = pages.f();
      }
      return pages;
    }

    private Header header;
    private o1<
        Header, Header.Builder, Object> headerBuilder;

    private PageIndex options;
    private o1<
        PageIndex, PageIndex.Builder, Object> optionsBuilder;

    public Builder mergeHeader(Header value) {
      if (headerBuilder == null) {
        // An existing header is combined with the new value through a fresh builder. When none is
        // set yet, the value is stored as given.
        if (header != null) {
          header =
            Header.newBuilder(header).mergeFromHeader(value).H();
        } else {
          header = value;
        }
        e0();
      } else {
        headerBuilder.e(value);
      }

      return this;
    }

    public Builder mergeOptions(PageIndex value) {
      if (optionsBuilder == null) {
        // Same merge rule as mergeHeader: combine with existing options, or take the value as
        // given when unset.
        if (options != null) {
          options =
            PageIndex.newBuilder(options).mergeFrom(value).H();
        } else {
          options = value;
        }
        e0();
      } else {
        optionsBuilder.e(value);
      }

      return this;
    }


    @Override
    public final Builder N(
        final d2 unknownFields) {
      return (Builder) super.N(unknownFields);
    }

    @Override
    public final Builder Z2(
        final d2 unknownFields) {
      super.Z2(unknownFields);
      return this;
    }
  }

  public static Profile2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Profile2 i() {
    return DEFAULT_INSTANCE;
  }

  private static final Profile2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Profile2();
  }

  private static final j1<Profile2>
      PARSER = new g.b.i.c<Profile2>() {
    @Override
    public Profile2 e(
        l_2 input,
        b0 extensionRegistry)
        throws p0 {
      return new Profile2(input, extensionRegistry);
    }
  };

  public static j1<Profile2> parser() {
    return PARSER;
  }

}
