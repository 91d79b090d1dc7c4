/*
 * A protobuf message with five optional sub-message fields (Duration key, value and pattern;
 * Timestamp matcher and target) and an int action, plus the Builder that produces it. Instances
 * come either from the Builder's buildPartial or from the stream-reading constructor that PARSER
 * calls. Both fill the same private fields, which writeTo, getSerializedSize, equals and hashCode
 * read under field numbers 1 to 6. A null message field means unset: getters substitute the type's
 * default instance and has-methods report presence. Merging, parsing and the DEFAULT_INSTANCE
 * shortcut in toBuilder work together so that a fresh builder starts empty.
 */
package app.transport.proto;

import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RequestFilterRule extends
    com.google.protobuf.GeneratedMessageV3 implements
    com.google.protobuf.MessageOrBuilder {

  /**
   * Field 4; null means unset, which hasPattern reports and writeTo skips.
   */
  private com.google.protobuf.Duration pattern;

  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RequestFilterProto.messageDescriptor;
  }

  /**
   * Calls toBuilder on DEFAULT_INSTANCE, which skips merging, so the result is an empty builder.
   */
  public static RequestFilterRule.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder, then copies only the fields src has set, by the rules of
   * mergeFromRule.
   */
  public static RequestFilterRule.Builder newBuilderFrom(
      RequestFilterRule src) {
    RequestFilterRule.Builder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFromRule(src);
    return builder;
  }

  public static com.google.protobuf.Parser<RequestFilterRule> parser() {
    return PARSER;
  }

  /**
   * Parsing delegates to the private stream constructor; a failure there carries the partly read
   * message inside the exception.
   */
  private static final com.google.protobuf.Parser<RequestFilterRule>
      PARSER = new com.google.protobuf.AbstractParser<RequestFilterRule>() {
    @Override
    public RequestFilterRule parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return  new RequestFilterRule(input, extensionRegistry);
    }
  };

  /**
   * Named values for the action field. The message stores action as a raw int, so numbers outside
   * this list survive parsing and re-serializing.
   */
  public enum Action
      implements com.google.protobuf.Internal.EnumLite {
    ALLOW(0),
    REJECT_REQUEST(1),
    DROP_HEADER(2),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
      // UNRECOGNIZED stands for a number with no constant, so it has no number of its own to
      // return.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    static {
      values();
    }

    private final int value;

    private Action(int value) {
      this.value = value;
    }
  }

  /**
   * Shared empty instance; toBuilder and mergeFromRule compare against it by identity to skip
   * copying.
   */
  private static final RequestFilterRule DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE =  new RequestFilterRule();
  }

  public static RequestFilterRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Field 3; null means unset.
   */
  private com.google.protobuf.Duration value;

  /**
   * Never returns null: an unset key reads as the default Duration, so use hasKey to tell unset
   * from a zero duration.
   */
  public com.google.protobuf.Duration getKey() {
    return key == null ? com.google.protobuf.Duration.getDefaultInstance() : key;
  }

  public com.google.protobuf.Duration getValue() {
    return value == null ? com.google.protobuf.Duration.getDefaultInstance() : value;
  }

  public com.google.protobuf.Duration getPattern() {
    return pattern == null ? com.google.protobuf.Duration.getDefaultInstance() : pattern;
  }

  /**
   * Field 5, kept as the raw wire number rather than an Action constant; 0 is ALLOW, the value
   * writeTo omits.
   */
  private int action;

  /**
   * Field 6; null means unset.
   */
  private Timestamp target;

  /**
   * Field 1; null means unset.
   */
  private com.google.protobuf.Duration key;
  public boolean hasKey() {
    return key != null;
  }
  public boolean hasValue() {
    return value != null;
  }
  public boolean hasMatcher() {
    return matcher != null;
  }

  public boolean hasTarget() {
    return target != null;
  }

  public boolean hasPattern() {
    return pattern != null;
  }

  /**
   * Field 2; null means unset.
   */
  private Timestamp matcher;

  /**
   * Used by buildPartial, which assigns every field right after this call.
   */
  private RequestFilterRule(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; all message fields
   * stay null.
   */
  private RequestFilterRule() {
    action = 0;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    Builder builder = new Builder();
    // DEFAULT_INSTANCE has no fields set, so there is nothing to merge.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFromRule(this);
    }
    return builder;
  }

  public int getAction() {
    return action;
  }

  public Timestamp getMatcher() {
    return matcher == null ? Timestamp.getDefaultInstance() : matcher;
  }

  public Timestamp getTarget() {
    return target == null ? Timestamp.getDefaultInstance() : target;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RequestFilterRule)) {
      return super.equals(obj);
    }
    RequestFilterRule other = (RequestFilterRule) obj;

    // Presence is compared before values because getters hide null behind defaults: an unset key
    // and an explicitly set zero Duration read the same but are not equal.
    if (hasKey() != other.hasKey()) return false;
    if (hasKey() && !getKey().equals(other.getKey())) return false;
    if (hasValue() != other.hasValue()) return false;
    if (hasValue() && !getValue().equals(other.getValue())) return false;
    if (hasMatcher() != other.hasMatcher()) return false;
    if (hasMatcher() && !getMatcher().equals(other.getMatcher())) return false;
    if (hasPattern() != other.hasPattern()) return false;
    if (hasPattern() && !getPattern().equals(other.getPattern())) return false;
    // Compared as raw ints, so two unrecognized action numbers are equal only if the numbers
    // match.
    if (action != other.action) return false;
    if (hasTarget() != other.hasTarget()) return false;
    if (hasTarget() && !getTarget().equals(other.getTarget())) return false;
    // Unknown fields kept from parsing also take part in equality.
    return unknownFields.equals(other.unknownFields);
  }

  @Override
  public int hashCode() {
    // memoizedHashCode holds 0 until the first call stores a result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each set field mixes in its field number, then its value: for key, hash = 37*hash + 1, then
    // 53*hash + key's hash. The numbers follow the field numbers used in writeTo (key 1, matcher
    // 2, value 3, pattern 4, action 5, target 6).
    int hash = 779 + getDescriptor().hashCode();
    if (hasKey()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getKey().hashCode();
    }
    if (hasValue()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getValue().hashCode();
    }
    if (hasMatcher()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getMatcher().hashCode();
    }
    if (hasPattern()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getPattern().hashCode();
    }
    // Action is mixed in even when 0, unlike the message fields, which count only when set.
    hash = (37 * hash) + 5;
    hash = (53 * hash) + action;
    if (hasTarget()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getTarget().hashCode();
    }
    // Int overflow wraps silently; only agreement with equals matters here.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public com.google.protobuf.Parser<RequestFilterRule> getParserForType() {
    return PARSER;
  }

  @Override
  public final boolean isInitialized() {
    // Only 1 is ever stored, so every call after the first returns true at once; there are no
    // required fields to check.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fields go out in ascending field-number order; unset message fields are skipped entirely.
    if (key != null) {
      output.writeMessage(1, getKey());
    }
    if (matcher != null) {
      output.writeMessage(2, getMatcher());
    }
    if (value != null) {
      output.writeMessage(3, getValue());
    }
    if (pattern != null) {
      output.writeMessage(4, getPattern());
    }
    // Action 0 (ALLOW) is not written; a reader that sees no tag 5 keeps the 0 set by the private
    // constructor.
    if (action != Action.ALLOW.getNumber()) {
      output.writeEnum(5, action);
    }
    if (target != null) {
      output.writeMessage(6, getTarget());
    }
    // Unknown fields from parsing are written back so they survive a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed. Each branch below mirrors one in writeTo; if they
    // diverge, the reported size will not match the bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (key != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getKey());
    }
    if (matcher != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getMatcher());
    }
    if (value != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getValue());
    }
    if (pattern != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getPattern());
    }
    // Uses the same ALLOW test as writeTo, so a default action adds 0 bytes.
    if (action != Action.ALLOW.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, action);
    }
    if (target != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getTarget());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public RequestFilterRule getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  // Reads fields by tag; tags it does not know are kept as unknown fields.
  private RequestFilterRule(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3, ORed with the wire type. For example, 10 is
        // field 1 length-delimited (1<<3|2), 40 is field 5 varint (5<<3|0), and 0 marks end of
        // input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            // parseUnknownField keeps the field in unknownFields; a false return also ends this
            // message.
            if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
              done = true;
            }
            break;
          case 10: {
            // A repeated occurrence of a message field is merged into the earlier one instead of
            // replacing it. Example: a key with seconds 5 followed by a key with nanos 3 yields
            // seconds 5 and nanos 3.
            com.google.protobuf.Duration.Builder subBuilder = null;
            if (key != null) {
              subBuilder = key.toBuilder();
            }
            key = input.readMessage(com.google.protobuf.Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(key);
              key = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            Timestamp.Builder subBuilder = null;
            if (matcher != null) {
              subBuilder = matcher.toBuilder();
            }
            matcher = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(matcher);
              matcher = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            com.google.protobuf.Duration.Builder subBuilder = null;
            if (value != null) {
              subBuilder = value.toBuilder();
            }
            value = input.readMessage(com.google.protobuf.Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(value);
              value = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            com.google.protobuf.Duration.Builder subBuilder = null;
            if (pattern != null) {
              subBuilder = pattern.toBuilder();
            }
            pattern = input.readMessage(com.google.protobuf.Duration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pattern);
              pattern = subBuilder.buildPartial();
            }

            break;
          }
          case 40: {
            // Last occurrence wins; the number is stored without checking it against Action.
            int rawValue = input.readEnum();

            action = rawValue;
            break;
          }
          case 50: {
            Timestamp.Builder subBuilder = null;
            if (target != null) {
              subBuilder = target.toBuilder();
            }
            target = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(target);
              target = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message travels on the exception, so mergeFromStream can keep what was
      // read.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure, so an unfinished message attached to an exception still
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection accessors come from RequestFilterProto and are bound to this class and its
    // Builder before use.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = RequestFilterProto.fieldAccessorTable;
    table
        .ensureFieldAccessorsInitialized(RequestFilterRule.class, RequestFilterRule.Builder.class);
    return table;
  }

  /**
   * Holds each message field either in a plain field or, once its SingleFieldBuilderV3 exists, in
   * that builder; setters and buildPartial check which one is active.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.google.protobuf.MessageOrBuilder {

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = RequestFilterProto.fieldAccessorTable;
      table
          .ensureFieldAccessorsInitialized(RequestFilterRule.class, RequestFilterRule.Builder.class);
      return table;
    }

    @Override
    public Builder clone() {
      return  super.clone();
    }

    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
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

    /**
     * Raw action number, 0 (ALLOW) until set; setAction accepts any int without checking Action.
     */
    private int action = 0;

    public Builder setAction(int action) {
      this.action = action;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      super.setUnknownFields(unknownFields);
      return this;
    }
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return RequestFilterProto.messageDescriptor;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return  super.mergeUnknownFields(unknownFields);
    }

    /**
     * Copies only what other has set, and a set message field replaces this builder's value whole
     * instead of merging into it, unlike the parser. Action is copied only when non-zero, so a
     * merge never resets it to ALLOW: this builder with action 2 merged with other's action 0
     * keeps 2.
     */
    public RequestFilterRule.Builder mergeFromRule(RequestFilterRule other) {
      if (other == RequestFilterRule.getDefaultInstance()) {
        return this;
      }
      if (other.hasKey()) {
        setKey(other.getKey());
      }
      if (other.hasValue()) {
        setValue(other.getValue());
      }
      if (other.hasMatcher()) {
        setMatcher(other.getMatcher());
      }
      if (other.hasPattern()) {
        setPattern(other.getPattern());
      }
      if (other.action != 0) {
        setAction(other.getAction());
      }
      if (other.hasTarget()) {
        setTarget(other.getTarget());
      }
      // Unknown fields are merged into this builder's set, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    private com.google.protobuf.Duration key;
    private SingleFieldBuilderV3<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> keyBuilder;

    /**
     * With no keyBuilder, the value is stored directly and onChanged is signalled; otherwise the
     * nested builder takes it.
     */
    public Builder setKey(com.google.protobuf.Duration key) {
      if (keyBuilder == null) {
        this.key = key;
        onChanged();
      } else {
        keyBuilder.setMessage(key);
      }
      return this;
    }

    public RequestFilterRule.Builder mergeFromStream(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      RequestFilterRule parsedMessage = null;
      try {
        // The finally block merges whatever was parsed, including the unfinished message from a
        // failed parse, before any exception leaves.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (RequestFilterRule) e.getUnfinishedMessage();
        // unwrapIOException hands back the underlying IOException when the failure wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromRule(parsedMessage);
        }
      }
      return this;
    }

    private com.google.protobuf.Duration value;
    private SingleFieldBuilderV3<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> valueBuilder;

    /**
     * Makes the same plain-field or nested-builder choice as setKey.
     */
    public Builder setValue(com.google.protobuf.Duration value) {
      if (valueBuilder == null) {
        this.value = value;
        onChanged();
      } else {
        valueBuilder.setMessage(value);
      }
      return this;
    }

    private Timestamp matcher;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> matcherBuilder;

    public Builder setMatcher(Timestamp matcher) {
      if (matcherBuilder == null) {
        this.matcher = matcher;
        onChanged();
      } else {
        matcherBuilder.setMessage(matcher);
      }
      return this;
    }

    private Timestamp target;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> targetBuilder;

    public Builder setTarget(Timestamp target) {
      if (targetBuilder == null) {
        this.target = target;
        onChanged();
      } else {
        targetBuilder.setMessage(target);
      }
      return this;
    }

    /**
     * A message of this type takes the typed merge path; any other Message falls back to the
     * superclass's reflective merge.
     */
    public RequestFilterRule.Builder mergeFromAny(com.google.protobuf.Message other) {
      if (other instanceof RequestFilterRule) {
        return mergeFromRule((RequestFilterRule) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    private com.google.protobuf.Duration pattern;
    private SingleFieldBuilderV3<
        com.google.protobuf.Duration, com.google.protobuf.Duration.Builder, com.google.protobuf.DurationOrBuilder> patternBuilder;

    public Builder setPattern(com.google.protobuf.Duration pattern) {
      if (patternBuilder == null) {
        this.pattern = pattern;
        onChanged();
      } else {
        patternBuilder.setMessage(pattern);
      }
      return this;
    }

    @Override
    public RequestFilterRule build() {
      RequestFilterRule result = buildPartial();
      // With isInitialized as shown returning true, build returns buildPartial's result unchanged.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RequestFilterRule buildPartial() {
      // Each message field comes from its nested builder when one exists, else from the plain
      // field; the builder's own fields are left as they were.
      RequestFilterRule result = new RequestFilterRule(this);
      if (keyBuilder == null) {
        result.key = key;
      } else {
        result.key = keyBuilder.build();
      }
      if (valueBuilder == null) {
        result.value = value;
      } else {

        result.value = valueBuilder.build();

      }
      if (matcherBuilder == null) {
        result.matcher = matcher;
      } else {

        result.matcher = matcherBuilder.build();
      }

      if (patternBuilder == null) {
        result.pattern = pattern;
      } else {
        result.pattern = patternBuilder.build();
      }

      result.action = action;

      if (targetBuilder == null) {
        result.target = target;
      } else {
        result.target = targetBuilder.build();
      }

      onBuilt();
      return result;
    }

    @Override
    public RequestFilterRule getDefaultInstanceForType() {
      return RequestFilterRule.getDefaultInstance();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // Both library merge entry points route to the typed helpers above.
      return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Builder mergeFrom(
            com.google.protobuf.Message other) {
      return mergeFromAny(other);
    }

  }

}
