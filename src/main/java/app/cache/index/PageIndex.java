/*
 * Holds a page index as a protocol buffer message: a title, an owner, a list of int pages, a map
 * from long keys to int counts and a map from long keys to Header entries. Bytes become an
 * instance through PARSER, which calls the private stream constructor. Instances are written back
 * by writeTo, which needs getSerializedSize to have stored the packed page length first. Builder
 * keeps its own copies of the five fields, and buildPartial hands them to a new message after
 * freezing the list and both maps. The descriptor and accessor table come from IndexProto, and
 * reflection reaches the maps by field number: 4 for counts and 5 for entries.
 */
package app.cache.index;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.List;

public final class PageIndex extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  // Use PageIndex.newBuilder() to construct.
  private PageIndex(GeneratedMessageV3.Builder<?> builder) {
    // Fields are filled in by the Builder's buildPartial(), which assigns them after this call returns.
    super(builder);
  }
  /**
   * Sets the empty values used by DEFAULT_INSTANCE and, as the first step, by the parsing
   * constructor. Both maps stay null here, and the internalGet methods turn null into an empty
   * map.
   */
  private PageIndex() {
    title_ = "";
    owner_ = "";
    pages_ = GeneratedMessageV3.emptyIntList();
  }

  /**
   * Returns the fields the parsing constructor kept for tags it did not match, so they can be
   * written out again.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 or until parseUnknownField returns false. A null registry throws
   * NullPointerException before any byte is read.
   */
  private PageIndex(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 marks that this constructor created pages_, 0x2 counts_ and 0x4 entries_. Each is
    // created once, on its first tag, so later tags add to it rather than replace it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, OR the wire type. For example 10 is
        // 1<<3|2, the title as a length-delimited string, and 18 is 2<<3|2, the owner.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Invalid UTF-8 makes readStringRequireUtf8 throw. If the title appears twice, the
            // later one overwrites the earlier.
            String s = input.readStringRequireUtf8();

            title_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            owner_ = s;
            break;
          }
          // 24 is 3<<3|0, one untagged varint page. Case 26 is 3<<3|2, a packed run. Both forms
          // append to the same list in the order they arrive.
          case 24: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              pages_ = GeneratedMessageV3.newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            pages_.addInt(input.readInt32());
            break;
          }
          case 26: {
            // pushLimit keeps the reads inside the packed length, and popLimit restores the outer
            // limit. For example, a length of 3 followed by bytes 1, 2, 3 appends pages 1, 2 and
            // 3.
            int length = input.pushLimit(input.readRawVarint32());
            // A zero-length run creates no list, so pages_ keeps the shared empty list from the
            // default constructor.
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              pages_ = GeneratedMessageV3.newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              pages_.addInt(input.readInt32());
            }
            input.popLimit(length);
            break;
          }
          // 34 is 4<<3|2: each count arrives as a nested key/value message. A repeated key
          // replaces the earlier value through put.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              counts_ = MapField.newMapField(
                  CountDefaults.countParser);
              mutable_bitField0_ |= 0x00000002;
            }
            MapEntry<java.lang.Long, java.lang.Integer>
            scannedEntry = input.readMessage(
                    CountDefaults.countParser.getParserForType(),
                    extensionRegistry);
            counts_.getMutableMap().put(scannedEntry.getKey(), scannedEntry.getValue());
            break;
          }
          // 42 is 5<<3|2, one entries pair whose value is a Header message. A repeated key also
          // keeps only the last value.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              entries_ = MapField.newMapField(
                  EntryDefaults.entryParser);
              mutable_bitField0_ |= 0x00000004;
            }
            MapEntry<java.lang.Long, Header>
            scannedEntry = input.readMessage(
                    EntryDefaults.entryParser.getParserForType(),
                    extensionRegistry);
            entries_.getMutableMap().put(scannedEntry.getKey(), scannedEntry.getValue());
            break;
          }
          default: {
            // Unknown tags go to parseUnknownField together with unknownFields. A false result ends the loop as
            // if tag 0 had been read.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure. The list is frozen only when this constructor created it;
      // otherwise pages_ is still the empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        pages_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Also feeds into hashCode, so messages of other types hash differently even with equal field
   * values.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexProto.pageIndexDescriptor;
  }

  /**
   * Reflection reaches the two maps through this switch. Any number other than 4 or 5 throws a
   * RuntimeException.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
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
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = IndexProto.pageIndexFieldAccessorTable;
    // Runs on every call, before the table is returned to reflection code.
    table.ensureFieldAccessorsInitialized(
            PageIndex.class, Builder.class);
    return table;
  }

  /**
   * Holds either a String or a ByteString. getTitle replaces a ByteString with its decoded String, so decoding
   * happens once per message.
   */
  private volatile Object title_;
  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  public String getTitle() {
    // The volatile field is read once, so the type check and the cast see the same object.
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      title_ = s;
      return s;
    }
  }

  /**
   * Holds either a String or a ByteString, and is decoded once by getOwner in the same way as
   * title_.
   */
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
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      owner_ = s;
      return s;
    }
  }

  private Internal.IntList pages_;
  /**
   * @return A list containing the pages.
   */
  public List<Integer>
      getPagesList() {
    // Returns pages_ itself. That is either the shared empty list or a list frozen by the parser
    // or by buildPartial.
    return pages_;
  }
  /**
   * @return The count of pages.
   */
  public int getPagesCount() {
    return pages_.size();
  }
  /**
   * -1 until getSerializedSize() runs. writeTo() writes this value as the packed length, so it depends on getSerializedSize() having run
   * first.
   */
  private int pagesDataSize = -1;

  /**
   * The default entry is both the prototype and the parser for count pairs: an INT64 key with
   * default 0L and an INT32 value with default 0. It sits in its own nested class, so it is
   * created on first use.
   */
  private static final class CountDefaults {
    static final MapEntry<
        java.lang.Long, java.lang.Integer> countParser =
            MapEntry.newDefaultInstance(IndexProto.countsEntryDescriptor,
            WireFormat.FieldType.INT64,
            0L,
            WireFormat.FieldType.INT32,
            0);
  }
  /**
   * Null until the parser reads a count pair or buildPartial assigns the builder's map.
   */
  private MapField<
      java.lang.Long, java.lang.Integer> counts_;
  private MapField<java.lang.Long, java.lang.Integer>
  internalGetCounts() {
    // counts_ stays null until a count entry is parsed. Readers get MapField.emptyMapField(...) instead, so they
    // never see null.
    if (counts_ == null) {
      return MapField.emptyMapField(CountDefaults.countParser);
    }
    return counts_;
  }

  /**
   * Same pattern as CountDefaults, but the value is a MESSAGE whose default is
   * Header.getDefaultInstance().
   */
  private static final class EntryDefaults {
    static final MapEntry<
        java.lang.Long, Header> entryParser =
            MapEntry.newDefaultInstance(IndexProto.entriesEntryDescriptor,
            WireFormat.FieldType.INT64,
            0L,
            WireFormat.FieldType.MESSAGE,
            Header.getDefaultInstance());
  }
  private MapField<
      java.lang.Long, Header> entries_;
  private MapField<java.lang.Long, Header>
  internalGetEntries() {
    // Like internalGetCounts, a null map reads as an empty one.
    if (entries_ == null) {
      return MapField.emptyMapField(EntryDefaults.entryParser);
    }
    return entries_;
  }

  /**
   * -1 means not yet checked. No field here is required, so the first call stores 1 and later
   * calls return true at once.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it sets pagesDataSize, which is written below as the length of the pages.
    getSerializedSize();
    // An empty string writes nothing, so an empty title and a missing title read back the same.
    if (!GeneratedMessageV3.isStringEmpty(title_)) {
      GeneratedMessageV3.writeString(output, 1, title_);
    }
    if (!GeneratedMessageV3.isStringEmpty(owner_)) {
      GeneratedMessageV3.writeString(output, 2, owner_);
    }
    // Writes tag 26, then the byte length, then the values without tags. For example, pages [1,
    // 300] take 1 and 2 bytes, so pagesDataSize is 3 and the output is 26, 3 and then the three
    // value bytes.
    if (getPagesList().size() > 0) {
      output.writeUInt32NoTag(26);
      output.writeUInt32NoTag(pagesDataSize);
    }
    for (int i = 0; i < pages_.size(); i++) {
      output.writeInt32NoTag(pages_.getInt(i));
    }
    // Each pair is written as its own nested message under field 4, and under field 5 in the call
    // below.
    GeneratedMessageV3.serializeLongMapTo(output, internalGetCounts(),
        CountDefaults.countParser, 4);
    GeneratedMessageV3.serializeLongMapTo(output, internalGetEntries(),
        EntryDefaults.entryParser, 5);
    unknownFields.writeTo(output);
  }

  /**
   * The result is kept in memoizedSize, where -1 means not computed. Later calls return early and
   * leave pagesDataSize as the first call set it.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessageV3.isStringEmpty(title_)) {
      size += GeneratedMessageV3.computeStringSize(1, title_);
    }
    if (!GeneratedMessageV3.isStringEmpty(owner_)) {
      size += GeneratedMessageV3.computeStringSize(2, owner_);
    }
    {
      // A negative int takes ten bytes here, because it is sign-extended to a 64-bit varint. Pages
      // [1, 300] give dataSize 3, and the total for the field is 5 once the tag and length byte
      // are added.
      int dataSize = 0;
      for (int i = 0; i < pages_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(pages_.getInt(i));
      }
      size += dataSize;
      if (!getPagesList().isEmpty()) {
        // Covers the single tag byte 26 written in writeTo(). The length prefix is added on the next
        // line.
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      pagesDataSize = dataSize;
    }
    // Each pair is sized by building a temporary MapEntry. computeMessageSize adds its tag and
    // length prefix.
    for (java.util.Map.Entry<java.lang.Long, java.lang.Integer> entry
         : internalGetCounts().getMap().entrySet()) {
      MapEntry.Builder<java.lang.Long, java.lang.Integer>
      counts__ = CountDefaults.countParser.newBuilderForType();
      counts__.setKey(entry.getKey());
      counts__.setValue(entry.getValue());
      size += CodedOutputStream
          .computeMessageSize(4, counts__.build());
    }
    for (java.util.Map.Entry<java.lang.Long, Header> entry
         : internalGetEntries().getMap().entrySet()) {
      MapEntry.Builder<java.lang.Long, Header>
      entries__ = EntryDefaults.entryParser.newBuilderForType();
      entries__.setKey(entry.getKey());
      entries__.setValue(entry.getValue());
      size += CodedOutputStream
          .computeMessageSize(5, entries__.build());
    }
    // Counting unknown fields keeps the size equal to what writeTo emits, since writeTo writes
    // them last.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not a PageIndex are left to super.equals.
    if (!(obj instanceof PageIndex)) {
      return super.equals(obj);
    }
    PageIndex other = (PageIndex) obj;

    // Strings are compared through the getters, so a message holding a ByteString equals one
    // holding the decoded String of the same text.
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
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The first computed hash is kept in memoizedHashCode and returned on later calls.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getTitle().hashCode();
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getOwner().hashCode();
    // Pages and maps are mixed in, as field number then value, only when they are non-empty. Title
    // and owner are always mixed in, even when empty.
    if (getPagesCount() > 0) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPagesList().hashCode();
    }
    if (!internalGetCounts().getMap()
        .isEmpty()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + internalGetCounts().hashCode();
    }
    if (!internalGetEntries().getMap()
        .isEmpty()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + internalGetEntries().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Starts from the default instance, which toBuilder turns into a fresh, empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's fields into a fresh Builder through mergeFrom(PageIndex).
   */
  public static Builder newBuilder(PageIndex prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new Builder. Any other instance
    // is merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent is one nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Bit 0x1 of bitField0_ says pages_ is a list the builder owns and may change. The maps use
   * copy-on-write through the internalGetMutable methods.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      MessageOrBuilder {

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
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
    /**
     * Reflection writes reach the maps through the mutable variants, which copy a frozen map
     * before returning it.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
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
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = IndexProto.pageIndexFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              PageIndex.class, Builder.class);
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexProto.pageIndexDescriptor;
    }

    @Override
    public PageIndex getDefaultInstanceForType() {
      return PageIndex.getDefaultInstance();
    }

    @Override
    public PageIndex build() {
      // buildPartial does the work; this method only adds the check that follows.
      PageIndex result = buildPartial();
      // Builds first and then rejects a result whose isInitialized() is false. buildPartial() skips this check.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PageIndex buildPartial() {
      PageIndex result =
          new PageIndex(this);
      result.title_ = title_;
      result.owner_ = owner_;
      // Freezing the list and clearing the bit means a later edit through ensurePagesIsMutable
      // copies the list first. Without that, the edit would reach the list now shared with result.
      if (((bitField0_ & 0x00000001) != 0)) {
        pages_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.pages_ = pages_;
      // The built message takes the builder's maps directly, and makeImmutable() is called on each before they
      // are handed over.
      result.counts_ = internalGetCounts();
      result.counts_.makeImmutable();
      result.entries_ = internalGetEntries();
      result.entries_.makeImmutable();
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }

    public Builder mergeFrom(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a whole message first, then merges it. On failure the part read before the error is
      // still merged before the unwrapped IOException is rethrown.
      PageIndex parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PageIndex) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public Builder mergeFrom(Message other) {
      // A PageIndex takes the typed merge. Any other message falls back to the reflection-based
      // merge in super.
      if (other instanceof PageIndex) {
        return mergeFrom((PageIndex) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Non-empty title and owner overwrite the builder's values, and pages are appended. For
     * example, builder pages [1, 2] merged with [3] become [1, 2, 3], and builder title "a" merged
     * with an empty title stays "a". In both maps, the other message's keys replace equal keys
     * here.
     */
    public Builder mergeFrom(PageIndex other) {
      // Identity check against the default instance, which has nothing to merge.
      if (other == PageIndex.getDefaultInstance()) return this;
      if (!other.getTitle().isEmpty()) {
        title_ = other.title_;
        onChanged();
      }
      if (!other.getOwner().isEmpty()) {
        owner_ = other.owner_;
        onChanged();
      }
      if (!other.pages_.isEmpty()) {
        // An empty builder list takes the other list without copying. Clearing the bit makes the
        // next edit copy it first.
        if (pages_.isEmpty()) {
          pages_ = other.pages_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensurePagesIsMutable();
          pages_.addAll(other.pages_);
        }
        onChanged();
      }
      internalGetMutableCounts().mergeFrom(
          other.internalGetCounts());
      internalGetMutableEntries().mergeFrom(
          other.internalGetEntries());
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    private int bitField0_;

    /**
     * Like title_ in the message, holds a String or a ByteString. mergeFrom copies the other
     * message's object as it is.
     */
    private Object title_ = "";

    private Object owner_ = "";

    private Internal.IntList pages_ = GeneratedMessageV3.emptyIntList();
    /**
     * Copies the list once after it was shared. The bit then stays set until buildPartial clears
     * it.
     */
    private void ensurePagesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        pages_ = GeneratedMessageV3.mutableCopy(pages_);
        bitField0_ |= 0x00000001;
       }
    }

    private MapField<
        java.lang.Long, java.lang.Integer> counts_;
    private MapField<java.lang.Long, java.lang.Integer>
    internalGetCounts() {
      if (counts_ == null) {
        return MapField.emptyMapField(CountDefaults.countParser);
      }
      return counts_;
    }
    /**
     * Callers that change counts go through here rather than internalGetCounts. It creates the map
     * on first use and swaps in counts_.copy() when isMutable() is false.
     */
    private MapField<java.lang.Long, java.lang.Integer>
    internalGetMutableCounts() {
      // onChanged runs before the map is created or copied, on every call, even if the caller then
      // writes nothing.
      onChanged();
      if (counts_ == null) {
        counts_ = MapField.newMapField(CountDefaults.countParser);
      }
      if (!counts_.isMutable()) {
        counts_ = counts_.copy();
      }
      return counts_;
    }

    private MapField<
        java.lang.Long, Header> entries_;
    private MapField<java.lang.Long, Header>
    internalGetEntries() {
      if (entries_ == null) {
        return MapField.emptyMapField(EntryDefaults.entryParser);
      }
      return entries_;
    }
    /**
     * Same copy-on-write steps as internalGetMutableCounts, applied to the Header entries.
     */
    private MapField<java.lang.Long, Header>
    internalGetMutableEntries() {
      onChanged();
      if (entries_ == null) {
        entries_ = MapField.newMapField(EntryDefaults.entryParser);
      }
      if (!entries_.isMutable()) {
        entries_ = entries_.copy();
      }
      return entries_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields. mergeUnknownFields below adds to them.
      super.setUnknownFields(unknownFields);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final PageIndex DEFAULT_INSTANCE;
  static {
    // Created with empty fields. toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new PageIndex();
  }

  public static PageIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom hands the stream to the parsing constructor. The other parse methods of
   * AbstractParser build on it.
   */
  private static final Parser<PageIndex>
      PARSER = new com.google.protobuf.AbstractParser<PageIndex>() {
    @Override
    public PageIndex parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PageIndex(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER object as getParserForType.
   */
  public static Parser<PageIndex> parser() {
    return PARSER;
  }

  @Override
  public Parser<PageIndex> getParserForType() {
    return PARSER;
  }

  @Override
  public PageIndex getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
