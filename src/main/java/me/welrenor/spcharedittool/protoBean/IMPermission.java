/*
 * Defines an immutable message of nine boolean flags, numbered 1 to 9, with binary parsing,
 * serialization, equality and hashing, and a mutable Builder for making instances. Bytes come in
 * through the static parseFrom overloads, which all reach PARSER; PARSER calls the private stream
 * constructor, which reads tag by tag into the flag fields and keeps any unrecognized tags in
 * unknownFields. On output, writeTo and getSerializedSize skip every flag that is false, so an
 * all-false message costs only its unknown fields. Builders start from DEFAULT_INSTANCE, collect
 * values through setters or merges, and buildPartial copies the nine flags into a new message.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code IMPermission}
 */
public  final class IMPermission extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:IMPermission)
        IMPermissionOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use IMPermission.newBuilder() to construct.
  private IMPermission(GeneratedMessageV3.Builder<?> builder) {
    // Hands the builder to the base class, which takes over its unknown fields; the nine flags are
    // then copied in by buildPartial.
    super(builder);
  }
  /**
   * Leaves all nine flags at Java's default of false; DEFAULT_INSTANCE and the parsing constructor
   * both start from this state.
   */
  private IMPermission() {
  }

  /**
   * The base class calls this when it needs a fresh empty instance of the message type.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new IMPermission();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Fills the fields straight from the stream. When a tag repeats, each read overwrites the last
   * one, so the last value on the wire wins.
   */
  private IMPermission(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails at once, before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type, and readTag returns 0
        // at end of input, which is what ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags for fields this message does not know are kept in unknownFields so that writing
            // the message out again reproduces them. parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. The other cases follow
          // the same rule, up to field 9 at (9 << 3) | 0 = 72.
          case 8: {

            canRoomCreate_ = input.readBool();
            break;
          }
          case 16: {

            canRoomJoin_ = input.readBool();
            break;
          }
          case 24: {

            canRoomSilence_ = input.readBool();
            break;
          }
          case 32: {

            canRoomRecall_ = input.readBool();
            break;
          }
          case 40: {

            canRoomRecallOther_ = input.readBool();
            break;
          }
          case 48: {

            canRoomLookUpOther_ = input.readBool();
            break;
          }
          case 56: {

            canRoomKickOther_ = input.readBool();
            break;
          }
          case 64: {

            canRoomSetNickname_ = input.readBool();
            break;
          }
          case 72: {

            canRoomSetAvatar_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so callers such as Builder.mergeFrom
      // can recover the flags read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message handed out with an
      // exception holds the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // The schema descriptor lives in IMPermissionOuterClass; reflection-based operations in the
    // base class depend on it.
    return IMPermissionOuterClass.internal_static_IMPermission_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder the first time it is
    // needed, so generic setField and getField calls reach the typed fields.
    return IMPermissionOuterClass.internal_static_IMPermission_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IMPermission.class, Builder.class);
  }

  /**
   * Field numbers are the keys used on the wire and are also mixed into hashCode; changing one
   * makes existing encoded data unreadable as this field.
   */
  public static final int CAN_ROOM_CREATE_FIELD_NUMBER = 1;
  private boolean canRoomCreate_;
  /**
   * <code>bool can_room_create = 1;</code>
   */
  public boolean getCanRoomCreate() {
    return canRoomCreate_;
  }

  public static final int CAN_ROOM_JOIN_FIELD_NUMBER = 2;
  private boolean canRoomJoin_;
  /**
   * <code>bool can_room_join = 2;</code>
   */
  public boolean getCanRoomJoin() {
    return canRoomJoin_;
  }

  public static final int CAN_ROOM_SILENCE_FIELD_NUMBER = 3;
  private boolean canRoomSilence_;
  /**
   * <code>bool can_room_silence = 3;</code>
   */
  public boolean getCanRoomSilence() {
    return canRoomSilence_;
  }

  public static final int CAN_ROOM_RECALL_FIELD_NUMBER = 4;
  private boolean canRoomRecall_;
  /**
   * <code>bool can_room_recall = 4;</code>
   */
  public boolean getCanRoomRecall() {
    return canRoomRecall_;
  }

  public static final int CAN_ROOM_RECALL_OTHER_FIELD_NUMBER = 5;
  private boolean canRoomRecallOther_;
  /**
   * <code>bool can_room_recall_other = 5;</code>
   */
  public boolean getCanRoomRecallOther() {
    return canRoomRecallOther_;
  }

  public static final int CAN_ROOM_LOOK_UP_OTHER_FIELD_NUMBER = 6;
  private boolean canRoomLookUpOther_;
  /**
   * <code>bool can_room_look_up_other = 6;</code>
   */
  public boolean getCanRoomLookUpOther() {
    return canRoomLookUpOther_;
  }

  public static final int CAN_ROOM_KICK_OTHER_FIELD_NUMBER = 7;
  private boolean canRoomKickOther_;
  /**
   * <code>bool can_room_kick_other = 7;</code>
   */
  public boolean getCanRoomKickOther() {
    return canRoomKickOther_;
  }

  public static final int CAN_ROOM_SET_NICKNAME_FIELD_NUMBER = 8;
  private boolean canRoomSetNickname_;
  /**
   * <code>bool can_room_set_nickname = 8;</code>
   */
  public boolean getCanRoomSetNickname() {
    return canRoomSetNickname_;
  }

  public static final int CAN_ROOM_SET_AVATAR_FIELD_NUMBER = 9;
  private boolean canRoomSetAvatar_;
  /**
   * <code>bool can_room_set_avatar = 9;</code>
   */
  public boolean getCanRoomSetAvatar() {
    return canRoomSetAvatar_;
  }

  /**
   * Cache with three states: -1 not yet checked, 0 known incomplete, 1 known complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields, the check always succeeds, so the cache goes straight to 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // False is the default value and is never written, so a message whose flags are all false
    // encodes to nothing except its unknown fields.
    if (canRoomCreate_ != false) {
      output.writeBool(1, canRoomCreate_);
    }
    if (canRoomJoin_ != false) {
      output.writeBool(2, canRoomJoin_);
    }
    if (canRoomSilence_ != false) {
      output.writeBool(3, canRoomSilence_);
    }
    if (canRoomRecall_ != false) {
      output.writeBool(4, canRoomRecall_);
    }
    if (canRoomRecallOther_ != false) {
      output.writeBool(5, canRoomRecallOther_);
    }
    if (canRoomLookUpOther_ != false) {
      output.writeBool(6, canRoomLookUpOther_);
    }
    if (canRoomKickOther_ != false) {
      output.writeBool(7, canRoomKickOther_);
    }
    if (canRoomSetNickname_ != false) {
      output.writeBool(8, canRoomSetNickname_);
    }
    if (canRoomSetAvatar_ != false) {
      output.writeBool(9, canRoomSetAvatar_);
    }
    // Unknown fields go after the known ones, so parsing and then writing keeps data this class
    // does not understand.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Fields never change after construction, so the
    // cached size stays valid for the life of the object.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (canRoomCreate_ != false) {
      // Each true flag costs one tag byte plus one value byte. For example computeBoolSize(1,
      // true) is 2, so nine true flags add 18 bytes before the unknown fields are counted.
      size += CodedOutputStream
        .computeBoolSize(1, canRoomCreate_);
    }
    if (canRoomJoin_ != false) {
      size += CodedOutputStream
        .computeBoolSize(2, canRoomJoin_);
    }
    if (canRoomSilence_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, canRoomSilence_);
    }
    if (canRoomRecall_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, canRoomRecall_);
    }
    if (canRoomRecallOther_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, canRoomRecallOther_);
    }
    if (canRoomLookUpOther_ != false) {
      size += CodedOutputStream
        .computeBoolSize(6, canRoomLookUpOther_);
    }
    if (canRoomKickOther_ != false) {
      size += CodedOutputStream
        .computeBoolSize(7, canRoomKickOther_);
    }
    if (canRoomSetNickname_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, canRoomSetNickname_);
    }
    if (canRoomSetAvatar_ != false) {
      size += CodedOutputStream
        .computeBoolSize(9, canRoomSetAvatar_);
    }
    // This total must match what writeTo emits, since callers use it to size buffers and length
    // prefixes.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof IMPermission)) {
      // Non-IMPermission arguments go to the base class comparison instead of returning false
      // outright.
      return super.equals(obj);
    }
    IMPermission other = (IMPermission) obj;

    if (getCanRoomCreate()
        != other.getCanRoomCreate()) return false;
    if (getCanRoomJoin()
        != other.getCanRoomJoin()) return false;
    if (getCanRoomSilence()
        != other.getCanRoomSilence()) return false;
    if (getCanRoomRecall()
        != other.getCanRoomRecall()) return false;
    if (getCanRoomRecallOther()
        != other.getCanRoomRecallOther()) return false;
    if (getCanRoomLookUpOther()
        != other.getCanRoomLookUpOther()) return false;
    if (getCanRoomKickOther()
        != other.getCanRoomKickOther()) return false;
    if (getCanRoomSetNickname()
        != other.getCanRoomSetNickname()) return false;
    if (getCanRoomSetAvatar()
        != other.getCanRoomSetAvatar()) return false;
    // Two messages whose flags are all equal still differ if they carry different unrecognized
    // data.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means not yet computed, so a hash that itself works out to 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number and value with fixed multipliers, so equal
    // flags under different field numbers hash differently. Integer overflow simply wraps around.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CAN_ROOM_CREATE_FIELD_NUMBER;
    // Internal.hashBoolean gives the same values as Boolean.hashCode, 1231 for true and 1237 for
    // false.
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomCreate());
    hash = (37 * hash) + CAN_ROOM_JOIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomJoin());
    hash = (37 * hash) + CAN_ROOM_SILENCE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomSilence());
    hash = (37 * hash) + CAN_ROOM_RECALL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomRecall());
    hash = (37 * hash) + CAN_ROOM_RECALL_OTHER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomRecallOther());
    hash = (37 * hash) + CAN_ROOM_LOOK_UP_OTHER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomLookUpOther());
    hash = (37 * hash) + CAN_ROOM_KICK_OTHER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomKickOther());
    hash = (37 * hash) + CAN_ROOM_SET_NICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomSetNickname());
    hash = (37 * hash) + CAN_ROOM_SET_AVATAR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCanRoomSetAvatar());
    // Unknown fields are hashed too, which keeps hashCode consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload passes its input to PARSER. Overloads without a registry leave
   * extension handling to the library parser.
   */
  public static IMPermission parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPermission parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMPermission parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPermission parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IMPermission parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IMPermission parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants let a plain IOException from the stream pass through, not wrapped in
   * InvalidProtocolBufferException.
   */
  public static IMPermission parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMPermission parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length prefix first and then exactly that many bytes, so
   * several messages can be read one after another from a single stream.
   */
  public static IMPermission parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static IMPermission parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static IMPermission parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static IMPermission parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the all-false default instance gives a builder whose flags are all false.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IMPermission prototype) {
    // Copies the prototype's true flags and unknown fields into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it skips the mergeFrom call.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged, so an enclosing
    // builder knows a nested one was modified.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code IMPermission}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:IMPermission)
      IMPermissionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IMPermissionOuterClass.internal_static_IMPermission_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IMPermissionOuterClass.internal_static_IMPermission_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMPermission.class, Builder.class);
    }

    // Construct using IMPermission.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (IMPermission.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the base class state, including unknown fields, and then sets every flag back to
      // false, which matches the default instance.
      super.clear();
      canRoomCreate_ = false;

      canRoomJoin_ = false;

      canRoomSilence_ = false;

      canRoomRecall_ = false;

      canRoomRecallOther_ = false;

      canRoomLookUpOther_ = false;

      canRoomKickOther_ = false;

      canRoomSetNickname_ = false;

      canRoomSetAvatar_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IMPermissionOuterClass.internal_static_IMPermission_descriptor;
    }

    @Override
    public IMPermission getDefaultInstanceForType() {
      return IMPermission.getDefaultInstance();
    }

    @Override
    public IMPermission build() {
      // isInitialized always returns true for this type, so in practice build never throws here
      // and acts like buildPartial.
      IMPermission result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IMPermission buildPartial() {
      // Booleans are copied by value, so changing the builder afterwards does not affect the
      // returned message, and the builder can be reused.
      IMPermission result = new IMPermission(this);
      result.canRoomCreate_ = canRoomCreate_;
      result.canRoomJoin_ = canRoomJoin_;
      result.canRoomSilence_ = canRoomSilence_;
      result.canRoomRecall_ = canRoomRecall_;
      result.canRoomRecallOther_ = canRoomRecallOther_;
      result.canRoomLookUpOther_ = canRoomLookUpOther_;
      result.canRoomKickOther_ = canRoomKickOther_;
      result.canRoomSetNickname_ = canRoomSetNickname_;
      result.canRoomSetAvatar_ = canRoomSetAvatar_;
      // Tells the base class a message has been built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Messages of this exact type take the typed path; any other Message goes through the base
      // class's reflective, field-by-field merge.
      if (other instanceof IMPermission) {
        return mergeFrom((IMPermission)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(IMPermission other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == IMPermission.getDefaultInstance()) return this;
      // Only true values are copied. A flag already true in this builder stays true even when
      // other's is false: if the builder has canRoomJoin true and other has it false, the result
      // is still true.
      if (other.getCanRoomCreate() != false) {
        setCanRoomCreate(other.getCanRoomCreate());
      }
      if (other.getCanRoomJoin() != false) {
        setCanRoomJoin(other.getCanRoomJoin());
      }
      if (other.getCanRoomSilence() != false) {
        setCanRoomSilence(other.getCanRoomSilence());
      }
      if (other.getCanRoomRecall() != false) {
        setCanRoomRecall(other.getCanRoomRecall());
      }
      if (other.getCanRoomRecallOther() != false) {
        setCanRoomRecallOther(other.getCanRoomRecallOther());
      }
      if (other.getCanRoomLookUpOther() != false) {
        setCanRoomLookUpOther(other.getCanRoomLookUpOther());
      }
      if (other.getCanRoomKickOther() != false) {
        setCanRoomKickOther(other.getCanRoomKickOther());
      }
      if (other.getCanRoomSetNickname() != false) {
        setCanRoomSetNickname(other.getCanRoomSetNickname());
      }
      if (other.getCanRoomSetAvatar() != false) {
        setCanRoomSetAvatar(other.getCanRoomSetAvatar());
      }
      // Adds other's unrecognized data to this builder's own, so both sets are kept.
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent builder, if there is one, that this builder's contents changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      IMPermission parsedMessage = null;
      try {
        // Parses a whole message first and then merges it, which applies the true-only merge rule
        // to data that came from the wire.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, keeps the part that was already read so the finally block can merge it
        // before the exception propagates.
        parsedMessage = (IMPermission) e.getUnfinishedMessage();
        // Rethrows the underlying IOException if there is one, instead of the protocol wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs whether or not parsing failed, so the flags read before an error still reach this
          // builder.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder-side copy of the flag; buildPartial transfers it, and the other eight flags below
     * follow the same get, set and clear pattern.
     */
    private boolean canRoomCreate_ ;
    /**
     * <code>bool can_room_create = 1;</code>
     */
    public boolean getCanRoomCreate() {
      return canRoomCreate_;
    }
    /**
     * <code>bool can_room_create = 1;</code>
     */
    public Builder setCanRoomCreate(boolean value) {
      
      // Every setter calls onChanged and returns this, so calls can be chained and a parent
      // builder learns of each change.
      canRoomCreate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_create = 1;</code>
     */
    public Builder clearCanRoomCreate() {
      
      // Clearing stores false, the same value a message gets when the field is absent from the
      // wire.
      canRoomCreate_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomJoin_ ;
    /**
     * <code>bool can_room_join = 2;</code>
     */
    public boolean getCanRoomJoin() {
      return canRoomJoin_;
    }
    /**
     * <code>bool can_room_join = 2;</code>
     */
    public Builder setCanRoomJoin(boolean value) {
      
      canRoomJoin_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_join = 2;</code>
     */
    public Builder clearCanRoomJoin() {
      
      canRoomJoin_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomSilence_ ;
    /**
     * <code>bool can_room_silence = 3;</code>
     */
    public boolean getCanRoomSilence() {
      return canRoomSilence_;
    }
    /**
     * <code>bool can_room_silence = 3;</code>
     */
    public Builder setCanRoomSilence(boolean value) {
      
      canRoomSilence_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_silence = 3;</code>
     */
    public Builder clearCanRoomSilence() {
      
      canRoomSilence_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomRecall_ ;
    /**
     * <code>bool can_room_recall = 4;</code>
     */
    public boolean getCanRoomRecall() {
      return canRoomRecall_;
    }
    /**
     * <code>bool can_room_recall = 4;</code>
     */
    public Builder setCanRoomRecall(boolean value) {
      
      canRoomRecall_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_recall = 4;</code>
     */
    public Builder clearCanRoomRecall() {
      
      canRoomRecall_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomRecallOther_ ;
    /**
     * <code>bool can_room_recall_other = 5;</code>
     */
    public boolean getCanRoomRecallOther() {
      return canRoomRecallOther_;
    }
    /**
     * <code>bool can_room_recall_other = 5;</code>
     */
    public Builder setCanRoomRecallOther(boolean value) {
      
      canRoomRecallOther_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_recall_other = 5;</code>
     */
    public Builder clearCanRoomRecallOther() {
      
      canRoomRecallOther_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomLookUpOther_ ;
    /**
     * <code>bool can_room_look_up_other = 6;</code>
     */
    public boolean getCanRoomLookUpOther() {
      return canRoomLookUpOther_;
    }
    /**
     * <code>bool can_room_look_up_other = 6;</code>
     */
    public Builder setCanRoomLookUpOther(boolean value) {
      
      canRoomLookUpOther_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_look_up_other = 6;</code>
     */
    public Builder clearCanRoomLookUpOther() {
      
      canRoomLookUpOther_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomKickOther_ ;
    /**
     * <code>bool can_room_kick_other = 7;</code>
     */
    public boolean getCanRoomKickOther() {
      return canRoomKickOther_;
    }
    /**
     * <code>bool can_room_kick_other = 7;</code>
     */
    public Builder setCanRoomKickOther(boolean value) {
      
      canRoomKickOther_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_kick_other = 7;</code>
     */
    public Builder clearCanRoomKickOther() {
      
      canRoomKickOther_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomSetNickname_ ;
    /**
     * <code>bool can_room_set_nickname = 8;</code>
     */
    public boolean getCanRoomSetNickname() {
      return canRoomSetNickname_;
    }
    /**
     * <code>bool can_room_set_nickname = 8;</code>
     */
    public Builder setCanRoomSetNickname(boolean value) {
      
      canRoomSetNickname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_set_nickname = 8;</code>
     */
    public Builder clearCanRoomSetNickname() {
      
      canRoomSetNickname_ = false;
      onChanged();
      return this;
    }

    private boolean canRoomSetAvatar_ ;
    /**
     * <code>bool can_room_set_avatar = 9;</code>
     */
    public boolean getCanRoomSetAvatar() {
      return canRoomSetAvatar_;
    }
    /**
     * <code>bool can_room_set_avatar = 9;</code>
     */
    public Builder setCanRoomSetAvatar(boolean value) {
      
      canRoomSetAvatar_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool can_room_set_avatar = 9;</code>
     */
    public Builder clearCanRoomSetAvatar() {
      
      canRoomSetAvatar_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces this builder's unknown fields outright, unlike mergeUnknownFields, which adds to
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:IMPermission)
  }

  // @@protoc_insertion_point(class_scope:IMPermission)
  private static final IMPermission DEFAULT_INSTANCE;
  static {
    // The shared all-false instance. newBuilder, toBuilder and getDefaultInstance all depend on
    // it, and mergeFrom compares against it by reference.
    DEFAULT_INSTANCE = new IMPermission();
  }

  public static IMPermission getDefaultInstance() {
    // Returns the same object on every call, which lets mergeFrom test for it by identity.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<IMPermission>
      PARSER = new AbstractParser<IMPermission>() {
    @Override
    public IMPermission parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All byte-based parsing ends here, in the constructor that reads the stream tag by tag.
      return new IMPermission(input, extensionRegistry);
    }
  };

  public static Parser<IMPermission> parser() {
    // The same parser object that every static parseFrom method uses.
    return PARSER;
  }

  @Override
  public Parser<IMPermission> getParserForType() {
    return PARSER;
  }

  @Override
  public IMPermission getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
