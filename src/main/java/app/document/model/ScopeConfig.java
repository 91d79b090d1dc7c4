/*
 * Holds one immutable protobuf message and a mutable Builder that assembles it. The message has a
 * name, three string pattern lists, five repeated message lists, a mode number, two flags, five
 * optional sub-messages and two string-keyed maps. Bytes come in through PARSER, which runs the
 * stream constructor, and go out through writeTo, whose conditions getSerializedSize mirrors to
 * size the output. Builder.mergeFrom copies the non-default fields of another instance or of a
 * parse. buildPartial freezes its lists and maps, hands them to a new instance and clears its
 * per-field bits so the builder copies before its next change. Scalars at their defaults, empty
 * lists and maps, and unset sub-messages write no bytes.
 */
package app.document.model;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import app.document.common.Node;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Instances do not change once built. Every list field holds an unmodifiable list or a shared
 * empty one, and the getters hand those lists out directly, so callers can read them but cannot
 * change them.
 */
public final class ScopeConfig extends GeneratedMessageV3
  implements MessageOrBuilder
{
  /**
   * Holds either a String or a ByteString. getName decodes a ByteString once and stores the String
   * back, and volatile lets other threads see that stored reference.
   */
  private volatile Object name_;
  /**
   * String patterns for field 2; on the wire each element is its own length-delimited entry with
   * tag 18.
   */
  private LazyStringList includePatterns_;
  private List<Rule> rules_;
  /**
   * Raw enum number for field 4, kept as an int so numbers outside Mode survive a parse and a
   * rewrite; 0 means NONE and is left out when writing.
   */
  private int mode_;
  private List<Entry> entries_;
  private List<Block> blocks_;
  private List<Node> targets_;
  private LazyStringList ignorePatterns_;
  private List<Node> exclusions_;
  private LazyStringList excludePatterns_;
  /**
   * header_ and the other single sub-message fields below stay null until set: the has-methods
   * test for null, while the getters substitute the type's default instance.
   */
  private Header header_;
  /**
   * Map for field 12; it stays null until an entry is read, and getLabelsInternal then supplies an
   * empty map in its place.
   */
  private MapField<String, Struct> labels_;
  private boolean enabled_;
  private MapField<String, com.google.protobuf.Any> extraValues_;
  private boolean debug_;
  private Filter filter_;
  private com.google.protobuf.Any extra_;
  private Policy policy_;
  private Timestamp options_;
  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Shared empty instance returned by getDefaultInstance; toBuilder on it gives a fresh Builder
   * without merging, and Builder.mergeFrom returns at once when handed it.
   */
  private static final ScopeConfig DEFAULT_INSTANCE = new ScopeConfig();

  /**
   * Backs parser() and getParserForType(); parsePartialFrom builds through the stream constructor,
   * so a parse error carries the partly read message with it.
   */
  private static final Parser<ScopeConfig> PARSER = new com.google.protobuf.AbstractParser<ScopeConfig>()
  {
    @Override
    public ScopeConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ScopeConfig(input, extensionRegistry);
    }
  };

  /**
   * Used by Builder.buildPartial, which then assigns each field of the new instance directly.
   */
  private ScopeConfig(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Sets the name and all eight lists to empty values, so a parsed message whose input lacks those
   * fields still returns non-null lists; sub-messages and maps stay null and the flags false.
   */
  private ScopeConfig() {
    this.name_ = "";
    this.includePatterns_ = LazyStringArrayList.EMPTY;
    this.rules_ = Collections.emptyList();
    this.mode_ = 0;
    this.entries_ = Collections.emptyList();
    this.blocks_ = Collections.emptyList();
    this.targets_ = Collections.emptyList();
    this.ignorePatterns_ = LazyStringArrayList.EMPTY;
    this.exclusions_ = Collections.emptyList();
    this.excludePatterns_ = LazyStringArrayList.EMPTY;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  // Reads fields by wire tag; repeated fields are frozen once reading stops.
  private ScopeConfig(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // this() installs the empty defaults first. Each list is replaced by a fresh mutable one only
    // on its first element, tracked by one bit of mutable_bitField0_ per field: 0x1
    // includePatterns, 0x2 rules, 0x4 entries, 0x8 blocks, 0x10 targets, 0x20 ignorePatterns, 0x40
    // exclusions, 0x80 excludePatterns, 0x100 labels, 0x200 extraValues.
    this();
    // A null registry throws NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. For example field 4,
        // a varint, gives 32, and field 12, length-delimited, gives 98. readTag returns 0 at the
        // end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;

          break;
        case 10:
          // A repeated occurrence of field 1 replaces the earlier name; readStringRequireUtf8
          // fails with InvalidProtocolBufferException on bytes that are not valid UTF-8.
          this.name_ = input.readStringRequireUtf8();

          break;
        case 18: {
          String s = input.readStringRequireUtf8();

          // Repeated strings are appended in wire order; the first one swaps the shared empty list
          // for a private list.
          if ((mutable_bitField0_ & 0x1) == 0) {
            this.includePatterns_ = new LazyStringArrayList();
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
          // readMessage reads a length prefix and parses exactly that many bytes as one Rule,
          // which is appended in arrival order.
          this.rules_.add(input.readMessage(Rule.parser(), extensionRegistry));

          break;
        case 32:
          // Stores any enum number, including ones Mode does not name; getMode returns it
          // unchanged.
          this.mode_ = input.readEnum();

          break;
        case 42:
          if ((mutable_bitField0_ & 0x4) == 0) {
            this.entries_ = new ArrayList<>();
            mutable_bitField0_ |= 4;
          }
          this.entries_.add(input.readMessage(Entry.parser(), extensionRegistry));

          break;
        case 50:
          if ((mutable_bitField0_ & 0x8) == 0) {
            this.blocks_ = new ArrayList<>();
            mutable_bitField0_ |= 8;
          }
          this.blocks_.add(input.readMessage(Block.parser(), extensionRegistry));

          break;
        case 58:
          if ((mutable_bitField0_ & 0x10) == 0) {
            this.targets_ = new ArrayList<>();
            mutable_bitField0_ |= 16;
          }
          this.targets_.add(input.readMessage(Node.parser(), extensionRegistry));

          break;
        case 66: {
          // Header may appear more than once. The first occurrence is stored as read, and a later
          // one is merged into the earlier value with mergeFrom, so the later occurrence's set
          // fields take precedence and its repeated fields are appended.
          Header.Builder subBuilder = this.header_ != null ? this.header_.toBuilder() : null;
          this.header_ = input.readMessage(Header.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.header_);
            this.header_ = subBuilder.buildPartial();
          }

          break;
        }
        case 82:
          if ((mutable_bitField0_ & 0x40) == 0) {
            this.exclusions_ = new ArrayList<>();
            mutable_bitField0_ |= 64;
          }
          this.exclusions_.add(input.readMessage(Node.parser(), extensionRegistry));

          break;
        case 90: {
          String s = input.readStringRequireUtf8();

          if ((mutable_bitField0_ & 0x80) == 0) {
            this.excludePatterns_ = new LazyStringArrayList();
            mutable_bitField0_ |= 128;
          }
          this.excludePatterns_.add(s);

          break;
        }
        case 98: {
          if ((mutable_bitField0_ & 0x100) == 0) {
            // The map is created on its first entry; each entry arrives as a nested key/value
            // message.
            this.labels_ = MapField.newMapField(ScopeConfig.LabelsDefaultEntry.defaultEntry);
            mutable_bitField0_ |= 256;
          }
          MapEntry l = input.readMessage(ScopeConfig.LabelsDefaultEntry.defaultEntry.getParserForType(), extensionRegistry);
          // A key seen again overwrites the earlier value, so the last entry for a key wins.
          this.labels_.getMutableMap().put((String)l.getKey(), (Struct)l.getValue());

          break;
        }
        case 106: {
          String s = input.readStringRequireUtf8();

          if ((mutable_bitField0_ & 0x20) == 0) {
            this.ignorePatterns_ = new LazyStringArrayList();
            mutable_bitField0_ |= 32;
          }
          this.ignorePatterns_.add(s);

          break;
        }
        case 112:
          // Tag 112 is field 14 as a varint; any nonzero varint reads as true.
          this.enabled_ = input.readBool();

          break;
        case 122: {
          if ((mutable_bitField0_ & 0x200) == 0) {
            this.extraValues_ = MapField.newMapField(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry);
            mutable_bitField0_ |= 512;
          }
          MapEntry ev = input.readMessage(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry.getParserForType(), extensionRegistry);
          this.extraValues_.getMutableMap().put((String)ev.getKey(), (com.google.protobuf.Any)ev.getValue());

          break;
        }
        case 130: {
          // Merged the same way as header_ when field 16 repeats; its tag, 130, is above 127 and
          // so takes two bytes on the wire.
          Filter.Builder subBuilder = this.filter_ != null ? this.filter_.toBuilder() : null;
          this.filter_ = input.readMessage(Filter.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.filter_);
            this.filter_ = subBuilder.buildPartial();
          }

          break;
        }
        case 138: {
          Policy.Builder subBuilder = this.policy_ != null ? this.policy_.toBuilder() : null;
          this.policy_ = input.readMessage(Policy.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.policy_);
            this.policy_ = subBuilder.buildPartial();
          }

          break;
        }
        case 146: {
          Timestamp.Builder subBuilder = this.options_ != null ? this.options_.toBuilder() : null;
          this.options_ = input.readMessage(Timestamp.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.options_);
            this.options_ = subBuilder.buildPartial();
          }

          break;
        }
        case 152:
          // Tag 152 is field 19 as a varint.
          this.debug_ = input.readBool();

          break;
        case 162: {
          // An Any is merged like the other sub-messages, so a second occurrence with a non-empty
          // type URL or value replaces those parts of the first.
          com.google.protobuf.Any.Builder subBuilder = this.extra_ != null ? this.extra_.toBuilder() : null;
          this.extra_ = input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(this.extra_);
            this.extra_ = subBuilder.buildPartial();
          }

          break;
        }
        default:
          // Unrecognised tags, including any tag for field 9, which has no case here, are kept in
          // unknownFields. A false return from parseUnknownField ends the loop.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception. Builder.mergeFrom(input, registry)
      // reads it back with e.getUnfinishedMessage() and still merges what was read.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are rethrown as InvalidProtocolBufferException so callers handle a single exception type and still
      // get the partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure alike, so the message attached to a thrown exception
      // already has frozen lists and its unknown fields. Only lists that received elements are
      // wrapped; untouched ones remain the shared empty defaults.
      if ((mutable_bitField0_ & 0x1) != 0) {
        this.includePatterns_ = this.includePatterns_.getUnmodifiableView();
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
        this.excludePatterns_ = this.excludePatterns_.getUnmodifiableView();
      }
      if ((mutable_bitField0_ & 0x20) != 0) {
        this.ignorePatterns_ = this.ignorePatterns_.getUnmodifiableView();
      }

      // Tags from the default branch are kept in arrival order, and writeTo emits them after all
      // known fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
  {
    // Descriptor for this message type, held by ModelProto; hashCode also mixes its hash in as a
    // seed.
    return ModelProto.scopeConfigDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
    // first use; later calls find them already bound.
    GeneratedMessageV3.FieldAccessorTable table = ModelProto.scopeConfigFieldAccessorTable;
    table.ensureFieldAccessorsInitialized(ScopeConfig.class, Builder.class);
    return table;
  }

  @Override
  protected MapField internalGetMapField(int number)
  {
    // Reflection reaches the two map fields by number, 12 for labels and 15 for extraValues; any
    // other number throws RuntimeException.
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
    // A String is returned as is. A ByteString is decoded as UTF-8 once and stored back, so later
    // calls skip the decoding.
    Object ref = this.name_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
    String s = bs.toStringUtf8();
    this.name_ = s;
    return s;
  }

  public Filter getFilter() {
    // Returns the shared default Filter when unset, so callers never get null; hasFilter tells an
    // absent filter from one set to its default.
    return this.filter_ == null ? Filter.getDefaultInstance() : this.filter_;
  }

  public int getIncludePatternsCount() {
    return this.includePatterns_.size();
  }

  public ProtocolStringList getIncludePatternsList()
  {
    // Returns the stored list itself, which is unmodifiable after a parse or a build.
    return this.includePatterns_;
  }

  public com.google.protobuf.Any getExtra() {
    return this.extra_ == null ? com.google.protobuf.Any.getDefaultInstance() : this.extra_;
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
    // Presence is a null test, so a Header set to its default instance still counts as present and
    // is written.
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

  private MapField<String, Struct> getLabelsInternal() {
    // Falls back to an empty map when no labels were parsed or built, so callers need not test for
    // null.
    return this.labels_ == null ? MapField.emptyMapField(LabelsDefaultEntry.defaultEntry) : this.labels_;
  }

  private MapField<String, com.google.protobuf.Any> getExtraValuesInternal() {
    return this.extraValues_ == null ? MapField.emptyMapField(ExtraValuesDefaultEntry.defaultEntry) : this.extraValues_;
  }

  @Override
  public final boolean isInitialized()
  {
    // No field is examined before 1 is stored, so the first call settles the cached answer.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
    throws IOException
  {
    // Fields go out in ascending field number, followed by the unknown fields; getSerializedSize
    // must count exactly the same set.
    if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
      // isStringEmpty accepts either form held in name_, so an empty name writes nothing.
      GeneratedMessageV3.writeString(output, 1, this.name_);
    }
    for (int i = 0; i < this.includePatterns_.size(); i++) {
      // getRaw returns the stored element, String or ByteString, without converting it.
      GeneratedMessageV3.writeString(output, 2, this.includePatterns_.getRaw(i));
    }
    for (int i = 0; i < this.rules_.size(); i++) {
      output.writeMessage(3, this.rules_.get(i));
    }
    // Mode NONE (0) is the default and is skipped; any other number, including one Mode does not
    // name, is written.
    if (this.mode_ != ScopeConfig.Mode.NONE.getNumber()) {
      output.writeEnum(4, this.mode_);
    }
    for (int i = 0; i < this.entries_.size(); i++) {
      output.writeMessage(5, this.entries_.get(i));
    }
    for (int i = 0; i < this.blocks_.size(); i++) {
      output.writeMessage(6, this.blocks_.get(i));
    }
    for (int i = 0; i < this.targets_.size(); i++) {
      output.writeMessage(7, this.targets_.get(i));
    }
    if (this.header_ != null) {
      // Written whenever set, even if equal to the default Header, because presence is decided by
      // the null test.
      output.writeMessage(8, getHeader());
    }
    for (int i = 0; i < this.exclusions_.size(); i++) {
      output.writeMessage(10, this.exclusions_.get(i));
    }
    for (int i = 0; i < this.excludePatterns_.size(); i++) {
      GeneratedMessageV3.writeString(output, 11, this.excludePatterns_.getRaw(i));
    }
    // Each labels entry is written as its own field-12 message that carries the key and the value.
    GeneratedMessageV3.serializeStringMapTo(output, getLabelsInternal(), LabelsDefaultEntry.defaultEntry, 12);
    for (int i = 0; i < this.ignorePatterns_.size(); i++) {
      GeneratedMessageV3.writeString(output, 13, this.ignorePatterns_.getRaw(i));
    }
    // Only true is written, because false is the default.
    if (this.enabled_) {
      output.writeBool(14, this.enabled_);
    }
    GeneratedMessageV3.serializeStringMapTo(output, getExtraValuesInternal(), ExtraValuesDefaultEntry.defaultEntry, 15);
    if (this.filter_ != null) {
      output.writeMessage(16, getFilter());
    }
    if (this.policy_ != null) {
      output.writeMessage(17, getPolicy());
    }
    if (this.options_ != null) {
      output.writeMessage(18, getOptions());
    }
    if (this.debug_) {
      output.writeBool(19, this.debug_);
    }
    if (this.extra_ != null) {
      output.writeMessage(20, getExtra());
    }
    // Unknown fields come last, so the bytes of unrecognised tags survive a parse and a rewrite.
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    // memoizedSize caches the result, with -1 meaning not yet computed; the message never changes,
    // so the cache never goes stale.
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must mirror those in writeTo(), or the size computed here will not match the
    // bytes written.
    if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
      size += GeneratedMessageV3.computeStringSize(1, this.name_);
    }
    // Repeated strings are sized as each element's length prefix and bytes, plus one tag byte per
    // element.
    int dataSize = 0;
    for (int i = 0; i < this.includePatterns_.size(); i++) {
      dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.includePatterns_.getRaw(i));
    }
    size += dataSize;
    // Tag 18 for field 2 fits in one byte, hence 1 per element. For example, patterns "a" and "bc"
    // add (1+1)+(1+2) = 5 payload bytes and 2 tag bytes, 7 in total.
    size += 1 * getIncludePatternsList().size();
    for (int i = 0; i < this.rules_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.rules_.get(i));
    }
    if (this.mode_ != ScopeConfig.Mode.NONE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, this.mode_);
    }
    for (int i = 0; i < this.entries_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.entries_.get(i));
    }
    for (int i = 0; i < this.blocks_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, this.blocks_.get(i));
    }
    for (int i = 0; i < this.targets_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, this.targets_.get(i));
    }
    if (this.header_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, getHeader());
    }
    for (int i = 0; i < this.exclusions_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, this.exclusions_.get(i));
    }
    dataSize = 0;
    for (int i = 0; i < this.excludePatterns_.size(); i++) {
      dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.excludePatterns_.getRaw(i));
    }
    size += dataSize;
    // Tag 90 for field 11 also fits in one byte.
    size += 1 * getExcludePatternsList().size();
    for (Map.Entry<String, Struct> entry : getLabelsInternal().getMap().entrySet()) {
      // Each map entry is built as a key/value message so that it is sized exactly as writeTo
      // emits it.
      MapEntry.Builder<String, Struct> l = LabelsDefaultEntry.defaultEntry.newBuilderForType();
      l.setKey(entry.getKey());
      l.setValue(entry.getValue());

      size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, l.build());
    }
    dataSize = 0;
    for (int i = 0; i < this.ignorePatterns_.size(); i++) {
      dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.ignorePatterns_.getRaw(i));
    }
    size += dataSize;
    // Field 13's tag, 106, is still below 128 and so takes one byte.
    size += 1 * getIgnorePatternsList().size();
    if (this.enabled_) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(14, this.enabled_);
    }
    for (Map.Entry<String, com.google.protobuf.Any> entry : getExtraValuesInternal().getMap().entrySet()) {
      MapEntry.Builder<String, com.google.protobuf.Any> l = ExtraValuesDefaultEntry.defaultEntry.newBuilderForType();
      l.setKey(entry.getKey());
      l.setValue(entry.getValue());

      size += com.google.protobuf.CodedOutputStream.computeMessageSize(15, l.build());
    }
    if (this.filter_ != null) {
      // Fields 16 to 20 have tags of 128 or more, which take two bytes each; computeMessageSize
      // and computeBoolSize count that.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(16, getFilter());
    }
    if (this.policy_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, getPolicy());
    }
    if (this.options_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(18, getOptions());
    }
    if (this.debug_) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(19, this.debug_);
    }
    if (this.extra_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(20, getExtra());
    }
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object obj)
  {
    // The same reference is equal at once; an object of any other type goes to the superclass
    // comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScopeConfig)) {
      return super.equals(obj);
    }
    ScopeConfig other = (ScopeConfig)obj;

    if (!getName()
      .equals(other.getName())) return false;
    if (!getIncludePatternsList()
      .equals(other.getIncludePatternsList())) return false;
    if (!getRulesList().equals(other.getRulesList())) return false;
    // Modes are compared as raw numbers, so two values Mode does not name are equal only when
    // their numbers match.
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
    // Sub-messages must first agree on presence, so an unset header and one set to the default
    // instance are unequal.
    if (hasHeader() != other.hasHeader()) return false;
    if ((hasHeader()) && 
      (!getHeader().equals(other.getHeader()))) return false;
    // The maps are compared by content, not by the order of their entries.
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
    // Unknown fields take part, so two messages that differ only in unrecognised tags are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    // 0 marks a hash not yet computed; a hash that really is 0 is simply computed again on each
    // call.
    if (this.memoizedHashCode != 0) return this.memoizedHashCode;

    // Each included field folds in 37 * hash + fieldNumber and then 53 * hash + valueHash. Empty
    // lists and maps and unset sub-messages are skipped, which matches equals, since equals treats
    // both sides as absent in those cases.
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
    // Mode, enabled and debug are folded in every time, whether or not they hold defaults.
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
    if (!getLabelsInternal().getMap().isEmpty()) {
      hash = hash * 37 + 12;
      hash = hash * 53 + getLabelsInternal().hashCode();
    }
    if (!getExtraValuesInternal().getMap().isEmpty()) {
      hash = hash * 37 + 15;
      hash = hash * 53 + getExtraValuesInternal().hashCode();
    }
    hash = hash * 37 + 14;
    hash = hash * 53 + Internal.hashBoolean(isEnabled());

    hash = hash * 37 + 19;
    hash = hash * 53 + Internal.hashBoolean(isDebug());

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
    // The unknown fields are folded in last, with multiplier 29.
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType()
  {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Every new builder starts from the default instance, which toBuilder turns into an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Builder toBuilder()
  {
    // Any other instance seeds the builder by merging, which copies only its non-default fields;
    // that is enough, because a new Builder already holds every default.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    // The parent receives change notices from this nested builder through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }

  public static ScopeConfig getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ScopeConfig> parser()
  {
    return PARSER;
  }

  @Override
  public Parser<ScopeConfig> getParserForType()
  {
    return PARSER;
  }

  @Override
  public ScopeConfig getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public Timestamp getOptions()
  {
    return this.options_ == null ? Timestamp.getDefaultInstance() : this.options_;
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

  public ProtocolStringList getIgnorePatternsList() {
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

  public ProtocolStringList getExcludePatternsList() {
    return this.excludePatterns_;
  }

  private static final class ExtraValuesDefaultEntry
  {
    /**
     * Default entry for extraValues, with an empty string key and a default Any value; used to
     * create, parse and size the entries of field 15.
     */
    static final MapEntry<String, com.google.protobuf.Any> defaultEntry = MapEntry.newDefaultInstance(ModelProto.scopeConfigExtraValuesEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, com.google.protobuf.Any.getDefaultInstance());
  }

  private static final class LabelsDefaultEntry
  {
    /**
     * Default entry for labels, with an empty string key and a default Struct value; used to
     * create, parse and size the entries of field 12.
     */
    static final MapEntry<String, Struct> defaultEntry = 
      MapEntry.newDefaultInstance(ModelProto.scopeConfigLabelsEntryDescriptor, WireFormat.FieldType.STRING, "", 
      WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
  }

  /**
   * Mutable and owned by one caller. Lists start as shared immutable values and are copied before
   * their first change, with bits_ using the same bit layout as the parse constructor. Once a
   * repeated message field gets its RepeatedFieldBuilderV3, its plain list is set to null and the
   * field builder holds the elements.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements MessageOrBuilder
  {
    /**
     * One bit per list field; a set bit means the list is a private mutable copy that this builder
     * may change in place.
     */
    private int bits_;
    /**
     * Holds a String or a ByteString, the same as the message's name_, and is handed to the result
     * without conversion.
     */
    private Object name_ = "";

    private LazyStringList includePatterns_ = LazyStringArrayList.EMPTY;
    private List<Rule> rules_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<Rule, Rule.Builder, MessageOrBuilder> rulesBuilder_;
    private int mode_;
    private List<Entry> entries_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<Entry, Entry.Builder, MessageOrBuilder> entriesBuilder_;
    private List<Block> blocks_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<Block, Block.Builder, MessageOrBuilder> blocksBuilder_;
    private List<Node> targets_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> targetsBuilder_;
    private LazyStringList ignorePatterns_ = LazyStringArrayList.EMPTY;
    private List<Node> exclusions_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> exclusionsBuilder_;
    private LazyStringList excludePatterns_ = LazyStringArrayList.EMPTY;

    private Header header_;

    private SingleFieldBuilderV3<Header, Header.Builder, MessageOrBuilder> headerBuilder_;

    private MapField<String, Struct> labels_;

    private boolean enabled_;
    private MapField<String, com.google.protobuf.Any> extraValues_;
    private boolean debug_;
    private Filter filter_;

    private SingleFieldBuilderV3<Filter, Filter.Builder, MessageOrBuilder> filterBuilder_;

    private com.google.protobuf.Any extra_;

    private SingleFieldBuilderV3<com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> extraBuilder_;

    private Policy policy_;

    private SingleFieldBuilderV3<Policy, Policy.Builder, MessageOrBuilder> policyBuilder_;

    private Timestamp options_;

    private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> optionsBuilder_;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      GeneratedMessageV3.FieldAccessorTable table = ModelProto.scopeConfigFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(ScopeConfig.class, Builder.class);
      return table;
    }

    @Override
    protected MapField internalGetMapField(int number)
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
    protected MapField internalGetMutableMapField(int number)
    {
      // Builder side of map reflection, 12 for labels and 15 for extraValues; the mutable form
      // copies a frozen map before returning it.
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

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);

      maybeForceBuilderInitialization();
    }

    // Creates the repeated-field builders up front when the runtime asks for it.
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a runtime switch; when it is false, these field builders are
      // created only when a merge or a caller needs one.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getRulesFieldBuilder();
        getEntriesFieldBuilder();
        getBlocksFieldBuilder();
        getTargetsFieldBuilder();
        getExclusionsFieldBuilder();
      }
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
    {
      return ModelProto.scopeConfigDescriptor;
    }

    @Override
    public ScopeConfig getDefaultInstanceForType()
    {
      return ScopeConfig.getDefaultInstance();
    }

    @Override
    public ScopeConfig build()
    {
      // Since isInitialized() always returns true, this never throws for messages built here.
      ScopeConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ScopeConfig buildPartial()
    {
      // The result shares this builder's lists rather than copying them. Each shared list is first
      // made unmodifiable and its bit cleared, so a later change on this builder copies the list
      // instead of altering the built message.
      ScopeConfig result = new ScopeConfig(this);
      result.name_ = this.name_;
      if ((this.bits_ & 0x1) != 0) {
        this.includePatterns_ = this.includePatterns_.getUnmodifiableView();
        // -2 is ~0x1, clearing only the includePatterns bit; -3, -5, -9, -17, -33, -65 and -129
        // below clear bits 0x2 through 0x80 in the same way.
        this.bits_ &= -2;
      }
      result.includePatterns_ = this.includePatterns_;
      if (this.rulesBuilder_ == null) {
        if ((this.bits_ & 0x2) != 0) {
          this.rules_ = Collections.unmodifiableList(this.rules_);
          this.bits_ &= -3;
        }
        result.rules_ = this.rules_;
      } else {
        // With a field builder active, the list comes from the builder's build() instead of
        // rules_, which is null at that point.
        result.rules_ = this.rulesBuilder_.build();
      }
      result.mode_ = this.mode_;
      if (this.entriesBuilder_ == null) {
        if ((this.bits_ & 0x4) != 0) {
          this.entries_ = Collections.unmodifiableList(this.entries_);
          this.bits_ &= -5;
        }
        result.entries_ = this.entries_;
      } else {
        result.entries_ = this.entriesBuilder_.build();
      }
      if (this.blocksBuilder_ == null) {
        if ((this.bits_ & 0x8) != 0) {
          this.blocks_ = Collections.unmodifiableList(this.blocks_);
          this.bits_ &= -9;
        }
        result.blocks_ = this.blocks_;
      } else {
        result.blocks_ = this.blocksBuilder_.build();
      }
      if (this.targetsBuilder_ == null) {
        if ((this.bits_ & 0x10) != 0) {
          this.targets_ = Collections.unmodifiableList(this.targets_);
          this.bits_ &= -17;
        }
        result.targets_ = this.targets_;
      } else {
        result.targets_ = this.targetsBuilder_.build();
      }
      if ((this.bits_ & 0x20) != 0) {
        this.ignorePatterns_ = this.ignorePatterns_.getUnmodifiableView();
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
        result.exclusions_ = this.exclusionsBuilder_.build();
      }
      if ((this.bits_ & 0x80) != 0) {
        this.excludePatterns_ = this.excludePatterns_.getUnmodifiableView();
        this.bits_ &= -129;
      }
      result.excludePatterns_ = this.excludePatterns_;
      // Each sub-message takes the plain value unless a field builder exists, in which case it is
      // built from that field builder.
      if (this.headerBuilder_ == null)
        result.header_ = this.header_;
      else
        result.header_ = this.headerBuilder_.build();
      result.labels_ = internalGetLabels();
      // The map is shared with the result and frozen; internalGetMutableLabels later copies it
      // before any further change on this builder.
      result.labels_.makeImmutable();

      result.extraValues_ = internalGetExtraValues();
      result.extraValues_.makeImmutable();

      result.enabled_ = this.enabled_;
      result.debug_ = this.debug_;
      if (this.filterBuilder_ == null)
        result.filter_ = this.filter_;
      else
        result.filter_ = this.filterBuilder_.build();
      if (this.extraBuilder_ == null)
        result.extra_ = this.extra_;
      else
        result.extra_ = this.extraBuilder_.build();
      if (this.policyBuilder_ == null)
        result.policy_ = this.policy_;
      else
        result.policy_ = this.policyBuilder_.build();
      if (this.optionsBuilder_ == null)
        result.options_ = this.options_;
      else {
        result.options_ = this.optionsBuilder_.build();
      }
      // onBuilt lets the base class note that a message was produced from the current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone()
    {
      return super.clone();
    }

    @Override
    public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value)
    {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      super.setField(field, value);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
      super.setUnknownFields(unknownFields);
      return this;
    }

    public Builder mergeFrom(Message other)
    {
      // A ScopeConfig goes to the typed merge below; any other message is left to the superclass.
      if ((other instanceof ScopeConfig)) {
        mergeFrom((ScopeConfig)other);
        return this;
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Scalars and the name are taken from other only when non-default, so a merge can set enabled
     * to true but never back to false. Lists are appended, maps are combined by key and set
     * sub-messages are merged field by field. For example, merging {enabled: true, rules: [r1]}
     * into {rules: [r0]} gives enabled true and rules [r0, r1].
     */
    public Builder mergeFrom(ScopeConfig other)
    {
      // Merging the default instance changes nothing, so no change notice is sent.
      if (other == ScopeConfig.getDefaultInstance()) {
        return this;
      }
      if (!other.getName().isEmpty()) {
        // Copies the stored object, String or ByteString, without converting it.
        this.name_ = other.name_;
        onChanged();
      }
      if (!other.includePatterns_.isEmpty()) {
        if (this.includePatterns_.isEmpty()) {
          // When this builder's list is empty, other's list is shared, not copied; clearing the
          // bit makes a later add copy it first.
          this.includePatterns_ = other.includePatterns_;
          this.bits_ &= -2;
        } else {
          ensureIncludePatternsIsMutable();
          // Otherwise other's patterns are appended after this builder's own.
          this.includePatterns_.addAll(other.includePatterns_);
        }onChanged();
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
          onChanged();
        }
      } else if (!other.rules_.isEmpty()) {
        // When isEmpty() holds, the field builder is dropped and other's list is adopted directly. It is
        // recreated only if alwaysUseFieldBuilders is set.
        if (this.rulesBuilder_.isEmpty()) {
          this.rulesBuilder_.dispose();
          this.rulesBuilder_ = null;
          this.rules_ = other.rules_;
          this.bits_ &= -3;
          this.rulesBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? 
            getRulesFieldBuilder() : null);
        }
        else {
          // A field builder that already holds messages gets other's messages appended after its
          // own.
          this.rulesBuilder_.addAllMessages(other.rules_);
        }
      }
      // A mode of 0 (NONE) in other leaves this builder's mode as it is.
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
          onChanged();
        }
      } else if (!other.entries_.isEmpty()) {
        if (this.entriesBuilder_.isEmpty()) {
          this.entriesBuilder_.dispose();
          this.entriesBuilder_ = null;
          this.entries_ = other.entries_;
          this.bits_ &= -5;
          this.entriesBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? 
            getEntriesFieldBuilder() : null);
        }
        else {
          this.entriesBuilder_.addAllMessages(other.entries_);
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
          onChanged();
        }
      } else if (!other.blocks_.isEmpty()) {
        if (this.blocksBuilder_.isEmpty()) {
          this.blocksBuilder_.dispose();
          this.blocksBuilder_ = null;
          this.blocks_ = other.blocks_;
          this.bits_ &= -9;
          this.blocksBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? 
            getBlocksFieldBuilder() : null);
        }
        else {
          this.blocksBuilder_.addAllMessages(other.blocks_);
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
          onChanged();
        }
      } else if (!other.targets_.isEmpty()) {
        if (this.targetsBuilder_.isEmpty()) {
          this.targetsBuilder_.dispose();
          this.targetsBuilder_ = null;
          this.targets_ = other.targets_;
          this.bits_ &= -17;
          this.targetsBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? 
            getTargetsFieldBuilder() : null);
        }
        else {
          this.targetsBuilder_.addAllMessages(other.targets_);
        }
      }
      if (!other.ignorePatterns_.isEmpty()) {
        if (this.ignorePatterns_.isEmpty()) {
          // Shared in the same way as includePatterns, with bit 0x20 cleared.
          this.ignorePatterns_ = other.ignorePatterns_;
          this.bits_ &= -33;
        } else {
          ensureIgnorePatternsIsMutable();
          this.ignorePatterns_.addAll(other.ignorePatterns_);
        }onChanged();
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
          onChanged();
        }
      } else if (!other.exclusions_.isEmpty()) {
        if (this.exclusionsBuilder_.isEmpty()) {
          this.exclusionsBuilder_.dispose();
          this.exclusionsBuilder_ = null;
          this.exclusions_ = other.exclusions_;
          this.bits_ &= -65;
          this.exclusionsBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? 
            getExclusionsFieldBuilder() : null);
        }
        else {
          this.exclusionsBuilder_.addAllMessages(other.exclusions_);
        }
      }
      if (!other.excludePatterns_.isEmpty()) {
        if (this.excludePatterns_.isEmpty()) {
          // Shared in the same way as includePatterns, with bit 0x80 cleared.
          this.excludePatterns_ = other.excludePatterns_;
          this.bits_ &= -129;
        } else {
          ensureExcludePatternsIsMutable();
          this.excludePatterns_.addAll(other.excludePatterns_);
        }onChanged();
      }
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      // Labels are merged by key: an entry in other replaces this builder's entry for the same
      // key, and the other keys are kept.
      internalGetMutableLabels().mergeFrom(other.getLabelsInternal());

      internalGetMutableExtraValues().mergeFrom(other.getExtraValuesInternal());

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
      // Other's unknown fields are merged into this builder's set.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    // Merges whatever was parsed, even when parsing stops with an error.
    public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      ScopeConfig parsedMessage = null;
      try {
        // parsePartialFrom reads through the stream constructor without checking initialization.
        parsedMessage = ScopeConfig.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ScopeConfig)e.getUnfinishedMessage();
        // The partially read message is kept for the finally block. The exception from e.unwrapIOException() is
        // thrown only after that merge has run.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private void ensureIncludePatternsIsMutable()
    {
      // Copy-on-write: the first change after sharing or building copies the list into a new
      // LazyStringArrayList and sets bit 0x1, and later changes reuse that copy.
      if ((this.bits_ & 0x1) == 0) {
        this.includePatterns_ = new LazyStringArrayList(this.includePatterns_);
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

    private RepeatedFieldBuilderV3<Rule, Rule.Builder, MessageOrBuilder> getRulesFieldBuilder()
    {
      if (this.rulesBuilder_ == null) {
        // The field builder adopts the current list, and the second argument tells it whether that
        // list is already a private mutable copy. rules_ is then set to null because the field
        // builder holds the elements, so code must test rulesBuilder_ before reading rules_.
        this.rulesBuilder_ = 
          new RepeatedFieldBuilderV3<Rule, Rule.Builder, MessageOrBuilder>(this.rules_, (this.bits_ & 2) != 0, getParentForChildren(), isClean());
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

    private RepeatedFieldBuilderV3<Entry, Entry.Builder, MessageOrBuilder> getEntriesFieldBuilder()
    {
      if (this.entriesBuilder_ == null) {
        // Same handover as for rules: the list passes to the field builder and entries_ becomes
        // null.
        this.entriesBuilder_ = new RepeatedFieldBuilderV3<Entry, Entry.Builder, MessageOrBuilder>(this.entries_, (this.bits_ & 0x4) != 0, getParentForChildren(), isClean());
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

    private RepeatedFieldBuilderV3<Block, Block.Builder, MessageOrBuilder> getBlocksFieldBuilder()
    {
      if (this.blocksBuilder_ == null) {
        // Same handover as for rules: the list passes to the field builder and blocks_ becomes
        // null.
        this.blocksBuilder_ = new RepeatedFieldBuilderV3<Block, Block.Builder, MessageOrBuilder>(this.blocks_, (this.bits_ & 0x8) != 0, getParentForChildren(), isClean());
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

    private RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> getTargetsFieldBuilder()
    {
      if (this.targetsBuilder_ == null) {
        this.targetsBuilder_ = 
          new RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder>(this.targets_, (this.bits_ & 0x10) != 0, 
          getParentForChildren(), isClean());
        this.targets_ = null;
      }
      return this.targetsBuilder_;
    }

    private void ensureIgnorePatternsIsMutable()
    {
      if ((this.bits_ & 0x20) == 0) {
        this.ignorePatterns_ = new LazyStringArrayList(this.ignorePatterns_);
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

    private RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder> getExclusionsFieldBuilder()
    {
      if (this.exclusionsBuilder_ == null) {
        this.exclusionsBuilder_ = 
          new RepeatedFieldBuilderV3<Node, Node.Builder, MessageOrBuilder>(this.exclusions_, (this.bits_ & 0x40) != 0, 
          getParentForChildren(), isClean());
        this.exclusions_ = null;
      }
      return this.exclusionsBuilder_;
    }

    private void ensureExcludePatternsIsMutable()
    {
      if ((this.bits_ & 0x80) == 0) {
        // Copy-on-write for excludePatterns, tracked by bit 0x80.
        this.excludePatterns_ = new LazyStringArrayList(this.excludePatterns_);
        this.bits_ |= 128;
      }
    }

    public Builder mergeHeader(Header value)
    {
      if (this.headerBuilder_ == null) {
        if (this.header_ != null) {
          // Without a field builder, an existing header is merged with value into a new Header,
          // and an unset one simply adopts value; in the merge, value's non-default fields win
          // over the old ones.
          Header.Builder merged = Header.newBuilder(this.header_);
          merged.mergeFrom(value);
          this.header_ = merged.buildPartial();
        } else {
          this.header_ = value;
        }
        onChanged();
      } else {
        // With a field builder, the merge goes into it, and the field builder reports the change
        // itself.
        this.headerBuilder_.mergeFrom(value);
      }

      return this;
    }

    private MapField<String, Struct> internalGetLabels()
    {
      // Read-only view; an unset map reads as an empty map without allocating one here.
      return this.labels_ == null ? MapField.emptyMapField(ScopeConfig.LabelsDefaultEntry.defaultEntry) : this.labels_;
    }

    private MapField<String, Struct> internalGetMutableLabels()
    {
      // Like every setter, this calls onChanged() before changing anything, even when the caller goes on
      // to make no change.
      onChanged();
      if (this.labels_ == null) {
        this.labels_ = MapField.newMapField(ScopeConfig.LabelsDefaultEntry.defaultEntry);
      }
      if (!this.labels_.isMutable()) {
        // A map frozen by buildPartial is copied here, which leaves the already built message
        // unchanged.
        this.labels_ = this.labels_.copy();
      }
      return this.labels_;
    }

    private MapField<String, com.google.protobuf.Any> internalGetExtraValues()
    {
      return this.extraValues_ == null ? MapField.emptyMapField(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry) : this.extraValues_;
    }

    private MapField<String, com.google.protobuf.Any> internalGetMutableExtraValues()
    {
      onChanged();
      if (this.extraValues_ == null) {
        this.extraValues_ = MapField.newMapField(ScopeConfig.ExtraValuesDefaultEntry.defaultEntry);
      }
      if (!this.extraValues_.isMutable()) {
        this.extraValues_ = this.extraValues_.copy();
      }
      return this.extraValues_;
    }

    public Builder setEnabled(boolean value)
    {
      // Any value is stored; writeTo later leaves out false.
      this.enabled_ = value;
      onChanged();
      return this;
    }

    public Builder setDebug(boolean value) {
      this.debug_ = value;
      onChanged();
      return this;
    }

    public Builder mergeFilter(Filter value)
    {
      // Same steps as mergeHeader, applied to the filter field.
      if (this.filterBuilder_ == null) {
        if (this.filter_ != null) {
          Filter.Builder merged = Filter.newBuilder(this.filter_);
          merged.mergeFrom(value);
          this.filter_ = merged.buildPartial();
        } else {
          this.filter_ = value;
        }
        onChanged();
      } else {
        this.filterBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder mergeExtra(com.google.protobuf.Any value)
    {
      // An Any merges like any message, so a non-empty type URL or value in value replaces the
      // current one.
      if (this.extraBuilder_ == null) {
        if (this.extra_ != null) {
          com.google.protobuf.Any.Builder merged = com.google.protobuf.Any.newBuilder(this.extra_);
          merged.mergeFrom(value);
          this.extra_ = merged.buildPartial();
        } else {
          this.extra_ = value;
        }
        onChanged();
      } else {
        this.extraBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder mergePolicy(Policy value)
    {
      if (this.policyBuilder_ == null) {
        if (this.policy_ != null) {
          Policy.Builder merged = Policy.newBuilder(this.policy_);
          merged.mergeFrom(value);
          this.policy_ = merged.buildPartial();
        } else {
          this.policy_ = value;
        }
        onChanged();
      } else {
        this.policyBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder mergeOptions(Timestamp value)
    {
      if (this.optionsBuilder_ == null) {
        if (this.options_ != null) {
          // A Timestamp merge takes value's seconds and nanos only where they are nonzero. For
          // example, merging {seconds: 5} into {seconds: 1, nanos: 7} gives {seconds: 5, nanos:
          // 7}.
          Timestamp.Builder merged = Timestamp.newBuilder(this.options_);
          merged.mergeFrom(value);
          this.options_ = merged.buildPartial();
        } else {
          this.options_ = value;
        }
        onChanged();
      } else {
        this.optionsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder setMode(int value) {
      // Takes any int without checking it against Mode; a number Mode does not name is stored and
      // written like a named one.
      this.mode_ = value;
      onChanged();
      return this;
    }
  }

  /**
   * Names the numbers held in mode_; UNRECOGNIZED stands for any number not listed here.
   */
  public static enum Mode
    implements com.google.protobuf.Internal.EnumLite
  {
    NONE(0), EXTERNAL_ONLY(1), ALL(2), UNRECOGNIZED(-1);

    private final int number;

    static {
      values();
    }

    @Override
    public final int getNumber()
    {
      // UNRECOGNIZED holds -1 internally, but asking for its number throws, so getNumber never
      // yields -1.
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
