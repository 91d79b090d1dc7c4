package app.document.model;

import g.b.i.b0;
import g.b.i.b1;
import g.b.i.c1;
import g.b.i.d2;
import g.b.i.e1;
import g.b.i.j1;
import g.b.i.j2;
import g.b.i.k0;
import g.b.i.l1;
import g.b.i.m1;
import g.b.i.n1;
import g.b.i.o0;
import g.b.i.o1;
import g.b.i.p0;
import g.b.i.r1;
import g.b.i.s0;
import g.b.i.t0;
import g.b.i.w0;
import g.b.i.y0;
import g.b.i.z1;

import app.document.common.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ScopeConfig extends k0
  implements e1
{
  /**
   * This holds either a String or the byte form read from input. getName() replaces it with the
   * String once converted.
   */
  private volatile Object name_;
  private t0 includePatterns_;
  private List<Rule> rules_;
  private int mode_;
  private List<Entry> entries_;
  private List<Block> blocks_;
  private List<Node> targets_;
  private t0 ignorePatterns_;
  private List<Node> exclusions_;
  private t0 excludePatterns_;
  private Header header_;
  private y0<String, r1> labels_;
  private boolean enabled_;
  private y0<String, g.b.i.f_2> extraValues_;
  private boolean debug_;
  private Filter filter_;
  private g.b.i.f_2 extra_;
  private Policy policy_;
  private z1 options_;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  private static final ScopeConfig DEFAULT_INSTANCE = new ScopeConfig();

  /**
   * Every parse goes through the private reading constructor.
   */
  private static final j1<ScopeConfig> PARSER = new g.b.i.c<ScopeConfig>()
  {
    @Override
    public ScopeConfig e(g.b.i.l_2 input, b0 extensionRegistry)
      throws p0
    {
      return new ScopeConfig(input, extensionRegistry);
    }
  };

  private ScopeConfig(k0.b<?> builder)
  {
    super(builder);
  }

  /**
   * Defaults are the empty string and shared empty lists. Lists are only replaced once an element
   * is added.
   */
  private ScopeConfig() {
    this.name_ = "";
    this.includePatterns_ = s0.d;
    this.rules_ = Collections.emptyList();
    this.mode_ = 0;
    this.entries_ = Collections.emptyList();
    this.blocks_ = Collections.emptyList();
    this.targets_ = Collections.emptyList();
    this.ignorePatterns_ = s0.d;
    this.exclusions_ = Collections.emptyList();
    this.excludePatterns_ = s0.d;
  }

  @Override
  public final d2 m()
  {
    return this.c_4;
  }

  // Reads fields by wire tag; repeated fields are frozen once reading stops.
  private ScopeConfig(g.b.i.l_2 input, b0 extensionRegistry) throws p0 {
    this();
    // A null registry fails here before any input is read.
    Objects.requireNonNull(extensionRegistry);
    // The bits record which repeated or map fields have swapped their shared empty default for a
    // list or map of their own. 0x1 is includePatterns, 0x2 rules, 0x4 entries, 0x8 blocks, 0x10
    // targets, 0x20 ignorePatterns, 0x40 exclusions, 0x80 excludePatterns, 0x100 labels and 0x200
    // extraValues. The bit order does not follow tag order.
    int mutable_bitField0_ = 0;
    d2.b unknownFields = d2.v();
    boolean done = false;
    try
    {
      while (!done) {
        int tag = input.F();
        switch (tag) {
        // Tag 0 ends the loop.
        case 0:
          done = true;

          break;
        // Each case label is the field number shifted left by three, with the wire type in the low
        // bits. For example, 10 = (1 << 3) | 2 is field 1 as a length-delimited value, 32 = (4 <<
        // 3) | 0 is field 4 as a varint, and 130 = (16 << 3) | 2 is field 16.
        case 10:
          this.name_ = input.E();

          break;
        case 18: {
          String s = input.E();

          // The first element replaces the shared empty default with a list this message owns.
          // Without the bit check, each element would start a new list and drop the earlier ones.
          if ((mutable_bitField0_ & 0x1) == 0) {
            this.includePatterns_ = new s0();
            mutable_bitField0_ |= 1;
          }
          this.includePatterns_.add(s);

          break;
        }
        case 26:
          if ((mutable_bitField0_ & 0x2) == 0) {
            this.rules_ = new ArrayList<>();
            mutable_bitField0_ |= 2;
          }
          this.rules_.add(input.w(Rule.parser(), extensionRegistry));

          break;
        case 32:
          this.mode_ = input.p();

          break;
        case 42:
          if ((mutable_bitField0_ & 0x4) == 0) {
            this.entries_ = new ArrayList<>();
            mutable_bitField0_ |= 4;
          }
          this.entries_.add(input.w(Entry.parser(), extensionRegistry));

          break;
        case 50:
          if ((mutable_bitField0_ & 0x8) == 0) {
            this.blocks_ = new ArrayList<>();
            mutable_bitField0_ |= 8;
          }
          this.blocks_.add(input.w(Block.parser(), extensionRegistry));

          break;
        case 58:
          if ((mutable_bitField0_ & 0x10) == 0) {
            this.targets_ = new ArrayList<>();
            mutable_bitField0_ |= 16;
          }
          this.targets_.add(input.w(Node.parser(), extensionRegistry));

          break;
        case 66: {
          // The builder of an earlier value is taken before the new value is read. A second
          // occurrence of field 8 is then merged into the first rather than replacing it.
          Header.Builder subBuilder = this.header_ != null ? this.header_.c() : null;
          this.header_ = input.w(Header.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.header_);
            this.header_ = subBuilder.H();
          }

          break;
        }
        case 82:
          if ((mutable_bitField0_ & 0x40) == 0) {
            this.exclusions_ = new ArrayList<>();
            mutable_bitField0_ |= 64;
          }
          this.exclusions_.add(input.w(Node.parser(), extensionRegistry));

          break;
        case 90: {
          String s = input.E();

          if ((mutable_bitField0_ & 0x80) == 0) {
            this.excludePatterns_ = new s0();
            mutable_bitField0_ |= 128;
          }
          this.excludePatterns_.add(s);

          break;
        }
        case 98: {
          if ((mutable_bitField0_ & 0x100) == 0) {
            this.labels_ = y0.p(ScopeConfig.LabelsDefaultEntry.defaultEntry);
            mutable_bitField0_ |= 256;
          }
          w0 l = input.w(ScopeConfig.LabelsDefaultEntry.defaultEntry.f(), extensionRegistry);
          this.labels_.l().put((String)l.F(), (r1)l.G());

          break;
        }
        case 106: {
          String s = input.E();

          if ((mutable_bitField0_ & 0x20) == 0) {
            this.ignorePatterns_ = new s0();
            mutable_bitField0_ |= 32;
          }
          this.ignorePatterns_.add(s);

          break;
        }
        case 112:
          this.enabled_ = input.m();

          break;
        case 122: {
          if ((mutable_bitField0_ & 0x200) == 0) {
            this.extraValues_ = y0.p(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry);
            mutable_bitField0_ |= 512;
          }
          w0 ev = input.w(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry.f(), extensionRegistry);
          this.extraValues_.l().put((String)ev.F(), (g.b.i.f_2)ev.G());

          break;
        }
        case 130: {
          Filter.Builder subBuilder = this.filter_ != null ? this.filter_.c() : null;
          this.filter_ = input.w(Filter.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.filter_);
            this.filter_ = subBuilder.H();
          }

          break;
        }
        case 138: {
          Policy.Builder subBuilder = this.policy_ != null ? this.policy_.c() : null;
          this.policy_ = input.w(Policy.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.policy_);
            this.policy_ = subBuilder.H();
          }

          break;
        }
        case 146: {
          z1.b subBuilder = this.options_ != null ? this.options_.c() : null;
          this.options_ = input.w(z1.y0(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.s0(this.options_);
            this.options_ = subBuilder.H();
          }

          break;
        }
        case 152:
          this.debug_ = input.m();

          break;
        case 162: {
          g.b.i.f_2.b subBuilder = this.extra_ != null ? this.extra_.c() : null;
          this.extra_ = input.w(g.b.i.f_2.F0(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.p0(this.extra_);
            this.extra_ = subBuilder.H();
          }

          break;
        }
        default:
          // Unrecognised tags, including any tag for field 9, which has no case here, are kept in
          // unknownFields. A false return from h0 ends the loop.
          if (!h0(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (p0 e) {
      // The partly filled message is attached to the exception. Builder.mergeFrom(input, registry)
      // reads it back with e.a() and still merges what was read.
      e.k(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are rethrown as p0 so callers handle a single exception type and still
      // get the partial message.
      p0 wrapped = new p0(e);
      wrapped.k(this);
      throw wrapped;
    } finally {
      if ((mutable_bitField0_ & 0x1) != 0) {
        this.includePatterns_ = this.includePatterns_.o2();
      }
      if ((mutable_bitField0_ & 0x2) != 0) {
        this.rules_ = Collections.unmodifiableList(this.rules_);
      }
      if ((mutable_bitField0_ & 0x4) != 0) {
        this.entries_ = Collections.unmodifiableList(this.entries_);
      }
      if ((mutable_bitField0_ & 0x8) != 0) {
        this.blocks_ = Collections.unmodifiableList(this.blocks_);
      }
      if ((mutable_bitField0_ & 0x10) != 0) {
        this.targets_ = Collections.unmodifiableList(this.targets_);
      }
      if ((mutable_bitField0_ & 0x40) != 0) {
        this.exclusions_ = Collections.unmodifiableList(this.exclusions_);
      }
      if ((mutable_bitField0_ & 0x80) != 0) {
        this.excludePatterns_ = this.excludePatterns_.o2();
      }
      if ((mutable_bitField0_ & 0x20) != 0) {
        this.ignorePatterns_ = this.ignorePatterns_.o2();
      }

      // Unknown fields gathered so far are kept even when reading fails.
      this.c_4 = unknownFields.a();
      X();
    }
  }

  public static final g.b.i.p_2.b getDescriptor()
  {
    return ModelProto.scopeConfigDescriptor;
  }

  @Override
  protected k0.f_2 S()
  {
    k0.f_2 table = ModelProto.scopeConfigFieldAccessorTable;
    table.d(ScopeConfig.class, Builder.class);
    return table;
  }

  @Override
  protected y0 U(int number)
  {
    // Only fields 12 (labels) and 15 (extraValues) are maps. Any other number throws.
    if (number == 12) {
      return getLabelsInternal();
    }
    if (number == 15) {
      return getExtraValuesInternal();
    }
    throw new RuntimeException("Invalid map field number: " + number);
  }

  public String getName()
  {
    // After the first conversion, later calls return the cached String and skip the conversion.
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    g.b.i.j_2 bs = (g.b.i.j_2)ref;
    String s = bs.U();
    this.name_ = s;
    return s;
  }

  public Filter getFilter() {
    // An unset filter reads as the default instance. Use hasFilter() to tell unset apart from an
    // empty filter.
    return this.filter_ == null ? Filter.getDefaultInstance() : this.filter_;
  }

  public int getIncludePatternsCount() {
    return this.includePatterns_.size();
  }

  public m1 getIncludePatternsList()
  {
    return this.includePatterns_;
  }

  public g.b.i.f_2 getExtra() {
    return this.extra_ == null ? g.b.i.f_2.s0() : this.extra_;
  }

  public int getRulesCount()
  {
    return this.rules_.size();
  }

  public List<Rule> getRulesList()
  {
    return this.rules_;
  }

  public int getEntriesCount()
  {
    return this.entries_.size();
  }

  public List<Entry> getEntriesList()
  {
    return this.entries_;
  }

  public boolean hasHeader()
  {
    return this.header_ != null;
  }

  public Policy getPolicy() {
    return this.policy_ == null ? Policy.getDefaultInstance() : this.policy_;
  }

  public boolean hasPolicy()
  {
    return this.policy_ != null;
  }

  public boolean hasOptions()
  {
    return this.options_ != null;
  }

  public boolean hasFilter()
  {
    return this.filter_ != null;
  }

  public boolean hasExtra()
  {
    return this.extra_ != null;
  }

  private y0<String, r1> getLabelsInternal() {
    return this.labels_ == null ? y0.g(LabelsDefaultEntry.defaultEntry) : this.labels_;
  }

  private y0<String, g.b.i.f_2> getExtraValuesInternal() {
    return this.extraValues_ == null ? y0.g(ExtraValuesDefaultEntry.defaultEntry) : this.extraValues_;
  }

  @Override
  public final boolean g()
  {
    // The result is memoized. No field is checked here, so this always returns true.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void j(g.b.i.m_2 output)
    throws IOException
  {
    // Default values are not written: an empty name, mode NONE, false flags and unset messages.
    if (!k0.W(this.name_)) {
      k0.n0(output, 1, this.name_);
    }
    for (int i = 0; i < this.includePatterns_.size(); i++) {
      k0.n0(output, 2, this.includePatterns_.Q(i));
    }
    for (int i = 0; i < this.rules_.size(); i++) {
      output.E0(3, this.rules_.get(i));
    }
    // Mode NONE has number 0, which is the default, so it is left off the wire.
    if (this.mode_ != ScopeConfig.Mode.NONE.getNumber()) {
      output.q0(4, this.mode_);
    }
    for (int i = 0; i < this.entries_.size(); i++) {
      output.E0(5, this.entries_.get(i));
    }
    for (int i = 0; i < this.blocks_.size(); i++) {
      output.E0(6, this.blocks_.get(i));
    }
    for (int i = 0; i < this.targets_.size(); i++) {
      output.E0(7, this.targets_.get(i));
    }
    if (this.header_ != null) {
      output.E0(8, getHeader());
    }
    for (int i = 0; i < this.exclusions_.size(); i++) {
      output.E0(10, this.exclusions_.get(i));
    }
    for (int i = 0; i < this.excludePatterns_.size(); i++) {
      k0.n0(output, 11, this.excludePatterns_.Q(i));
    }
    k0.m0(output, getLabelsInternal(), LabelsDefaultEntry.defaultEntry, 12);
    for (int i = 0; i < this.ignorePatterns_.size(); i++) {
      k0.n0(output, 13, this.ignorePatterns_.Q(i));
    }
    if (this.enabled_) {
      output.i0(14, this.enabled_);
    }
    k0.m0(output, getExtraValuesInternal(), ExtraValuesDefaultEntry.defaultEntry, 15);
    if (this.filter_ != null) {
      output.E0(16, getFilter());
    }
    if (this.policy_ != null) {
      output.E0(17, getPolicy());
    }
    if (this.options_ != null) {
      output.E0(18, getOptions());
    }
    if (this.debug_) {
      output.i0(19, this.debug_);
    }
    if (this.extra_ != null) {
      output.E0(20, getExtra());
    }
    // Unknown fields are written last, after all known fields.
    this.c_4.j(output);
  }

  @Override
  public int l()
  {
    // -1 means not yet computed. The cached size is never reset in this class, so it must match
    // the content being written.
    int size = this.b_4;
    if (size != -1) return size;

    size = 0;
    // These conditions must mirror those in j(), or the size computed here will not match the
    // bytes written.
    if (!k0.W(this.name_)) {
      size += k0.E(1, this.name_);
    }
    int dataSize = 0;
    for (int i = 0; i < this.includePatterns_.size(); i++) {
      dataSize += k0.F(this.includePatterns_.Q(i));
    }
    size += dataSize;
    // Each string element costs one tag byte. The field numbers 2, 11 and 13 are all below 16, so
    // for example (13 << 3) | 2 = 106 fits in a single byte.
    size += 1 * getIncludePatternsList().size();
    for (int i = 0; i < this.rules_.size(); i++) {
      size += g.b.i.m_2.D(3, this.rules_.get(i));
    }
    if (this.mode_ != ScopeConfig.Mode.NONE.getNumber()) {
      size += g.b.i.m_2.k(4, this.mode_);
    }
    for (int i = 0; i < this.entries_.size(); i++) {
      size += g.b.i.m_2.D(5, this.entries_.get(i));
    }
    for (int i = 0; i < this.blocks_.size(); i++) {
      size += g.b.i.m_2.D(6, this.blocks_.get(i));
    }
    for (int i = 0; i < this.targets_.size(); i++) {
      size += g.b.i.m_2.D(7, this.targets_.get(i));
    }
    if (this.header_ != null) {
      size += g.b.i.m_2.D(8, getHeader());
    }
    for (int i = 0; i < this.exclusions_.size(); i++) {
      size += g.b.i.m_2.D(10, this.exclusions_.get(i));
    }
    dataSize = 0;
    for (int i = 0; i < this.excludePatterns_.size(); i++) {
      dataSize += k0.F(this.excludePatterns_.Q(i));
    }
    size += dataSize;
    size += 1 * getExcludePatternsList().size();
    for (Map.Entry<String, r1> entry : getLabelsInternal().i().entrySet()) {
      // Each key/value pair is sized as its own entry message under field 12.
      w0.b<String, r1> l = LabelsDefaultEntry.defaultEntry.q();
      l.Z(entry.getKey());
      l.b0(entry.getValue());

      size += g.b.i.m_2.D(12, l.a());
    }
    dataSize = 0;
    for (int i = 0; i < this.ignorePatterns_.size(); i++) {
      dataSize += k0.F(this.ignorePatterns_.Q(i));
    }
    size += dataSize;
    size += 1 * getIgnorePatternsList().size();
    if (this.enabled_) {
      size += g.b.i.m_2.d(14, this.enabled_);
    }
    for (Map.Entry<String, g.b.i.f_2> entry : getExtraValuesInternal().i().entrySet()) {
      w0.b<String, g.b.i.f_2> l = ExtraValuesDefaultEntry.defaultEntry.q();
      l.Z(entry.getKey());
      l.b0(entry.getValue());

      size += g.b.i.m_2.D(15, l.a());
    }
    if (this.filter_ != null) {
      size += g.b.i.m_2.D(16, getFilter());
    }
    if (this.policy_ != null) {
      size += g.b.i.m_2.D(17, getPolicy());
    }
    if (this.options_ != null) {
      size += g.b.i.m_2.D(18, getOptions());
    }
    if (this.debug_) {
      size += g.b.i.m_2.d(19, this.debug_);
    }
    if (this.extra_ != null) {
      size += g.b.i.m_2.D(20, getExtra());
    }
    size += this.c_4.l();
    this.b_4 = size;
    return size;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScopeConfig)) {
      // Objects that are not ScopeConfig are compared through the superclass.
      return super.equals(obj);
    }
    ScopeConfig other = (ScopeConfig)obj;

    if (!getName()
      .equals(other.getName())) return false;
    if (!getIncludePatternsList()
      .equals(other.getIncludePatternsList())) return false;
    if (!getRulesList().equals(other.getRulesList())) return false;
    if (this.mode_ != other.mode_) return false;
    if (!getEntriesList().equals(other.getEntriesList())) return false;
    if (!getBlocksList().equals(other.getBlocksList())) return false;
    if (!getTargetsList().equals(other.getTargetsList())) return false;
    if (!getIgnorePatternsList()
      .equals(other.getIgnorePatternsList())) return false;
    if (!getExclusionsList()
      .equals(other.getExclusionsList())) return false;
    if (!getExcludePatternsList()
      .equals(other.getExcludePatternsList())) return false;
    // Message fields are compared only when both sides have them, so an unset field and an
    // explicit default instance count as different.
    if (hasHeader() != other.hasHeader()) return false;
    if ((hasHeader()) && 
      (!getHeader().equals(other.getHeader()))) return false;
    if (!getLabelsInternal().equals(other.getLabelsInternal())) return false;
    if (!getExtraValuesInternal().equals(other.getExtraValuesInternal())) return false;
    if (isEnabled() != other.isEnabled()) return false;
    if (isDebug() != other.isDebug()) return false;
    if (hasFilter() != other.hasFilter()) return false;
    if ((hasFilter()) && 
      (!getFilter().equals(other.getFilter()))) return false;
    if (hasExtra() != other.hasExtra()) return false;
    if ((hasExtra()) && 
      (!getExtra().equals(other.getExtra()))) return false;
    if (hasPolicy() != other.hasPolicy()) return false;
    if ((hasPolicy()) && 
      (!getPolicy().equals(other.getPolicy()))) return false;
    if (hasOptions() != other.hasOptions()) return false;
    if ((hasOptions()) && 
      (!getOptions().equals(other.getOptions()))) return false;
    // Unknown fields take part in equality.
    if (!c_4.equals(other.c_4)) return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    // 0 means not yet computed. A hash that really comes out as 0 is computed again on every call.
    if (this.a_4 != 0) return this.a_4;

    // Each present field mixes in its field number times 37 and then its value times 53. Name,
    // mode, enabled and debug are always mixed in, even when they hold their defaults.
    int hash = 779 + getDescriptor().hashCode();
    hash = hash * 37 + 1;
    hash = hash * 53 + getName().hashCode();
    if (getIncludePatternsCount() > 0) {
      hash = hash * 37 + 2;
      hash = hash * 53 + getIncludePatternsList().hashCode();
    }
    if (getRulesCount() > 0) {
      hash = hash * 37 + 3;
      hash = hash * 53 + getRulesList().hashCode();
    }
    hash = hash * 37 + 4;
    hash = hash * 53 + this.mode_;
    if (getEntriesCount() > 0) {
      hash = hash * 37 + 5;
      hash = hash * 53 + getEntriesList().hashCode();
    }
    if (getBlocksCount() > 0) {
      hash = hash * 37 + 6;
      hash = hash * 53 + getBlocksList().hashCode();
    }
    if (getTargetsCount() > 0) {
      hash = hash * 37 + 7;
      hash = hash * 53 + getTargetsList().hashCode();
    }
    if (getIgnorePatternsCount() > 0) {
      hash = hash * 37 + 13;
      hash = hash * 53 + getIgnorePatternsList().hashCode();
    }
    if (getExclusionsCount() > 0) {
      hash = hash * 37 + 10;
      hash = hash * 53 + getExclusionsList().hashCode();
    }
    if (getExcludePatternsCount() > 0) {
      hash = hash * 37 + 11;
      hash = hash * 53 + getExcludePatternsList().hashCode();
    }
    if (hasHeader()) {
      hash = hash * 37 + 8;
      hash = hash * 53 + getHeader().hashCode();
    }
    if (!getLabelsInternal().i().isEmpty()) {
      hash = hash * 37 + 12;
      hash = hash * 53 + getLabelsInternal().hashCode();
    }
    if (!getExtraValuesInternal().i().isEmpty()) {
      hash = hash * 37 + 15;
      hash = hash * 53 + getExtraValuesInternal().hashCode();
    }
    hash = hash * 37 + 14;
    hash = hash * 53 + o0.d(isEnabled());

    hash = hash * 37 + 19;
    hash = hash * 53 + o0.d(isDebug());

    if (hasFilter()) {
      hash = hash * 37 + 16;
      hash = hash * 53 + getFilter().hashCode();
    }
    if (hasExtra()) {
      hash = hash * 37 + 20;
      hash = hash * 53 + getExtra().hashCode();
    }
    if (hasPolicy()) {
      hash = hash * 37 + 17;
      hash = hash * 53 + getPolicy().hashCode();
    }
    if (hasOptions()) {
      hash = hash * 37 + 18;
      hash = hash * 53 + getOptions().hashCode();
    }
    hash = hash * 29 + this.c_4.hashCode();
    this.a_4 = hash;
    return hash;
  }

  @Override
  public Builder q()
  {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.c();
  }

  @Override
  public Builder c()
  {
    // The shared default instance has nothing to merge, so a fresh builder is enough.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder c0(k0.c parent)
  {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static ScopeConfig getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static j1<ScopeConfig> parser()
  {
    return PARSER;
  }

  @Override
  public j1<ScopeConfig> f()
  {
    return PARSER;
  }

  @Override
  public ScopeConfig i()
  {
    return DEFAULT_INSTANCE;
  }

  public z1 getOptions()
  {
    return this.options_ == null ? z1.q0() : this.options_;
  }

  public int getBlocksCount() {
    return this.blocks_.size();
  }

  public List<Block> getBlocksList() {
    return this.blocks_;
  }

  public int getTargetsCount() {
    return this.targets_.size();
  }

  public List<Node> getTargetsList() {
    return this.targets_;
  }

  public int getIgnorePatternsCount() {
    return this.ignorePatterns_.size();
  }

  public m1 getIgnorePatternsList() {
    return this.ignorePatterns_;
  }

  public Header getHeader() {
    return this.header_ == null ? Header.getDefaultInstance() : this.header_;
  }

  public boolean isEnabled() {
    return this.enabled_;
  }

  public boolean isDebug() {
    return this.debug_;
  }

  public int getMode() {
    return this.mode_;
  }

  public int getExclusionsCount() {
    return this.exclusions_.size();
  }

  public List<Node> getExclusionsList() {
    return this.exclusions_;
  }

  public int getExcludePatternsCount() {
    return this.excludePatterns_.size();
  }

  public m1 getExcludePatternsList() {
    return this.excludePatterns_;
  }

  private static final class ExtraValuesDefaultEntry
  {
    static final w0<String, g.b.i.f_2> defaultEntry = w0.K(ModelProto.scopeConfigExtraValuesEntryDescriptor, j2.b.STRING, "", j2.b.MESSAGE, g.b.i.f_2.s0());
  }

  private static final class LabelsDefaultEntry
  {
    static final w0<String, r1> defaultEntry = 
      w0.K(ModelProto.scopeConfigLabelsEntryDescriptor, j2.b.STRING, "", 
      j2.b.MESSAGE, r1.s0());
  }

  public static final class Builder extends k0.b<Builder>
    implements e1
  {
    private int bits_;
    private Object name_ = "";

    private t0 includePatterns_ = s0.d;
    private List<Rule> rules_ = Collections.emptyList();
    private n1<Rule, Rule.Builder, Object> rulesBuilder_;
    private int mode_;
    private List<Entry> entries_ = Collections.emptyList();
    private n1<Entry, Entry.Builder, Object> entriesBuilder_;
    private List<Block> blocks_ = Collections.emptyList();
    private n1<Block, Block.Builder, Object> blocksBuilder_;
    private List<Node> targets_ = Collections.emptyList();
    private n1<Node, Node.Builder, Object> targetsBuilder_;
    private t0 ignorePatterns_ = s0.d;
    private List<Node> exclusions_ = Collections.emptyList();
    private n1<Node, Node.Builder, Object> exclusionsBuilder_;
    private t0 excludePatterns_ = s0.d;

    private Header header_;

    private o1<Header, Header.Builder, Object> headerBuilder_;

    private y0<String, r1> labels_;

    private boolean enabled_;
    private y0<String, g.b.i.f_2> extraValues_;
    private boolean debug_;
    private Filter filter_;

    private o1<Filter, Filter.Builder, Object> filterBuilder_;

    private g.b.i.f_2 extra_;

    private o1<g.b.i.f_2, g.b.i.f_2.b, Object> extraBuilder_;

    private Policy policy_;

    private o1<Policy, Policy.Builder, Object> policyBuilder_;

    private z1 options_;

    private o1<z1, z1.b, Object> optionsBuilder_;

    @Override
    protected k0.f_2 Y()
    {
      k0.f_2 table = ModelProto.scopeConfigFieldAccessorTable;
      table.d(ScopeConfig.class, Builder.class);
      return table;
    }

    @Override
    protected y0 Z(int number)
    {
      if (number == 12) {
        return internalGetLabels();
      }
      if (number == 15) {
        return internalGetExtraValues();
      }
      throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override
    protected y0 a0(int number)
    {
      if (number == 12) {
        return internalGetMutableLabels();
      }
      if (number == 15) {
        return internalGetMutableExtraValues();
      }
      throw new RuntimeException("Invalid map field number: " + number);
    }

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    private Builder(k0.c parent) {
      super(parent);

      maybeForceBuilderInitialization();
    }

    // Creates the repeated-field builders up front when the runtime asks for it.
    private void maybeForceBuilderInitialization() {
      if (k0.d_3) {
        getRulesFieldBuilder();
        getEntriesFieldBuilder();
        getBlocksFieldBuilder();
        getTargetsFieldBuilder();
        getExclusionsFieldBuilder();
      }
    }

    @Override
    public g.b.i.p_2.b y()
    {
      return ModelProto.scopeConfigDescriptor;
    }

    @Override
    public ScopeConfig i()
    {
      return ScopeConfig.getDefaultInstance();
    }

    @Override
    public ScopeConfig a()
    {
      // Since g() always returns true, this never throws for messages built here.
      ScopeConfig result = H();
      if (!result.g()) {
        throw g.b.i.a.a_2.O(result);
      }
      return result;
    }

    @Override
    public ScopeConfig H()
    {
      ScopeConfig result = new ScopeConfig(this);
      result.name_ = this.name_;
      // A list whose bit is set is frozen and the bit cleared, so the built message and this
      // builder share it. The next edit on the builder copies it first through the matching ensure
      // method.
      if ((this.bits_ & 0x1) != 0) {
        this.includePatterns_ = this.includePatterns_.o2();
        this.bits_ &= -2;
      }
      result.includePatterns_ = this.includePatterns_;
      // Once a field builder exists, the plain list field is null and the list comes from the
      // field builder instead.
      if (this.rulesBuilder_ == null) {
        if ((this.bits_ & 0x2) != 0) {
          this.rules_ = Collections.unmodifiableList(this.rules_);
          this.bits_ &= -3;
        }
        result.rules_ = this.rules_;
      } else {
        result.rules_ = this.rulesBuilder_.e();
      }
      result.mode_ = this.mode_;
      if (this.entriesBuilder_ == null) {
        if ((this.bits_ & 0x4) != 0) {
          this.entries_ = Collections.unmodifiableList(this.entries_);
          this.bits_ &= -5;
        }
        result.entries_ = this.entries_;
      } else {
        result.entries_ = this.entriesBuilder_.e();
      }
      if (this.blocksBuilder_ == null) {
        if ((this.bits_ & 0x8) != 0) {
          this.blocks_ = Collections.unmodifiableList(this.blocks_);
          this.bits_ &= -9;
        }
        result.blocks_ = this.blocks_;
      } else {
        result.blocks_ = this.blocksBuilder_.e();
      }
      if (this.targetsBuilder_ == null) {
        if ((this.bits_ & 0x10) != 0) {
          this.targets_ = Collections.unmodifiableList(this.targets_);
          this.bits_ &= -17;
        }
        result.targets_ = this.targets_;
      } else {
        result.targets_ = this.targetsBuilder_.e();
      }
      if ((this.bits_ & 0x20) != 0) {
        this.ignorePatterns_ = this.ignorePatterns_.o2();
        this.bits_ &= -33;
      }
      result.ignorePatterns_ = this.ignorePatterns_;
      if (this.exclusionsBuilder_ == null) {
        if ((this.bits_ & 0x40) != 0) {
          this.exclusions_ = Collections.unmodifiableList(this.exclusions_);
          this.bits_ &= -65;
        }
        result.exclusions_ = this.exclusions_;
      } else {
        result.exclusions_ = this.exclusionsBuilder_.e();
      }
      if ((this.bits_ & 0x80) != 0) {
        this.excludePatterns_ = this.excludePatterns_.o2();
        this.bits_ &= -129;
      }
      result.excludePatterns_ = this.excludePatterns_;
      // A header builder, when present, takes precedence over header_.
      if (this.headerBuilder_ == null)
        result.header_ = this.header_;
      else
        result.header_ = this.headerBuilder_.b();
      // The built message takes the builder's map objects as they are.
      result.labels_ = internalGetLabels();
      result.labels_.n();

      result.extraValues_ = internalGetExtraValues();
      result.extraValues_.n();

      result.enabled_ = this.enabled_;
      result.debug_ = this.debug_;
      if (this.filterBuilder_ == null)
        result.filter_ = this.filter_;
      else
        result.filter_ = this.filterBuilder_.b();
      if (this.extraBuilder_ == null)
        result.extra_ = this.extra_;
      else
        result.extra_ = this.extraBuilder_.b();
      if (this.policyBuilder_ == null)
        result.policy_ = this.policy_;
      else
        result.policy_ = this.policyBuilder_.b();
      if (this.optionsBuilder_ == null)
        result.options_ = this.options_;
      else {
        result.options_ = this.optionsBuilder_.b();
      }
      d0();
      return result;
    }

    @Override
    public Builder clone()
    {
      return (Builder)super.clone();
    }

    @Override
    public Builder o(g.b.i.p_2.g_2 field, Object value)
    {
      super.o(field, value);
      return this;
    }

    @Override
    public Builder L(g.b.i.p_2.g_2 field, Object value) {
      super.L(field, value);
      return this;
    }

    @Override
    public final Builder N(d2 unknownFields)
    {
      return (Builder)super.N(unknownFields);
    }

    @Override
    public final Builder Z2(d2 unknownFields)
    {
      super.Z2(unknownFields);
      return this;
    }

    @Override
    public g.b.i.a.a_2 K_2(b1 other)
    {
      mergeFrom(other);
      return this;
    }

    @Override
    public b1.a Z1(b1 other)
    {
      mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(b1 other)
    {
      // Any other message type falls back to the generic merge in the superclass.
      if ((other instanceof ScopeConfig)) {
        mergeFrom((ScopeConfig)other);
        return this;
      }
      super.K_2(other);
      return this;
    }

    public Builder mergeFrom(ScopeConfig other)
    {
      // This is an identity check, so an equal but distinct empty message still runs the full
      // merge with no effect.
      if (other == ScopeConfig.getDefaultInstance()) {
        return this;
      }
      // Scalars are copied only when they differ from their default. Merging can therefore never
      // reset a field, and an empty name in other leaves this name unchanged.
      if (!other.getName().isEmpty()) {
        this.name_ = other.name_;
        e0();
      }
      if (!other.includePatterns_.isEmpty()) {
        // When this list is empty, other's list is taken as is and the bit cleared, so a later add
        // copies it before writing.
        if (this.includePatterns_.isEmpty()) {
          this.includePatterns_ = other.includePatterns_;
          this.bits_ &= -2;
        } else {
          ensureIncludePatternsIsMutable();
          this.includePatterns_.addAll(other.includePatterns_);
        }e0();
      }

      if (this.rulesBuilder_ == null) {
        if (!other.rules_.isEmpty()) {
          if (this.rules_.isEmpty()) {
            this.rules_ = other.rules_;
            this.bits_ &= -3;
          }
          else {
            ensureRulesIsMutable();
            this.rules_.addAll(other.rules_);
          }
          e0();
        }
      } else if (!other.rules_.isEmpty()) {
        // When k() holds, the field builder is dropped and other's list is adopted directly. It is
        // recreated only if k0.d_3 is set.
        if (this.rulesBuilder_.k()) {
          this.rulesBuilder_.f();
          this.rulesBuilder_ = null;
          this.rules_ = other.rules_;
          this.bits_ &= -3;
          this.rulesBuilder_ = (k0.d_3 ? 
            getRulesFieldBuilder() : null);
        }
        else {
          this.rulesBuilder_.b(other.rules_);
        }
      }
      // Mode 0, which is NONE, in other never overwrites a mode set here.
      if (other.mode_ != 0) {
        setMode(other.getMode());
      }
      if (this.entriesBuilder_ == null) {
        if (!other.entries_.isEmpty()) {
          if (this.entries_.isEmpty()) {
            this.entries_ = other.entries_;
            this.bits_ &= -5;
          }
          else {
            ensureEntriesIsMutable();
            this.entries_.addAll(other.entries_);
          }
          e0();
        }
      } else if (!other.entries_.isEmpty()) {
        if (this.entriesBuilder_.k()) {
          this.entriesBuilder_.f();
          this.entriesBuilder_ = null;
          this.entries_ = other.entries_;
          this.bits_ &= -5;
          this.entriesBuilder_ = (k0.d_3 ? 
            getEntriesFieldBuilder() : null);
        }
        else {
          this.entriesBuilder_.b(other.entries_);
        }
      }
      if (this.blocksBuilder_ == null) {
        if (!other.blocks_.isEmpty()) {
          if (this.blocks_.isEmpty()) {
            this.blocks_ = other.blocks_;
            this.bits_ &= -9;
          }
          else {
            ensureBlocksIsMutable();
            this.blocks_.addAll(other.blocks_);
          }
          e0();
        }
      } else if (!other.blocks_.isEmpty()) {
        if (this.blocksBuilder_.k()) {
          this.blocksBuilder_.f();
          this.blocksBuilder_ = null;
          this.blocks_ = other.blocks_;
          this.bits_ &= -9;
          this.blocksBuilder_ = (k0.d_3 ? 
            getBlocksFieldBuilder() : null);
        }
        else {
          this.blocksBuilder_.b(other.blocks_);
        }
      }
      if (this.targetsBuilder_ == null) {
        if (!other.targets_.isEmpty()) {
          if (this.targets_.isEmpty()) {
            this.targets_ = other.targets_;
            this.bits_ &= -17;
          }
          else {
            ensureTargetsIsMutable();
            this.targets_.addAll(other.targets_);
          }
          e0();
        }
      } else if (!other.targets_.isEmpty()) {
        if (this.targetsBuilder_.k()) {
          this.targetsBuilder_.f();
          this.targetsBuilder_ = null;
          this.targets_ = other.targets_;
          this.bits_ &= -17;
          this.targetsBuilder_ = (k0.d_3 ? 
            getTargetsFieldBuilder() : null);
        }
        else {
          this.targetsBuilder_.b(other.targets_);
        }
      }
      if (!other.ignorePatterns_.isEmpty()) {
        if (this.ignorePatterns_.isEmpty()) {
          this.ignorePatterns_ = other.ignorePatterns_;
          this.bits_ &= -33;
        } else {
          ensureIgnorePatternsIsMutable();
          this.ignorePatterns_.addAll(other.ignorePatterns_);
        }e0();
      }
      if (this.exclusionsBuilder_ == null) {
        if (!other.exclusions_.isEmpty()) {
          if (this.exclusions_.isEmpty()) {
            this.exclusions_ = other.exclusions_;
            this.bits_ &= -65;
          }
          else {
            ensureExclusionsIsMutable();
            this.exclusions_.addAll(other.exclusions_);
          }
          e0();
        }
      } else if (!other.exclusions_.isEmpty()) {
        if (this.exclusionsBuilder_.k()) {
          this.exclusionsBuilder_.f();
          this.exclusionsBuilder_ = null;
          this.exclusions_ = other.exclusions_;
          this.bits_ &= -65;
          this.exclusionsBuilder_ = (k0.d_3 ? 
            getExclusionsFieldBuilder() : null);
        }
        else {
          this.exclusionsBuilder_.b(other.exclusions_);
        }
      }
      if (!other.excludePatterns_.isEmpty()) {
        if (this.excludePatterns_.isEmpty()) {
          this.excludePatterns_ = other.excludePatterns_;
          this.bits_ &= -129;
        } else {
          ensureExcludePatternsIsMutable();
          this.excludePatterns_.addAll(other.excludePatterns_);
        }e0();
      }
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      internalGetMutableLabels().o(other.getLabelsInternal());

      internalGetMutableExtraValues().o(other.getExtraValuesInternal());

      // Only true is carried over, so merging a message with enabled false leaves this flag as it
      // was.
      if (other.isEnabled()) {
        setEnabled(other.isEnabled());
      }
      if (other.isDebug()) {
        setDebug(other.isDebug());
      }
      if (other.hasFilter()) {
        mergeFilter(other.getFilter());
      }
      if (other.hasExtra()) {
        mergeExtra(other.getExtra());
      }
      if (other.hasPolicy()) {
        mergePolicy(other.getPolicy());
      }
      if (other.hasOptions()) {
        mergeOptions(other.getOptions());
      }
      // Unknown fields of other are merged as well.
      N(other.c_4);
      e0();
      return this;
    }

    @Override
    public g.b.i.b.a A(g.b.i.l_2 input, b0 extensionRegistry)
      throws IOException
    {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public g.b.i.a.a_2 J_2(g.b.i.l_2 input, b0 extensionRegistry)
      throws IOException
    {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public c1.a X1(g.b.i.l_2 input, b0 extensionRegistry)
      throws IOException
    {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    // Merges whatever was parsed, even when parsing stops with an error.
    public Builder mergeFrom(g.b.i.l_2 input, b0 extensionRegistry)
      throws IOException
    {
      ScopeConfig parsedMessage = null;
      try {
        parsedMessage = ScopeConfig.PARSER.e(input, extensionRegistry);
      } catch (p0 e) {
        parsedMessage = (ScopeConfig)e.a();
        // The partially read message is kept for the finally block. The exception from e.n() is
        // thrown only after that merge has run.
        throw e.n();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private void ensureIncludePatternsIsMutable()
    {
      // A set bit means this builder holds its own mutable copy. A clear bit means the list may be
      // shared with a built message or the default, so it is copied before the first write.
      if ((this.bits_ & 0x1) == 0) {
        this.includePatterns_ = new s0(this.includePatterns_);
        this.bits_ |= 1;
      }
    }

    private void ensureRulesIsMutable()
    {
      if ((this.bits_ & 0x2) == 0) {
        this.rules_ = new ArrayList<>(this.rules_);
        this.bits_ |= 2;
      }
    }

    private n1<Rule, Rule.Builder, Object> getRulesFieldBuilder()
    {
      if (this.rulesBuilder_ == null) {
        // The ownership flag tells the field builder whether the list may be edited in place.
        this.rulesBuilder_ = 
          new n1<Rule, Rule.Builder, Object>(this.rules_, (this.bits_ & 2) != 0, W(), b0());
        // From here on every access must go through rulesBuilder_, because rules_ stays null.
        this.rules_ = null;
      }
      return this.rulesBuilder_;
    }

    private void ensureEntriesIsMutable()
    {
      if ((this.bits_ & 0x4) == 0) {
        this.entries_ = new ArrayList<>(this.entries_);
        this.bits_ |= 4;
      }
    }

    private n1<Entry, Entry.Builder, Object> getEntriesFieldBuilder()
    {
      if (this.entriesBuilder_ == null) {
        this.entriesBuilder_ = new n1<Entry, Entry.Builder, Object>(this.entries_, (this.bits_ & 0x4) != 0, W(), b0());
        this.entries_ = null;
      }
      return this.entriesBuilder_;
    }

    private void ensureBlocksIsMutable()
    {
      if ((this.bits_ & 0x8) == 0) {
        this.blocks_ = new ArrayList<>(this.blocks_);
        this.bits_ |= 8;
      }
    }

    private n1<Block, Block.Builder, Object> getBlocksFieldBuilder()
    {
      if (this.blocksBuilder_ == null) {
        this.blocksBuilder_ = new n1<Block, Block.Builder, Object>(this.blocks_, (this.bits_ & 0x8) != 0, W(), b0());
        this.blocks_ = null;
      }
      return this.blocksBuilder_;
    }

    private void ensureTargetsIsMutable()
    {
      if ((this.bits_ & 0x10) == 0) {
        this.targets_ = new ArrayList<>(this.targets_);
        this.bits_ |= 16;
      }
    }

    private n1<Node, Node.Builder, Object> getTargetsFieldBuilder()
    {
      if (this.targetsBuilder_ == null) {
        this.targetsBuilder_ = 
          new n1<Node, Node.Builder, Object>(this.targets_, (this.bits_ & 0x10) != 0, 
          W(), b0());
        this.targets_ = null;
      }
      return this.targetsBuilder_;
    }

    private void ensureIgnorePatternsIsMutable()
    {
      if ((this.bits_ & 0x20) == 0) {
        this.ignorePatterns_ = new s0(this.ignorePatterns_);
        this.bits_ |= 32;
      }
    }

    private void ensureExclusionsIsMutable()
    {
      if ((this.bits_ & 0x40) == 0) {
        this.exclusions_ = new ArrayList<>(this.exclusions_);
        this.bits_ |= 64;
      }
    }

    private n1<Node, Node.Builder, Object> getExclusionsFieldBuilder()
    {
      if (this.exclusionsBuilder_ == null) {
        this.exclusionsBuilder_ = 
          new n1<Node, Node.Builder, Object>(this.exclusions_, (this.bits_ & 0x40) != 0, 
          W(), b0());
        this.exclusions_ = null;
      }
      return this.exclusionsBuilder_;
    }

    private void ensureExcludePatternsIsMutable()
    {
      if ((this.bits_ & 0x80) == 0) {
        this.excludePatterns_ = new s0(this.excludePatterns_);
        this.bits_ |= 128;
      }
    }

    public Builder mergeHeader(Header value)
    {
      // Without a header builder, a present header is merged field by field, and an absent one is
      // replaced by value outright.
      if (this.headerBuilder_ == null) {
        if (this.header_ != null) {
          Header.Builder merged = Header.newBuilder(this.header_);
          merged.mergeFrom(value);
          this.header_ = merged.H();
        } else {
          this.header_ = value;
        }
        e0();
      } else {
        this.headerBuilder_.e(value);
      }

      return this;
    }

    private y0<String, r1> internalGetLabels()
    {
      // A null map reads as an empty one without being stored, so reads never allocate a map in
      // the builder.
      return this.labels_ == null ? y0.g(ScopeConfig.LabelsDefaultEntry.defaultEntry) : this.labels_;
    }

    private y0<String, r1> internalGetMutableLabels()
    {
      // Like every setter, this calls e0() before changing anything, even when the caller goes on
      // to make no change.
      e0();
      if (this.labels_ == null) {
        this.labels_ = y0.p(ScopeConfig.LabelsDefaultEntry.defaultEntry);
      }
      if (!this.labels_.m()) {
        this.labels_ = this.labels_.f();
      }
      return this.labels_;
    }

    private y0<String, g.b.i.f_2> internalGetExtraValues()
    {
      return this.extraValues_ == null ? y0.g(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry) : this.extraValues_;
    }

    private y0<String, g.b.i.f_2> internalGetMutableExtraValues()
    {
      e0();
      if (this.extraValues_ == null) {
        this.extraValues_ = y0.p(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry);
      }
      if (!this.extraValues_.m()) {
        this.extraValues_ = this.extraValues_.f();
      }
      return this.extraValues_;
    }

    public Builder setEnabled(boolean value)
    {
      this.enabled_ = value;
      e0();
      return this;
    }

    public Builder setDebug(boolean value) {
      this.debug_ = value;
      e0();
      return this;
    }

    public Builder mergeFilter(Filter value)
    {
      if (this.filterBuilder_ == null) {
        if (this.filter_ != null) {
          Filter.Builder merged = Filter.newBuilder(this.filter_);
          merged.mergeFrom(value);
          this.filter_ = merged.H();
        } else {
          this.filter_ = value;
        }
        e0();
      } else {
        this.filterBuilder_.e(value);
      }

      return this;
    }

    public Builder mergeExtra(g.b.i.f_2 value)
    {
      if (this.extraBuilder_ == null) {
        if (this.extra_ != null) {
          g.b.i.f_2.b merged = g.b.i.f_2.B0(this.extra_);
          merged.p0(value);
          this.extra_ = merged.H();
        } else {
          this.extra_ = value;
        }
        e0();
      } else {
        this.extraBuilder_.e(value);
      }

      return this;
    }

    public Builder mergePolicy(Policy value)
    {
      if (this.policyBuilder_ == null) {
        if (this.policy_ != null) {
          Policy.Builder merged = Policy.newBuilder(this.policy_);
          merged.mergeFrom(value);
          this.policy_ = merged.H();
        } else {
          this.policy_ = value;
        }
        e0();
      } else {
        this.policyBuilder_.e(value);
      }

      return this;
    }

    public Builder mergeOptions(z1 value)
    {
      if (this.optionsBuilder_ == null) {
        if (this.options_ != null) {
          z1.b merged = z1.v0(this.options_);
          merged.s0(value);
          this.options_ = merged.H();
        } else {
          this.options_ = value;
        }
        e0();
      } else {
        this.optionsBuilder_.e(value);
      }

      return this;
    }

    /**
     * The value is not checked against Mode, so unknown numbers are kept as given.
     */
    public Builder setMode(int value) {
      this.mode_ = value;
      e0();
      return this;
    }
  }

  public static enum Mode
    implements g.b.i.o0.b
  {
    /**
     * NONE is 0 and matches the default mode_. UNRECOGNIZED stands for numbers outside this list.
     */
    NONE(0), EXTERNAL_ONLY(1), ALL(2), UNRECOGNIZED(-1);

    private final int number;

    static {
      values();
    }

    @Override
    public final int getNumber()
    {
      // UNRECOGNIZED has no wire number, so asking for one throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return this.number;
    }

    private Mode(int value) {
      this.number = value;
    }
  }
}
