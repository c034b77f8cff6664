/*
 * Holds one business message in protocol-buffer wire form: an enum code in field 1, plus at most
 * one body picked from five nested message types in fields 2 to 6. The five bodies share a single
 * slot. Bytes come in through the static parseFrom methods, which all hand off to PARSER and the
 * private stream constructor. Bytes go out through writeTo, whose length getSerializedSize works
 * out and caches. The nested Builder keeps its own copy of the same state, backed by per-body
 * field builders it creates on demand, and buildPartial copies that state into a new message. A
 * case number governs the shared slot: 0 means no body and 2 to 6 name the stored type, and each
 * getter checks that number before it casts the slot.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Once built or parsed, the message's own fields stay fixed, because only the constructors, the
 * parse loop and buildPartial on a new result assign them. Values computed on demand (size, hash,
 * initialized flag) are cached in fields after the first use.
 */
public final class IMBusinessMsg extends
        GeneratedMessageV3 implements
        IMBusinessMsgOrBuilder {
    /**
     * A fixed serial version, so Java serialization of this class does not rely on a computed
     * class hash.
     */
    private static final long serialVersionUID = 0L;

    // Use IMBusinessMsg.newBuilder() to construct.
    private IMBusinessMsg(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives the empty state that DEFAULT_INSTANCE and the parse constructor both start from: type
     * 0, case 0 and a null body slot.
     */
    private IMBusinessMsg() {
        type_ = 0;
    }

    /**
     * Returns a fresh empty instance for the protobuf runtime. The argument is ignored.
     */
    @Override
    @SuppressWarnings({ "unused" })
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMBusinessMsg();
    }

    /**
     * Returns the fields read from the wire that this type does not declare, so they survive a
     * parse-then-write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message tag by tag until it meets tag 0 or a tag that parseUnknownField refuses.
     * Each tag packs field number and wire type as number*8+type, which yields the case labels. 8
     * is field 1 as a varint, and 18, 26, 34, 42 and 50 are fields 2 to 6 as length-delimited
     * bodies. Fields may arrive in any order and more than once, and the last type value read
     * wins.
     */
    private IMBusinessMsg(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails at once with NullPointerException, before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Gathers unrecognized fields locally. The finally block freezes them into
        // this.unknownFields whether parsing succeeds or fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or the current length limit, and case
                // 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The raw number is stored without checking it against EnumMessage.
                        // Numbers missing from EnumMessage are therefore kept and written back as
                        // they came, and getType reports them as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    case 18: {
                        // If the slot already holds an error from an earlier field-2 entry, the
                        // new bytes merge into it rather than replacing it. Any other previous
                        // body is overwritten, so only the last alternative seen remains.
                        IMErrorMessage.Builder subBuilder = null;
                        if (messageBodyCase_ == 2) {
                            subBuilder = ((IMErrorMessage) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMErrorMessage.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMErrorMessage) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        // The case is set after the slot. If readMessage throws, the slot is never
                        // assigned, so case and slot still agree in the unfinished message.
                        messageBodyCase_ = 2;
                        break;
                    }
                    case 26: {
                        // Same merge-or-replace rule as the error branch, here for field 3 (tag 26
                        // = 3*8+2).
                        IMHeartBeat.Builder subBuilder = null;
                        if (messageBodyCase_ == 3) {
                            subBuilder = ((IMHeartBeat) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMHeartBeat.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMHeartBeat) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        messageBodyCase_ = 3;
                        break;
                    }
                    case 34: {
                        // Field 4 (tag 34): a repeated auth action body merges into the earlier
                        // one, and any other stored body is dropped.
                        IMAuthAction.Builder subBuilder = null;
                        if (messageBodyCase_ == 4) {
                            subBuilder = ((IMAuthAction) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMAuthAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMAuthAction) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        messageBodyCase_ = 4;
                        break;
                    }
                    case 42: {
                        // Field 5 (tag 42), handled like the branches above. The cast before
                        // toBuilder runs only when case 5 guarantees the slot holds an IMChatRoom.
                        IMChatRoom.Builder subBuilder = null;
                        if (messageBodyCase_ == 5) {
                            subBuilder = ((IMChatRoom) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMChatRoom.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoom) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        messageBodyCase_ = 5;
                        break;
                    }
                    case 50: {
                        // Field 6 (tag 50), the last body alternative. For example, the bytes 50
                        // followed by a length of 0 store an empty IMBroadcast and set case 6.
                        IMBroadcast.Builder subBuilder = null;
                        if (messageBodyCase_ == 6) {
                            subBuilder = ((IMBroadcast) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMBroadcast.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMBroadcast) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        messageBodyCase_ = 6;
                        break;
                    }
                    default: {
                        // Unknown tags are saved into unknownFields, and that includes a known
                        // field number sent with an unexpected wire type, such as tag 10 for field
                        // 1. A false return stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers such as
            // Builder.mergeFrom can still recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped in the protobuf exception type so the constructor
            // throws only one checked exception. The unfinished message is attached here too.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message carried by the exception has a
            // usable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The static schema for this type, held by IMBusinessMsgOuterClass. hashCode mixes its hash in
     * first.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMBusinessMsgOuterClass.internal_static_IMBusinessMsg_descriptor;
    }

    /**
     * Binds the reflection accessors to this class and its Builder on first use. Reflective calls
     * such as Builder.setField rely on this binding.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IMBusinessMsgOuterClass.internal_static_IMBusinessMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMBusinessMsg.class, Builder.class);
    }

    /**
     * Records which body is stored: 0 for none, otherwise the field number (2 to 6) of the value
     * in messageBody_. Every read of messageBody_ checks this first, and the message only ever
     * stores 0 or 2 to 6 here.
     */
    private int messageBodyCase_ = 0;
    /**
     * A single slot shared by the five bodies. Its runtime type follows from messageBodyCase_, and
     * getters do not read it while the case is 0.
     */
    private Object messageBody_;

    /**
     * Names the body alternatives by their wire field numbers so callers can switch on which one
     * is set. MESSAGEBODY_NOT_SET stands for 0.
     */
    public enum MessageBodyCase
            implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        ERROR(2),
        HEAT_BEAT(3),
        AUTH_ACTION(4),
        CHAT_ROOM(5),
        BROADCAST(6),
        MESSAGEBODY_NOT_SET(0);
        private final int value;

        private MessageBodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a field number back to its constant. Any number other than 0 and 2 to 6 gives null;
         * for example, forNumber(1) is null because field 1 is the type, not a body.
         */
        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 2:
                    return ERROR;
                case 3:
                    return HEAT_BEAT;
                case 4:
                    return AUTH_ACTION;
                case 5:
                    return CHAT_ROOM;
                case 6:
                    return BROADCAST;
                case 0:
                    return MESSAGEBODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Converts the stored case number. The result is not null here, because only 0 and 2 to 6 ever
     * reach messageBodyCase_.
     */
    public MessageBodyCase
    getMessageBodyCase() {
        return MessageBodyCase.forNumber(
                messageBodyCase_);
    }

    /**
     * Wire field numbers as constants. hashCode mixes them in, so one value placed in different
     * fields hashes differently.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Kept as a raw enum number rather than an EnumMessage, so numbers that EnumMessage lacks
     * survive parsing and reserialization.
     */
    private int type_;

    /**
     * <pre>
     *业务消息类型
     * </pre>
     *
     * <code>.EnumMessage type = 1;</code>
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <pre>
     *业务消息类型
     * </pre>
     *
     * <code>.EnumMessage type = 1;</code>
     */
    @Override
    public EnumMessage getType() {
        // Unknown numbers come back as UNRECOGNIZED rather than null, so callers need no null
        // check. getTypeValue still gives the exact stored number.
        @SuppressWarnings("deprecation")
        EnumMessage result = EnumMessage.valueOf(type_);
        return result == null ? EnumMessage.UNRECOGNIZED : result;
    }

    public static final int ERROR_FIELD_NUMBER = 2;

    /**
     * <pre>
     *错误状态
     * </pre>
     *
     * <code>.IMErrorMessage error = 2;</code>
     */
    @Override
    public boolean hasError() {
        // True only while the slot holds the error body. Setting any other body makes this false.
        return messageBodyCase_ == 2;
    }

    /**
     * <pre>
     *错误状态
     * </pre>
     *
     * <code>.IMErrorMessage error = 2;</code>
     */
    @Override
    public IMErrorMessage getError() {
        // When another body or no body is set, this returns the shared default instance instead of
        // null. Callers need hasError to tell an absent error from an empty one.
        if (messageBodyCase_ == 2) {
            return (IMErrorMessage) messageBody_;
        }
        return IMErrorMessage.getDefaultInstance();
    }

    /**
     * <pre>
     *错误状态
     * </pre>
     *
     * <code>.IMErrorMessage error = 2;</code>
     */
    @Override
    public IMErrorMessageOrBuilder getErrorOrBuilder() {
        // A built message is its own read view, so this returns the same object as getError.
        if (messageBodyCase_ == 2) {
            return (IMErrorMessage) messageBody_;
        }
        return IMErrorMessage.getDefaultInstance();
    }

    public static final int HEAT_BEAT_FIELD_NUMBER = 3;

    /**
     * <pre>
     *心跳
     * </pre>
     *
     * <code>.IMHeartBeat heat_beat = 3;</code>
     */
    @Override
    public boolean hasHeatBeat() {
        // Like each has method here, this reads only the case number and never the slot.
        return messageBodyCase_ == 3;
    }

    /**
     * <pre>
     *心跳
     * </pre>
     *
     * <code>.IMHeartBeat heat_beat = 3;</code>
     */
    @Override
    public IMHeartBeat getHeatBeat() {
        // Falls back to IMHeartBeat's default instance when the slot holds a different body or
        // none.
        if (messageBodyCase_ == 3) {
            return (IMHeartBeat) messageBody_;
        }
        return IMHeartBeat.getDefaultInstance();
    }

    /**
     * <pre>
     *心跳
     * </pre>
     *
     * <code>.IMHeartBeat heat_beat = 3;</code>
     */
    @Override
    public IMHeartBeatOrBuilder getHeatBeatOrBuilder() {
        if (messageBodyCase_ == 3) {
            return (IMHeartBeat) messageBody_;
        }
        return IMHeartBeat.getDefaultInstance();
    }

    public static final int AUTH_ACTION_FIELD_NUMBER = 4;

    /**
     * <pre>
     *登录验证包
     * </pre>
     *
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    @Override
    public boolean hasAuthAction() {
        // True only for case 4. An auth action that is set but empty still returns true.
        return messageBodyCase_ == 4;
    }

    /**
     * <pre>
     *登录验证包
     * </pre>
     *
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    @Override
    public IMAuthAction getAuthAction() {
        // Casts the slot only after the case check proves it holds an IMAuthAction.
        if (messageBodyCase_ == 4) {
            return (IMAuthAction) messageBody_;
        }
        return IMAuthAction.getDefaultInstance();
    }

    /**
     * <pre>
     *登录验证包
     * </pre>
     *
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    @Override
    public IMAuthActionOrBuilder getAuthActionOrBuilder() {
        if (messageBodyCase_ == 4) {
            return (IMAuthAction) messageBody_;
        }
        return IMAuthAction.getDefaultInstance();
    }

    public static final int CHAT_ROOM_FIELD_NUMBER = 5;

    /**
     * <pre>
     *聊天室业务包
     * </pre>
     *
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    @Override
    public boolean hasChatRoom() {
        // Case 5 test. Setting chat room through the builder is the only way to make it true
        // outside parsing.
        return messageBodyCase_ == 5;
    }

    /**
     * <pre>
     *聊天室业务包
     * </pre>
     *
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    @Override
    public IMChatRoom getChatRoom() {
        // Returns IMChatRoom's default instance when chat room is not the active body.
        if (messageBodyCase_ == 5) {
            return (IMChatRoom) messageBody_;
        }
        return IMChatRoom.getDefaultInstance();
    }

    /**
     * <pre>
     *聊天室业务包
     * </pre>
     *
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    @Override
    public IMChatRoomOrBuilder getChatRoomOrBuilder() {
        if (messageBodyCase_ == 5) {
            return (IMChatRoom) messageBody_;
        }
        return IMChatRoom.getDefaultInstance();
    }

    public static final int BROADCAST_FIELD_NUMBER = 6;

    /**
     * <pre>
     *业务聊天广播的消息包
     * </pre>
     *
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    @Override
    public boolean hasBroadcast() {
        // Case 6 test, the highest body field number.
        return messageBodyCase_ == 6;
    }

    /**
     * <pre>
     *业务聊天广播的消息包
     * </pre>
     *
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    @Override
    public IMBroadcast getBroadcast() {
        // Returns IMBroadcast's default instance unless case 6 is active.
        if (messageBodyCase_ == 6) {
            return (IMBroadcast) messageBody_;
        }
        return IMBroadcast.getDefaultInstance();
    }

    /**
     * <pre>
     *业务聊天广播的消息包
     * </pre>
     *
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    @Override
    public IMBroadcastOrBuilder getBroadcastOrBuilder() {
        if (messageBodyCase_ == 6) {
            return (IMBroadcast) messageBody_;
        }
        return IMBroadcast.getDefaultInstance();
    }

    /**
     * Caches the initialized check: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No required fields are declared, so the first call stores 1 and every later call returns
     * true from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending number order, then the unknown fields. The byte count has to
     * equal getSerializedSize, which tests the same conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The type is written only when it differs from TypeBlank's number, so a message left at
        // that value adds no bytes for field 1.
        if (type_ != EnumMessage.TypeBlank.getNumber()) {
            output.writeEnum(1, type_);
        }
        // At most one of these five branches writes, because messageBodyCase_ holds a single
        // value.
        if (messageBodyCase_ == 2) {
            output.writeMessage(2, (IMErrorMessage) messageBody_);
        }
        if (messageBodyCase_ == 3) {
            output.writeMessage(3, (IMHeartBeat) messageBody_);
        }
        if (messageBodyCase_ == 4) {
            output.writeMessage(4, (IMAuthAction) messageBody_);
        }
        if (messageBodyCase_ == 5) {
            output.writeMessage(5, (IMChatRoom) messageBody_);
        }
        if (messageBodyCase_ == 6) {
            output.writeMessage(6, (IMBroadcast) messageBody_);
        }
        // Unknown fields kept from parsing are written back unchanged after the known fields.
        unknownFields.writeTo(output);
    }

    /**
     * Works out the encoded length once and caches it in the inherited memoizedSize, where -1
     * means not yet computed. The cache stays correct because the message fields never change
     * after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors the writeTo condition. For example, type 3 costs computeEnumSize(1, 3) = 2
        // bytes: one tag byte (8) plus one varint byte.
        if (type_ != EnumMessage.TypeBlank.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        // Each body costs its tag, a varint length and the body bytes. For example, an empty error
        // body with no unknown fields takes 2 bytes: tag 18 and length 0.
        if (messageBodyCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (IMErrorMessage) messageBody_);
        }
        if (messageBodyCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (IMHeartBeat) messageBody_);
        }
        if (messageBodyCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (IMAuthAction) messageBody_);
        }
        if (messageBodyCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (IMChatRoom) messageBody_);
        }
        if (messageBodyCase_ == 6) {
            size += CodedOutputStream
                    .computeMessageSize(6, (IMBroadcast) messageBody_);
        }
        // Unknown fields count as well, so the total matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares type as a raw number, then the case, then only the active body, then unknown
     * fields. Two messages with different type numbers that EnumMessage both lacks are unequal,
     * even though getType returns UNRECOGNIZED for each.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Other message types go to the base class's descriptor-driven comparison.
        if (!(obj instanceof IMBusinessMsg)) {
            return super.equals(obj);
        }
        IMBusinessMsg other = (IMBusinessMsg) obj;

        if (type_ != other.type_) return false;
        // Comparing the case first means a set body never equals an absent one, even when the set
        // body is empty.
        if (!getMessageBodyCase().equals(other.getMessageBodyCase())) return false;
        // Only the body named by the shared case is compared. Bodies of the other alternatives
        // cannot differ, since the slot holds one value.
        switch (messageBodyCase_) {
            case 2:
                if (!getError()
                        .equals(other.getError())) return false;
                break;
            case 3:
                if (!getHeatBeat()
                        .equals(other.getHeatBeat())) return false;
                break;
            case 4:
                if (!getAuthAction()
                        .equals(other.getAuthAction())) return false;
                break;
            case 5:
                if (!getChatRoom()
                        .equals(other.getChatRoom())) return false;
                break;
            case 6:
                if (!getBroadcast()
                        .equals(other.getBroadcast())) return false;
                break;
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * The hash is cached in the inherited memoizedHashCode, where 0 means not yet computed. It
     * mixes the same fields that equals compares, so equal messages hash alike.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed is 41, then 19 times that plus the descriptor hash. Each field then multiplies
        // by 37 and adds its field number, and multiplies by 53 and adds its value. Type is mixed
        // in even when writeTo would skip it, because equals compares it every time.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        // Only the active body contributes, together with its field number, so an empty error and
        // an empty heartbeat hash differently.
        switch (messageBodyCase_) {
            case 2:
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
                break;
            case 3:
                hash = (37 * hash) + HEAT_BEAT_FIELD_NUMBER;
                hash = (53 * hash) + getHeatBeat().hashCode();
                break;
            case 4:
                hash = (37 * hash) + AUTH_ACTION_FIELD_NUMBER;
                hash = (53 * hash) + getAuthAction().hashCode();
                break;
            case 5:
                hash = (37 * hash) + CHAT_ROOM_FIELD_NUMBER;
                hash = (53 * hash) + getChatRoom().hashCode();
                break;
            case 6:
                hash = (37 * hash) + BROADCAST_FIELD_NUMBER;
                hash = (53 * hash) + getBroadcast().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are mixed in last, since equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each overload below hands the input to PARSER. Malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static IMBusinessMsg parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry overloads pass the registry on to the stream constructor, which throws
     * NullPointerException if it is null.
     */
    public static IMBusinessMsg parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMBusinessMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMBusinessMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMBusinessMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMBusinessMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which reports read failures as a plain
     * IOException rather than the protobuf wrapper.
     */
    public static IMBusinessMsg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMBusinessMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static IMBusinessMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMBusinessMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses straight from an existing CodedInputStream, reading until tag 0 or the stream's
     * current limit.
     */
    public static IMBusinessMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMBusinessMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a builder of this type for the reflection API, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom(IMBusinessMsg).
     */
    public static Builder newBuilder(IMBusinessMsg prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge. Any other message is merged
     * into a new builder, unknown fields included.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent, so edits made while nested inside another builder mark
     * that parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Builder for protobuf type {@code IMBusinessMsg}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            IMBusinessMsgOrBuilder {
        /**
         * The same schema as the message's getDescriptor, reachable from the builder class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMBusinessMsgOuterClass.internal_static_IMBusinessMsg_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMBusinessMsgOuterClass.internal_static_IMBusinessMsg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMBusinessMsg.class, Builder.class);
        }

        // Construct using me.welrenor.spcharedittool.protoBean.IMBusinessMsg.newBuilder()
        private Builder() {
            // No body field builders are created here. The get...Builder methods create them when
            // first asked.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so that onChanged calls reach the enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (IMBusinessMsg.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets the base-class state, such as unknown fields, then returns type and body to
            // their defaults. A cleared builder therefore builds a message equal to the default
            // instance.
            super.clear();
            type_ = 0;

            messageBodyCase_ = 0;
            messageBody_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMBusinessMsgOuterClass.internal_static_IMBusinessMsg_descriptor;
        }

        @Override
        public IMBusinessMsg getDefaultInstanceForType() {
            // Reports the message default instance, which the reflection API uses for empty
            // values.
            return IMBusinessMsg.getDefaultInstance();
        }

        @Override
        public IMBusinessMsg build() {
            // isInitialized on the result returns true every time, so this behaves like
            // buildPartial apart from that check.
            IMBusinessMsg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMBusinessMsg buildPartial() {
            // Creates the message from this builder's base state, then copies the type and at most
            // one body. When a field builder exists for the active case, it holds the current
            // body, and its build() result is used instead of the slot.
            IMBusinessMsg result = new IMBusinessMsg(this);
            result.type_ = type_;
            // Only the branch matching the case runs, so bodies left in inactive field builders
            // are not copied.
            if (messageBodyCase_ == 2) {
                if (errorBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = errorBuilder_.build();
                }
            }
            if (messageBodyCase_ == 3) {
                if (heatBeatBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = heatBeatBuilder_.build();
                }
            }
            if (messageBodyCase_ == 4) {
                if (authActionBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = authActionBuilder_.build();
                }
            }
            if (messageBodyCase_ == 5) {
                if (chatRoomBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = chatRoomBuilder_.build();
                }
            }
            if (messageBodyCase_ == 6) {
                if (broadcastBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = broadcastBuilder_.build();
                }
            }
            // The case is copied last. For case 0 the result keeps a null slot, which its getters
            // never read.
            result.messageBodyCase_ = messageBodyCase_;
            // Marks this builder clean, so the next edit notifies its parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns an independent builder with the same values, produced through the base-class
            // clone.
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to Builder for chaining. The work
         * happens in the base class through the field accessor table.
         */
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
            // A message of this exact type takes the typed merge below. Any other message goes
            // through the reflective merge, which requires the same descriptor.
            if (other instanceof IMBusinessMsg) {
                return mergeFrom((IMBusinessMsg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges by protobuf rules. A nonzero type overwrites. The other body merges into this
         * builder's body when both hold the same alternative, and replaces it otherwise. Unknown
         * fields are added. For example, merging a message with type 0 and a heartbeat into a
         * builder with type 5 and an error leaves type 5 and swaps the error for the heartbeat.
         */
        public Builder mergeFrom(IMBusinessMsg other) {
            // Merging the default instance changes nothing, so this returns early without calling
            // onChanged.
            if (other == IMBusinessMsg.getDefaultInstance()) return this;
            // Zero counts as unset, so a merge can never reset a type to 0. clearType does that.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            switch (other.getMessageBodyCase()) {
                case ERROR: {
                    mergeError(other.getError());
                    break;
                }
                case HEAT_BEAT: {
                    mergeHeatBeat(other.getHeatBeat());
                    break;
                }
                case AUTH_ACTION: {
                    mergeAuthAction(other.getAuthAction());
                    break;
                }
                case CHAT_ROOM: {
                    mergeChatRoom(other.getChatRoom());
                    break;
                }
                case BROADCAST: {
                    mergeBroadcast(other.getBroadcast());
                    break;
                }
                case MESSAGEBODY_NOT_SET: {
                    break;
                }
            }
            // The other message's unknown fields are merged in, and the ones already held are
            // kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields are declared, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses from the stream and merges the result in. If parsing fails partway, the finally
         * block still merges the unfinished message taken from the exception before the error
         * propagates. The builder thus keeps everything read up to the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IMBusinessMsg parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (IMBusinessMsg) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the protobuf exception only wrapped
                // one, and otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own copy of the body case and slot, with the same meaning as in the
         * message. While a field builder for the active case exists, the slot is null and the
         * field builder holds the value.
         */
        private int messageBodyCase_ = 0;
        private Object messageBody_;

        public MessageBodyCase
        getMessageBodyCase() {
            return MessageBodyCase.forNumber(
                    messageBodyCase_);
        }

        /**
         * Drops whichever body is set and leaves case 0. A field builder created earlier is kept,
         * but getters ignore it while its case is not active.
         */
        public Builder clearMessageBody() {
            messageBodyCase_ = 0;
            messageBody_ = null;
            onChanged();
            return this;
        }


        /**
         * The raw type number being built. 0 is both the starting value and the cleared value.
         */
        private int type_ = 0;

        /**
         * <pre>
         *业务消息类型
         * </pre>
         *
         * <code>.EnumMessage type = 1;</code>
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         *业务消息类型
         * </pre>
         *
         * <code>.EnumMessage type = 1;</code>
         */
        public Builder setTypeValue(int value) {
            // Accepts any int without checking it against EnumMessage. This is how numbers unknown
            // to the enum are carried through merges.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务消息类型
         * </pre>
         *
         * <code>.EnumMessage type = 1;</code>
         */
        @Override
        public EnumMessage getType() {
            @SuppressWarnings("deprecation")
            EnumMessage result = EnumMessage.valueOf(type_);
            return result == null ? EnumMessage.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *业务消息类型
         * </pre>
         *
         * <code>.EnumMessage type = 1;</code>
         */
        public Builder setType(EnumMessage value) {
            // Null is rejected. The value stored is the constant's number.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *业务消息类型
         * </pre>
         *
         * <code>.EnumMessage type = 1;</code>
         */
        public Builder clearType() {

            // Resets to 0, the same value a new builder starts with.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Created on demand by getErrorFieldBuilder. Once it exists it owns the error value, so
         * each error method below checks it before touching messageBody_.
         */
        private SingleFieldBuilderV3<
                IMErrorMessage, IMErrorMessage.Builder, IMErrorMessageOrBuilder> errorBuilder_;

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        @Override
        public boolean hasError() {
            return messageBodyCase_ == 2;
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        @Override
        public IMErrorMessage getError() {
            // Reads from the field builder when one exists, because messageBody_ is null in that
            // state. In both paths a non-error case gives the default instance.
            if (errorBuilder_ == null) {
                if (messageBodyCase_ == 2) {
                    return (IMErrorMessage) messageBody_;
                }
                return IMErrorMessage.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 2) {
                    return errorBuilder_.getMessage();
                }
                return IMErrorMessage.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        public Builder setError(IMErrorMessage value) {
            // Without a field builder, null is rejected here and the value goes straight into the
            // slot, replacing whatever body was set. With one, the value goes into the field
            // builder.
            if (errorBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                errorBuilder_.setMessage(value);
            }
            // Setting the case last makes error the active body on both paths, and getters stop
            // reading any other alternative.
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        public Builder setError(
                IMErrorMessage.Builder builderForValue) {
            // The passed builder is built at once, so later edits to it do not reach this builder.
            if (errorBuilder_ == null) {
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                errorBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        public Builder mergeError(IMErrorMessage value) {
            // When an error other than the shared default instance is already active, the incoming
            // fields merge into a copy of it. Otherwise the incoming value simply replaces the
            // slot. The identity check skips a needless copy when the stored error is the default
            // instance itself.
            if (errorBuilder_ == null) {
                if (messageBodyCase_ == 2 &&
                        messageBody_ != IMErrorMessage.getDefaultInstance()) {
                    messageBody_ = IMErrorMessage.newBuilder((IMErrorMessage) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                // With a field builder the same rule holds: merge into its value when error is
                // active, and replace it otherwise.
                if (messageBodyCase_ == 2) {
                    errorBuilder_.mergeFrom(value);
                } else {
                    errorBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        public Builder clearError() {
            // Clears only when error is the active body. Calling it while another body is set
            // leaves that body alone.
            if (errorBuilder_ == null) {
                if (messageBodyCase_ == 2) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                    onChanged();
                }
            } else {
                if (messageBodyCase_ == 2) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                }
                // The field builder is reset even when another body is active, so a later
                // getErrorBuilder starts from an empty error.
                errorBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        public IMErrorMessage.Builder getErrorBuilder() {
            // Returns a live nested builder and makes error the active body, replacing any other
            // alternative with an empty error. Edits made through it show up in the next
            // buildPartial.
            return getErrorFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        @Override
        public IMErrorMessageOrBuilder getErrorOrBuilder() {
            // Prefers the field builder's live view when present, so callers see pending nested
            // edits without building.
            if ((messageBodyCase_ == 2) && (errorBuilder_ != null)) {
                return errorBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 2) {
                    return (IMErrorMessage) messageBody_;
                }
                return IMErrorMessage.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *错误状态
         * </pre>
         *
         * <code>.IMErrorMessage error = 2;</code>
         */
        private SingleFieldBuilderV3<
                IMErrorMessage, IMErrorMessage.Builder, IMErrorMessageOrBuilder>
        getErrorFieldBuilder() {
            // On the first call, seeds the field builder from the stored error if error is active,
            // or from the default instance otherwise. It then nulls the slot, since the field
            // builder now owns the value.
            if (errorBuilder_ == null) {
                if (!(messageBodyCase_ == 2)) {
                    messageBody_ = IMErrorMessage.getDefaultInstance();
                }
                errorBuilder_ = new SingleFieldBuilderV3<
                        IMErrorMessage, IMErrorMessage.Builder, IMErrorMessageOrBuilder>(
                        (IMErrorMessage) messageBody_,
                        getParentForChildren(),
                        isClean());
                messageBody_ = null;
            }
            // Activates error on every call, even when the field builder already existed, and
            // reports a change.
            messageBodyCase_ = 2;
            onChanged();
            ;
            return errorBuilder_;
        }

        /**
         * Owner of the heartbeat value, created on demand, with the same ownership rule as
         * errorBuilder_.
         */
        private SingleFieldBuilderV3<
                IMHeartBeat, IMHeartBeat.Builder, IMHeartBeatOrBuilder> heatBeatBuilder_;

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        @Override
        public boolean hasHeatBeat() {
            return messageBodyCase_ == 3;
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        @Override
        public IMHeartBeat getHeatBeat() {
            // The same two-source read as getError: the field builder when present, otherwise the
            // slot.
            if (heatBeatBuilder_ == null) {
                if (messageBodyCase_ == 3) {
                    return (IMHeartBeat) messageBody_;
                }
                return IMHeartBeat.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 3) {
                    return heatBeatBuilder_.getMessage();
                }
                return IMHeartBeat.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        public Builder setHeatBeat(IMHeartBeat value) {
            // Replaces any current body with the given heartbeat. Null is rejected on the slot
            // path.
            if (heatBeatBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                heatBeatBuilder_.setMessage(value);
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        public Builder setHeatBeat(
                IMHeartBeat.Builder builderForValue) {
            // Snapshots the given builder through build(), so later edits to it are not seen.
            if (heatBeatBuilder_ == null) {
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                heatBeatBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        public Builder mergeHeatBeat(IMHeartBeat value) {
            // Merge-or-replace, like mergeError. Merging heartbeat B into an active heartbeat A
            // keeps A's fields except where B sets them. Merging into an active chat room discards
            // the chat room.
            if (heatBeatBuilder_ == null) {
                if (messageBodyCase_ == 3 &&
                        messageBody_ != IMHeartBeat.getDefaultInstance()) {
                    messageBody_ = IMHeartBeat.newBuilder((IMHeartBeat) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                if (messageBodyCase_ == 3) {
                    heatBeatBuilder_.mergeFrom(value);
                } else {
                    heatBeatBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        public Builder clearHeatBeat() {
            // Does nothing unless heartbeat is active, apart from resetting a field builder that
            // already exists.
            if (heatBeatBuilder_ == null) {
                if (messageBodyCase_ == 3) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                    onChanged();
                }
            } else {
                if (messageBodyCase_ == 3) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                }
                heatBeatBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        public IMHeartBeat.Builder getHeatBeatBuilder() {
            // Switches the body to heartbeat and hands out its mutable nested builder.
            return getHeatBeatFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        @Override
        public IMHeartBeatOrBuilder getHeatBeatOrBuilder() {
            // Returns the live nested view while heartbeat is active and a field builder exists,
            // otherwise the stored or default value.
            if ((messageBodyCase_ == 3) && (heatBeatBuilder_ != null)) {
                return heatBeatBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 3) {
                    return (IMHeartBeat) messageBody_;
                }
                return IMHeartBeat.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *心跳
         * </pre>
         *
         * <code>.IMHeartBeat heat_beat = 3;</code>
         */
        private SingleFieldBuilderV3<
                IMHeartBeat, IMHeartBeat.Builder, IMHeartBeatOrBuilder>
        getHeatBeatFieldBuilder() {
            // Seeds from the active heartbeat or an empty one, then moves ownership of the value
            // from the slot into the new field builder.
            if (heatBeatBuilder_ == null) {
                if (!(messageBodyCase_ == 3)) {
                    messageBody_ = IMHeartBeat.getDefaultInstance();
                }
                heatBeatBuilder_ = new SingleFieldBuilderV3<
                        IMHeartBeat, IMHeartBeat.Builder, IMHeartBeatOrBuilder>(
                        (IMHeartBeat) messageBody_,
                        getParentForChildren(),
                        isClean());
                messageBody_ = null;
            }
            // Activates heartbeat on every call, replacing any other body.
            messageBodyCase_ = 3;
            onChanged();
            ;
            return heatBeatBuilder_;
        }

        /**
         * Owns the auth action value once getAuthActionFieldBuilder has run. Until then the slot
         * holds it.
         */
        private SingleFieldBuilderV3<
                IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder> authActionBuilder_;

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        @Override
        public boolean hasAuthAction() {
            return messageBodyCase_ == 4;
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        @Override
        public IMAuthAction getAuthAction() {
            // Returns the field builder's current message or the slot value when case 4 is active,
            // and the default instance otherwise.
            if (authActionBuilder_ == null) {
                if (messageBodyCase_ == 4) {
                    return (IMAuthAction) messageBody_;
                }
                return IMAuthAction.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 4) {
                    return authActionBuilder_.getMessage();
                }
                return IMAuthAction.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        public Builder setAuthAction(IMAuthAction value) {
            // Makes auth action the body and drops whichever alternative was set before.
            if (authActionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                authActionBuilder_.setMessage(value);
            }
            messageBodyCase_ = 4;
            return this;
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        public Builder setAuthAction(
                IMAuthAction.Builder builderForValue) {
            // Builds the passed builder immediately and stores the result.
            if (authActionBuilder_ == null) {
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                authActionBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 4;
            return this;
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        public Builder mergeAuthAction(IMAuthAction value) {
            // Merges into an active, non-default auth action. Otherwise the given value replaces
            // the slot.
            if (authActionBuilder_ == null) {
                if (messageBodyCase_ == 4 &&
                        messageBody_ != IMAuthAction.getDefaultInstance()) {
                    messageBody_ = IMAuthAction.newBuilder((IMAuthAction) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                if (messageBodyCase_ == 4) {
                    authActionBuilder_.mergeFrom(value);
                } else {
                    authActionBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 4;
            return this;
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        public Builder clearAuthAction() {
            // Leaves other bodies untouched. Only an active auth action is removed.
            if (authActionBuilder_ == null) {
                if (messageBodyCase_ == 4) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                    onChanged();
                }
            } else {
                if (messageBodyCase_ == 4) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                }
                authActionBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        public IMAuthAction.Builder getAuthActionBuilder() {
            // Creating this nested builder switches the active body to auth action, even if
            // nothing is edited afterwards.
            return getAuthActionFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        @Override
        public IMAuthActionOrBuilder getAuthActionOrBuilder() {
            // Returns a read view that reflects pending nested edits when a field builder exists.
            if ((messageBodyCase_ == 4) && (authActionBuilder_ != null)) {
                return authActionBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 4) {
                    return (IMAuthAction) messageBody_;
                }
                return IMAuthAction.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *登录验证包
         * </pre>
         *
         * <code>.IMAuthAction auth_action = 4;</code>
         */
        private SingleFieldBuilderV3<
                IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder>
        getAuthActionFieldBuilder() {
            // Starts the field builder from the stored auth action when case 4 is active, or from
            // an empty one, and nulls the slot afterwards.
            if (authActionBuilder_ == null) {
                if (!(messageBodyCase_ == 4)) {
                    messageBody_ = IMAuthAction.getDefaultInstance();
                }
                authActionBuilder_ = new SingleFieldBuilderV3<
                        IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder>(
                        (IMAuthAction) messageBody_,
                        getParentForChildren(),
                        isClean());
                messageBody_ = null;
            }
            messageBodyCase_ = 4;
            onChanged();
            ;
            return authActionBuilder_;
        }

        /**
         * Owns the chat room value after getChatRoomFieldBuilder first runs.
         */
        private SingleFieldBuilderV3<
                IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder> chatRoomBuilder_;

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        @Override
        public boolean hasChatRoom() {
            return messageBodyCase_ == 5;
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        @Override
        public IMChatRoom getChatRoom() {
            // Reads the field builder first when one exists, since the slot is null in that state.
            if (chatRoomBuilder_ == null) {
                if (messageBodyCase_ == 5) {
                    return (IMChatRoom) messageBody_;
                }
                return IMChatRoom.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 5) {
                    return chatRoomBuilder_.getMessage();
                }
                return IMChatRoom.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        public Builder setChatRoom(IMChatRoom value) {
            // Replaces any body with the given chat room. A null value is refused before the slot
            // changes.
            if (chatRoomBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                chatRoomBuilder_.setMessage(value);
            }
            messageBodyCase_ = 5;
            return this;
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        public Builder setChatRoom(
                IMChatRoom.Builder builderForValue) {
            // The chat room is snapshotted from the given builder when this is called.
            if (chatRoomBuilder_ == null) {
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                chatRoomBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 5;
            return this;
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        public Builder mergeChatRoom(IMChatRoom value) {
            // For example, merging into a builder whose active body is a broadcast drops the
            // broadcast and stores the chat room as given. Merging into an active chat room
            // combines the two.
            if (chatRoomBuilder_ == null) {
                if (messageBodyCase_ == 5 &&
                        messageBody_ != IMChatRoom.getDefaultInstance()) {
                    messageBody_ = IMChatRoom.newBuilder((IMChatRoom) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                if (messageBodyCase_ == 5) {
                    chatRoomBuilder_.mergeFrom(value);
                } else {
                    chatRoomBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 5;
            return this;
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        public Builder clearChatRoom() {
            // Clears only an active chat room, but always resets an existing field builder.
            if (chatRoomBuilder_ == null) {
                if (messageBodyCase_ == 5) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                    onChanged();
                }
            } else {
                if (messageBodyCase_ == 5) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                }
                chatRoomBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        public IMChatRoom.Builder getChatRoomBuilder() {
            // Activates chat room and returns its mutable builder for in-place edits.
            return getChatRoomFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        @Override
        public IMChatRoomOrBuilder getChatRoomOrBuilder() {
            // Live view while chat room is active with a field builder, otherwise the stored or
            // default value.
            if ((messageBodyCase_ == 5) && (chatRoomBuilder_ != null)) {
                return chatRoomBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 5) {
                    return (IMChatRoom) messageBody_;
                }
                return IMChatRoom.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *聊天室业务包
         * </pre>
         *
         * <code>.IMChatRoom chat_room = 5;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder>
        getChatRoomFieldBuilder() {
            // Moves the current chat room, or an empty one, into a new field builder and empties
            // the slot.
            if (chatRoomBuilder_ == null) {
                if (!(messageBodyCase_ == 5)) {
                    messageBody_ = IMChatRoom.getDefaultInstance();
                }
                chatRoomBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder>(
                        (IMChatRoom) messageBody_,
                        getParentForChildren(),
                        isClean());
                messageBody_ = null;
            }
            messageBodyCase_ = 5;
            onChanged();
            ;
            return chatRoomBuilder_;
        }

        /**
         * Owns the broadcast value once created by getBroadcastFieldBuilder.
         */
        private SingleFieldBuilderV3<
                IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder> broadcastBuilder_;

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        @Override
        public boolean hasBroadcast() {
            return messageBodyCase_ == 6;
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        @Override
        public IMBroadcast getBroadcast() {
            // Gives the broadcast being built, or IMBroadcast's default instance when case 6 is
            // inactive.
            if (broadcastBuilder_ == null) {
                if (messageBodyCase_ == 6) {
                    return (IMBroadcast) messageBody_;
                }
                return IMBroadcast.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 6) {
                    return broadcastBuilder_.getMessage();
                }
                return IMBroadcast.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        public Builder setBroadcast(IMBroadcast value) {
            // Stores the broadcast and makes case 6 active, dropping any earlier body.
            if (broadcastBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                broadcastBuilder_.setMessage(value);
            }
            messageBodyCase_ = 6;
            return this;
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        public Builder setBroadcast(
                IMBroadcast.Builder builderForValue) {
            // Builds the given builder now, so later edits to it are not reflected.
            if (broadcastBuilder_ == null) {
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                broadcastBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 6;
            return this;
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        public Builder mergeBroadcast(IMBroadcast value) {
            // Combines with an active, non-default broadcast. Any other state is replaced by the
            // given value.
            if (broadcastBuilder_ == null) {
                if (messageBodyCase_ == 6 &&
                        messageBody_ != IMBroadcast.getDefaultInstance()) {
                    messageBody_ = IMBroadcast.newBuilder((IMBroadcast) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                if (messageBodyCase_ == 6) {
                    broadcastBuilder_.mergeFrom(value);
                } else {
                    broadcastBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 6;
            return this;
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        public Builder clearBroadcast() {
            // Only an active broadcast is cleared. Other bodies stay as they are.
            if (broadcastBuilder_ == null) {
                if (messageBodyCase_ == 6) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                    onChanged();
                }
            } else {
                if (messageBodyCase_ == 6) {
                    messageBodyCase_ = 0;
                    messageBody_ = null;
                }
                broadcastBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        public IMBroadcast.Builder getBroadcastBuilder() {
            // Switches to broadcast and returns its nested builder, whose edits appear when this
            // builder is built.
            return getBroadcastFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        @Override
        public IMBroadcastOrBuilder getBroadcastOrBuilder() {
            // Prefers the live nested view while broadcast is active and a field builder exists.
            if ((messageBodyCase_ == 6) && (broadcastBuilder_ != null)) {
                return broadcastBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 6) {
                    return (IMBroadcast) messageBody_;
                }
                return IMBroadcast.getDefaultInstance();
            }
        }

        /**
         * <pre>
         *业务聊天广播的消息包
         * </pre>
         *
         * <code>.IMBroadcast broadcast = 6;</code>
         */
        private SingleFieldBuilderV3<
                IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder>
        getBroadcastFieldBuilder() {
            // Seeds the new field builder from the current broadcast or an empty one, then hands
            // ownership over by nulling the slot.
            if (broadcastBuilder_ == null) {
                if (!(messageBodyCase_ == 6)) {
                    messageBody_ = IMBroadcast.getDefaultInstance();
                }
                broadcastBuilder_ = new SingleFieldBuilderV3<
                        IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder>(
                        (IMBroadcast) messageBody_,
                        getParentForChildren(),
                        isClean());
                messageBody_ = null;
            }
            // Every call makes broadcast the active body and reports a change.
            messageBodyCase_ = 6;
            onChanged();
            ;
            return broadcastBuilder_;
        }

        /**
         * Replaces the builder's unknown fields wholesale. This override and the next one only fix
         * the return type.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges into the existing unknown fields. mergeFrom(IMBusinessMsg) uses this to carry
         * over the other message's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * The shared empty message: type 0, no body and no unknown fields. newBuilder, toBuilder and
     * mergeFrom compare against it by identity.
     */
    private static final IMBusinessMsg DEFAULT_INSTANCE;

    static {
        // Built once in the static initializer with the no-argument constructor, which reads no
        // other static field of this class.
        DEFAULT_INSTANCE = new IMBusinessMsg();
    }

    public static IMBusinessMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser behind every parseFrom overload. parsePartialFrom runs the stream constructor,
     * and the AbstractParser base supplies the byte-array, ByteString, ByteBuffer and stream entry
     * points.
     */
    private static final Parser<IMBusinessMsg>
            PARSER = new AbstractParser<IMBusinessMsg>() {
        @Override
        public IMBusinessMsg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new IMBusinessMsg(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER so other code can parse this type, for example
     * input.readMessage(IMBusinessMsg.parser(), registry).
     */
    public static Parser<IMBusinessMsg> parser() {
        return PARSER;
    }

    /**
     * The instance form of parser(), for code that holds only a message reference.
     */
    @Override
    public Parser<IMBusinessMsg> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared empty message, the same object getDefaultInstance gives.
     */
    @Override
    public IMBusinessMsg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
