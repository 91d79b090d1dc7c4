/*
 * Holds an immutable protobuf message with two string-keyed maps: field 1 has Struct values, field
 * 2 has Any values, and any fields this class does not recognise are kept as well. Bytes enter
 * through PARSER, whose reading constructor fills the maps one entry at a time. The Builder
 * gathers edits and merges other messages or streams into them. buildPartial then hands its map
 * fields to a new message after freezing them. Readers go through internalGetFirstMap and
 * internalGetSecondMap, which return a shared empty map when a field is null, and descriptor data
 * comes from ValueProto.
 */
package app.transport.proto;

import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

public final class Settings2 extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
  /**
   * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Used by Builder.buildPartial, which assigns both map fields after the call.
   */
  private Settings2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both maps null, which every reader treats as empty; DEFAULT_INSTANCE is made this way.
   */
  private Settings2() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag-value pairs until the input ends, so zero bytes parse to a message with empty maps
   * and no unknown fields.
   */
  private Settings2(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that firstMap was created during this parse and bit 0x2 does the same for
    // secondMap, so each map is created once and later entries are added to it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type, so a length-delimited
        // field 1 gives 10 and field 2 gives 18, while 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              firstMap = com.google.protobuf.MapField.newMapField(
                  FirstMapDefaults.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            com.google.protobuf.MapEntry<java.lang.String, Struct>
            firstMap__ = input.readMessage(
                FirstMapDefaults.defaultEntry.getParserForType(),
                extensionRegistry);
            // Each map entry arrives as its own embedded key-value message, and a repeated key
            // replaces the earlier value, so the last occurrence wins.
            firstMap.getMutableMap().put(
                firstMap__.getKey(), firstMap__.getValue());
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              secondMap = com.google.protobuf.MapField.newMapField(
                  SecondMapDefaults.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            com.google.protobuf.MapEntry<java.lang.String, com.google.protobuf.Any>
            secondMap__ = input.readMessage(
                SecondMapDefaults.defaultEntry.getParserForType(),
                extensionRegistry);
            secondMap.getMutableMap().put(
                secondMap__.getKey(), secondMap__.getValue());
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields so writeTo emits them again; a false
            // return stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom keep whatever was read before
      // the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped so callers see a single exception type, which also carries
      // the partial message.
      com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure, so even a partial message has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ValueProto.settings2Descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    // Lets reflection reach each map by its field number; any other number throws.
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
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ValueProto.settings2FieldAccessorTable;
    // Binds accessors to this class and its Builder on first use, so later calls find them ready.
    table.ensureFieldAccessorsInitialized(
        Settings2.class, Builder.class);
    return table;
  }

  /**
   * Keeping the default entry in a nested class means it is created only when a map first needs
   * it.
   */
  private static final class FirstMapDefaults {
    /**
     * Template entry for string keys and Struct message values, used to parse, build and size
     * every entry of field 1.
     */
    static final com.google.protobuf.MapEntry<
        java.lang.String, Struct> defaultEntry =
            com.google.protobuf.MapEntry.newDefaultInstance(
                ValueProto.settings2FirstMapEntryDescriptor,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                Struct.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      java.lang.String, Struct> firstMap;
  /**
   * Returns a shared empty map field instead of null, so callers never need to check for a missing
   * map.
   */
  private com.google.protobuf.MapField<java.lang.String, Struct>
  internalGetFirstMap() {
    if (firstMap == null) {
      return com.google.protobuf.MapField.emptyMapField(
          FirstMapDefaults.defaultEntry);
    }
    return firstMap;
  }

  private static final class SecondMapDefaults {
    /**
     * Does the same template job for field 2, with Any message values.
     */
    static final com.google.protobuf.MapEntry<
        java.lang.String, com.google.protobuf.Any> defaultEntry =
            com.google.protobuf.MapEntry.newDefaultInstance(
                ValueProto.settings2SecondMapEntryDescriptor,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.google.protobuf.Any.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      java.lang.String, com.google.protobuf.Any> secondMap;
  private com.google.protobuf.MapField<java.lang.String, com.google.protobuf.Any>
  internalGetSecondMap() {
    if (secondMap == null) {
      return com.google.protobuf.MapField.emptyMapField(
          SecondMapDefaults.defaultEntry);
    }
    return secondMap;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the result is cached as 1 and true is returned.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Writes each map entry as a separate length-delimited message under its field number, field 1
    // before field 2, with unknown fields last.
    com.google.protobuf.GeneratedMessageV3
      .serializeStringMapTo(
        output, internalGetFirstMap(),
        FirstMapDefaults.defaultEntry,
        1);
    com.google.protobuf.GeneratedMessageV3
      .serializeStringMapTo(
        output, internalGetSecondMap(),
        SecondMapDefaults.defaultEntry,
        2);
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 marks a size not yet computed; caching works because a built message's maps
    // are frozen.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Sizes each entry by building the same key-value message that writeTo emits, so both methods
    // agree; for example, two entries in field 1 add two embedded-message sizes under tag 1.
    for (java.util.Map.Entry<java.lang.String, Struct> entry
         : internalGetFirstMap().getMap().entrySet()) {
      com.google.protobuf.MapEntry.Builder<java.lang.String, Struct>
      firstMap__ = FirstMapDefaults.defaultEntry.newBuilderForType();
      firstMap__.setKey(entry.getKey());
      firstMap__.setValue(entry.getValue());
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, firstMap__.build());
    }
    for (java.util.Map.Entry<java.lang.String, com.google.protobuf.Any> entry
         : internalGetSecondMap().getMap().entrySet()) {
      com.google.protobuf.MapEntry.Builder<java.lang.String, com.google.protobuf.Any>
      secondMap__ = SecondMapDefaults.defaultEntry.newBuilderForType();
      secondMap__.setKey(entry.getKey());
      secondMap__.setValue(entry.getValue());
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, secondMap__.build());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not Settings2 go to the superclass comparison.
    if (!(obj instanceof Settings2)) {
      return super.equals(obj);
    }
    Settings2 other = (Settings2) obj;

    // Maps are compared by contents, and the unknown fields must match as well.
    if (!internalGetFirstMap().equals(
        other.internalGetFirstMap())) return false;
    if (!internalGetSecondMap().equals(
        other.internalGetSecondMap())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty map adds nothing, so a message with both maps empty hashes only from its descriptor
    // and unknown fields.
    if (!internalGetFirstMap().getMap().isEmpty()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + internalGetFirstMap().hashCode();
    }
    if (!internalGetSecondMap().getMap().isEmpty()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + internalGetSecondMap().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE gives a builder with empty maps.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Settings2 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeSettings(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeSettings(this);
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Creates a builder tied to a parent builder, which the super constructor keeps for change
    // notices.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of Settings2, whose map fields are created on first edit and copied before
   * editing once frozen.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<
        Builder> implements
      com.google.protobuf.MessageOrBuilder {
    private com.google.protobuf.MapField<
        java.lang.String, Struct> firstMap;
    private com.google.protobuf.MapField<java.lang.String, Struct>
    internalGetFirstMap() {
      if (firstMap == null) {
        return com.google.protobuf.MapField.emptyMapField(
            FirstMapDefaults.defaultEntry);
      }
      return firstMap;
    }
    private com.google.protobuf.MapField<java.lang.String, Struct>
    internalGetMutableFirstMap() {
      // Marks the builder as changed before returning a map that the caller is about to edit.
      onChanged();
      if (firstMap == null) {
        firstMap = com.google.protobuf.MapField.newMapField(
            FirstMapDefaults.defaultEntry);
      }
      // buildPartial gives this map field to the built message and freezes it, so the next edit
      // copies it here instead of changing that message.
      if (!firstMap.isMutable()) {
        firstMap = firstMap.copy();
      }
      return firstMap;
    }

    private com.google.protobuf.MapField<
        java.lang.String, com.google.protobuf.Any> secondMap;
    private com.google.protobuf.MapField<java.lang.String, com.google.protobuf.Any>
    internalGetSecondMap() {
      if (secondMap == null) {
        return com.google.protobuf.MapField.emptyMapField(
            SecondMapDefaults.defaultEntry);
      }
      return secondMap;
    }
    private com.google.protobuf.MapField<java.lang.String, com.google.protobuf.Any>
    internalGetMutableSecondMap() {
      onChanged();
      if (secondMap == null) {
        secondMap = com.google.protobuf.MapField.newMapField(
            SecondMapDefaults.defaultEntry);
      }
      if (!secondMap.isMutable()) {
        secondMap = secondMap.copy();
      }
      return secondMap;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      // Read lookups by field number mirror the message's own internalGetMapField, and unknown
      // numbers throw.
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
    protected com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      // Mutable lookups by field number route to the copy-on-write getters above.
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
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = ValueProto.settings2FieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
          Settings2.class, Builder.class);
      return table;
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Settings2.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ValueProto.settings2Descriptor;
    }

    @Override
    public Settings2 getDefaultInstanceForType() {
      return Settings2.getDefaultInstance();
    }

    @Override
    public Settings2 build() {
      Settings2 result = buildPartial();
      // isInitialized on this type returns true, so build returns the same result as buildPartial.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Settings2 buildPartial() {
      Settings2 result = new Settings2(this);
      // The builder's own map field is shared with the result and frozen; later builder edits copy
      // it first.
      result.firstMap = internalGetFirstMap();
      result.firstMap.makeImmutable();
      result.secondMap = internalGetSecondMap();
      result.secondMap.makeImmutable();
      // Tells the superclass that a message was built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }
    /**
     * A Settings2 takes the typed merge, and any other message goes through the generic
     * descriptor-based merge.
     */
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Settings2) {
        return mergeSettings((Settings2)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeSettings(Settings2 other) {
      // Merging the default instance changes nothing, so the method returns early.
      if (other == Settings2.getDefaultInstance()) return this;
      // Entries from other are added, and where a key exists in both, the value from other
      // replaces this builder's value.
      internalGetMutableFirstMap().mergeFrom(
          other.internalGetFirstMap());
      internalGetMutableSecondMap().mergeFrom(
          other.internalGetSecondMap());
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Settings2 parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the partly read message is kept and the underlying I/O exception is
        // rethrown; the finally block then merges that partial data, so the builder keeps what was
        // read.
        parsedMessage = (Settings2) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeSettings(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared instance with both maps null, which newBuilder and toBuilder start from and
   * mergeSettings compares against.
   */
  private static final Settings2 DEFAULT_INSTANCE =
    new Settings2();

  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<Settings2> PARSER;
  public static com.google.protobuf.Parser<Settings2> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<Settings2> getParserForType() {
    return PARSER;
  }

  @Override
  public Settings2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Each parse runs the reading constructor; the partial form skips the initialization check.
    PARSER = new com.google.protobuf.AbstractParser<Settings2>() {
      @Override
      public Settings2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Settings2(input, extensionRegistry);
      }
    };
  }
}
