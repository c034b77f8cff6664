/*
 * Represents a read-only protobuf chat-room message made of an enum type (field 1) and a oneof
 * body that holds at most one of four sub-messages: normal (2), mention (3), system (4) or ack
 * (5). Bytes come in through the static parseFrom family. Each overload hands off to PARSER, whose
 * parsePartialFrom runs the private stream constructor that decodes tags into type_,
 * chatRoomMessageBody_ and chatRoomMessageBodyCase_. The nested Builder keeps the same state,
 * optionally backed by lazily created per-case SingleFieldBuilderV3 instances, and buildPartial
 * copies that state into a new instance. The two body fields form a pair: the case number says
 * which sub-message class the body holds, and every accessor, writer, equals and hashCode branches
 * on it. Serialized size and hash code are cached after their first computation, which relies on
 * the instance never changing once built.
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
import java.nio.ByteBuffer;

public final class IMChatRoomMessage extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:IMChatRoomMessage)
        IMChatRoomMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Number of the body field currently held: 0 when no body is set, otherwise 2, 3, 4 or 5,
     * matching the field numbers of normal, mention, system and ack. Every cast of
     * chatRoomMessageBody_ in this class trusts this value, so the two fields must always be
     * assigned together.
     */
    private int chatRoomMessageBodyCase_;
    /**
     * Holds the single body sub-message selected by chatRoomMessageBodyCase_, or null when the
     * case is 0. It is typed Object because it may be any of the four sub-message classes.
     */
    private Object chatRoomMessageBody_;
    /**
     * Called only from Builder.buildPartial. The new instance starts with no body and an
     * uncomputed initialization cache, and buildPartial then copies type, body and case into it.
     */
    private IMChatRoomMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.chatRoomMessageBodyCase_ = 0;
        // -1 marks isInitialized as not yet computed for this instance.
        this.memoizedIsInitialized = -1;
    }
    /**
     * Creates the empty state used for DEFAULT_INSTANCE and as the starting point of the parsing
     * constructor: no body, case 0 and type 0.
     */
    private IMChatRoomMessage() {
        this.chatRoomMessageBodyCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.type_ = 0;
    }

    /**
     * Returns a fresh empty instance when the protobuf runtime asks for one. The parameter only
     * exists to match the library signature.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new IMChatRoomMessage();
    }

    /**
     * Fields read from the wire whose numbers this message does not know are kept here, so writeTo
     * can emit them again unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Decodes one message by reading tags until end of input (tag 0) or an end-group tag. Each tag
     * packs field number and wire type as (number << 3) | type. So 8 = (1 << 3) | 0 is field 1 as
     * a varint, and 18 = (2 << 3) | 2 is field 2 as length-delimited data; 26, 34 and 42 follow
     * the same rule for fields 3 to 5.
     */
    private IMChatRoomMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state so that fields absent from the input keep their defaults.
        this();
        // A null registry is rejected up front instead of failing partway through the field loop.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields are collected in a local builder and attached to the instance only in the
        // finally block.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, type. The raw enum number is stored as is, without checking it
                    // against EnumChatRoomMessage. Numbers with no constant therefore survive a
                    // parse and re-serialize, and getType reports them as UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        this.type_ = rawValue;
                        break;
                    }
                    // Field 2, normal. If a normal body was already read earlier in the same
                    // input, the new one is merged into it rather than replacing it. A body of
                    // another case is simply replaced. Example: normal, then mention, then normal
                    // leaves only the second normal, with case 2.
                    case 18: {
                        IMChatRoomMessageNormal.Builder subBuilder = null;
                        if (chatRoomMessageBodyCase_ == 2) {
                            subBuilder = ((IMChatRoomMessageNormal) chatRoomMessageBody_).toBuilder();
                        }
                        chatRoomMessageBody_ =
                                input.readMessage(IMChatRoomMessageNormal.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomMessageNormal) chatRoomMessageBody_);
                            chatRoomMessageBody_ = subBuilder.buildPartial();
                        }
                        // The case is updated after the body, so both describe the same
                        // sub-message before the next tag is read.
                        chatRoomMessageBodyCase_ = 2;
                        break;
                    }
                    // Field 3, mention: same merge-or-replace rule as field 2, keyed on case 3.
                    case 26: {
                        IMChatRoomMessageMention.Builder subBuilder = null;
                        if (chatRoomMessageBodyCase_ == 3) {
                            subBuilder = ((IMChatRoomMessageMention) chatRoomMessageBody_).toBuilder();
                        }
                        chatRoomMessageBody_ =
                                input.readMessage(IMChatRoomMessageMention.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomMessageMention) chatRoomMessageBody_);
                            chatRoomMessageBody_ = subBuilder.buildPartial();
                        }
                        chatRoomMessageBodyCase_ = 3;
                        break;
                    }
                    // Field 4, system: merges only when the case is already 4, otherwise it
                    // replaces whatever body was there.
                    case 34: {
                        IMChatRoomMessageSystem.Builder subBuilder = null;
                        if (chatRoomMessageBodyCase_ == 4) {
                            subBuilder = ((IMChatRoomMessageSystem) chatRoomMessageBody_).toBuilder();
                        }
                        chatRoomMessageBody_ =
                                input.readMessage(IMChatRoomMessageSystem.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomMessageSystem) chatRoomMessageBody_);
                            chatRoomMessageBody_ = subBuilder.buildPartial();
                        }
                        chatRoomMessageBodyCase_ = 4;
                        break;
                    }
                    // Field 5, ack: merges only when the case is already 5. A later normal,
                    // mention or system tag would replace it.
                    case 42: {
                        IMChatRoomMessageAck.Builder subBuilder = null;
                        if (chatRoomMessageBodyCase_ == 5) {
                            subBuilder = ((IMChatRoomMessageAck) chatRoomMessageBody_).toBuilder();
                        }
                        chatRoomMessageBody_ =
                                input.readMessage(IMChatRoomMessageAck.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomMessageAck) chatRoomMessageBody_);
                            chatRoomMessageBody_ = subBuilder.buildPartial();
                        }
                        chatRoomMessageBodyCase_ = 5;
                        break;
                    }
                    // Any other tag is stored in unknownFields. parseUnknownField returns false on
                    // an end-group tag, which ends this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly decoded instance rides on the exception, so a caller can still recover
            // the fields read before the failure, as Builder.mergeFrom does.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so this constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message gets its unknown fields
            // and frozen extensions.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor of this message type kept by IMChatRoomMessageOuterClass. Reflective field
        // access by descriptor goes through it.
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its Builder lazily, on first call. Generic
        // reflective getters and setters can then reach the typed methods.
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMChatRoomMessage.class, IMChatRoomMessage.Builder.class);
    }

    /**
     * Names the body case. Each constant's number equals its field number, with 0 for no body, so
     * forNumber(chatRoomMessageBodyCase_) turns the stored int into a constant.
     */
    public enum ChatRoomMessageBodyCase
    implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        NORMAL(2),
        MENTION(3),
        SYSTEM(4),
        ACK(5),
        CHATROOMMESSAGEBODY_NOT_SET(0);
        private final int value;
        private ChatRoomMessageBodyCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ChatRoomMessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0, 2, 3, 4 or 5. Number 1 is absent because type
         * lives outside the body.
         */
        public static ChatRoomMessageBodyCase forNumber(int value) {
            switch (value) {
                case 2: return NORMAL;
                case 3: return MENTION;
                case 4: return SYSTEM;
                case 5: return ACK;
                case 0: return CHATROOMMESSAGEBODY_NOT_SET;
                default: return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    };

    public ChatRoomMessageBodyCase
    getChatRoomMessageBodyCase() {
        // Never null for a message instance, since chatRoomMessageBodyCase_ is only ever assigned
        // 0, 2, 3, 4 or 5 in this class.
        return ChatRoomMessageBodyCase.forNumber(
                chatRoomMessageBodyCase_);
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the type enum. It is kept as an int rather than the enum so unrecognized
     * values are preserved.
     */
    private int type_;
    /**
     * <pre>
     * 推送信息的类型
     * </pre>
     *
     * <code>.EnumChatRoomMessage type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
        return type_;
    }
    /**
     * <pre>
     * 推送信息的类型
     * </pre>
     *
     * <code>.EnumChatRoomMessage type = 1;</code>
     *
     * @return The type.
     */
    @Override public EnumChatRoomMessage getType() {
        // The number lookup is marked deprecated, hence the suppression. A null result means the
        // stored number has no constant, and that is reported as UNRECOGNIZED instead of null.
        @SuppressWarnings("deprecation")
        EnumChatRoomMessage result = EnumChatRoomMessage.valueOf(type_);
        return result == null ? EnumChatRoomMessage.UNRECOGNIZED : result;
    }

    public static final int NORMAL_FIELD_NUMBER = 2;
    /**
     * <pre>
     * 普通消息
     * </pre>
     *
     * <code>.IMChatRoomMessageNormal normal = 2;</code>
     *
     * @return Whether the normal field is set.
     */
    @Override
    public boolean hasNormal() {
        // Presence depends only on the case number; the body object itself is not inspected.
        return chatRoomMessageBodyCase_ == 2;
    }
    /**
     * <pre>
     * 普通消息
     * </pre>
     *
     * <code>.IMChatRoomMessageNormal normal = 2;</code>
     *
     * @return The normal.
     */
    @Override
    public IMChatRoomMessageNormal getNormal() {
        // When another case or no body is set, this returns the shared default instance, never
        // null. Callers need hasNormal to tell an absent body from an empty one.
        if (chatRoomMessageBodyCase_ == 2) {
            return (IMChatRoomMessageNormal) chatRoomMessageBody_;
        }
        return IMChatRoomMessageNormal.getDefaultInstance();
    }
    /**
     * <pre>
     * 普通消息
     * </pre>
     *
     * <code>.IMChatRoomMessageNormal normal = 2;</code>
     */
    @Override
    public IMChatRoomMessageNormalOrBuilder getNormalOrBuilder() {
        // A built message already implements the read-only OrBuilder interface, so it is returned
        // as its own view.
        if (chatRoomMessageBodyCase_ == 2) {
            return (IMChatRoomMessageNormal) chatRoomMessageBody_;
        }
        return IMChatRoomMessageNormal.getDefaultInstance();
    }

    public static final int MENTION_FIELD_NUMBER = 3;
    /**
     * <pre>
     *@更人
     * </pre>
     *
     * <code>.IMChatRoomMessageMention mention = 3;</code>
     *
     * @return Whether the mention field is set.
     */
    @Override
    public boolean hasMention() {
        // True only for case 3; a mention body that happens to be empty still counts as set.
        return chatRoomMessageBodyCase_ == 3;
    }
    /**
     * <pre>
     *@更人
     * </pre>
     *
     * <code>.IMChatRoomMessageMention mention = 3;</code>
     *
     * @return The mention.
     */
    @Override
    public IMChatRoomMessageMention getMention() {
        // Falls back to the default instance for every case except 3, so the cast can never see a
        // body of the wrong class.
        if (chatRoomMessageBodyCase_ == 3) {
            return (IMChatRoomMessageMention) chatRoomMessageBody_;
        }
        return IMChatRoomMessageMention.getDefaultInstance();
    }
    /**
     * <pre>
     *@更人
     * </pre>
     *
     * <code>.IMChatRoomMessageMention mention = 3;</code>
     */
    @Override
    public IMChatRoomMessageMentionOrBuilder getMentionOrBuilder() {
        // Same value as getMention on a built message, returned through the read-only interface.
        if (chatRoomMessageBodyCase_ == 3) {
            return (IMChatRoomMessageMention) chatRoomMessageBody_;
        }
        return IMChatRoomMessageMention.getDefaultInstance();
    }

    public static final int SYSTEM_FIELD_NUMBER = 4;
    /**
     * <pre>
     * 系统通知消息
     * </pre>
     *
     * <code>.IMChatRoomMessageSystem system = 4;</code>
     *
     * @return Whether the system field is set.
     */
    @Override
    public boolean hasSystem() {
        // Checks only the case, so a system body set to the default instance still reports true
        // here.
        return chatRoomMessageBodyCase_ == 4;
    }
    /**
     * <pre>
     * 系统通知消息
     * </pre>
     *
     * <code>.IMChatRoomMessageSystem system = 4;</code>
     *
     * @return The system.
     */
    @Override
    public IMChatRoomMessageSystem getSystem() {
        // Cast is guarded by case 4; any other case, including 0, yields the default instance.
        if (chatRoomMessageBodyCase_ == 4) {
            return (IMChatRoomMessageSystem) chatRoomMessageBody_;
        }
        return IMChatRoomMessageSystem.getDefaultInstance();
    }
    /**
     * <pre>
     * 系统通知消息
     * </pre>
     *
     * <code>.IMChatRoomMessageSystem system = 4;</code>
     */
    @Override
    public IMChatRoomMessageSystemOrBuilder getSystemOrBuilder() {
        // Mirrors getSystem; the distinction matters only on the Builder, where a live field
        // builder may back the value.
        if (chatRoomMessageBodyCase_ == 4) {
            return (IMChatRoomMessageSystem) chatRoomMessageBody_;
        }
        return IMChatRoomMessageSystem.getDefaultInstance();
    }

    public static final int ACK_FIELD_NUMBER = 5;
    /**
     * <pre>
     * 聊天室消息ACK类型
     * </pre>
     *
     * <code>.IMChatRoomMessageAck ack = 5;</code>
     *
     * @return Whether the ack field is set.
     */
    @Override
    public boolean hasAck() {
        // Presence of the ack body, decided solely by case 5.
        return chatRoomMessageBodyCase_ == 5;
    }
    /**
     * <pre>
     * 聊天室消息ACK类型
     * </pre>
     *
     * <code>.IMChatRoomMessageAck ack = 5;</code>
     *
     * @return The ack.
     */
    @Override
    public IMChatRoomMessageAck getAck() {
        // Returns the stored ack only for case 5, otherwise the shared empty ack.
        if (chatRoomMessageBodyCase_ == 5) {
            return (IMChatRoomMessageAck) chatRoomMessageBody_;
        }
        return IMChatRoomMessageAck.getDefaultInstance();
    }
    /**
     * <pre>
     * 聊天室消息ACK类型
     * </pre>
     *
     * <code>.IMChatRoomMessageAck ack = 5;</code>
     */
    @Override
    public IMChatRoomMessageAckOrBuilder getAckOrBuilder() {
        // Read-only view of the ack body, with the same default-instance fallback as getAck.
        if (chatRoomMessageBodyCase_ == 5) {
            return (IMChatRoomMessageAck) chatRoomMessageBody_;
        }
        return IMChatRoomMessageAck.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here has a required check, so the first call stores 1 and every later call
        // returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order. type is skipped when it equals
        // MessageTypeNone's number, and at most one body branch below fires because only one case
        // value can match.
        if (type_ != EnumChatRoomMessage.MessageTypeNone.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (chatRoomMessageBodyCase_ == 2) {
            output.writeMessage(2, (IMChatRoomMessageNormal) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 3) {
            output.writeMessage(3, (IMChatRoomMessageMention) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 4) {
            output.writeMessage(4, (IMChatRoomMessageSystem) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 5) {
            output.writeMessage(5, (IMChatRoomMessageAck) chatRoomMessageBody_);
        }
        // Unknown fields are written after the known ones, so data from fields this code does not
        // know passes through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, so only the first call computes the size and later calls
        // return the stored value.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term must mirror writeTo exactly. A field counted here but not written, or written
        // but not counted, would make the length prefix of this message wrong wherever it is
        // embedded.
        if (type_ != EnumChatRoomMessage.MessageTypeNone.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (chatRoomMessageBodyCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (IMChatRoomMessageNormal) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (IMChatRoomMessageMention) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (IMChatRoomMessageSystem) chatRoomMessageBody_);
        }
        if (chatRoomMessageBodyCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (IMChatRoomMessageAck) chatRoomMessageBody_);
        }
        // Unknown fields add their own encoded size, matching the final step of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Objects of other classes fall through to the superclass comparison. Otherwise two
        // messages are equal when raw type numbers, body cases, active body contents and unknown
        // fields all match.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoomMessage)) {
            return super.equals(obj);
        }
        IMChatRoomMessage other = (IMChatRoomMessage) obj;

        // Compares raw numbers, so two different unrecognized type values are unequal even though
        // getType returns UNRECOGNIZED for both.
        if (type_ != other.type_) return false;
        // Checking the case first guarantees the switch below compares bodies of the same class.
        // With case 0, only the unknown fields remain to compare.
        if (!getChatRoomMessageBodyCase().equals(other.getChatRoomMessageBodyCase())) return false;
        switch (chatRoomMessageBodyCase_) {
            case 2:
                if (!getNormal()
                        .equals(other.getNormal())) return false;
                break;
            case 3:
                if (!getMention()
                        .equals(other.getMention())) return false;
                break;
            case 4:
                if (!getSystem()
                        .equals(other.getSystem())) return false;
                break;
            case 5:
                if (!getAck()
                        .equals(other.getAck())) return false;
                break;
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode, where 0 means not yet computed. A hash that
        // happens to be 0 is therefore recomputed on every call, though always to the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor, each present field's number and value, and
        // the unknown fields with fixed multipliers. Example: the second step gives 19 * 41 +
        // descriptorHash = 779 + descriptorHash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        // type_ is mixed in even when it is 0, unlike writeTo, which can skip it.
        hash = (53 * hash) + type_;
        switch (chatRoomMessageBodyCase_) {
            case 2:
                // The field number goes in before the body hash, so equal sub-hashes under
                // different body fields still produce different results.
                hash = (37 * hash) + NORMAL_FIELD_NUMBER;
                hash = (53 * hash) + getNormal().hashCode();
                break;
            case 3:
                hash = (37 * hash) + MENTION_FIELD_NUMBER;
                hash = (53 * hash) + getMention().hashCode();
                break;
            case 4:
                hash = (37 * hash) + SYSTEM_FIELD_NUMBER;
                hash = (53 * hash) + getSystem().hashCode();
                break;
            case 5:
                hash = (37 * hash) + ACK_FIELD_NUMBER;
                hash = (53 * hash) + getAck().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IMChatRoomMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER, which runs the stream constructor. The
        // byte-based ones report malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessage parseFrom(InputStream input)
            throws IOException {
        // Reads the rest of the stream as one message. parseWithIOException rethrows an underlying
        // I/O failure as IOException rather than as the protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IMChatRoomMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static IMChatRoomMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static IMChatRoomMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IMChatRoomMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from a CodedInputStream the caller already holds, stopping at end of input or an
        // end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IMChatRoomMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Builders start from the default instance, which toBuilder turns into a plain new
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IMChatRoomMessage prototype) {
        // Copies every set field of prototype into a fresh builder through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder tied to a parent builder, so edits made here mark the parent as changed.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code IMChatRoomMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:IMChatRoomMessage)
            IMChatRoomMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMChatRoomMessage.class, Builder.class);
        }

        private Builder() {
            // Builders are created only through newBuilder, toBuilder and the newBuilderForType
            // overloads.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The check has an empty body, so nothing is created eagerly. The four body field
            // builders appear only when their get...FieldBuilder method runs.
            if (IMChatRoomMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets type and body. Field builders created earlier stay in place but are ignored
            // until their case is set again, because every getter checks the case first.
            type_ = 0;

            chatRoomMessageBodyCase_ = 0;
            chatRoomMessageBody_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessage_descriptor;
        }

        @Override
        public IMChatRoomMessage getDefaultInstanceForType() {
            return IMChatRoomMessage.getDefaultInstance();
        }

        @Override
        public IMChatRoomMessage build() {
            IMChatRoomMessage result = buildPartial();
            // result.isInitialized() always returns true for this type, so this build never
            // throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMChatRoomMessage buildPartial() {
            // Copies the builder's state into a new message without validation. For the active
            // case, it takes the body from that case's field builder when one exists, since after
            // get...FieldBuilder this builder's own chatRoomMessageBody_ is null; otherwise the
            // stored message is shared.
            IMChatRoomMessage result = new IMChatRoomMessage(this);
            result.type_ = type_;
            if (chatRoomMessageBodyCase_ == 2) {
                if (normalBuilder_ == null) {
                    result.chatRoomMessageBody_ = chatRoomMessageBody_;
                } else {
                    result.chatRoomMessageBody_ = normalBuilder_.build();
                }
            }
            if (chatRoomMessageBodyCase_ == 3) {
                if (mentionBuilder_ == null) {
                    result.chatRoomMessageBody_ = chatRoomMessageBody_;
                } else {
                    result.chatRoomMessageBody_ = mentionBuilder_.build();
                }
            }
            if (chatRoomMessageBodyCase_ == 4) {
                if (systemBuilder_ == null) {
                    result.chatRoomMessageBody_ = chatRoomMessageBody_;
                } else {
                    result.chatRoomMessageBody_ = systemBuilder_.build();
                }
            }
            if (chatRoomMessageBodyCase_ == 5) {
                if (ackBuilder_ == null) {
                    result.chatRoomMessageBody_ = chatRoomMessageBody_;
                } else {
                    result.chatRoomMessageBody_ = ackBuilder_.build();
                }
            }
            // The case is copied last and unconditionally, so a builder with no body yields case 0
            // and a null body.
            result.chatRoomMessageBodyCase_ = chatRoomMessageBodyCase_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This and the overrides below only narrow the return type to Builder, so chained
            // calls keep the concrete type.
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
            // Typed messages take the field-aware merge below. Any other Message goes through the
            // generic reflective merge.
            if (other instanceof IMChatRoomMessage) {
                return mergeFrom((IMChatRoomMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMChatRoomMessage other) {
            // This identity check against the default instance skips a pass when nothing is set.
            if (other == IMChatRoomMessage.getDefaultInstance()) return this;
            // type is copied only when other's raw value is nonzero. A zero there never overwrites
            // a type already set on this builder.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            // A set body in other goes through the matching merge method. That method combines it
            // with an existing body of the same case or replaces a body of another case. Example:
            // if this holds a mention and other a system body, the result holds only other's
            // system body.
            switch (other.getChatRoomMessageBodyCase()) {
                case NORMAL: {
                    mergeNormal(other.getNormal());
                    break;
                }
                case MENTION: {
                    mergeMention(other.getMention());
                    break;
                }
                case SYSTEM: {
                    mergeSystem(other.getSystem());
                    break;
                }
                case ACK: {
                    mergeAck(other.getAck());
                    break;
                }
                case CHATROOMMESSAGEBODY_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from other are appended to those already held.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field has required content, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IMChatRoomMessage parsedMessage = null;
            try {
                // Parses and then merges the result into this builder. On failure, the partly read
                // message is still merged in the finally block before the exception is rethrown,
                // so fields read before the error are kept.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (IMChatRoomMessage) e.getUnfinishedMessage();
                // unwrapIOException returns the original IOException when the protocol exception
                // wraps one, and the protocol exception itself otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder-side copy of the body state. The body sits in chatRoomMessageBody_ as a finished
         * message until a get...FieldBuilder method moves it into that case's
         * SingleFieldBuilderV3. From then on chatRoomMessageBody_ is null and reads go through the
         * field builder.
         */
        private int chatRoomMessageBodyCase_ = 0;
        private Object chatRoomMessageBody_;
        public ChatRoomMessageBodyCase
        getChatRoomMessageBodyCase() {
            return ChatRoomMessageBodyCase.forNumber(
                    chatRoomMessageBodyCase_);
        }

        public Builder clearChatRoomMessageBody() {
            // Drops whichever body is set, regardless of case. Earlier field builders stay
            // allocated but are ignored, because every read checks the case.
            chatRoomMessageBodyCase_ = 0;
            chatRoomMessageBody_ = null;
            onChanged();
            return this;
        }


        /**
         * Raw enum number for type: 0 after construction, clear or clearType.
         */
        private int type_ = 0;
        /**
         * <pre>
         * 推送信息的类型
         * </pre>
         *
         * <code>.EnumChatRoomMessage type = 1;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override public int getTypeValue() {
            return type_;
        }
        /**
         * <pre>
         * 推送信息的类型
         * </pre>
         *
         * <code>.EnumChatRoomMessage type = 1;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            // Accepts any int, including numbers with no EnumChatRoomMessage constant; getType
            // then reports UNRECOGNIZED.
            type_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 推送信息的类型
         * </pre>
         *
         * <code>.EnumChatRoomMessage type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public EnumChatRoomMessage getType() {
            @SuppressWarnings("deprecation")
            EnumChatRoomMessage result = EnumChatRoomMessage.valueOf(type_);
            return result == null ? EnumChatRoomMessage.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 推送信息的类型
         * </pre>
         *
         * <code>.EnumChatRoomMessage type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(EnumChatRoomMessage value) {
            // Null is rejected before anything changes, so the builder keeps its previous type.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 推送信息的类型
         * </pre>
         *
         * <code>.EnumChatRoomMessage type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // Resets to 0, the value that mergeFrom treats as not set when copying from another
            // message.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Created lazily by getNormalFieldBuilder. Once present, it holds the normal body instead
         * of chatRoomMessageBody_, and every normal method below branches on whether it exists.
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageNormal, IMChatRoomMessageNormal.Builder, IMChatRoomMessageNormalOrBuilder> normalBuilder_;
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         *
         * @return Whether the normal field is set.
         */
        @Override
        public boolean hasNormal() {
            // Checks only the case, so this stays true after getNormalBuilder even if the caller
            // never edits the returned builder.
            return chatRoomMessageBodyCase_ == 2;
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         *
         * @return The normal.
         */
        @Override
        public IMChatRoomMessageNormal getNormal() {
            // Reads from whichever store currently owns the body: the plain field before a field
            // builder exists, the field builder after. Either way, a case other than 2 yields the
            // default instance.
            if (normalBuilder_ == null) {
                if (chatRoomMessageBodyCase_ == 2) {
                    return (IMChatRoomMessageNormal) chatRoomMessageBody_;
                }
                return IMChatRoomMessageNormal.getDefaultInstance();
            } else {
                if (chatRoomMessageBodyCase_ == 2) {
                    return normalBuilder_.getMessage();
                }
                return IMChatRoomMessageNormal.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        public Builder setNormal(IMChatRoomMessageNormal value) {
            // Replaces any body, including one of another case, because the case becomes 2
            // afterwards. Null is checked explicitly only on the plain path.
            if (normalBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomMessageBody_ = value;
                onChanged();
            } else {
                normalBuilder_.setMessage(value);
            }
            chatRoomMessageBodyCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        public Builder setNormal(
                IMChatRoomMessageNormal.Builder builderForValue) {
            if (normalBuilder_ == null) {
                // The given builder is built at once, so later changes to builderForValue do not
                // reach this message.
                chatRoomMessageBody_ = builderForValue.build();
                onChanged();
            } else {
                normalBuilder_.setMessage(builderForValue.build());
            }
            chatRoomMessageBodyCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        public Builder mergeNormal(IMChatRoomMessageNormal value) {
            if (normalBuilder_ == null) {
                // Merges value into an existing normal body. It installs value directly when the
                // case differs or the current body is the shared default instance, since merging
                // into an empty body would produce value's contents anyway.
                if (chatRoomMessageBodyCase_ == 2 &&
                        chatRoomMessageBody_ != IMChatRoomMessageNormal.getDefaultInstance()) {
                    chatRoomMessageBody_ = IMChatRoomMessageNormal.newBuilder((IMChatRoomMessageNormal) chatRoomMessageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomMessageBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomMessageBodyCase_ == 2) {
                    normalBuilder_.mergeFrom(value);
                } else {
                    normalBuilder_.setMessage(value);
                }
            }
            // Set last so the checks above still see the previous case.
            chatRoomMessageBodyCase_ = 2;
            return this;
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        public Builder clearNormal() {
            if (normalBuilder_ == null) {
                // Only a normal body is removed; a mention, system or ack body is left untouched.
                if (chatRoomMessageBodyCase_ == 2) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomMessageBodyCase_ == 2) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                }
                // The field builder is cleared even when another case is active, so a later
                // getNormalBuilder starts from an empty normal.
                normalBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        public IMChatRoomMessageNormal.Builder getNormalBuilder() {
            // Switches the body to normal as a side effect, discarding any mention, system or ack
            // body, even if the caller then changes nothing.
            return getNormalFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        @Override
        public IMChatRoomMessageNormalOrBuilder getNormalOrBuilder() {
            // Returns a live view when a field builder owns the body, so what it reports can
            // change as that builder is edited.
            if ((chatRoomMessageBodyCase_ == 2) && (normalBuilder_ != null)) {
                return normalBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomMessageBodyCase_ == 2) {
                    return (IMChatRoomMessageNormal) chatRoomMessageBody_;
                }
                return IMChatRoomMessageNormal.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 普通消息
         * </pre>
         *
         * <code>.IMChatRoomMessageNormal normal = 2;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageNormal, IMChatRoomMessageNormal.Builder, IMChatRoomMessageNormalOrBuilder>
        getNormalFieldBuilder() {
            if (normalBuilder_ == null) {
                // On first use, the current normal body becomes the field builder's starting
                // message. If the case is something else, the default instance is used instead.
                if (!(chatRoomMessageBodyCase_ == 2)) {
                    chatRoomMessageBody_ = IMChatRoomMessageNormal.getDefaultInstance();
                }
                normalBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomMessageNormal, IMChatRoomMessageNormal.Builder, IMChatRoomMessageNormalOrBuilder>(
                        (IMChatRoomMessageNormal) chatRoomMessageBody_,
                        getParentForChildren(),
                        isClean());
                // Nulled because the field builder now owns the value; buildPartial reads it from
                // there.
                chatRoomMessageBody_ = null;
            }
            // Forced to 2 even when the field builder already existed, which is what makes
            // getNormalBuilder select this case.
            chatRoomMessageBodyCase_ = 2;
            onChanged();;
            return normalBuilder_;
        }

        /**
         * Lazily created owner of the mention body; null until getMentionFieldBuilder runs.
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageMention, IMChatRoomMessageMention.Builder, IMChatRoomMessageMentionOrBuilder> mentionBuilder_;
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         *
         * @return Whether the mention field is set.
         */
        @Override
        public boolean hasMention() {
            return chatRoomMessageBodyCase_ == 3;
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         *
         * @return The mention.
         */
        @Override
        public IMChatRoomMessageMention getMention() {
            // Same two-store lookup as getNormal, keyed on case 3 and mentionBuilder_.
            if (mentionBuilder_ == null) {
                if (chatRoomMessageBodyCase_ == 3) {
                    return (IMChatRoomMessageMention) chatRoomMessageBody_;
                }
                return IMChatRoomMessageMention.getDefaultInstance();
            } else {
                if (chatRoomMessageBodyCase_ == 3) {
                    return mentionBuilder_.getMessage();
                }
                return IMChatRoomMessageMention.getDefaultInstance();
            }
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        public Builder setMention(IMChatRoomMessageMention value) {
            if (mentionBuilder_ == null) {
                // Only the plain path checks for null here; with a field builder present, the
                // value goes straight to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomMessageBody_ = value;
                onChanged();
            } else {
                mentionBuilder_.setMessage(value);
            }
            chatRoomMessageBodyCase_ = 3;
            return this;
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        public Builder setMention(
                IMChatRoomMessageMention.Builder builderForValue) {
            if (mentionBuilder_ == null) {
                // Takes a snapshot of builderForValue; editing that builder afterwards has no
                // effect here.
                chatRoomMessageBody_ = builderForValue.build();
                onChanged();
            } else {
                mentionBuilder_.setMessage(builderForValue.build());
            }
            chatRoomMessageBodyCase_ = 3;
            return this;
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        public Builder mergeMention(IMChatRoomMessageMention value) {
            if (mentionBuilder_ == null) {
                // Merges into an existing non-default mention body, and otherwise installs value
                // as the whole body. The case then becomes 3 in both branches.
                if (chatRoomMessageBodyCase_ == 3 &&
                        chatRoomMessageBody_ != IMChatRoomMessageMention.getDefaultInstance()) {
                    chatRoomMessageBody_ = IMChatRoomMessageMention.newBuilder((IMChatRoomMessageMention) chatRoomMessageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomMessageBody_ = value;
                }
                onChanged();
            } else {
                // With a field builder, a mention already selected is merged into, while any other
                // case is overwritten.
                if (chatRoomMessageBodyCase_ == 3) {
                    mentionBuilder_.mergeFrom(value);
                } else {
                    mentionBuilder_.setMessage(value);
                }
            }
            chatRoomMessageBodyCase_ = 3;
            return this;
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        public Builder clearMention() {
            if (mentionBuilder_ == null) {
                // Clears only when the mention is the active body; otherwise the case and body
                // stay as they are.
                if (chatRoomMessageBodyCase_ == 3) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomMessageBodyCase_ == 3) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                }
                mentionBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        public IMChatRoomMessageMention.Builder getMentionBuilder() {
            // Selects mention as the body, discarding any other case, before returning an editable
            // builder.
            return getMentionFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        @Override
        public IMChatRoomMessageMentionOrBuilder getMentionOrBuilder() {
            // Live builder view when one owns the mention body, otherwise the stored or default
            // message.
            if ((chatRoomMessageBodyCase_ == 3) && (mentionBuilder_ != null)) {
                return mentionBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomMessageBodyCase_ == 3) {
                    return (IMChatRoomMessageMention) chatRoomMessageBody_;
                }
                return IMChatRoomMessageMention.getDefaultInstance();
            }
        }
        /**
         * <pre>
         *@更人
         * </pre>
         *
         * <code>.IMChatRoomMessageMention mention = 3;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageMention, IMChatRoomMessageMention.Builder, IMChatRoomMessageMentionOrBuilder>
        getMentionFieldBuilder() {
            if (mentionBuilder_ == null) {
                // Seeds the new field builder with the current mention, or the default instance if
                // another case was active. That other body is lost at this point.
                if (!(chatRoomMessageBodyCase_ == 3)) {
                    chatRoomMessageBody_ = IMChatRoomMessageMention.getDefaultInstance();
                }
                mentionBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomMessageMention, IMChatRoomMessageMention.Builder, IMChatRoomMessageMentionOrBuilder>(
                        (IMChatRoomMessageMention) chatRoomMessageBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomMessageBody_ = null;
            }
            // Set even on later calls, so an edit through the returned builder always lands in the
            // mention case.
            chatRoomMessageBodyCase_ = 3;
            onChanged();;
            return mentionBuilder_;
        }

        /**
         * Lazily created owner of the system body, following the same ownership rule as
         * normalBuilder_.
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageSystem, IMChatRoomMessageSystem.Builder, IMChatRoomMessageSystemOrBuilder> systemBuilder_;
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         *
         * @return Whether the system field is set.
         */
        @Override
        public boolean hasSystem() {
            return chatRoomMessageBodyCase_ == 4;
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         *
         * @return The system.
         */
        @Override
        public IMChatRoomMessageSystem getSystem() {
            // Reads the system body from the field builder when it exists, otherwise from the
            // stored field, with the default instance for any case but 4.
            if (systemBuilder_ == null) {
                if (chatRoomMessageBodyCase_ == 4) {
                    return (IMChatRoomMessageSystem) chatRoomMessageBody_;
                }
                return IMChatRoomMessageSystem.getDefaultInstance();
            } else {
                if (chatRoomMessageBodyCase_ == 4) {
                    return systemBuilder_.getMessage();
                }
                return IMChatRoomMessageSystem.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        public Builder setSystem(IMChatRoomMessageSystem value) {
            if (systemBuilder_ == null) {
                // Rejects null on the plain path and overwrites any body of another case.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomMessageBody_ = value;
                onChanged();
            } else {
                systemBuilder_.setMessage(value);
            }
            chatRoomMessageBodyCase_ = 4;
            return this;
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        public Builder setSystem(
                IMChatRoomMessageSystem.Builder builderForValue) {
            if (systemBuilder_ == null) {
                // Builds the argument immediately and stores the result, leaving builderForValue
                // independent of this builder.
                chatRoomMessageBody_ = builderForValue.build();
                onChanged();
            } else {
                systemBuilder_.setMessage(builderForValue.build());
            }
            chatRoomMessageBodyCase_ = 4;
            return this;
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        public Builder mergeSystem(IMChatRoomMessageSystem value) {
            if (systemBuilder_ == null) {
                // Combines value with a current non-default system body; otherwise value becomes
                // the body outright.
                if (chatRoomMessageBodyCase_ == 4 &&
                        chatRoomMessageBody_ != IMChatRoomMessageSystem.getDefaultInstance()) {
                    chatRoomMessageBody_ = IMChatRoomMessageSystem.newBuilder((IMChatRoomMessageSystem) chatRoomMessageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomMessageBody_ = value;
                }
                onChanged();
            } else {
                // On the field-builder path, case 4 merges and any other case replaces.
                if (chatRoomMessageBodyCase_ == 4) {
                    systemBuilder_.mergeFrom(value);
                } else {
                    systemBuilder_.setMessage(value);
                }
            }
            chatRoomMessageBodyCase_ = 4;
            return this;
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        public Builder clearSystem() {
            if (systemBuilder_ == null) {
                // Leaves other cases alone; only an active system body is dropped.
                if (chatRoomMessageBodyCase_ == 4) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomMessageBodyCase_ == 4) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                }
                // Clearing the field builder makes the next getSystemBuilder start empty.
                systemBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        public IMChatRoomMessageSystem.Builder getSystemBuilder() {
            // Calling this makes system the active body, even if the returned builder is never
            // touched.
            return getSystemFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        @Override
        public IMChatRoomMessageSystemOrBuilder getSystemOrBuilder() {
            // Prefers the field builder's live view when both case 4 and a field builder are
            // present.
            if ((chatRoomMessageBodyCase_ == 4) && (systemBuilder_ != null)) {
                return systemBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomMessageBodyCase_ == 4) {
                    return (IMChatRoomMessageSystem) chatRoomMessageBody_;
                }
                return IMChatRoomMessageSystem.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 系统通知消息
         * </pre>
         *
         * <code>.IMChatRoomMessageSystem system = 4;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageSystem, IMChatRoomMessageSystem.Builder, IMChatRoomMessageSystemOrBuilder>
        getSystemFieldBuilder() {
            if (systemBuilder_ == null) {
                // Any other active body is replaced by the default system message before the field
                // builder takes ownership.
                if (!(chatRoomMessageBodyCase_ == 4)) {
                    chatRoomMessageBody_ = IMChatRoomMessageSystem.getDefaultInstance();
                }
                systemBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomMessageSystem, IMChatRoomMessageSystem.Builder, IMChatRoomMessageSystemOrBuilder>(
                        (IMChatRoomMessageSystem) chatRoomMessageBody_,
                        getParentForChildren(),
                        isClean());
                // From here on the system body lives only in systemBuilder_.
                chatRoomMessageBody_ = null;
            }
            // Reselects case 4 on every call, not only when the field builder is first created.
            chatRoomMessageBodyCase_ = 4;
            onChanged();;
            return systemBuilder_;
        }

        /**
         * Lazily created owner of the ack body; null until getAckFieldBuilder runs.
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageAck, IMChatRoomMessageAck.Builder, IMChatRoomMessageAckOrBuilder> ackBuilder_;
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         *
         * @return Whether the ack field is set.
         */
        @Override
        public boolean hasAck() {
            return chatRoomMessageBodyCase_ == 5;
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         *
         * @return The ack.
         */
        @Override
        public IMChatRoomMessageAck getAck() {
            // Lookup for the ack body: field builder if present, else the stored field, with the
            // default instance unless the case is 5.
            if (ackBuilder_ == null) {
                if (chatRoomMessageBodyCase_ == 5) {
                    return (IMChatRoomMessageAck) chatRoomMessageBody_;
                }
                return IMChatRoomMessageAck.getDefaultInstance();
            } else {
                if (chatRoomMessageBodyCase_ == 5) {
                    return ackBuilder_.getMessage();
                }
                return IMChatRoomMessageAck.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        public Builder setAck(IMChatRoomMessageAck value) {
            if (ackBuilder_ == null) {
                // Plain-path null check; the ack then replaces whatever body was active.
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomMessageBody_ = value;
                onChanged();
            } else {
                ackBuilder_.setMessage(value);
            }
            chatRoomMessageBodyCase_ = 5;
            return this;
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        public Builder setAck(
                IMChatRoomMessageAck.Builder builderForValue) {
            if (ackBuilder_ == null) {
                // Stores a built copy, so later edits to builderForValue are not seen.
                chatRoomMessageBody_ = builderForValue.build();
                onChanged();
            } else {
                ackBuilder_.setMessage(builderForValue.build());
            }
            chatRoomMessageBodyCase_ = 5;
            return this;
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        public Builder mergeAck(IMChatRoomMessageAck value) {
            if (ackBuilder_ == null) {
                // Merges into an existing non-default ack body. If the case differs or the body is
                // the default instance, value is installed as is.
                if (chatRoomMessageBodyCase_ == 5 &&
                        chatRoomMessageBody_ != IMChatRoomMessageAck.getDefaultInstance()) {
                    chatRoomMessageBody_ = IMChatRoomMessageAck.newBuilder((IMChatRoomMessageAck) chatRoomMessageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomMessageBody_ = value;
                }
                onChanged();
            } else {
                // With a field builder, merges when ack is already selected and replaces
                // otherwise.
                if (chatRoomMessageBodyCase_ == 5) {
                    ackBuilder_.mergeFrom(value);
                } else {
                    ackBuilder_.setMessage(value);
                }
            }
            chatRoomMessageBodyCase_ = 5;
            return this;
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        public Builder clearAck() {
            if (ackBuilder_ == null) {
                // No effect on the case unless ack is the active body.
                if (chatRoomMessageBodyCase_ == 5) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomMessageBodyCase_ == 5) {
                    chatRoomMessageBodyCase_ = 0;
                    chatRoomMessageBody_ = null;
                }
                // The field builder is reset so a later getAckBuilder begins with an empty ack.
                ackBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        public IMChatRoomMessageAck.Builder getAckBuilder() {
            // Switches the body to ack, discarding any normal, mention or system body.
            return getAckFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        @Override
        public IMChatRoomMessageAckOrBuilder getAckOrBuilder() {
            // Returns the field builder's live view when it owns an active ack body.
            if ((chatRoomMessageBodyCase_ == 5) && (ackBuilder_ != null)) {
                return ackBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomMessageBodyCase_ == 5) {
                    return (IMChatRoomMessageAck) chatRoomMessageBody_;
                }
                return IMChatRoomMessageAck.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * 聊天室消息ACK类型
         * </pre>
         *
         * <code>.IMChatRoomMessageAck ack = 5;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomMessageAck, IMChatRoomMessageAck.Builder, IMChatRoomMessageAckOrBuilder>
        getAckFieldBuilder() {
            if (ackBuilder_ == null) {
                // Seeds the field builder with the current ack, or the default instance if another
                // case was set, dropping that body.
                if (!(chatRoomMessageBodyCase_ == 5)) {
                    chatRoomMessageBody_ = IMChatRoomMessageAck.getDefaultInstance();
                }
                ackBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomMessageAck, IMChatRoomMessageAck.Builder, IMChatRoomMessageAckOrBuilder>(
                        (IMChatRoomMessageAck) chatRoomMessageBody_,
                        getParentForChildren(),
                        isClean());
                // Ownership of the ack value passes to ackBuilder_ here.
                chatRoomMessageBody_ = null;
            }
            // Always selects case 5, even when the field builder already existed.
            chatRoomMessageBodyCase_ = 5;
            onChanged();;
            return ackBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Both unknown-field overrides hand off to the base builder and keep the Builder
            // return type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:IMChatRoomMessage)
    }

    // @@protoc_insertion_point(class_scope:IMChatRoomMessage)
    private static final IMChatRoomMessage DEFAULT_INSTANCE;
    static {
        // Shared empty message returned by getDefaultInstance and by every body getter when that
        // body is absent. Because it is a single object, mergeFrom and the body merge methods can
        // test for it with ==.
        DEFAULT_INSTANCE = new IMChatRoomMessage();
    }

    public static IMChatRoomMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<IMChatRoomMessage>
            PARSER = new AbstractParser<IMChatRoomMessage>() {
        @Override
        public IMChatRoomMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns whatever the stream constructor built. Failures surface as
            // InvalidProtocolBufferException carrying the partial message.
            return new IMChatRoomMessage(input, extensionRegistry);
        }
    };

    public static Parser<IMChatRoomMessage> parser() {
        // Same instance as PARSER; the stream constructor fetches each body type's parser the same
        // way.
        return PARSER;
    }

    @Override
    public Parser<IMChatRoomMessage> getParserForType() {
        // Instance-level access to the shared parser, for generic code holding only a Message.
        return PARSER;
    }

    @Override
    public IMChatRoomMessage getDefaultInstanceForType() {
        // Same object as getDefaultInstance, reached through an instance instead of the class.
        return DEFAULT_INSTANCE;
    }

}
