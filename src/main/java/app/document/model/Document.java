/*
 * Defines two protocol buffer messages, Document and its nested Element, each with a Builder, a
 * stream parser and wire serialization. Reading goes from parser() to a private constructor that
 * loops over tags, fills list, string, Timestamp, Spec and map fields, and freezes the lists in a
 * finally block. Writing goes through writeTo, whose byte count getSerializedSize must match
 * exactly. Builders start from the shared default instance and combine data through mergeFrom.
 * buildPartial hands the builder's lists and maps to the new message and marks them so that the
 * next builder write copies first. Serialized size, hash code and the initialization check are
 * cached per message instance.
 */
package app.document.model;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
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
import app.document.common.Spec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Message with three fields: a repeated Element list (field 1), a name string (field 2) and an
 * optional Timestamp value (field 3). Instances are built only by Builder, the stream parser or the
 * default constructor.
 */
public final class Document extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Used by buildPartial, which copies the builder's field values into the new message after this
   * call; super(builder) takes over the builder's unknown fields.
   */
  private Document(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the empty state shared by defaultInstance and by the stream constructor, which calls
   * this() first. An input with no fields therefore yields an empty list and an empty name rather
   * than nulls, while meta_ stays null, which hasMeta reads as unset.
   */
  private Document() {
    items_ = Collections.emptyList();
    name_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  // Reads tagged fields until the end of input; unknown tags go to the unknown field set.
  private Document(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails before any input is read when the registry is null.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 records that items_ has been swapped for a fresh ArrayList during this parse. Until
    // then items_ still holds the immutable empty list from this(), which cannot take an add, and
    // the finally block wraps the list only when this bit is set.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits plus the wire type, and readTag
        // returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags not listed below go here. A false return from parseUnknownField ends the loop.
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). Each occurrence holds one
          // length-delimited Element, appended in stream order, so three field-1 records give a
          // list of three.
          case 10: {
            if (!((mutable_bitField0_ & 1) != 0)) {
              items_ = new ArrayList<Document.Element>();
              mutable_bitField0_ |= 1;
            }
            items_.add(
                input.readMessage(Document.Element.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2 (2 << 3 | 2). readStringRequireUtf8 throws on invalid UTF-8. If
          // field 2 appears twice, the later value overwrites the earlier one, so the last name
          // read wins.
          case 18: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2). A second occurrence does not replace the first: the
          // earlier Timestamp is turned into a builder and the new one is merged on top, which is
          // the protobuf rule for a singular message field seen more than once.
          case 26: {
            Timestamp.Builder subBuilder = null;
            if (meta_ != null) {
              subBuilder = meta_.toBuilder();
            }
            meta_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(meta_);
              meta_ = subBuilder.buildPartial();
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The exception carries this partly built message. Builder.mergeFrom reads it back through
      // e.getUnfinishedMessage() and merges what was parsed before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure alike, so a partial message attached to a thrown exception
      // also holds a read-only list and built unknown fields.
      if (((mutable_bitField0_ & 1) != 0)) {
        items_ = Collections.unmodifiableList(items_);
      }
      // The local unknownFields builder shadows the inherited field of the same name; here its
      // content becomes the message's field.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return Descriptors.documentDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to Document and Document.Builder on
    // first use. Reflective field access, such as setField in the Builder, goes through this
    // table.
    GeneratedMessageV3.FieldAccessorTable table = Descriptors.documentAccessors;
    table.ensureFieldAccessorsInitialized(Document.class, Document.Builder.class);
    return table;
  }

  private List<Document.Element> items_;

  /**
   * Returns the stored list without copying. For a parsed message it is the unmodifiable wrapper
   * from the finally block, and for the default instance it is the empty list from the no-argument
   * constructor.
   */
  public List<Document.Element> getItemsList() {
    return items_;
  }

  public int getItemsCount() {
    return items_.size();
  }

  /**
   * Holds either a String or a com.google.protobuf.ByteString. getName stores the converted String back, so the
   * conversion happens once per instance.
   */
  private volatile Object name_;

  /**
   * Two threads may both find a ByteString and convert it. Each stores an equal String, so the
   * race costs only repeated work and both callers get the same text.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }

  private Timestamp meta_;

  /**
   * Presence is tracked by the reference alone. A Timestamp equal to its default still counts as
   * present once set, and writeTo serializes it.
   */
  public boolean hasMeta() {
    return meta_ != null;
  }

  /**
   * Never returns null. When meta is unset, Timestamp.getDefaultInstance() is returned instead, so use hasMeta to tell
   * unset from set.
   */
  public Timestamp getMeta() {
    return meta_ == null ? Timestamp.getDefaultInstance() : meta_;
  }

  /**
   * Encodes -1 for not yet checked, 1 for initialized and 0 for not initialized. This message has
   * no required fields, so the first call stores 1 and every later call returns at once.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, then the unknown fields. getSerializedSize() must add up exactly
    // the same parts.
    for (int i = 0; i < items_.size(); i++) {
      // Each element becomes its own field-1 record: the tag, the length, then the element's
      // bytes, written in list order.
      output.writeMessage(1, items_.get(i));
    }
    // When GeneratedMessageV3.isStringEmpty(name_) holds, the name is neither written here nor counted in getSerializedSize(). Both checks
    // must stay the same.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    // A present but default Timestamp is still written as an empty field-3 record of two bytes:
    // tag 26 and length 0.
    if (meta_ != null) {
      output.writeMessage(3, getMeta());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 marks the size as not yet computed. The first result is kept and returned on every
    // later call.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each part adds its tag and length prefix. Example: one Element of 5 bytes and the name "ab"
    // give (1 + 1 + 5) + (1 + 1 + 2) = 11 bytes, before the unknown fields are added.
    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, items_.get(i));
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (meta_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getMeta());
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
    // Anything that is not a Document falls back to the superclass comparison.
    if (!(obj instanceof Document)) {
      return super.equals(obj);
    }
    Document other = (Document) obj;

    if (!getItemsList()
        .equals(other.getItemsList())) return false;
    if (!getName()
        .equals(other.getName())) return false;
    // Presence is compared before value. An unset meta and a set default Timestamp are therefore
    // unequal, even though getMeta returns equal values for both.
    if (hasMeta() != other.hasMeta()) return false;
    if (hasMeta()) {
      if (!getMeta()
          .equals(other.getMeta())) return false;
    }
    // Two messages with equal known fields but different unknown fields compare unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode of 0 means not computed. A real hash of 0 is recomputed on every call, but gives the
    // same result.
    if (memoizedHashCode != 0) return memoizedHashCode;
    // Starts from the descriptor's hash, then mixes each field as (37 * h + field number) followed
    // by (53 * h + value hash). An empty list and an unset meta are skipped, while the name always
    // contributes, so equal messages always take the same steps and reach the same hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getItemsCount() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getItemsList().hashCode();
    }
    if (hasMeta()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getMeta().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Document.Builder newBuilderForType() { return newBuilder(); }
  public static Document.Builder newBuilder() {
    // defaultInstance.toBuilder() takes the short branch of toBuilder and returns a blank Builder
    // without running any merge.
    return defaultInstance.toBuilder();
  }
  public static Document.Builder newBuilder(Document prototype) {
    // Copies prototype into a blank builder through mergeFrom(Document). The builder then shares
    // prototype's item list until its next write to that list forces a copy.
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Document.Builder toBuilder() {
    // A blank Builder already equals the default instance, so merging the default would do nothing
    // but cost time.
    return this == defaultInstance
        ? new Document.Builder() : new Document.Builder().mergeFrom(this);
  }

  @Override
  protected Document.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent is kept by the base class so that this builder's changes can be reported to an
    // enclosing builder.
    Document.Builder builder = new Document.Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of Document. buildPartial() copies the current state into a new Document, and
   * mergeFrom appends lists and merges meta.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements 
      MessageOrBuilder {
    /**
     * Bit 0x1 set means items_ is a private ArrayList that this builder may modify. Clear means
     * the list may be shared with a built or merged message, so ensureItemsIsMutable must copy it
     * before any write.
     */
    private int bits;

    private List<Document.Element> items_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first write after sharing copies the list once, and later writes reuse
     * the copy. Example: if items_ holds 2 elements taken from another message, merging 3 more
     * first copies the 2 into a new ArrayList, then appends, giving 5.
     */
    private void ensureItemsIsMutable() {
      if (!((bits & 0x00000001) != 0)) {
        items_ = new ArrayList<Document.Element>(items_);
        bits |= 0x00000001;
       }
    }

    /**
     * Once created, this field builder owns the items and items_ is null. Each path that reads or
     * writes items checks itemsBuilder_ == null first to choose which of the two holds the data.
     */
    private RepeatedFieldBuilderV3<
        Document.Element, Document.Element.Builder, MessageOrBuilder> itemsBuilder_;

    private RepeatedFieldBuilderV3<
        Document.Element, Document.Element.Builder, MessageOrBuilder>
        getItemsFieldBuilder() {
      if (itemsBuilder_ == null) {
        // The list is handed over together with its ownership bit, so the field builder knows
        // whether it may write in place or must copy the list first.
        itemsBuilder_ = new RepeatedFieldBuilderV3<
            Document.Element, Document.Element.Builder, MessageOrBuilder>(
                items_,
                ((bits & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so that no stale reference to the handed-over list remains in use alongside the
        // field builder.
        items_ = null;
      }
      return itemsBuilder_;
    }

    /**
     * Holds a String or a ByteString. mergeFrom copies other.name_ as stored, without converting
     * it.
     */
    private Object name_ = "";

    /**
     * Holds meta while metaBuilder_ is null. buildPartial and mergeMeta use metaBuilder_ instead
     * whenever it is set.
     */
    private Timestamp meta_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> metaBuilder_;

    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is set, the list moves into a field builder as soon as the Builder is created.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        // Moves the list into a field builder right away, so that from this point items_ is null
        // for this builder.
        getItemsFieldBuilder();
      }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = Descriptors.documentAccessors;
      table.ensureFieldAccessorsInitialized(Document.class, Document.Builder.class);
      return table;
    }

    @Override
    public Document.Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }

    @Override
    public Document build() {
      Document result = buildPartial();
      // isInitialized() is always true for this message, so this throw is never reached.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Document buildPartial() {
      Document result = new Document(this);
      int fromBits = bits;
      // After this step the builder and the result share one unmodifiable list and bit 0x1 is
      // clear. A later write to the builder therefore copies the list instead of changing the
      // built message.
      if (itemsBuilder_ == null) {
        if (((fromBits & 0x00000001) != 0)) {
          items_ = Collections.unmodifiableList(items_);
          bits = (bits & ~0x00000001);
        }
        result.items_ = items_;
      } else {
        result.items_ = itemsBuilder_.build();
      }
      // A Timestamp cannot change once built, so the reference is shared directly; a field builder
      // produces a fresh value through build().
      if (metaBuilder_ == null) {
        result.meta_ = meta_;
      } else {
        result.meta_ = metaBuilder_.build();
      }
      // Shared as stored, String or ByteString. The result converts a ByteString on its first
      // getName call.
      result.name_ = name_;
      onBuilt();
      return result;
    }

    @Override
    public Document.Builder clone() {
      return super.clone();
    }

    @Override
    public Document getDefaultInstanceForType() {
      return Document.getDefaultInstance();
    }

    /**
     * Merges the fields read from the stream onto the builder's current content rather than
     * replacing it: items are appended, a non-empty name overwrites, and meta is merged.
     */
    public Document.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Document parsedMessage = null;
      try {
        // If parsing fails, the part read before the error is still merged in the finally block,
        // and then e.unwrapIOException() is thrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch ( InvalidProtocolBufferException e) {
        parsedMessage = (Document) e.getUnfinishedMessage();
        // unwrapIOException returns the wrapped IOException when the failure came from I/O, and
        // the protocol exception itself otherwise. The finally block still merges the partial data
        // before the exception leaves.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Dispatches on type. A Document takes the field-by-field path below, and any other message
     * goes to the reflective merge in the superclass.
     */
    public Document.Builder mergeFrom(Message other) {
      if (other instanceof Document) {
        mergeFrom((Document) other);
        return this;
      }
      super.mergeFrom(other);
      return this;
    }

    public Document.Builder mergeFrom(
        Document other) {
      // Merging the default instance changes nothing, so it returns before any onChanged call.
      if (other == Document.getDefaultInstance()) return this;
      // An empty builder list adopts other's list outright and clears bit 0x1, because that list
      // belongs to other and is read-only. Otherwise the list is copied once and other's items are
      // appended. Example: [a] merged with [b, c] gives [a, b, c].
      if (itemsBuilder_ == null) {
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bits = (bits & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          onChanged();
        }
      } else {
        if (!other.items_.isEmpty()) {
          // When isEmpty() holds, the field builder is dropped and the other list is shared as in the
          // branch above. Otherwise the other items are appended through the field builder.
          if (itemsBuilder_.isEmpty()) {
            itemsBuilder_.dispose();
            itemsBuilder_ = null;
            items_ = other.items_;
            bits = (bits & ~0x00000001);
            // A new field builder is created at once only when alwaysUseFieldBuilders requires it;
            // otherwise items_ remains the live store.
            itemsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders
                 ? getItemsFieldBuilder() : null;
          } else {
            itemsBuilder_.addAllMessages(other.items_);
          }
        }
      }
      // A set meta is merged into the builder's meta. An unset one leaves the builder alone, so
      // merging can never clear a stored value.
      if (other.hasMeta()) {
        mergeMeta(other.getMeta());
      }
      // An empty name counts as unset and does not overwrite. Example: merging a Document with
      // name "" over a builder holding "x" keeps "x", while a name of "y" replaces it.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      // other's unknown fields are combined with this builder's, so fields this code does not know
      // still pass through a merge.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;}

    /**
     * With a stored value, copies it into a Timestamp builder and merges value on top, so nonzero
     * fields of value overwrite and zero ones keep the old value. Example: seconds=5, nanos=7
     * merged with seconds=9 gives seconds=9, nanos=7. With nothing stored, value is kept as given.
     */
    public Document.Builder mergeMeta(Timestamp value) {
      if (metaBuilder_ == null) {
        if (meta_ != null) {
          Timestamp.Builder merged = Timestamp.newBuilder(meta_);
          merged.mergeFrom(value);
          meta_ = merged.buildPartial();
        } else {
          meta_ = value;
        }
        onChanged();
      } else {
        // When metaBuilder_ exists it holds the current value, so the merge must go through it.
        metaBuilder_.mergeFrom(value);
      }
      return this;}

    @Override
    public final Document.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Document.Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.addRepeatedField(field, value);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return Descriptors.documentDescriptor;
    }

    @Override
    public final Document.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }

    /**
     * Both constructors end in maybeForceBuilderInitialization, so the alwaysUseFieldBuilders mode
     * applies from the moment the builder exists.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
  }

  /**
   * Single shared empty message. toBuilder and mergeFrom compare against it by identity, which
   * relies on there being exactly this one instance.
   */
  private static final Document defaultInstance;

  static {
    defaultInstance = new Document();
  }

  public static Document getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * parsePartialFrom only runs the stream constructor; the AbstractParser base builds its other
   * parse entry points on top of this method.
   */
  private static final Parser<Document>
      PARSER = new com.google.protobuf.AbstractParser<Document>() {
    @Override
    public Document parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Document(input, extensionRegistry);
    }
  };

  public static Parser<Document> parser() {
    return PARSER;
  }

  @Override
  public Parser<Document> getParserForType() {
    return PARSER;
  }

  @Override
  public Document getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Message with key (1), meta (2), spec (3), repeated tags (4), children (5), aliases (6), a
   * string-keyed Struct map attributes (8), repeated groups (9) and a string-keyed com.google.protobuf.Any map
   * fields (10). Field 7 is not used.
   */
  public static final class Element extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    /**
     * Used by Element.Builder.buildPartial, which fills in every field of the new message right
     * after this call.
     */
    private Element(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Empty state: the key is "", the lists are empty, meta_ and spec_ are null (unset) and both
     * maps are null, which internalGetAttributes and internalGetFields read as empty.
     */
    private Element() {
      key_ = "";
      tags_ = Collections.emptyList();
      groups_ = LazyStringArrayList.EMPTY;
      children_ = Collections.emptyList();
      aliases_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    // Reads tagged fields until the end of input; unknown tags go to the unknown field set.
    private Element(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bits: 1 tags, 2 groups, 4 children, 8 aliases, 0x10 attributes, 0x20 fields. Each marks
      // that the field received a fresh mutable container during this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 (1 << 3 | 2). If the key repeats, the last value read wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              key_ = s;
              break;
            }
            // Tag 18 is field 2. A repeat is merged into the earlier Timestamp, as in Document.
            case 18: {
              Timestamp.Builder subBuilder = null;
              if (meta_ != null) {
                subBuilder = meta_.toBuilder();
              }
              meta_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(meta_);
                meta_ = subBuilder.buildPartial();
              }
              break;
            }
            // Tag 26 is field 3. A repeat is merged the same way into any earlier Spec.
            case 26: {
              Spec.Builder subBuilder = null;
              if (spec_ != null) {
                subBuilder = spec_.toBuilder();
              }
              spec_ = input.readMessage(Spec.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(spec_);
                spec_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 34 is field 4 (4 << 3 | 2); each record appends one Node to tags in stream
            // order.
            case 34: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                tags_ = new ArrayList<Node>();
                mutable_bitField0_ |= 1;
              }
              tags_.add(
                  input.readMessage(Node.parser(), extensionRegistry));
              break;
            }
            // Tag 42 is field 5; children fill up the same way as tags but under their own bit, 4.
            case 42: {
              if (!((mutable_bitField0_ & 4) != 0)) {
                children_ = new ArrayList<Node>();
                mutable_bitField0_ |= 4;
              }
              children_.add(
                  input.readMessage(Node.parser(), extensionRegistry));
              break;
            }
            // Tag 50 is field 6. Each string is checked as UTF-8 and appended to aliases.
            case 50: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 8) != 0)) {
                aliases_ = new LazyStringArrayList();
                mutable_bitField0_ |= 8;
              }
              aliases_.add(s);
              break;
            }
            // Tag 66 is field 8 (8 << 3 | 2). Each record is a key/value entry message, and
            // storing it with put means a repeated key keeps the last value read. Example: the
            // entries a→X and then a→Y leave a→Y.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                attributes_ = MapField.newMapField(
                    AttributesDefaults.defaultEntry);
                mutable_bitField0_ |= 0x00000010;
              }
              MapEntry attributes__ = input.readMessage(
                      AttributesDefaults.defaultEntry.getParserForType(),
                      extensionRegistry);
              attributes_.getMutableMap().put(
                  (String) attributes__.getKey(), (Struct) attributes__.getValue());
              break;
            }
            // Tag 74 is field 9. The order of the cases in the switch has no effect, since each
            // tag jumps straight to its own case.
            case 74: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 2) != 0)) {
                groups_ = new LazyStringArrayList();
                mutable_bitField0_ |= 2;
              }
              groups_.add(s);
              break;
            }
            // Tag 82 is field 10, with the same last-key-wins rule as field 8 but with Any values.
            case 82: {
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                fields_ = MapField.newMapField(
                    FieldsDefaults.defaultEntry);
                mutable_bitField0_ |= 0x00000020;
              }
              MapEntry fields__ = input.readMessage(
                      FieldsDefaults.defaultEntry.getParserForType(),
                      extensionRegistry);
              fields_.getMutableMap().put(
                  (String) fields__.getKey(), (com.google.protobuf.Any) fields__.getValue());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.setUnfinishedMessage(this);
        throw wrapped;
      } finally {
        // Only containers replaced during this parse get wrapped; the others are still the
        // immutable empty values from this().
        if (((mutable_bitField0_ & 1) != 0)) {
          tags_ = Collections.unmodifiableList(tags_);
        }
        if (((mutable_bitField0_ & 4) != 0)) {
          children_ = Collections.unmodifiableList(children_);
        }
        if (((mutable_bitField0_ & 8) != 0)) {
          // getUnmodifiableView keeps the stored String or ByteString entries while blocking
          // writes.
          aliases_ = aliases_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 2) != 0)) {
          groups_ = groups_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Descriptors.elementDescriptor;
    }

    /**
     * Reflection looks up map storage by field number. Only 8 and 10 are map fields, and any other
     * number throws.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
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
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = Descriptors.elementAccessors;
      table.ensureFieldAccessorsInitialized(Element.class, Element.Builder.class);
      return table;
    }

    /**
     * Holder class: the Java rules initialize defaultEntry on first use, not when Element loads.
     * The entry has an empty string key and Struct.getDefaultInstance() as its value.
     */
    private static final class AttributesDefaults {
      static final MapEntry<
          String, Struct> defaultEntry =
              MapEntry.newDefaultInstance(Descriptors.attributesEntry,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.MESSAGE,
                  Struct.getDefaultInstance());
    }
    private MapField<
        String, Struct> attributes_;
    /**
     * Returns a shared empty MapField when none was parsed or built, so readers never see null;
     * that shared result must never be written to.
     */
    private MapField<String, Struct>
        internalGetAttributes() {
      if (attributes_ == null) {
        return MapField.emptyMapField(
            AttributesDefaults.defaultEntry);
      }
      return attributes_;
    }

    /**
     * Same lazy holder as AttributesDefaults, for field 10, with Any.getDefaultInstance() as the
     * entry's default value.
     */
    private static final class FieldsDefaults {
      static final MapEntry<
          String, com.google.protobuf.Any> defaultEntry =
              MapEntry.newDefaultInstance(Descriptors.fieldsEntry,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.MESSAGE,
                  com.google.protobuf.Any.getDefaultInstance());
    }
    private MapField<
        String, com.google.protobuf.Any> fields_;
    private MapField<String, com.google.protobuf.Any>
        internalGetFields() {
      if (fields_ == null) {
        return MapField.emptyMapField(
            FieldsDefaults.defaultEntry);
      }
      return fields_;
    }

    /**
     * Holds a String or a ByteString, converted on the first getKey call and stored back, like the
     * name in Document.
     */
    private volatile Object key_;

    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        key_ = s;
        return s;
      }
    }

    private Timestamp meta_;

    public boolean hasMeta() {
      return meta_ != null;
    }

    public Timestamp getMeta() {
      return meta_ == null ? Timestamp.getDefaultInstance() : meta_;
    }

    private Spec spec_;

    public boolean hasSpec() {
      return spec_ != null;
    }

    /**
     * As with meta, presence is a non-null reference, and Spec.getDefaultInstance() stands in when
     * the spec is unset.
     */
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

    /**
     * The LazyStringList keeps each entry as a String or a ByteString; getGroupsList returns it as
     * a ProtocolStringList without copying.
     */
    private LazyStringList groups_;

    public ProtocolStringList getGroupsList() {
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

    private LazyStringList aliases_;

    public ProtocolStringList getAliasesList() {
      return aliases_;
    }

    public int getAliasesCount() {
      return aliases_.size();
    }

    /**
     * Same meaning as in Document: the first call stores 1, since there is nothing to check.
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
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Written in field-number order, except that map field 8 comes before repeated field 9. getSerializedSize()
      // must count the same parts.
      if (!GeneratedMessageV3.isStringEmpty(key_)) {
        GeneratedMessageV3.writeString(output, 1, key_);
      }
      if (meta_ != null) {
        output.writeMessage(2, getMeta());
      }
      if (spec_ != null) {
        output.writeMessage(3, getSpec());
      }
      for (int i = 0; i < tags_.size(); i++) {
        output.writeMessage(4, tags_.get(i));
      }
      for (int i = 0; i < children_.size(); i++) {
        output.writeMessage(5, children_.get(i));
      }
      for (int i = 0; i < aliases_.size(); i++) {
        // getRaw passes the stored String or ByteString as is, so no conversion happens just to
        // write it.
        GeneratedMessageV3.writeString(output, 6, aliases_.getRaw(i));
      }
      // Each map entry goes out as its own field-8 record containing an entry message with the key
      // as field 1 and the value as field 2.
      GeneratedMessageV3.serializeStringMapTo(
          output, internalGetAttributes(),
          AttributesDefaults.defaultEntry,
          8);
      for (int i = 0; i < groups_.size(); i++) {
        GeneratedMessageV3.writeString(output, 9, groups_.getRaw(i));
      }
      GeneratedMessageV3.serializeStringMapTo(
          output, internalGetFields(),
          FieldsDefaults.defaultEntry,
          10);
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(key_)) {
        size += GeneratedMessageV3.computeStringSize(1, key_);
      }
      if (meta_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getMeta());
      }
      if (spec_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSpec());
      }
      for (int i = 0; i < tags_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, tags_.get(i));
      }
      for (int i = 0; i < children_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, children_.get(i));
      }
      {
        // Tag 50 for field 6 fits in one varint byte, so each alias adds 1 tag byte to its
        // length-prefixed payload. Example: the aliases "ab" and "c" give (1 + 2) + (1 + 1) = 5
        // data bytes plus 2 tag bytes, 7 in all.
        int dataSize = 0;
        for (int i = 0; i < aliases_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(aliases_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAliasesList().size();
      }
      // Each map entry is sized as a separate field-8 record, built the same way writeTo writes it.
      for (Map.Entry<String, Struct> entry
           : internalGetAttributes().getMap().entrySet()) {
        // A temporary entry is built for each key so that its size matches what
        // serializeStringMapTo writes.
        MapEntry.Builder<String, Struct> attributes__ =
            AttributesDefaults.defaultEntry.newBuilderForType();
        attributes__.setKey(entry.getKey());
        attributes__.setValue(entry.getValue());
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(8, attributes__.build());
      }
      {
        // Tag 74 for field 9 is also a single byte, which is why each group adds exactly 1.
        int dataSize = 0;
        for (int i = 0; i < groups_.size(); i++) {
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(groups_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getGroupsList().size();
      }
      // Field 10 entries are sized like field 8 entries, under tag 82.
      for (Map.Entry<String, com.google.protobuf.Any> entry
           : internalGetFields().getMap().entrySet()) {
        MapEntry.Builder<String, com.google.protobuf.Any> fields__ =
            FieldsDefaults.defaultEntry.newBuilderForType();
        fields__.setKey(entry.getKey());
        fields__.setValue(entry.getValue());
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(10, fields__.build());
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
      // Lists are compared element by element in order, so the same Nodes in a different order
      // make the messages unequal.
      if (!getTagsList()
          .equals(other.getTagsList())) return false;
      if (!getGroupsList()
          .equals(other.getGroupsList())) return false;
      if (!getChildrenList()
          .equals(other.getChildrenList())) return false;
      if (!getAliasesList()
          .equals(other.getAliasesList())) return false;
      // An absent map and an empty one compare equal, because internalGetAttributes and
      // internalGetFields return an empty MapField when nothing is stored.
      if (!internalGetAttributes().equals(
          other.internalGetAttributes())) return false;
      if (!internalGetFields().equals(
          other.internalGetFields())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The key always contributes, and every other field only when it is present or non-empty.
      // Fields are mixed in this method's own order (4, 9, 5, 6), which is consistent because
      // equal messages always take the same path.
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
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
      // Each map contributes only when non-empty, so an absent map and an empty one hash alike,
      // matching equals.
      if (!internalGetAttributes().getMap().isEmpty()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + internalGetAttributes().hashCode();
      }
      if (!internalGetFields().getMap().isEmpty()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + internalGetFields().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Element.Builder newBuilderForType() { return newBuilder(); }
    public static Element.Builder newBuilder() {
      // As in Document, this returns a blank builder through the default-instance branch of
      // toBuilder.
      return defaultInstance.toBuilder();
    }
    @Override
    public Element.Builder toBuilder() {
      return this == defaultInstance
          ? new Element.Builder() : new Element.Builder().mergeFrom(this);
    }

    @Override
    protected Element.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Element.Builder builder = new Element.Builder(parent);
      return builder;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            MessageOrBuilder {
      /**
       * Bits: 0x1 tags, 0x2 groups, 0x4 children, 0x8 aliases. A set bit means the builder owns
       * that list and may modify it in place.
       */
      private int bits;

      /**
       * Holds a String or a ByteString, passed unchanged into the built Element.
       */
      private Object key_ = "";

      private List<Node> tags_ =
        Collections.emptyList();
      /**
       * Same copy-on-first-write rule as the items list in Document.Builder, here for tags.
       */
      private void ensureTagsIsMutable() {
        if (!((bits & 0x00000001) != 0)) {
          tags_ = new ArrayList<Node>(tags_);
          bits |= 0x00000001;
         }
      }

      private RepeatedFieldBuilderV3<
          Node, Node.Builder, MessageOrBuilder> tagsBuilder_;

      /**
       * groups and aliases have no field builders, so these lists are always used directly, and
       * copied by ensureGroupsIsMutable or ensureAliasesIsMutable before a write.
       */
      private LazyStringList groups_ = LazyStringArrayList.EMPTY;
      private void ensureGroupsIsMutable() {
        if (!((bits & 0x00000002) != 0)) {
          groups_ = new LazyStringArrayList(groups_);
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

      private RepeatedFieldBuilderV3<
          Node, Node.Builder, MessageOrBuilder> childrenBuilder_;

      private LazyStringList aliases_ = LazyStringArrayList.EMPTY;
      private void ensureAliasesIsMutable() {
        if (!((bits & 0x00000008) != 0)) {
          aliases_ = new LazyStringArrayList(aliases_);
          bits |= 0x00000008;
         }
      }

      /**
       * null until the first write. buildPartial freezes the current map and shares it with the
       * result.
       */
      private MapField<
          String, Struct> attributes_;
      private MapField<String, Struct>
          internalGetAttributes() {
        if (attributes_ == null) {
          return MapField.emptyMapField(
              AttributesDefaults.defaultEntry);
        }
        return attributes_;
      }
      /**
       * The builder keeps the same map object it gave to the last built Element (see buildPartial). Every
       * write must go through this method, which replaces the map with copy()'s result when isMutable() is
       * false.
       */
      private MapField<String, Struct>
          internalGetMutableAttributes() {
        onChanged();
        if (attributes_ == null) {
          attributes_ = MapField.newMapField(
              AttributesDefaults.defaultEntry);
        }
        if (!attributes_.isMutable()) {
          attributes_ = attributes_.copy();
        }
        return attributes_;
      }

      private MapField<
          String, com.google.protobuf.Any> fields_;
      private MapField<String, com.google.protobuf.Any>
          internalGetFields() {
        if (fields_ == null) {
          return MapField.emptyMapField(
              FieldsDefaults.defaultEntry);
        }
        return fields_;
      }
      /**
       * Same rule as internalGetMutableAttributes, for field 10: onChanged first, then allocate if
       * null, then copy if a previous buildPartial froze the map.
       */
      private MapField<String, com.google.protobuf.Any>
          internalGetMutableFields() {
        onChanged();
        if (fields_ == null) {
          fields_ = MapField.newMapField(
              FieldsDefaults.defaultEntry);
        }
        if (!fields_.isMutable()) {
          fields_ = fields_.copy();
        }
        return fields_;
      }

      private Timestamp meta_;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> metaBuilder_;

      private Spec spec_;
      private SingleFieldBuilderV3<
          Spec, Spec.Builder, MessageOrBuilder> specBuilder_;

      /**
       * Read-only access for reflection; internalGetMutableMapField below is the path for writes.
       */
      @SuppressWarnings({"rawtypes"})
      @Override
      protected MapField internalGetMapField(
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
      protected MapField internalGetMutableMapField(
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
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = Descriptors.elementAccessors;
        table.ensureFieldAccessorsInitialized(Element.class, Element.Builder.class);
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
      /**
       * When alwaysUseFieldBuilders is set, tags and children move into field builders at once, and tags_ and
       * children_ become null.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTagsFieldBuilder();
                getChildrenFieldBuilder();
        }
      }

      /**
       * Same hand-off as items in Document.Builder: the list and its ownership bit 0x1 move into
       * the field builder, and tags_ is cleared.
       */
      private RepeatedFieldBuilderV3<
          Node, Node.Builder, MessageOrBuilder>
          getTagsFieldBuilder() {
        if (tagsBuilder_ == null) {
          tagsBuilder_ = new RepeatedFieldBuilderV3<
              Node, Node.Builder, MessageOrBuilder>(
                  tags_,
                  ((bits & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          tags_ = null;
        }
        return tagsBuilder_;
      }

      /**
       * Same hand-off for children, with ownership bit 0x4.
       */
      private RepeatedFieldBuilderV3<
          Node, Node.Builder, MessageOrBuilder>
          getChildrenFieldBuilder() {
        if (childrenBuilder_ == null) {
          childrenBuilder_ = new RepeatedFieldBuilderV3<
              Node, Node.Builder, MessageOrBuilder>(
                  children_,
                  ((bits & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          children_ = null;
        }
        return childrenBuilder_;
      }

      /**
       * Same partial merge as in Document.Builder: whatever was parsed before a failure is merged,
       * and then the error is thrown.
       */
      public Element.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Element parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch ( InvalidProtocolBufferException e) {
          parsedMessage = (Element) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Element.Builder mergeFrom(Message other) {
        if (other instanceof Element) {
          mergeFrom((Element) other);
          return this;
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * A non-empty key overwrites, and a set meta or spec merges into the stored one. Lists
       * append, reusing other's list when this one is empty. Maps merge by key, with other's value
       * replacing any existing value for the same key.
       */
      public Element.Builder mergeFrom(
          Element other) {
        if (other == Element.getDefaultInstance()) return this;
        if (!other.getKey().isEmpty()) {
          key_ = other.key_;
          onChanged();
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
            onChanged();
          }
        } else {
          if (!other.tags_.isEmpty()) {
            if (tagsBuilder_.isEmpty()) {
              tagsBuilder_.dispose();
              tagsBuilder_ = null;
              tags_ = other.tags_;
              bits = (bits & ~0x00000001);
              tagsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getTagsFieldBuilder() : null;
            } else {
              tagsBuilder_.addAllMessages(other.tags_);
            }
          }
        }
        // groups has no field-builder branch. Adopting other's LazyStringList clears bit 0x2, so
        // the next write copies it instead of changing other.
        if (!other.groups_.isEmpty()) {
          if (groups_.isEmpty()) {
            groups_ = other.groups_;
            bits = (bits & ~0x00000002);
          } else {
            ensureGroupsIsMutable();
            groups_.addAll(other.groups_);
          }
          onChanged();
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
            onChanged();
          }
        } else {
          if (!other.children_.isEmpty()) {
            if (childrenBuilder_.isEmpty()) {
              childrenBuilder_.dispose();
              childrenBuilder_ = null;
              children_ = other.children_;
              bits = (bits & ~0x00000004);
              childrenBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getChildrenFieldBuilder() : null;
            } else {
              childrenBuilder_.addAllMessages(other.children_);
            }
          }
        }
        // Same adopt-or-append rule for aliases, under bit 0x8.
        if (!other.aliases_.isEmpty()) {
          if (aliases_.isEmpty()) {
            aliases_ = other.aliases_;
            bits = (bits & ~0x00000008);
          } else {
            ensureAliasesIsMutable();
            aliases_.addAll(other.aliases_);
          }
          onChanged();
        }
        // Runs even when other's maps are empty, so this step always allocates map storage and
        // calls onChanged.
        internalGetMutableAttributes().mergeFrom(
            other.internalGetAttributes());
        internalGetMutableFields().mergeFrom(
            other.internalGetFields());
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;}

    /**
     * Same pattern as mergeMeta: an existing Spec is copied into a builder and value is merged on
     * top; with nothing stored, value is kept as given.
     */
    public Element.Builder mergeSpec(Spec value) {
        if (specBuilder_ == null) {
          if (spec_ != null) {
            Spec.Builder merged = Spec.newBuilder(spec_);
            merged.mergeFrom(value);
            spec_ = merged.buildPartial();
          } else {
            spec_ = value;
          }
          onChanged();
        } else {
          specBuilder_.mergeFrom(value);
        }
        return this;}

      @Override
      public final Element.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    /**
     * Same as Document.Builder.mergeMeta: with both values present, fields set in value win and
     * the rest of the old value stays.
     */
    public Element.Builder mergeMeta(Timestamp value) {
        if (metaBuilder_ == null) {
          if (meta_ != null) {
            Timestamp.Builder merged = Timestamp.newBuilder(meta_);
            merged.mergeFrom(value);
            meta_ = merged.buildPartial();
          } else {
            meta_ = value;
          }
          onChanged();
        } else {
          metaBuilder_.mergeFrom(value);
        }
        return this;}

      @Override
      public Element.Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final Element.Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
      }

      @Override
      public Element.Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public Element build() {
        Element result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Lists are frozen, shared with the result and their bits cleared, so the next builder write
       * copies them. tags and children come from their field builders whenever those exist.
       */
      @Override
      public Element buildPartial() {
        Element result = new Element(this);
        result.key_ = key_;
        if (metaBuilder_ == null) {
          result.meta_ = meta_;
        } else {
          result.meta_ = metaBuilder_.build();
        }
        if (specBuilder_ == null) {
          result.spec_ = spec_;
        } else {
          result.spec_ = specBuilder_.build();
        }
        if (tagsBuilder_ == null) {
          if (((bits & 0x00000001) != 0)) {
            tags_ = Collections.unmodifiableList(tags_);
            bits = (bits & ~0x00000001);
          }
          result.tags_ = tags_;
        } else {
          result.tags_ = tagsBuilder_.build();
        }
        if (((bits & 0x00000002) != 0)) {
          groups_ = groups_.getUnmodifiableView();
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
          result.children_ = childrenBuilder_.build();
        }
        if (((bits & 0x00000008) != 0)) {
          aliases_ = aliases_.getUnmodifiableView();
          bits = (bits & ~0x00000008);
        }
        result.aliases_ = aliases_;
        // The result gets the very map objects the builder holds, and makeImmutable() is called on each. Later
        // builder writes go through internalGetMutable*.
        result.attributes_ = internalGetAttributes();
        result.attributes_.makeImmutable();
        result.fields_ = internalGetFields();
        result.fields_.makeImmutable();
        onBuilt();
        return result;
      }

      @Override
      public Element.Builder clone() {
        return super.clone();
      }

      @Override
      public Element getDefaultInstanceForType() {
        return Element.getDefaultInstance();
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Descriptors.elementDescriptor;
      }
    }

    private static final Element defaultInstance;

    static {
      // The no-argument constructor leaves every field empty or unset, so this instance serializes
      // to zero bytes before any unknown fields.
      defaultInstance = new Element();
    }

    public static Element getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Each Element parse runs the stream constructor; a failure still carries the partial Element
     * set in its catch blocks.
     */
    private static final Parser<Element>
        PARSER = new com.google.protobuf.AbstractParser<Element>() {
      @Override
      public Element parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Element(input, extensionRegistry);
      }
    };

    public static Parser<Element> parser() {
      return PARSER;
    }

    @Override
    public Parser<Element> getParserForType() {
      return PARSER;
    }

    @Override
    public Element getDefaultInstanceForType() {
      return defaultInstance;
    }

  }

}
