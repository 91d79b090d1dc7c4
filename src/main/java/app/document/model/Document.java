package app.document.model;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j2;
import g.b.i.k0;
import g.b.i.m1;
import g.b.i.n1;
import g.b.i.o1;
import g.b.i.p0;
import g.b.i.r1;
import g.b.i.s0;
import g.b.i.t0;
import g.b.i.w0;
import g.b.i.y0;
import g.b.i.z1;

import app.document.common.Node;
import app.document.common.Spec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Message with three fields: a repeated Element list (field 1), a name string (field 2) and an
 * optional z1 value (field 3). Instances are built only by Builder, the stream parser or the
 * default constructor.
 */
public final class Document extends k0 implements e1 {
  private Document(k0.b<?> builder) {
    super(builder);
  }
  /**
   * Starts every field at its empty value. The stream constructor calls this first, so a field
   * absent from the input keeps these values.
   */
  private Document() {
    items_ = Collections.emptyList();
    name_ = "";
  }

  @Override
  public final d2 m() {
    return c_4;
  }
  // Reads tagged fields until the end of input; unknown tags go to the unknown field set.
  private Document(
      g.b.i.l_2 input,
      b0 extensionRegistry)
      throws p0 {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 set means items_ was already swapped for a fresh ArrayList during this parse. Later
    // items append to it instead of replacing it.
    int mutable_bitField0_ = 0;
    d2.b unknownFields =
        d2.v();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 marks the end of input and stops the loop.
        int tag = input.F();
        // The position of default among the cases does not change which case matches.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags not listed below go here. A false return from h0 ends the loop.
            if (!h0(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), one length-delimited Element.
          case 10: {
            if (!((mutable_bitField0_ & 1) != 0)) {
              items_ = new ArrayList<Document.Element>();
              mutable_bitField0_ |= 1;
            }
            items_.add(
                input.w(Document.Element.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2. If the field occurs more than once, the last occurrence wins.
          case 18: {
            String s = input.E();

            name_ = s;
            break;
          }
          // Tag 26 is field 3. A second occurrence is merged into the value already read rather
          // than replacing it.
          case 26: {
            z1.b subBuilder = null;
            if (meta_ != null) {
              subBuilder = meta_.c();
            }
            meta_ = input.w(z1.y0(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.s0(meta_);
              meta_ = subBuilder.H();
            }
            break;
          }
        }
      }
    } catch (p0 e) {
      // The exception carries this partly built message. Builder.mergeFrom reads it back through
      // e.a() and merges what was parsed before the failure.
      e.k(this);
      throw e;
    } catch (IOException e) {
      p0 wrapped = new p0(e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      // This runs on success and on failure, so even a partly parsed message holds only an
      // unmodifiable list.
      if (((mutable_bitField0_ & 1) != 0)) {
        items_ = Collections.unmodifiableList(items_);
      }
      this.c_4 = unknownFields.a();
      X();
    }
  }
  public static final g.b.i.p_2.b
      getDescriptor() {
    // Descriptor shared by every Document. Builder.y returns the same object.
    return Descriptors.documentDescriptor;
  }

  @Override
  protected k0.f_2 S() {
    k0.f_2 table = Descriptors.documentAccessors;
    table.d(Document.class, Document.Builder.class);
    return table;
  }

  /**
   * Never null: it is an empty list, the parsed list, or the list handed over by Builder.H.
   */
  private List<Document.Element> items_;

  public List<Document.Element> getItemsList() {
    return items_;
  }

  public int getItemsCount() {
    return items_.size();
  }

  /**
   * Holds either a String or a g.b.i.j_2. getName stores the converted String back, so the
   * conversion happens once per instance.
   */
  private volatile Object name_;

  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      g.b.i.j_2 bs =
          (g.b.i.j_2) ref;
      String s = bs.U();
      // A racing thread may convert the value too. Both store equal strings, and volatile makes
      // the stored String visible to other threads.
      name_ = s;
      return s;
    }
  }

  private z1 meta_;

  public boolean hasMeta() {
    return meta_ != null;
  }

  /**
   * Never returns null. When meta is unset, z1.q0() is returned instead, so use hasMeta to tell
   * unset from set.
   */
  public z1 getMeta() {
    return meta_ == null ? z1.q0() : meta_;
  }

  /**
   * -1 means not yet checked, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean g() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field in this message is checked, so the result is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void j(g.b.i.m_2 output)
                      throws IOException {
    // Fields are written in field-number order, then the unknown fields. l() must add up exactly
    // the same parts.
    for (int i = 0; i < items_.size(); i++) {
      output.E0(1, items_.get(i));
    }
    // When k0.W(name_) holds, the name is neither written here nor counted in l(). Both checks
    // must stay the same.
    if (!k0.W(name_)) {
      k0.n0(output, 2, name_);
    }
    if (meta_ != null) {
      output.E0(3, getMeta());
    }
    c_4.j(output);
  }

  @Override
  public int l() {
    // b_4 of -1 marks the size as not yet computed. The first result is kept and returned on every
    // later call.
    int size = b_4;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      size += g.b.i.m_2
        .D(1, items_.get(i));
    }
    if (!k0.W(name_)) {
      size += k0.E(2, name_);
    }
    if (meta_ != null) {
      size += g.b.i.m_2
        .D(3, getMeta());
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
    if (!(obj instanceof Document)) {
      return super.equals(obj);
    }
    Document other = (Document) obj;

    if (!getItemsList()
        .equals(other.getItemsList())) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta()
          .equals(other.getMeta())) return false;
    }
    if (!c_4.equals(other.c_4)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // a_4 of 0 means not computed. A real hash of 0 is recomputed on every call, but gives the
    // same result.
    if (a_4 != 0) return a_4;
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field number is mixed in before its value, so equal values in different fields hash
    // differently. An empty list adds nothing.
    if (getItemsCount() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getItemsList().hashCode();
    }
    if (hasMeta()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getMeta().hashCode();
    }
    // The name is always hashed, even when empty, after meta. Changing the order changes every
    // hash value.
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + c_4.hashCode();
    a_4 = hash;
    return hash;
  }

  @Override
  public Document.Builder q() { return newBuilder(); }
  public static Document.Builder newBuilder() {
    return defaultInstance.c();
  }
  public static Document.Builder newBuilder(Document prototype) {
    return defaultInstance.c().mergeFrom(prototype);
  }
  @Override
  public Document.Builder c() {
    // The default instance gets a blank builder. Any other instance gets a builder already merged
    // with its own fields.
    return this == defaultInstance
        ? new Document.Builder() : new Document.Builder().mergeFrom(this);
  }

  @Override
  protected Document.Builder c0(
      k0.c parent) {
    Document.Builder builder = new Document.Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of Document. H() copies the current state into a new Document, and
   * mergeFrom appends lists and merges meta.
   */
  public static final class Builder extends k0.b implements 
      e1 {
    /**
     * Bit 1 set means items_ is a private ArrayList this builder may change. Clear means it may be
     * shared with another message and must be copied first.
     */
    private int bits;

    private List<Document.Element> items_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first change after sharing copies the list, so a built or merged-from
     * message never sees the edit.
     */
    private void ensureItemsIsMutable() {
      if (!((bits & 0x00000001) != 0)) {
        items_ = new ArrayList<Document.Element>(items_);
        bits |= 0x00000001;
       }
    }

    private n1<
        Document.Element, Document.Element.Builder, Object> itemsBuilder_;

    private n1<
        Document.Element, Document.Element.Builder, Object>
        getItemsFieldBuilder() {
      // Once the field builder exists, items_ is set to null. From then on, all reads and writes
      // of the list must go through itemsBuilder_.
      if (itemsBuilder_ == null) {
        itemsBuilder_ = new n1<
            Document.Element, Document.Element.Builder, Object>(
                items_,
                ((bits & 0x00000001) != 0),
                W(),
                b0());
        items_ = null;
      }
      return itemsBuilder_;
    }

    private Object name_ = "";

    private z1 meta_;
    private o1<
        z1, z1.b, Object> metaBuilder_;

    private void maybeForceBuilderInitialization() {
      // When k0.d_3 is set, the list moves into a field builder as soon as the Builder is created.
      if (k0.d_3) {
        getItemsFieldBuilder();
      }
    }

    @Override
    public g.b.i.b.a A(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 J_2(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 K_2(b1 other) {
      mergeFrom(other);
      return this;
    }

    @Override
    public c1.a X1(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws IOException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    protected k0.f_2 Y() {
      k0.f_2 table = Descriptors.documentAccessors;
      table.d(Document.class, Document.Builder.class);
      return table;
    }

    @Override
    public b1.a Z1(b1 other) {
      mergeFrom(other);
      return this;
    }

    @Override
    public Document.Builder L(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.L(field, value);
      return this;
    }

    @Override
    public Document a() {
      Document result = H();
      // g() is always true for this message, so this throw is never reached.
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public Document H() {
      Document result = new Document(this);
      // After freezing, the builder and the result share one unmodifiable list. Clearing bit 1
      // makes the next add copy it through ensureItemsIsMutable.
      int fromBits = bits;
      if (itemsBuilder_ == null) {
        if (((fromBits & 0x00000001) != 0)) {
          items_ = Collections.unmodifiableList(items_);
          bits = (bits & ~0x00000001);
        }
        result.items_ = items_;
      } else {
        result.items_ = itemsBuilder_.e();
      }
      if (metaBuilder_ == null) {
        result.meta_ = meta_;
      } else {
        result.meta_ = metaBuilder_.b();
      }
      result.name_ = name_;
      d0();
      return result;
    }

    @Override
    public Document.Builder clone() {
      return (Document.Builder) super.clone();
    }

    @Override
    public Document i() {
      return Document.getDefaultInstance();
    }

    public Document.Builder mergeFrom(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws IOException {
      Document parsedMessage = null;
      try {
        // If parsing fails, the part read before the error is still merged in the finally block,
        // and then e.n() is thrown.
        parsedMessage = PARSER.e(input, extensionRegistry);
      } catch ( p0 e) {
        parsedMessage = (Document) e.a();
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public Document.Builder mergeFrom(b1 other) {
      if (other instanceof Document) {
        mergeFrom((Document) other);
        return this;
      }
      super.K_2(other);
      return this;
    }

    public Document.Builder mergeFrom(
        Document other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == Document.getDefaultInstance()) return this;
      if (itemsBuilder_ == null) {
        if (!other.items_.isEmpty()) {
          // When this list is empty, the other message's list is shared rather than copied.
          // Clearing bit 1 forces a copy before any later add.
          if (items_.isEmpty()) {
            items_ = other.items_;
            bits = (bits & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          e0();
        }
      } else {
        if (!other.items_.isEmpty()) {
          // When k() holds, the field builder is dropped and the other list is shared as in the
          // branch above. Otherwise the other items are appended through the field builder.
          if (itemsBuilder_.k()) {
            itemsBuilder_.f();
            itemsBuilder_ = null;
            items_ = other.items_;
            bits = (bits & ~0x00000001);
            itemsBuilder_ = 
              k0.d_3
                 ? getItemsFieldBuilder() : null;
          } else {
            itemsBuilder_.b(other.items_);
          }
        }
      }
      if (other.hasMeta()) {
        mergeMeta(other.getMeta());
      }
      // An empty name never clears a name that is already set.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        e0();
      }
      N(other.c_4);
      e0();
      return this;}

    /**
     * With an existing meta, value is merged into a copy of it. With none, value is taken as it
     * is.
     */
    public Document.Builder mergeMeta(z1 value) {
      if (metaBuilder_ == null) {
        if (meta_ != null) {
          z1.b merged = z1.v0(meta_);
          merged.s0(value);
          meta_ = merged.H();
        } else {
          meta_ = value;
        }
        e0();
      } else {
        metaBuilder_.e(value);
      }
      return this;}

    @Override
    public final Document.Builder N(
        final d2 unknownFields) {
      return (Document.Builder) super.N(unknownFields);
    }

    @Override
    public Document.Builder o(
        g.b.i.p_2.g_2 field,
        Object value) {
      super.o(field, value);
      return this;
    }

    @Override
    public g.b.i.p_2.b y() {
      return Descriptors.documentDescriptor;
    }

    @Override
    public final Document.Builder Z2(
        final d2 unknownFields) {
      super.Z2(unknownFields);
      return this;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        k0.c parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }

  private static final Document defaultInstance;

  static {
    // The single default instance. mergeFrom compares against it by identity.
    defaultInstance = new Document();
  }

  public static Document getDefaultInstance() {
    return defaultInstance;
  }

  private static final j1<Document>
      PARSER = new g.b.i.c<Document>() {
    @Override
    public Document e(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws p0 {
      return new Document(input, extensionRegistry);
    }
  };

  public static j1<Document> parser() {
    return PARSER;
  }

  @Override
  public j1<Document> f() {
    return PARSER;
  }

  @Override
  public Document i() {
    return defaultInstance;
  }

  /**
   * Message with key (1), meta (2), spec (3), repeated tags (4), children (5), aliases (6), a
   * string-keyed r1 map attributes (8), repeated groups (9) and a string-keyed g.b.i.f_2 map
   * fields (10). Field 7 is not used.
   */
  public static final class Element extends
      k0 implements
      e1 {
    private Element(k0.b<?> builder) {
      super(builder);
    }
    /**
     * attributes_ and fields_ stay null here. The internalGet methods return an empty map for
     * null.
     */
    private Element() {
      key_ = "";
      tags_ = Collections.emptyList();
      groups_ = s0.d;
      children_ = Collections.emptyList();
      aliases_ = s0.d;
    }

    @Override
    public final d2 m() {
      return c_4;
    }
    // Reads tagged fields until the end of input; unknown tags go to the unknown field set.
    private Element(
        g.b.i.l_2 input,
        b0 extensionRegistry)
        throws p0 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bits: 1 tags, 2 groups, 4 children, 8 aliases, 0x10 attributes, 0x20 fields. Each is set
      // when that field gets a fresh container during this parse.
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
            // Tag 10 is field 1 (1 << 3 | 2). If the key occurs more than once, the last
            // occurrence wins.
            case 10: {
              String s = input.E();

              key_ = s;
              break;
            }
            // Tag 18 is field 2. A repeated occurrence is merged into the value already read.
            case 18: {
              z1.b subBuilder = null;
              if (meta_ != null) {
                subBuilder = meta_.c();
              }
              meta_ = input.w(z1.y0(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.s0(meta_);
                meta_ = subBuilder.H();
              }
              break;
            }
            // Tag 26 is field 3, merged the same way as meta.
            case 26: {
              Spec.Builder subBuilder = null;
              if (spec_ != null) {
                subBuilder = spec_.c();
              }
              spec_ = input.w(Spec.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(spec_);
                spec_ = subBuilder.H();
              }

              break;
            }
            // Tag 34 is field 4, one Node per occurrence, appended in input order.
            case 34: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                tags_ = new ArrayList<Node>();
                mutable_bitField0_ |= 1;
              }
              tags_.add(
                  input.w(Node.parser(), extensionRegistry));
              break;
            }
            // Tag 42 is field 5. It uses bit 4, not bit 2, because bit 2 belongs to groups.
            case 42: {
              if (!((mutable_bitField0_ & 4) != 0)) {
                children_ = new ArrayList<Node>();
                mutable_bitField0_ |= 4;
              }
              children_.add(
                  input.w(Node.parser(), extensionRegistry));
              break;
            }
            // Tag 50 is field 6, one string per occurrence.
            case 50: {
              String s = input.E();
              if (!((mutable_bitField0_ & 8) != 0)) {
                aliases_ = new s0();
                mutable_bitField0_ |= 8;
              }
              aliases_.add(s);
              break;
            }
            // Tag 66 is field 8. Each map entry arrives as its own record, and a repeated key
            // replaces the earlier value through put.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                attributes_ = y0.p(
                    AttributesDefaults.defaultEntry);
                mutable_bitField0_ |= 0x00000010;
              }
              w0 attributes__ = input.w(
                      AttributesDefaults.defaultEntry.f(),
                      extensionRegistry);
              attributes_.l().put(
                  (String) attributes__.F(), (r1) attributes__.G());
              break;
            }
            // Tag 74 is field 9 (9 << 3 | 2).
            case 74: {
              String s = input.E();
              if (!((mutable_bitField0_ & 2) != 0)) {
                groups_ = new s0();
                mutable_bitField0_ |= 2;
              }
              groups_.add(s);
              break;
            }
            // Tag 82 is field 10, read the same way as the attributes map.
            case 82: {
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                fields_ = y0.p(
                    FieldsDefaults.defaultEntry);
                mutable_bitField0_ |= 0x00000020;
              }
              w0 fields__ = input.w(
                      FieldsDefaults.defaultEntry.f(),
                      extensionRegistry);
              fields_.l().put(
                  (String) fields__.F(), (g.b.i.f_2) fields__.G());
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
        // The lists are frozen even when parsing fails. The maps are not handled here.
        if (((mutable_bitField0_ & 1) != 0)) {
          tags_ = Collections.unmodifiableList(tags_);
        }
        if (((mutable_bitField0_ & 4) != 0)) {
          children_ = Collections.unmodifiableList(children_);
        }
        if (((mutable_bitField0_ & 8) != 0)) {
          aliases_ = aliases_.o2();
        }
        if (((mutable_bitField0_ & 2) != 0)) {
          groups_ = groups_.o2();
        }
        this.c_4 = unknownFields.a();
        X();
      }
    }
    public static final g.b.i.p_2.b
        getDescriptor() {
      return Descriptors.elementDescriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected y0 U(
        int number) {
      // Only fields 8 and 10 are maps. Any other number throws.
      switch (number) {
        case 10:
          return internalGetFields();
        case 8:
          return internalGetAttributes();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected k0.f_2 S() {
      k0.f_2 table = Descriptors.elementAccessors;
      table.d(Element.class, Element.Builder.class);
      return table;
    }

    /**
     * Holder class: the Java rules initialize defaultEntry on first use, not when Element loads.
     * The entry has an empty string key and r1.s0() as its value.
     */
    private static final class AttributesDefaults {
      static final w0<
          String, r1> defaultEntry =
              w0.K(Descriptors.attributesEntry,
                  j2.b.STRING,
                  "",
                  j2.b.MESSAGE,
                  r1.s0());
    }
    private y0<
        String, r1> attributes_;
    private y0<String, r1>
        internalGetAttributes() {
      if (attributes_ == null) {
        return y0.g(
            AttributesDefaults.defaultEntry);
      }
      return attributes_;
    }

    private static final class FieldsDefaults {
      static final w0<
          String, g.b.i.f_2> defaultEntry =
              w0.K(Descriptors.fieldsEntry,
                  j2.b.STRING,
                  "",
                  j2.b.MESSAGE,
                  g.b.i.f_2.s0());
    }
    private y0<
        String, g.b.i.f_2> fields_;
    private y0<String, g.b.i.f_2>
        internalGetFields() {
      if (fields_ == null) {
        return y0.g(
            FieldsDefaults.defaultEntry);
      }
      return fields_;
    }

    private volatile Object key_;

    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        g.b.i.j_2 bs =
            (g.b.i.j_2) ref;
        String s = bs.U();
        key_ = s;
        return s;
      }
    }

    private z1 meta_;

    public boolean hasMeta() {
      return meta_ != null;
    }

    public z1 getMeta() {
      return meta_ == null ? z1.q0() : meta_;
    }

    private Spec spec_;

    public boolean hasSpec() {
      return spec_ != null;
    }

    public Spec getSpec() {
      return spec_ == null ? Spec.getDefaultInstance() : spec_;
    }

    private List<Node> tags_;

    public List<Node> getTagsList() {
      return tags_;
    }

    public int getTagsCount() {
      return tags_.size();
    }

    private t0 groups_;

    public m1 getGroupsList() {
      return groups_;
    }

    public int getGroupsCount() {
      return groups_.size();
    }

    private List<Node> children_;

    public List<Node> getChildrenList() {
      return children_;
    }

    public int getChildrenCount() {
      return children_.size();
    }

    private t0 aliases_;

    public m1 getAliasesList() {
      return aliases_;
    }

    public int getAliasesCount() {
      return aliases_.size();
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
    public void j(g.b.i.m_2 output)
                        throws IOException {
      // Written in field-number order, except that map field 8 comes before repeated field 9. l()
      // must count the same parts.
      if (!k0.W(key_)) {
        k0.n0(output, 1, key_);
      }
      if (meta_ != null) {
        output.E0(2, getMeta());
      }
      if (spec_ != null) {
        output.E0(3, getSpec());
      }
      for (int i = 0; i < tags_.size(); i++) {
        output.E0(4, tags_.get(i));
      }
      for (int i = 0; i < children_.size(); i++) {
        output.E0(5, children_.get(i));
      }
      for (int i = 0; i < aliases_.size(); i++) {
        k0.n0(output, 6, aliases_.Q(i));
      }
      k0.m0(
          output, internalGetAttributes(),
          AttributesDefaults.defaultEntry,
          8);
      for (int i = 0; i < groups_.size(); i++) {
        k0.n0(output, 9, groups_.Q(i));
      }
      k0.m0(
          output, internalGetFields(),
          FieldsDefaults.defaultEntry,
          10);
      c_4.j(output);
    }

    @Override
    public int l() {
      int size = b_4;
      if (size != -1) return size;

      size = 0;
      if (!k0.W(key_)) {
        size += k0.E(1, key_);
      }
      if (meta_ != null) {
        size += g.b.i.m_2
          .D(2, getMeta());
      }
      if (spec_ != null) {
        size += g.b.i.m_2
          .D(3, getSpec());
      }
      for (int i = 0; i < tags_.size(); i++) {
        size += g.b.i.m_2
          .D(4, tags_.get(i));
      }
      for (int i = 0; i < children_.size(); i++) {
        size += g.b.i.m_2
          .D(5, children_.get(i));
      }
      {
        // Tags 50 and 74 are below 128, so each fits in one varint byte. That is why one byte per
        // element is added: 3 aliases add 3 tag bytes on top of dataSize.
        int dataSize = 0;
        for (int i = 0; i < aliases_.size(); i++) {
          dataSize += k0.F(aliases_.Q(i));
        }
        size += dataSize;
        size += 1 * getAliasesList().size();
      }
      // Each map entry is sized as a separate field-8 record, built the same way j writes it.
      for (Map.Entry<String, r1> entry
           : internalGetAttributes().i().entrySet()) {
        w0.b<String, r1> attributes__ =
            AttributesDefaults.defaultEntry.q();
        attributes__.Z(entry.getKey());
        attributes__.b0(entry.getValue());
        size += g.b.i.m_2
            .D(8, attributes__.a());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < groups_.size(); i++) {
          dataSize += k0.F(groups_.Q(i));
        }
        size += dataSize;
        size += 1 * getGroupsList().size();
      }
      for (Map.Entry<String, g.b.i.f_2> entry
           : internalGetFields().i().entrySet()) {
        w0.b<String, g.b.i.f_2> fields__ =
            FieldsDefaults.defaultEntry.q();
        fields__.Z(entry.getKey());
        fields__.b0(entry.getValue());
        size += g.b.i.m_2
            .D(10, fields__.a());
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
      if (!(obj instanceof Element)) {
        return super.equals(obj);
      }
      Element other = (Element) obj;

      if (!getKey()
          .equals(other.getKey())) return false;
      if (hasMeta() != other.hasMeta()) return false;
      if (hasMeta()) {
        if (!getMeta()
            .equals(other.getMeta())) return false;
      }
      if (hasSpec() != other.hasSpec()) return false;
      if (hasSpec()) {
        if (!getSpec()
            .equals(other.getSpec())) return false;
      }
      if (!getTagsList()
          .equals(other.getTagsList())) return false;
      if (!getGroupsList()
          .equals(other.getGroupsList())) return false;
      if (!getChildrenList()
          .equals(other.getChildrenList())) return false;
      if (!getAliasesList()
          .equals(other.getAliasesList())) return false;
      if (!internalGetAttributes().equals(
          other.internalGetAttributes())) return false;
      if (!internalGetFields().equals(
          other.internalGetFields())) return false;
      if (!c_4.equals(other.c_4)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (a_4 != 0) return a_4;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The key is always hashed, even when empty.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getKey().hashCode();
      if (hasMeta()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getMeta().hashCode();
      }
      if (hasSpec()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getSpec().hashCode();
      }
      if (getTagsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTagsList().hashCode();
      }
      // Groups (9) are hashed before children (5). The order is fixed, and changing it changes
      // every hash value.
      if (getGroupsCount() > 0) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getGroupsList().hashCode();
      }
      if (getChildrenCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getChildrenList().hashCode();
      }
      if (getAliasesCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getAliasesList().hashCode();
      }
      // An empty map adds nothing, the same as an empty list.
      if (!internalGetAttributes().i().isEmpty()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + internalGetAttributes().hashCode();
      }
      if (!internalGetFields().i().isEmpty()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + internalGetFields().hashCode();
      }
      hash = (29 * hash) + c_4.hashCode();
      a_4 = hash;
      return hash;
    }

    @Override
    public Element.Builder q() { return newBuilder(); }
    public static Element.Builder newBuilder() {
      return defaultInstance.c();
    }
    @Override
    public Element.Builder c() {
      return this == defaultInstance
          ? new Element.Builder() : new Element.Builder().mergeFrom(this);
    }

    @Override
    protected Element.Builder c0(
        k0.c parent) {
      Element.Builder builder = new Element.Builder(parent);
      return builder;
    }

    public static final class Builder extends k0.b implements
            e1 {
      /**
       * Same bit meanings as in parsing: 1 tags, 2 groups, 4 children, 8 aliases. Bit set means
       * this builder owns a private copy it may change.
       */
      private int bits;

      private Object key_ = "";

      private List<Node> tags_ =
        Collections.emptyList();
      private void ensureTagsIsMutable() {
        if (!((bits & 0x00000001) != 0)) {
          tags_ = new ArrayList<Node>(tags_);
          bits |= 0x00000001;
         }
      }

      private n1<
          Node, Node.Builder, Object> tagsBuilder_;

      private t0 groups_ = s0.d;
      private void ensureGroupsIsMutable() {
        if (!((bits & 0x00000002) != 0)) {
          groups_ = new s0(groups_);
          bits |= 0x00000002;
         }
      }

      private List<Node> children_ =
        Collections.emptyList();
      private void ensureChildrenIsMutable() {
        if (!((bits & 0x00000004) != 0)) {
          children_ = new ArrayList<Node>(children_);
          bits |= 0x00000004;
         }
      }

      private n1<
          Node, Node.Builder, Object> childrenBuilder_;

      private t0 aliases_ = s0.d;
      private void ensureAliasesIsMutable() {
        if (!((bits & 0x00000008) != 0)) {
          aliases_ = new s0(aliases_);
          bits |= 0x00000008;
         }
      }

      private y0<
          String, r1> attributes_;
      private y0<String, r1>
          internalGetAttributes() {
        if (attributes_ == null) {
          return y0.g(
              AttributesDefaults.defaultEntry);
        }
        return attributes_;
      }
      /**
       * The builder keeps the same map object it gave to the last built Element (see H). Every
       * write must go through this method, which replaces the map with f()'s result when m() is
       * false.
       */
      private y0<String, r1>
          internalGetMutableAttributes() {
        e0();
        if (attributes_ == null) {
          attributes_ = y0.p(
              AttributesDefaults.defaultEntry);
        }
        if (!attributes_.m()) {
          attributes_ = attributes_.f();
        }
        return attributes_;
      }

      private y0<
          String, g.b.i.f_2> fields_;
      private y0<String, g.b.i.f_2>
          internalGetFields() {
        if (fields_ == null) {
          return y0.g(
              FieldsDefaults.defaultEntry);
        }
        return fields_;
      }
      private y0<String, g.b.i.f_2>
          internalGetMutableFields() {
        e0();
        if (fields_ == null) {
          fields_ = y0.p(
              FieldsDefaults.defaultEntry);
        }
        if (!fields_.m()) {
          fields_ = fields_.f();
        }
        return fields_;
      }

      private z1 meta_;
      private o1<
          z1, z1.b, Object> metaBuilder_;

      private Spec spec_;
      private o1<
          Spec, Spec.Builder, Object> specBuilder_;

      /**
       * Must map the same field numbers as Element.U. Any other number throws.
       */
      @SuppressWarnings({"rawtypes"})
      @Override
      protected y0 Z(
          int number) {
        switch (number) {
          case 10:
            return internalGetFields();
          case 8:
            return internalGetAttributes();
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
          case 10:
            return internalGetMutableFields();
          case 8:
            return internalGetMutableAttributes();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @Override
      protected k0.f_2 Y() {
        k0.f_2 table = Descriptors.elementAccessors;
        table.d(Element.class, Element.Builder.class);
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
      /**
       * When k0.d_3 is set, tags and children move into field builders at once, and tags_ and
       * children_ become null.
       */
      private void maybeForceBuilderInitialization() {
        if (k0.d_3) {
                getTagsFieldBuilder();
                getChildrenFieldBuilder();
        }
      }

      private n1<
          Node, Node.Builder, Object>
          getTagsFieldBuilder() {
        if (tagsBuilder_ == null) {
          tagsBuilder_ = new n1<
              Node, Node.Builder, Object>(
                  tags_,
                  ((bits & 0x00000001) != 0),
                  W(),
                  b0());
          // From here on, tags_ is null and the list lives only in tagsBuilder_.
          tags_ = null;
        }
        return tagsBuilder_;
      }

      private n1<
          Node, Node.Builder, Object>
          getChildrenFieldBuilder() {
        if (childrenBuilder_ == null) {
          childrenBuilder_ = new n1<
              Node, Node.Builder, Object>(
                  children_,
                  ((bits & 0x00000004) != 0),
                  W(),
                  b0());
          children_ = null;
        }
        return childrenBuilder_;
      }

      @Override
      public g.b.i.b.a A(
          g.b.i.l_2 input,
          b0 extensionRegistry)
          throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }

      public Element.Builder mergeFrom(
          g.b.i.l_2 input,
          b0 extensionRegistry)
          throws IOException {
        Element parsedMessage = null;
        try {
          parsedMessage = PARSER.e(input, extensionRegistry);
        } catch ( p0 e) {
          parsedMessage = (Element) e.a();
          throw e.n();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Element.Builder mergeFrom(b1 other) {
        if (other instanceof Element) {
          mergeFrom((Element) other);
          return this;
        }
        super.K_2(other);
        return this;
      }

      public Element.Builder mergeFrom(
          Element other) {
        if (other == Element.getDefaultInstance()) return this;
        // An empty key never clears a key that is already set.
        if (!other.getKey().isEmpty()) {
          key_ = other.key_;
          e0();
        }
        if (other.hasMeta()) {
          mergeMeta(other.getMeta());
        }
        if (other.hasSpec()) {
          mergeSpec(other.getSpec());
        }
        if (tagsBuilder_ == null) {
          if (!other.tags_.isEmpty()) {
            if (tags_.isEmpty()) {
              tags_ = other.tags_;
              bits = (bits & ~0x00000001);
            } else {
              ensureTagsIsMutable();
              tags_.addAll(other.tags_);
            }
            e0();
          }
        } else {
          if (!other.tags_.isEmpty()) {
            if (tagsBuilder_.k()) {
              tagsBuilder_.f();
              tagsBuilder_ = null;
              tags_ = other.tags_;
              bits = (bits & ~0x00000001);
              tagsBuilder_ = 
                k0.d_3
                   ? getTagsFieldBuilder() : null;
            } else {
              tagsBuilder_.b(other.tags_);
            }
          }
        }
        // groups and aliases have no field builder, so only the share-or-copy rule applies to
        // them.
        if (!other.groups_.isEmpty()) {
          if (groups_.isEmpty()) {
            groups_ = other.groups_;
            bits = (bits & ~0x00000002);
          } else {
            ensureGroupsIsMutable();
            groups_.addAll(other.groups_);
          }
          e0();
        }
        if (childrenBuilder_ == null) {
          if (!other.children_.isEmpty()) {
            if (children_.isEmpty()) {
              children_ = other.children_;
              bits = (bits & ~0x00000004);
            } else {
              ensureChildrenIsMutable();
              children_.addAll(other.children_);
            }
            e0();
          }
        } else {
          if (!other.children_.isEmpty()) {
            if (childrenBuilder_.k()) {
              childrenBuilder_.f();
              childrenBuilder_ = null;
              children_ = other.children_;
              bits = (bits & ~0x00000004);
              childrenBuilder_ = 
                k0.d_3
                   ? getChildrenFieldBuilder() : null;
            } else {
              childrenBuilder_.b(other.children_);
            }
          }
        }
        if (!other.aliases_.isEmpty()) {
          if (aliases_.isEmpty()) {
            aliases_ = other.aliases_;
            bits = (bits & ~0x00000008);
          } else {
            ensureAliasesIsMutable();
            aliases_.addAll(other.aliases_);
          }
          e0();
        }
        // Entries from the other message are added through the mutable accessor, so a map shared
        // with a built Element is not written to directly.
        internalGetMutableAttributes().o(
            other.internalGetAttributes());
        internalGetMutableFields().o(
            other.internalGetFields());
        N(other.c_4);
        e0();
        return this;}

    /**
     * With an existing spec, value is merged into a copy of it. With none, value is taken as it
     * is.
     */
    public Element.Builder mergeSpec(Spec value) {
        if (specBuilder_ == null) {
          if (spec_ != null) {
            Spec.Builder merged = Spec.newBuilder(spec_);
            merged.mergeFrom(value);
            spec_ = merged.H();
          } else {
            spec_ = value;
          }
          e0();
        } else {
          specBuilder_.e(value);
        }
        return this;}

      @Override
      public final Element.Builder N(
          final d2 unknownFields) {
        return (Element.Builder) super.N(unknownFields);
      }

    public Element.Builder mergeMeta(z1 value) {
        if (metaBuilder_ == null) {
          if (meta_ != null) {
            z1.b merged = z1.v0(meta_);
            merged.s0(value);
            meta_ = merged.H();
          } else {
            meta_ = value;
          }
          e0();
        } else {
          metaBuilder_.e(value);
        }
        return this;}

      @Override
      public Element.Builder o(
          g.b.i.p_2.g_2 field,
          Object value) {
        super.o(field, value);
        return this;
      }

      @Override
      public final Element.Builder Z2(
          final d2 unknownFields) {
        super.Z2(unknownFields);
        return this;
      }

      @Override
      public g.b.i.a.a_2 J_2(
          g.b.i.l_2 input,
          b0 extensionRegistry)
          throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }

      @Override
      public g.b.i.a.a_2 K_2(b1 other) {
        mergeFrom(other);
        return this;
      }

      @Override
      public c1.a X1(
          g.b.i.l_2 input,
          b0 extensionRegistry)
          throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
      }

      @Override
      public b1.a Z1(b1 other) {
        mergeFrom(other);
        return this;
      }

      @Override
      public Element.Builder L(
          g.b.i.p_2.g_2 field,
          Object value) {
        super.L(field, value);
        return this;
      }

      @Override
      public Element a() {
        Element result = H();
        if (!result.g()) {
          throw g.b.i.a.a_2.O(result);
        }
        return result;
      }

      @Override
      public Element H() {
        // Lists are frozen and their bits cleared, so the builder and the result share the same
        // lists until the next change copies them.
        Element result = new Element(this);
        result.key_ = key_;
        if (metaBuilder_ == null) {
          result.meta_ = meta_;
        } else {
          result.meta_ = metaBuilder_.b();
        }
        if (specBuilder_ == null) {
          result.spec_ = spec_;
        } else {
          result.spec_ = specBuilder_.b();
        }
        if (tagsBuilder_ == null) {
          if (((bits & 0x00000001) != 0)) {
            tags_ = Collections.unmodifiableList(tags_);
            bits = (bits & ~0x00000001);
          }
          result.tags_ = tags_;
        } else {
          result.tags_ = tagsBuilder_.e();
        }
        if (((bits & 0x00000002) != 0)) {
          groups_ = groups_.o2();
          bits = (bits & ~0x00000002);
        }
        result.groups_ = groups_;
        if (childrenBuilder_ == null) {
          if (((bits & 0x00000004) != 0)) {
            children_ = Collections.unmodifiableList(children_);
            bits = (bits & ~0x00000004);
          }
          result.children_ = children_;
        } else {
          result.children_ = childrenBuilder_.e();
        }
        if (((bits & 0x00000008) != 0)) {
          aliases_ = aliases_.o2();
          bits = (bits & ~0x00000008);
        }
        result.aliases_ = aliases_;
        // The result gets the very map objects the builder holds, and n() is called on each. Later
        // builder writes go through internalGetMutable*.
        result.attributes_ = internalGetAttributes();
        result.attributes_.n();
        result.fields_ = internalGetFields();
        result.fields_.n();
        d0();
        return result;
      }

      @Override
      public Element.Builder clone() {
        return (Element.Builder) super.clone();
      }

      @Override
      public Element i() {
        return Element.getDefaultInstance();
      }

      @Override
      public g.b.i.p_2.b y() {
        return Descriptors.elementDescriptor;
      }
    }

    private static final Element defaultInstance;

    static {
      defaultInstance = new Element();
    }

    public static Element getDefaultInstance() {
      return defaultInstance;
    }

    private static final j1<Element>
        PARSER = new g.b.i.c<Element>() {
      @Override
      public Element e(
          g.b.i.l_2 input,
          b0 extensionRegistry)
          throws p0 {
        return new Element(input, extensionRegistry);
      }
    };

    public static j1<Element> parser() {
      return PARSER;
    }

    @Override
    public j1<Element> f() {
      return PARSER;
    }

    @Override
    public Element i() {
      return defaultInstance;
    }

  }

}
