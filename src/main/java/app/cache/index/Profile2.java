/*
 * Holds a protobuf message with two maps keyed by 64-bit integers: field 2 maps to Entry values
 * and field 3 maps to Page values. It also carries an optional Header as field 4 and an optional
 * PageIndex as field 5. Bytes come in through PARSER, which runs the private stream constructor to
 * fill the fields, and the nested Builder creates messages whose buildPartial hands over its maps
 * and freezes them. writeTo and getSerializedSize walk the same fields under the same numbers,
 * while equals and hashCode compare both maps, both message fields and the kept unknown fields.
 */
package app.cache.index;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class Profile2 extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Used by Builder.buildPartial, which fills the fields on the new object right after this
   * returns.
   */
  private Profile2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves every field null, which the getters read as empty or default; it backs DEFAULT_INSTANCE
   * and is the first step of the parsing constructor.
   */
  private Profile2() {}

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until tag 0 or until parseUnknownField returns false. A null registry throws at
   * once, even when the input has no extensions. On any failure the partly filled message travels
   * with the exception, so Builder.mergeFrom can still merge what was read.
   */
  private Profile2(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks that the entries map was created during this parse and bit 2 does the same for
    // pages. Each map is therefore made only on its first pair, and a map field absent from the
    // input stays null.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each case value is the field number times 8 plus 2, matching the numbers used in writeTo().
        // For example, 18 = 2*8+2 for entries and 34 = 4*8+2 for header.
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags with no case of their own go to parseUnknownField along with the unknown-field set. A false
          // return ends parsing as if the input had ended.
          default: {
            if (! parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 18: {
            if ((mutable_bitField0_ & 0x00000001) == 0) {
              entries = MapField.newMapField(EntryHolder.DEFAULT_ENTRY);
              mutable_bitField0_ |= 0x00000001;
            }
            MapEntry
            entries__ = input.readMessage(
                EntryHolder.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
            // A repeated key replaces the earlier value: if key 7 arrives twice, only the second
            // Entry is kept.
            entries.getMutableMap().put(
                (java.lang.Long) entries__.getKey(), (Entry) entries__.getValue());
            break;
          }
          case 26: {
            if ((mutable_bitField0_ & 0x00000002) == 0) {
              pages = MapField.newMapField(PageHolder.DEFAULT_ENTRY);
              mutable_bitField0_ |= 0x00000002;
            }
            MapEntry
            pages__ = input.readMessage(
                PageHolder.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
            pages.getMutableMap().put(
                (java.lang.Long) pages__.getKey(), (Page) pages__.getValue());
            break;
          }
          case 34: {
      // A header that appears more than once is merged rather than replaced: the earlier value
      // becomes a builder and the later one is merged into it.
      Header.Builder subBuilder = null;
            if (header != null) {
              subBuilder = header.toBuilder();
            }
            header = input.readMessage(
                Header.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFromHeader(header);
              header = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
      // Field 5 is handled like field 4, so repeated PageIndex occurrences are merged in arrival
      // order.
      PageIndex.Builder subBuilder = null;
            if (options != null) {
              subBuilder = options.toBuilder();
            }
            options = input.readMessage(
                PageIndex.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(options);
              options = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors keep their own type, and plain IOExceptions are wrapped below so both
      // paths reach callers as InvalidProtocolBufferException carrying the unfinished message.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure alike, so a partial message taken from an exception still
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ProfileProto.DESCRIPTOR;
  }

  /**
   * This default pair sets the key type to int64 with default 0 and the value type to Entry. It is
   * the template for creating, parsing and sizing every pair of the entries map, and as a nested
   * class it is only initialized when first used.
   */
  private static final class EntryHolder {
    static final MapEntry<
        java.lang.Long, Entry> DEFAULT_ENTRY =
            MapEntry.newDefaultInstance(
                ProfileProto.ENTRIES_DESCRIPTOR,
                WireFormat.FieldType.INT64,
                0L,
                WireFormat.FieldType.MESSAGE,
                Entry.getDefaultInstance());
  }
  private MapField<
      java.lang.Long, Entry> entries;
  /**
   * Never returns null: an unset map reads as a shared empty map, so writeTo, equals and hashCode
   * need no null checks.
   */
  private MapField<java.lang.Long, Entry>
  getEntriesMap() {
    return entries == null
        ? MapField.emptyMapField(
            EntryHolder.DEFAULT_ENTRY)
        : entries;
  }

  /**
   * This template plays the same role as EntryHolder, but for the pages map with Page values.
   */
  private static final class PageHolder {
    static final MapEntry<
        java.lang.Long, Page> DEFAULT_ENTRY =
            MapEntry.newDefaultInstance(
                ProfileProto.PAGES_DESCRIPTOR,
                WireFormat.FieldType.INT64,
                0L,
                WireFormat.FieldType.MESSAGE,
                Page.getDefaultInstance());
  }
  private MapField<
      java.lang.Long, Page> pages;
  private MapField<java.lang.Long, Page>
  getPagesMap() {
    return pages == null
        ? MapField.emptyMapField(
            PageHolder.DEFAULT_ENTRY)
        : pages;
  }

  /**
   * A null value means the field is unset; hasHeader and hasOptions test this directly, and the
   * getters return the default instance instead.
   */
  private Header header;
  private PageIndex options;

  /**
   * -1 means not yet computed, 1 means true and 0 means false; only 1 is ever stored in this
   * class.
   */
  private byte memoizedIsInitialized = -1;

  public Header getHeader() {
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
  public Parser<Profile2> getParserForType() {
    return PARSER;
  }

  @Override protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = ProfileProto.FIELD_ACCESSOR_TABLE;
    table.ensureFieldAccessorsInitialized(Profile2.class, Builder.class);
    return table;
  }

  /**
   * Reflection looks up map fields by number here; any number other than 2 or 3 throws a
   * RuntimeException.
   */
  @Override
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 2:
        return getEntriesMap();
      case 3:
        return getPagesMap();
      default:
        throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  /**
   * No field is checked, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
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
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in the order 2, 3, 4, 5 and then the unknown fields. An empty map writes
    // nothing, while a header that is set but empty is still written as a zero-length message.
    GeneratedMessageV3.serializeLongMapTo(output, getEntriesMap(),
      EntryHolder.DEFAULT_ENTRY, 2);
    GeneratedMessageV3.serializeLongMapTo(output, getPagesMap(),
      PageHolder.DEFAULT_ENTRY, 3);
    if (header != null) {
      output.writeMessage(4, getHeader());
    }
    if (options != null) {
      output.writeMessage(5, getOptions());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize caches the computed size, and -1 means it has not been computed. The loops below must
    // cover the same fields and numbers that writeTo() writes, or the cached size and the written bytes
    // will disagree.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each map pair is built as its own entry message and measured under field number 2, the same
    // form in which writeTo() writes it.
    for (java.util.Map.Entry<java.lang.Long, Entry> entry
         : getEntriesMap().getMap().entrySet()) {
      MapEntry.Builder<java.lang.Long, Entry>
      entriesBuilder = EntryHolder.DEFAULT_ENTRY.newBuilderForType();
      entriesBuilder.setKey(entry.getKey());
      entriesBuilder.setValue(entry.getValue());
      size += CodedOutputStream
          .computeMessageSize(2, entriesBuilder.build());
    }
    for (java.util.Map.Entry<java.lang.Long, Page> entry
         : getPagesMap().getMap().entrySet()) {
      MapEntry.Builder<java.lang.Long, Page>
      pagesBuilder = PageHolder.DEFAULT_ENTRY.newBuilderForType();
      pagesBuilder.setKey(entry.getKey());
      pagesBuilder.setValue(entry.getValue());
      size += CodedOutputStream
          .computeMessageSize(3, pagesBuilder.build());
    }
    // Presence is tested on the raw fields here, just as in writeTo, so an unset field adds no
    // bytes.
    if (header != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getHeader());
    }
    if (options != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getOptions());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Because the map getters substitute an empty map, a null map and an empty one compare equal.
    // A set-but-default header differs from an unset one, because presence is compared before
    // value.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Profile2)) {
      return super.equals(obj);
    }
    Profile2 other = (Profile2) obj;

    boolean result = true;
    result = result && getEntriesMap().equals(
        other.getEntriesMap());
    result = result && getPagesMap().equals(
        other.getPagesMap());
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
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed, so a hash that happens to be exactly 0 is rebuilt on
    // every call. Each present field mixes in its number and then its value. Empty maps and unset
    // fields leave the hash unchanged, which keeps it consistent with equals.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (!getEntriesMap().getMap().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getEntriesMap().hashCode();
    }
    if (!getPagesMap().getMap().isEmpty()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPagesMap().hashCode();
    }
    if (hasOptions()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getOptions().hashCode();
    }
    if (hasHeader()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getHeader().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }



  /**
   * Because the default instance takes the short path in toBuilder, this returns a fresh, empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder(Profile2 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromProfile(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance skips the merge because it has nothing to copy; any other message is
    // copied field by field through mergeFromProfile.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFromProfile(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder>
      implements MessageOrBuilder {

    @Override protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = ProfileProto.FIELD_ACCESSOR_TABLE;
      table.ensureFieldAccessorsInitialized(Profile2.class, Builder.class);
      return table;
    }


    @Override
    protected MapField internalGetMapField(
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
    protected MapField internalGetMutableMapField(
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

    /**
     * maybeForceBuilderInitialization has an empty body, so this constructor creates no field
     * builders.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return ProfileProto.DESCRIPTOR;
    }

    @Override
    public Profile2 getDefaultInstanceForType() {
      return Profile2.getDefaultInstance();
    }

    /**
     * isInitialized always returns true for this type, so the exception branch is never reached
     * and the result equals buildPartial.
     */
    @Override
    public Profile2 build() {
      Profile2 result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Profile2 buildPartial() {
      Profile2 result = new Profile2
         (this);
      // The result takes the builder's own map objects, and makeImmutable() is called on each of them before
      // the result is returned.
      result.entries = internalGetEntries();
      result.entries.makeImmutable();
      result.pages = internalGetPages();
      result.pages.makeImmutable();
      // When a field builder exists, its built value is used in place of the plain field.
      if (optionsBuilder == null) {
        result.options = options;
      } else {
        result.options = optionsBuilder.build();
      }
      if (headerBuilder == null) {
        result.header = header;
      } else {
        result.header = headerBuilder.build();
      }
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
    /**
     * A Profile2 goes through the typed merge, and any other Message goes through the reflective
     * merge in the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof Profile2) {
        return mergeFromProfile((Profile2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromProfile(Profile2 other) {
      // An identity check against the default instance skips all work, including onChanged.
      if (other == Profile2.getDefaultInstance()) return this;
      // Keys from other overwrite the same keys here and keys found only here are kept: merging
      // {2:c} into {1:a, 2:b} gives {1:a, 2:c}.
      internalGetMutableEntries().mergeFrom(
          other.getEntriesMap());
      internalGetMutablePages().mergeFrom(
          other.getPagesMap());
      if (other.hasOptions()) {
        mergeOptions(other.getOptions());
      }
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The finally block merges whatever was parsed, even when parsing failed, so fields read
      // before an error stay in the builder. The exception is then rethrown, unwrapped to its
      // IOException cause when there is one.
      Profile2 parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Profile2) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromProfile(parsedMessage);
        }
      }
      return this;
    }

    private MapField<
        java.lang.Long, Entry> entries;
    private MapField<java.lang.Long, Entry>
    internalGetEntries() {
      return entries == null
          ? MapField.emptyMapField(
              EntryHolder.DEFAULT_ENTRY)
          : entries;
    }
    /**
     * Marks the builder as changed, creates the map on demand and copies it when it is frozen.
     * After buildPartial has frozen the shared map, the next edit works on a private copy, so the
     * built message stays unchanged.
     */
    private MapField<java.lang.Long, Entry>
    internalGetMutableEntries() {
      onChanged();
      if (entries == null) {
        entries = MapField.newMapField(
            EntryHolder.DEFAULT_ENTRY);
      }
      if (!entries.isMutable()) {
        entries = entries.copy();
      }
      return entries;
    }
    private MapField<
        java.lang.Long, Page> pages;
    private MapField<java.lang.Long, Page>
    internalGetPages() {
      return pages == null
          ? MapField.emptyMapField(
              PageHolder.DEFAULT_ENTRY)
          : pages;
    }
    /**
     * Pages follow the same create-or-copy rule as internalGetMutableEntries.
     */
    private MapField<java.lang.Long, Page>
    internalGetMutablePages() {
      onChanged();
      if (pages == null) {
        pages = MapField.newMapField(
            PageHolder.DEFAULT_ENTRY);
      }
      if (!pages.isMutable()) {
        pages = pages.copy();
      }
      return pages;
    }

    private Header header;
    private SingleFieldBuilderV3<
        Header, Header.Builder, MessageOrBuilder> headerBuilder;

    private PageIndex options;
    private SingleFieldBuilderV3<
        PageIndex, PageIndex.Builder, MessageOrBuilder> optionsBuilder;

    /**
     * With no field builder, an existing header is merged with value into a new Header, and an
     * unset header simply takes value. With a field builder, the merge goes through it.
     */
    public Builder mergeHeader(Header value) {
      if (headerBuilder == null) {
        if (header != null) {
          header =
            Header.newBuilder(header).mergeFromHeader(value).buildPartial();
        } else {
          header = value;
        }
        onChanged();
      } else {
        headerBuilder.mergeFrom(value);
      }

      return this;
    }

    /**
     * Options merge the same way as mergeHeader, but for PageIndex.
     */
    public Builder mergeOptions(PageIndex value) {
      if (optionsBuilder == null) {
        if (options != null) {
          options =
            PageIndex.newBuilder(options).mergeFrom(value).buildPartial();
        } else {
          options = value;
        }
        onChanged();
      } else {
        optionsBuilder.mergeFrom(value);
      }

      return this;
    }


    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }
  }

  public static Profile2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Profile2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The shared instance has every field null; toBuilder and mergeFromProfile both compare against
   * it by identity.
   */
  private static final Profile2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Profile2();
  }

  /**
   * parsePartialFrom returns the message without an initialization check; the other AbstractParser
   * parse methods call it and then run that check.
   */
  private static final Parser<Profile2>
      PARSER = new com.google.protobuf.AbstractParser<Profile2>() {
    @Override
    public Profile2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Profile2(input, extensionRegistry);
    }
  };

  public static Parser<Profile2> parser() {
    return PARSER;
  }

}
