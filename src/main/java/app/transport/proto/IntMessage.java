/*
 * Holds one enum field, field 1, as its raw int number and converts it to and from the protobuf
 * wire format. Bytes are read by the private stream constructor through PARSER. Builder collects a
 * value and merges in other messages or streams, and buildPartial copies that value into a new
 * message. Serialization leaves out field 1 when it equals Mode.AUTO's number, and unrecognized
 * fields kept from input are written back. Size, hash code and initialization state are computed
 * once and cached on the instance.
 */
package app.transport.proto;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class IntMessage extends
    com.google.protobuf.GeneratedMessageV3 implements
    com.google.protobuf.MessageOrBuilder {
  // Use IntMessage.newBuilder() to construct.
  private IntMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Only DEFAULT_INSTANCE and the parsing constructor call this, so value_ starts at 0 before any
   * tag is read.
   */
  private IntMessage() {
    value_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private IntMessage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any byte is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop. A tag is (field number << 3) |
        // wire type, so 8 is field 1 as a varint (1 << 3 | 0).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // readEnum yields the raw number, so numbers with no Mode constant are stored as they
            // are.
            value_ = input.readEnum();
            break;
          }
          default: {
            // Parsing stops when parseUnknownField declines the tag; other unrecognised tags are kept in
            // unknownFields.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom keep the fields read before the
      // error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers only see InvalidProtocolBufferException, with
      // the same partial message attached.
      com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RetryProto.descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table is shared with RetryProto. This call binds it to IntMessage and its Builder before
    // it is returned, and Builder repeats the same step.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = RetryProto.fieldAccessorTable;
    table.ensureFieldAccessorsInitialized(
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

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not. With no required fields, the
   * check always stores and returns 1.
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
    // Field 1 is omitted when it equals the AUTO number. getSerializedSize() must use the same test so its size
    // matches the bytes written here.
    if (value_ != app.transport.proto.Mode.AUTO.getNumber()) {
      output.writeEnum(1, value_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The result is cached in memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != app.transport.proto.Mode.AUTO.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, value_);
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
    if (!(obj instanceof IntMessage)) {
      // Objects of another type are left to the inherited comparison.
      return super.equals(obj);
    }
    IntMessage other = (IntMessage) obj;

    if (getValue()
        != other.getValue()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed hash, so a hash that works out to 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then field number 1 and its value, then the unknown fields, each
    // with its own multiplier. These are the same inputs equals() compares, so equal messages hash
    // alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getValue();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Builder newBuilder() {
    // For the default instance, toBuilder() returns an empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IntMessage prototype) {
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public Builder toBuilder() {
    if (this == DEFAULT_INSTANCE) {
      return new Builder();
    }
    Builder builder = new Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  public static com.google.protobuf.Parser<IntMessage> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<IntMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public IntMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private static final IntMessage DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so its value is 0. newBuilder, toBuilder and
    // Builder.mergeFrom compare against this exact instance by identity.
    DEFAULT_INSTANCE = new IntMessage();
  }

  public static IntMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<IntMessage>
      PARSER = new com.google.protobuf.AbstractParser<IntMessage>() {
    @Override
    public IntMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs no initialization check, and the message comes straight from the stream constructor.
      return new IntMessage(input, extensionRegistry);
    }
  };

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.google.protobuf.MessageOrBuilder {
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = RetryProto.fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
          IntMessage.class, Builder.class);
      return table;
    }

    // Construct using IntMessage.newBuilder()
    private Builder() {
      super();
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // Nothing to set up: this message has no nested builders.
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return RetryProto.descriptor;
    }

    @Override
    public IntMessage getDefaultInstanceForType() {
      return IntMessage.getDefaultInstance();
    }

    @Override
    public IntMessage build() {
      // isInitialized() is always true here, so this never throws.
      IntMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IntMessage buildPartial() {
      // The superclass constructor takes the builder's unknown fields, so only value_ needs
      // copying here. onBuilt() tells the base builder that a message has been produced.
      IntMessage result = new IntMessage(this);
      result.value_ = value_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      super.addRepeatedField(field, value);
      return this;
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      super.setField(field, value);
      return this;
    }

    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A plain IntMessage takes the typed merge below. Any other message goes through the generic
      // field-by-field merge in the base class.
      if (other instanceof IntMessage) {
        return mergeFrom((IntMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(IntMessage other) {
      // Merging the default instance is a no-op checked by identity, so onChanged() is not called
      // either.
      if (other == IntMessage.getDefaultInstance()) return this;
      // A 0 in other counts as unset and leaves this builder's value alone. Merging 0 into a
      // builder holding 2 keeps 2, while merging 3 gives 3. Unknown fields from other are merged
      // in either way.
      if (other.getValue() != 0) {
        setValue(other.getValue());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      IntMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message from the exception is merged in the finally block before the
        // underlying IOException is rethrown. Fields read before the error therefore stay in the
        // builder.
        parsedMessage = (IntMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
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

      // Any int is accepted, including numbers with no Mode constant. onChanged() lets a parent
      // builder know this one changed.
      value_ = value;
      onChanged();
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
      // Returns the base builder's result, typed as this Builder for chaining.
      return super.mergeUnknownFields(unknownFields);
    }
  }


}
