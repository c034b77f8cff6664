/*
 * Holds one error report as a protocol buffer message and converts it to and from the wire format.
 * The report has a numeric type, a fixed-width code, a text message and at most one of three
 * nested bodies. Parsing goes through PARSER into the private stream constructor, which fills
 * fields tag by tag. writeTo and getSerializedSize emit only fields that differ from their
 * defaults. The three bodies share one slot, errorBody_, and errorBodyCase_ records which one is
 * present, so setting one drops the others. New values are made through Builder, whose
 * buildPartial copies its fields into a fresh instance.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Implements the same read interface as Builder, so code that only reads fields can accept either
 * a finished message or a builder in progress.
 */
public final class IMErrorMessage extends
        GeneratedMessageV3 implements
        IMErrorMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call. The body
     * starts with no body kind set and with the initialization check not yet cached.
     */
    private IMErrorMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.errorBodyCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Yields the all-default message. DEFAULT_INSTANCE is built with it, and the parsing
     * constructor calls it through this() before reading any tags.
     */
    private IMErrorMessage() {
        this.errorBodyCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.type_ = 0;
        this.message_ = "";
    }

    /**
     * Hands the base class a fresh, empty instance when it needs one. The parameter only keeps
     * this overload apart from others.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new IMErrorMessage();
    }

    /**
     * Returns the fields that the parser could not match to a known tag. writeTo appends them, so
     * they survive a parse and re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags from the stream until it ends and stores each known field in this instance.
     * Repeated scalar tags overwrite earlier values, so the last one wins.
     */
    private IMErrorMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags this message does not know, so no input bytes are silently dropped.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();

        boolean done = false;
        try {
        // The loop stops when readTag reports end of input (0), or when parseUnknownField returns
        // false on reaching a group-end tag.
        while (!done) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Java matches case labels no matter what order they are written in, so listing
                // default first does not hide the numbered cases below.
                default: {
                    if (!parseUnknownField(
                            input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 shifted left by 3, OR wire type 0 (varint). The raw number is
                // stored without checking it against EnumMessage, so values this build does not
                // know survive and can be written back out unchanged.
                case 8: {
                    int rawValue = input.readEnum();

                    type_ = rawValue;
                    break;
                }
                // Tag 21 is (2 << 3) | 5, the 32-bit fixed wire type. The four bytes land in a
                // signed int, so an unsigned value such as 4294967295 is stored as -1.
                case 21: {

                    code_ = input.readFixed32();
                    break;
                }
                // Tag 26 is (3 << 3) | 2, the length-delimited type. readStringRequireUtf8 fails
                // the parse on bytes that are not valid UTF-8, so message_ always ends up holding
                // a String here.
                case 26: {
                    java.lang.String s = input.readStringRequireUtf8();

                    message_ = s;
                    break;
                }
                // Tag 34 is (4 << 3) | 2. If auth_action already appeared earlier in the same
                // input, the new bytes are merged into it rather than replacing it. If a different
                // body kind was stored, it is simply overwritten.
                case 34: {
                    IMAuthAction.Builder subBuilder = null;
                    if (errorBodyCase_ == 4) {
                        subBuilder = ((IMAuthAction) errorBody_).toBuilder();
                    }
                    errorBody_ =
                            input.readMessage(IMAuthAction.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((IMAuthAction) errorBody_);
                        errorBody_ = subBuilder.buildPartial();
                    }
                    errorBodyCase_ = 4;
                    break;
                }
                // Tag 42 is (5 << 3) | 2. It follows the same merge-or-replace rule as auth_action
                // and switches the stored body kind to 5.
                case 42: {
                    IMChatRoom.Builder subBuilder = null;
                    if (errorBodyCase_ == 5) {
                        subBuilder = ((IMChatRoom) errorBody_).toBuilder();
                    }
                    errorBody_ =
                            input.readMessage(IMChatRoom.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((IMChatRoom) errorBody_);
                        errorBody_ = subBuilder.buildPartial();
                    }
                    errorBodyCase_ = 5;
                    break;
                }
                // Tag 50 is (6 << 3) | 2. It follows the same merge-or-replace rule and switches
                // the stored body kind to 6.
                case 50: {
                    IMBroadcast.Builder subBuilder = null;
                    if (errorBodyCase_ == 6) {
                        subBuilder = ((IMBroadcast) errorBody_).toBuilder();
                    }
                    errorBody_ =
                            input.readMessage(IMBroadcast.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((IMBroadcast) errorBody_);
                        errorBody_ = subBuilder.buildPartial();
                    }
                    errorBodyCase_ = 6;
                    break;
                }
            }
        }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly filled instance to the exception, so a caller such as
        // Builder.mergeFrom can still use the fields read before the failure.
        throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped, so the constructor only ever throws
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
    } finally {
        // Runs on success and on failure alike. Because of that, an unfinished message attached to
        // an exception still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }
}

/**
 * The schema description, shared with Builder. Reflection-based access uses it, and hashCode mixes
 * its hash into every result.
 */
public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
    return IMErrorMessageOuterClass.internal_static_IMErrorMessage_descriptor;
    }

    /**
     * The accessor table is initialized on its first use, and later calls reuse it.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IMErrorMessageOuterClass.internal_static_IMErrorMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMErrorMessage.class, IMErrorMessage.Builder.class);
    }

    /**
     * 0 means no body is set. The values 4, 5 and 6 equal the field numbers of auth_action,
     * chat_room and broadcast, and tell how to cast errorBody_.
     */
    private int errorBodyCase_ = 0;
    /**
     * Holds an IMAuthAction, IMChatRoom or IMBroadcast, matching errorBodyCase_. Its content has
     * no meaning while the case is 0.
     */
    private Object errorBody_;

/**
 * Names the body kinds, so callers can switch on which member is present instead of testing the
 * three has methods one by one.
 */
public enum ErrorBodyCase
        implements com.google.protobuf.Internal.EnumLite,
        InternalOneOfEnum {
    AUTH_ACTION(4),
    CHAT_ROOM(5),
    BROADCAST(6),
    ERRORBODY_NOT_SET(0);
    private final int value;

    private ErrorBodyCase(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorBodyCase valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 4, 5 or 6. Every assignment to errorBodyCase_ in
     * this class uses one of those four values, so the getters below never get null back.
     */
    public static ErrorBodyCase forNumber(int value) {
        switch (value) {
            case 4:
                return AUTH_ACTION;
            case 5:
                return CHAT_ROOM;
            case 6:
                return BROADCAST;
            case 0:
                return ERRORBODY_NOT_SET;
            default:
                return null;
        }
    }

    public int getNumber() {
        return this.value;
    }
};

    /**
     * For example, after the parser reads tag 42, errorBodyCase_ is 5 and this returns CHAT_ROOM.
     */
    public ErrorBodyCase getErrorBodyCase() {
        return ErrorBodyCase.forNumber(
                errorBodyCase_);
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number for the type. It may not match any EnumMessage constant.
     */
    private int type_;

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public EnumMessage getType() {
        // If type_ holds a number with no matching constant, valueOf returns null and the caller
        // gets UNRECOGNIZED instead. getTypeValue still returns the raw number.
        EnumMessage result = EnumMessage.valueOf(type_);
        return result == null ? EnumMessage.UNRECOGNIZED : result;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    /**
     * Stored as a signed int. A caller that needs the unsigned value, for example 4294967295
     * instead of -1, must convert it with Integer.toUnsignedLong.
     */
    private int code_;

    /**
     * <code>fixed32 code = 2;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. Each getter swaps in the form it was asked for and
     * caches it, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object message_;

    /**
     * <code>string message = 3;</code>
     *
     * @return The message.
     */
    @Override
    public String getMessage() {
        // The field is read once into a local, so a swap by another thread cannot change its type
        // between the instanceof test and the cast.
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text, so later calls skip the UTF-8 decoding. A ByteString
            // arrives here when Builder stored bytes, for example through setMessageBytes.
            message_ = s;
            return s;
        }
    }

    /**
     * <code>string message = 3;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes for later byte-level reads. writeTo and computeStringSize
            // accept either form, so the swap does not affect serialization.
            message_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int AUTH_ACTION_FIELD_NUMBER = 4;

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     *
     * @return Whether the authAction field is set.
     */
    @Override
    public boolean hasAuthAction() {
        // Presence depends only on the case number. An auth_action whose own fields are all
        // defaults still counts as set.
        return errorBodyCase_ == 4;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     *
     * @return The authAction.
     */
    @Override
    public IMAuthAction getAuthAction() {
        // Returns the shared default IMAuthAction when another body or no body is set. The result
        // is never null.
        if (errorBodyCase_ == 4) {
            return (IMAuthAction) errorBody_;
        }
        return IMAuthAction.getDefaultInstance();
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    @Override
    public IMAuthActionOrBuilder
    getAuthActionOrBuilder() {
        // A finished message is its own read-only view, so this returns the same object that
        // getAuthAction returns.
        if (errorBodyCase_ == 4) {
            return (IMAuthAction) errorBody_;
        }
        return IMAuthAction.getDefaultInstance();
    }

    public static final int CHAT_ROOM_FIELD_NUMBER = 5;

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     *
     * @return Whether the chatRoom field is set.
     */
    @Override
    public boolean hasChatRoom() {
        return errorBodyCase_ == 5;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     *
     * @return The chatRoom.
     */
    @Override
    public IMChatRoom getChatRoom() {
        if (errorBodyCase_ == 5) {
            return (IMChatRoom) errorBody_;
        }
        // Falls back to the default chat room whenever the stored body kind is not 5.
        return IMChatRoom.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    @Override
    public IMChatRoomOrBuilder
    getChatRoomOrBuilder() {
        if (errorBodyCase_ == 5) {
            return (IMChatRoom) errorBody_;
        }
        return IMChatRoom.getDefaultInstance();
    }

    public static final int BROADCAST_FIELD_NUMBER = 6;

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     *
     * @return Whether the broadcast field is set.
     */
    @Override
    public boolean hasBroadcast() {
        return errorBodyCase_ == 6;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     *
     * @return The broadcast.
     */
    @Override
    public IMBroadcast getBroadcast() {
        if (errorBodyCase_ == 6) {
            return (IMBroadcast) errorBody_;
        }
        // Falls back to the default broadcast whenever the stored body kind is not 6.
        return IMBroadcast.getDefaultInstance();
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    @Override
    public IMBroadcastOrBuilder
    getBroadcastOrBuilder() {
        if (errorBodyCase_ == 6) {
            return (IMBroadcast) errorBody_;
        }
        return IMBroadcast.getDefaultInstance();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields to check, so the first call caches true and every
        // later call returns at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and skips scalars that hold their defaults. At most one
     * of the three body branches can match, because errorBodyCase_ holds a single value. Unknown
     * fields go last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The type is left out when it equals TypeBlank's number. Every other number, including
        // unrecognized ones, is written.
        if (type_ != EnumMessage.TypeBlank.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (code_ != 0) {
            output.writeFixed32(2, code_);
        }
        // isStringEmpty checks both the String and the ByteString form, so an empty message is
        // skipped whichever form is cached.
        if (!GeneratedMessageV3.isStringEmpty(message_)) {
            GeneratedMessageV3.writeString(output, 3, message_);
        }
        if (errorBodyCase_ == 4) {
            output.writeMessage(4, (IMAuthAction) errorBody_);
        }
        if (errorBodyCase_ == 5) {
            output.writeMessage(5, (IMChatRoom) errorBody_);
        }
        if (errorBodyCase_ == 6) {
            output.writeMessage(6, (IMBroadcast) errorBody_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. The conditions below must mirror writeTo
        // exactly, or the reported size will not match the bytes actually written.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != EnumMessage.TypeBlank.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeFixed32Size(2, code_);
        }
        if (!GeneratedMessageV3.isStringEmpty(message_)) {
            size += GeneratedMessageV3.computeStringSize(3, message_);
        }
        if (errorBodyCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (IMAuthAction) errorBody_);
        }
        if (errorBodyCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (IMChatRoom) errorBody_);
        }
        if (errorBodyCase_ == 6) {
            size += CodedOutputStream
                    .computeMessageSize(6, (IMBroadcast) errorBody_);
        }
        size += unknownFields.getSerializedSize();
        // Later calls return this cached value without recomputing it.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMErrorMessage)) {
            // Objects of any other class are passed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        }
        IMErrorMessage other = (IMErrorMessage) obj;

        // Compares raw numbers, so two unrecognized types are equal only if their wire numbers
        // match.
        if (type_ != other.type_) return false;
        if (getCode()
                != other.getCode()) return false;
        // Compares decoded text, so a message holding a ByteString equals one holding the same
        // text as a String.
        if (!getMessage()
                .equals(other.getMessage())) return false;
        // The body kinds are compared first, so the switch below only compares bodies when both
        // messages hold the same kind.
        if (!getErrorBodyCase().equals(other.getErrorBodyCase()))
            return false;
        switch (errorBodyCase_) {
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
        // Unknown fields take part, so two messages with equal known fields but different
        // unmatched input are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field's number followed by its value, then the active
        // body only, then the unknown fields. It covers the same parts as equals, so equal
        // messages always hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode();
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        switch (errorBodyCase_) {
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
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER, which builds the message through the
     * stream constructor. The ByteBuffer, ByteString and byte array versions throw only
     * InvalidProtocolBufferException.
     */
    public static IMErrorMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMErrorMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMErrorMessage parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMErrorMessage parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMErrorMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMErrorMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream-based versions throw the underlying IOException itself when reading the stream fails,
     * not a wrapped parse error.
     */
    public static IMErrorMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMErrorMessage parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages follow one another in a single stream.
     */
    public static IMErrorMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMErrorMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMErrorMessage parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMErrorMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a fresh builder, following the rules of
     * Builder.mergeFrom.
     */
    public static Builder newBuilder(IMErrorMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so that case skips the merge and
        // returns a bare Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, for use when this message is nested inside
     * another message under construction. Changes here are then reported to the parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static IMErrorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same PARSER instance serves every parse path.
     */
    public static Parser<IMErrorMessage> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<IMErrorMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public IMErrorMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
/**
 * A mutable copy of every field. A body is stored either directly in errorBody_ or, once a nested
 * builder is requested, inside one of the three field builders. buildPartial copies the current
 * state into a new IMErrorMessage.
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        IMErrorMessageOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMErrorMessageOuterClass.internal_static_IMErrorMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IMErrorMessageOuterClass.internal_static_IMErrorMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMErrorMessage.class, IMErrorMessage.Builder.class);
    }

    // Construct using IMErrorMessage.newBuilder()
    private Builder() {
        maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    /**
     * The flag's branch has no body, so no field builder is created here. They are created lazily
     * by the get...FieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
        if (IMErrorMessage.alwaysUseFieldBuilders) {
        }
    }

    @Override
    public Builder clear() {
        // Resets every field to its default. Any field builders stay allocated, but with the case
        // at 0 buildPartial ignores them.
        super.clear();
        type_ = 0;

        code_ = 0;

        message_ = "";

        errorBodyCase_ = 0;
        errorBody_ = null;
        return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return IMErrorMessageOuterClass.internal_static_IMErrorMessage_descriptor;
    }

    @Override
    public IMErrorMessage getDefaultInstanceForType() {
        return IMErrorMessage.getDefaultInstance();
    }

    @Override
    public IMErrorMessage build() {
        // isInitialized on the message always ends up true, so this never throws and behaves like
        // buildPartial.
        IMErrorMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public IMErrorMessage buildPartial() {
        // message_ is copied in whatever form the builder holds, String or ByteString. The body
        // comes from the matching field builder if one exists, otherwise from errorBody_, and the
        // case number is copied last.
        IMErrorMessage result = new IMErrorMessage(this);
        result.type_ = type_;
        result.code_ = code_;
        result.message_ = message_;
        if (errorBodyCase_ == 4) {
            if (authActionBuilder_ == null) {
                result.errorBody_ = errorBody_;
            } else {
                // Builds the nested builder's current state into an auth action for the result.
                result.errorBody_ = authActionBuilder_.build();
            }
        }
        if (errorBodyCase_ == 5) {
            if (chatRoomBuilder_ == null) {
                result.errorBody_ = errorBody_;
            } else {
                result.errorBody_ = chatRoomBuilder_.build();
            }
        }
        if (errorBodyCase_ == 6) {
            if (broadcastBuilder_ == null) {
                result.errorBody_ = errorBody_;
            } else {
                result.errorBody_ = broadcastBuilder_.build();
            }
        }
        result.errorBodyCase_ = errorBodyCase_;
        // Tells the base class that a message has been built from the current state.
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
        return super.setField(field, value);
    }

    @Override
    public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        // An IMErrorMessage takes the typed merge below. Any other message type falls back to the
        // superclass merge, which works field by field through the descriptor.
        if (other instanceof IMErrorMessage) {
            return mergeFrom((IMErrorMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Only non-default scalars are copied, so a merge can never reset a field. For example, if
     * this builder holds code 7 and other holds 0, the code stays 7. A body of the same kind is
     * merged, and a body of a different kind replaces the current one.
     */
    public Builder mergeFrom(IMErrorMessage other) {
        // Compares identity only. A separate instance that happens to hold only defaults still
        // goes through the checks below, which then copy nothing.
        if (other == IMErrorMessage.getDefaultInstance())
            return this;
        if (other.type_ != 0) {
            setTypeValue(other.getTypeValue());
        }
        if (other.getCode() != 0) {
            setCode(other.getCode());
        }
        // getMessage may decode other's bytes and cache the text on other. The stored object is
        // then shared by reference.
        if (!other.getMessage().isEmpty()) {
            message_ = other.message_;
            onChanged();
        }
        switch (other.getErrorBodyCase()) {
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
            case ERRORBODY_NOT_SET: {
                break;
            }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
    }

    /**
     * The message has no required fields, so a builder is always complete.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Parses the input and merges the result into this builder.
        IMErrorMessage parsedMessage = null;
        try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Even when parsing fails, the fields read before the error are merged in the finally
            // block. The builder may therefore hold part of the input when the exception reaches
            // the caller.
            parsedMessage = (IMErrorMessage) e.getUnfinishedMessage();
            // Rethrows the original IOException if the parse error was wrapping one; otherwise the
            // parse error itself propagates.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Uses the same case numbers as the message. While a field builder is active, errorBody_ is
     * null and the body lives inside that builder.
     */
    private int errorBodyCase_ = 0;
    private Object errorBody_;

    public ErrorBodyCase
    getErrorBodyCase() {
        return ErrorBodyCase.forNumber(
                errorBodyCase_);
    }

    /**
     * Resets the body kind. Existing field builders keep their contents but are ignored while the
     * case points elsewhere.
     */
    public Builder clearErrorBody() {
        errorBodyCase_ = 0;
        errorBody_ = null;
        onChanged();
        return this;
    }

    private int type_ = 0;

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {

        // Accepts any int, including numbers with no EnumMessage constant, which getType then
        // reports as UNRECOGNIZED.
        type_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public EnumMessage getType() {
        EnumMessage result = EnumMessage.valueOf(type_);
        return result == null ? EnumMessage.UNRECOGNIZED : result;
    }

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(EnumMessage value) {
        // A null type is rejected. The enum's wire number is stored, not the constant itself.
        if (value == null) {
            throw new NullPointerException();
        }

        type_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * <code>.EnumMessage type = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
    }

    private int code_;

    /**
     * <code>fixed32 code = 2;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>fixed32 code = 2;</code>
     *
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {

        // Stored as given. Negative ints stand for unsigned codes of 2147483648 and above on the
        // wire.
        code_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>fixed32 code = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCode() {

        code_ = 0;
        onChanged();
        return this;
    }

    /**
     * Holds a String or a ByteString, like the message's field. The getters below convert between
     * the forms and cache the result.
     */
    private Object message_ = "";

    /**
     * <code>string message = 3;</code>
     *
     * @return The message.
     */
    public String getMessage() {
        Object ref = message_;
        if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text, so repeated reads on the builder do not decode again.
            message_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <code>string message = 3;</code>
     *
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        message_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string message = 3;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            message_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <code>string message = 3;</code>
     *
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so getMessage can always decode what is stored.
        checkByteStringIsUtf8(value);

        message_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string message = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMessage() {

        // The default instance's message is the empty string, so this clears the text.
        message_ = getDefaultInstance().getMessage();
        onChanged();
        return this;
    }

    /**
     * Stays null until getAuthActionFieldBuilder runs. Until then an auth action is kept directly
     * in errorBody_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder> authActionBuilder_;

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     *
     * @return Whether the authAction field is set.
     */
    @Override
    public boolean hasAuthAction() {
        return errorBodyCase_ == 4;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     *
     * @return The authAction.
     */
    @Override
    public IMAuthAction getAuthAction() {
        // Reads from whichever storage is active, and returns the default instance when the body
        // kind is not 4.
        if (authActionBuilder_ == null) {
            if (errorBodyCase_ == 4) {
                return (IMAuthAction) errorBody_;
            }
            return IMAuthAction.getDefaultInstance();
        } else {
            if (errorBodyCase_ == 4) {
                return authActionBuilder_.getMessage();
            }
            return IMAuthAction.getDefaultInstance();
        }
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    public Builder setAuthAction(IMAuthAction value) {
        // Without a field builder, null is rejected and the value is stored directly. With one,
        // the value replaces the builder's contents. Either way any other body kind is dropped.
        if (authActionBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            errorBody_ = value;
            onChanged();
        } else {
            authActionBuilder_.setMessage(value);
        }
        errorBodyCase_ = 4;
        return this;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    public Builder setAuthAction(
            IMAuthAction.Builder builderForValue) {
        if (authActionBuilder_ == null) {
            // builderForValue is built at this moment, so later edits to it do not reach this
            // message.
            errorBody_ = builderForValue.build();
            onChanged();
        } else {
            authActionBuilder_.setMessage(builderForValue.build());
        }
        errorBodyCase_ = 4;
        return this;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    public Builder mergeAuthAction(IMAuthAction value) {
        if (authActionBuilder_ == null) {
            // A non-default auth action already present is combined with value field by field.
            // Otherwise value replaces whatever is stored; for example, if a chat room was set,
            // the chat room is discarded.
            if (errorBodyCase_ == 4 &&
                    errorBody_ != IMAuthAction.getDefaultInstance()) {
                errorBody_ = IMAuthAction.newBuilder((IMAuthAction) errorBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                errorBody_ = value;
            }
            onChanged();
        } else {
            if (errorBodyCase_ == 4) {
                // With an active field builder, value is merged into it only if auth_action is the
                // current kind. Otherwise value replaces the builder's stale contents.
                authActionBuilder_.mergeFrom(value);
            } else {
                authActionBuilder_.setMessage(value);
            }
        }
        errorBodyCase_ = 4;
        return this;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    public Builder clearAuthAction() {
        // Clears only when auth_action is the current kind, so a chat room or broadcast body is
        // left alone. An existing field builder is emptied in either case.
        if (authActionBuilder_ == null) {
            if (errorBodyCase_ == 4) {
                errorBodyCase_ = 0;
                errorBody_ = null;
                onChanged();
            }
        } else {
            if (errorBodyCase_ == 4) {
                errorBodyCase_ = 0;
                errorBody_ = null;
            }
            authActionBuilder_.clear();
        }
        return this;
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    public IMAuthAction.Builder getAuthActionBuilder() {
        // Makes auth_action the active body, starting from the default if another kind was set.
        // Edits to the returned builder show up in the next build.
        return getAuthActionFieldBuilder().getBuilder();
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    @Override
    public IMAuthActionOrBuilder
    getAuthActionOrBuilder() {
        // Returns a live view from the field builder when one is active; otherwise returns the
        // stored message or the default instance.
        if ((errorBodyCase_ == 4) && (authActionBuilder_ != null)) {
            return authActionBuilder_.getMessageOrBuilder();
        } else {
            if (errorBodyCase_ == 4) {
                return (IMAuthAction) errorBody_;
            }
            return IMAuthAction.getDefaultInstance();
        }
    }

    /**
     * <code>.IMAuthAction auth_action = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder>
    getAuthActionFieldBuilder() {
        // The nested builder is seeded with the current auth action, or with the default if
        // another body kind was set, which discards that body.
        if (authActionBuilder_ == null) {
            if (!(errorBodyCase_ == 4)) {
                errorBody_ = IMAuthAction.getDefaultInstance();
            }
            authActionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                    IMAuthAction, IMAuthAction.Builder, IMAuthActionOrBuilder>(
                    (IMAuthAction) errorBody_,
                    getParentForChildren(),
                    isClean());
            // The field builder now owns the value, so the plain slot is cleared to keep a single
            // source of truth.
            errorBody_ = null;
        }
        // The case is set even when the field builder already existed, so calling
        // getAuthActionBuilder always makes auth_action the active body.
        errorBodyCase_ = 4;
        onChanged();
        return authActionBuilder_;
    }

    /**
     * Stays null until getChatRoomFieldBuilder runs. Until then a chat room is kept directly in
     * errorBody_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder> chatRoomBuilder_;

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     *
     * @return Whether the chatRoom field is set.
     */
    @Override
    public boolean hasChatRoom() {
        return errorBodyCase_ == 5;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     *
     * @return The chatRoom.
     */
    @Override
    public IMChatRoom getChatRoom() {
        if (chatRoomBuilder_ == null) {
            if (errorBodyCase_ == 5) {
                return (IMChatRoom) errorBody_;
            }
            return IMChatRoom.getDefaultInstance();
        } else {
            if (errorBodyCase_ == 5) {
                return chatRoomBuilder_.getMessage();
            }
            return IMChatRoom.getDefaultInstance();
        }
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    public Builder setChatRoom(IMChatRoom value) {
        // Without a field builder, null is rejected and the chat room is stored directly. In both
        // branches the body kind becomes 5.
        if (chatRoomBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            errorBody_ = value;
            onChanged();
        } else {
            chatRoomBuilder_.setMessage(value);
        }
        errorBodyCase_ = 5;
        return this;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    public Builder setChatRoom(
            IMChatRoom.Builder builderForValue) {
        if (chatRoomBuilder_ == null) {
            errorBody_ = builderForValue.build();
            onChanged();
        } else {
            chatRoomBuilder_.setMessage(builderForValue.build());
        }
        errorBodyCase_ = 5;
        return this;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    public Builder mergeChatRoom(IMChatRoom value) {
        if (chatRoomBuilder_ == null) {
            // Merges into an existing non-default chat room; otherwise value replaces whatever
            // body was stored.
            if (errorBodyCase_ == 5 &&
                    errorBody_ != IMChatRoom.getDefaultInstance()) {
                errorBody_ = IMChatRoom.newBuilder((IMChatRoom) errorBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                errorBody_ = value;
            }
            onChanged();
        } else {
            if (errorBodyCase_ == 5) {
                chatRoomBuilder_.mergeFrom(value);
            } else {
                chatRoomBuilder_.setMessage(value);
            }
        }
        errorBodyCase_ = 5;
        return this;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    public Builder clearChatRoom() {
        // Leaves other body kinds untouched. Only an active chat room is cleared, and any existing
        // field builder is emptied.
        if (chatRoomBuilder_ == null) {
            if (errorBodyCase_ == 5) {
                errorBodyCase_ = 0;
                errorBody_ = null;
                onChanged();
            }
        } else {
            if (errorBodyCase_ == 5) {
                errorBodyCase_ = 0;
                errorBody_ = null;
            }
            chatRoomBuilder_.clear();
        }
        return this;
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    public IMChatRoom.Builder getChatRoomBuilder() {
        // Switches the active body to chat_room and returns a builder whose later edits are picked
        // up by buildPartial.
        return getChatRoomFieldBuilder().getBuilder();
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    @Override
    public IMChatRoomOrBuilder
    getChatRoomOrBuilder() {
        if ((errorBodyCase_ == 5) && (chatRoomBuilder_ != null)) {
            return chatRoomBuilder_.getMessageOrBuilder();
        } else {
            if (errorBodyCase_ == 5) {
                return (IMChatRoom) errorBody_;
            }
            return IMChatRoom.getDefaultInstance();
        }
    }

    /**
     * <code>.IMChatRoom chat_room = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder>
    getChatRoomFieldBuilder() {
        if (chatRoomBuilder_ == null) {
            // Any auth action or broadcast stored at this point is replaced by the default chat
            // room before the nested builder is created.
            if (!(errorBodyCase_ == 5)) {
                errorBody_ = IMChatRoom.getDefaultInstance();
            }
            chatRoomBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                    IMChatRoom, IMChatRoom.Builder, IMChatRoomOrBuilder>(
                    (IMChatRoom) errorBody_,
                    getParentForChildren(),
                    isClean());
            errorBody_ = null;
        }
        errorBodyCase_ = 5;
        onChanged();
        return chatRoomBuilder_;
    }

    /**
     * Stays null until getBroadcastFieldBuilder runs. Until then a broadcast is kept directly in
     * errorBody_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder> broadcastBuilder_;

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     *
     * @return Whether the broadcast field is set.
     */
    @Override
    public boolean hasBroadcast() {
        return errorBodyCase_ == 6;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     *
     * @return The broadcast.
     */
    @Override
    public IMBroadcast getBroadcast() {
        if (broadcastBuilder_ == null) {
            if (errorBodyCase_ == 6) {
                return (IMBroadcast) errorBody_;
            }
            return IMBroadcast.getDefaultInstance();
        } else {
            if (errorBodyCase_ == 6) {
                return broadcastBuilder_.getMessage();
            }
            return IMBroadcast.getDefaultInstance();
        }
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    public Builder setBroadcast(IMBroadcast value) {
        // Stores the broadcast directly, or passes it to the field builder if one exists, and sets
        // the body kind to 6.
        if (broadcastBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            errorBody_ = value;
            onChanged();
        } else {
            broadcastBuilder_.setMessage(value);
        }
        errorBodyCase_ = 6;
        return this;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    public Builder setBroadcast(
            IMBroadcast.Builder builderForValue) {
        if (broadcastBuilder_ == null) {
            errorBody_ = builderForValue.build();
            onChanged();
        } else {
            broadcastBuilder_.setMessage(builderForValue.build());
        }
        errorBodyCase_ = 6;
        return this;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    public Builder mergeBroadcast(IMBroadcast value) {
        if (broadcastBuilder_ == null) {
            // Combines with an existing non-default broadcast; any other stored body is replaced
            // by value.
            if (errorBodyCase_ == 6 &&
                    errorBody_ != IMBroadcast.getDefaultInstance()) {
                errorBody_ = IMBroadcast.newBuilder((IMBroadcast) errorBody_)
                        .mergeFrom(value).buildPartial();
            } else {
                errorBody_ = value;
            }
            onChanged();
        } else {
            if (errorBodyCase_ == 6) {
                broadcastBuilder_.mergeFrom(value);
            } else {
                broadcastBuilder_.setMessage(value);
            }
        }
        errorBodyCase_ = 6;
        return this;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    public Builder clearBroadcast() {
        // Clears only an active broadcast. An existing field builder is emptied whether or not
        // broadcast was the current kind.
        if (broadcastBuilder_ == null) {
            if (errorBodyCase_ == 6) {
                errorBodyCase_ = 0;
                errorBody_ = null;
                onChanged();
            }
        } else {
            if (errorBodyCase_ == 6) {
                errorBodyCase_ = 0;
                errorBody_ = null;
            }
            broadcastBuilder_.clear();
        }
        return this;
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    public IMBroadcast.Builder getBroadcastBuilder() {
        // Switches the active body to broadcast; edits to the returned builder are picked up by
        // buildPartial.
        return getBroadcastFieldBuilder().getBuilder();
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    @Override
    public IMBroadcastOrBuilder
    getBroadcastOrBuilder() {
        if ((errorBodyCase_ == 6) && (broadcastBuilder_ != null)) {
            return broadcastBuilder_.getMessageOrBuilder();
        } else {
            if (errorBodyCase_ == 6) {
                return (IMBroadcast) errorBody_;
            }
            return IMBroadcast.getDefaultInstance();
        }
    }

    /**
     * <code>.IMBroadcast broadcast = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder>
    getBroadcastFieldBuilder() {
        if (broadcastBuilder_ == null) {
            // A previously stored auth action or chat room is dropped in favour of the default
            // broadcast.
            if (!(errorBodyCase_ == 6)) {
                errorBody_ = IMBroadcast.getDefaultInstance();
            }
            broadcastBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                    IMBroadcast, IMBroadcast.Builder, IMBroadcastOrBuilder>(
                    (IMBroadcast) errorBody_,
                    getParentForChildren(),
                    isClean());
            // Ownership of the broadcast moves into the new field builder, so the plain slot is
            // cleared.
            errorBody_ = null;
        }
        errorBodyCase_ = 6;
        onChanged();
        return broadcastBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields with the given set.
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        // Adds the given unknown fields to those the builder already holds.
        return super.mergeUnknownFields(unknownFields);
    }


}



/**
 * The shared all-default message. getDefaultInstance returns it, newBuilder starts from it, and
 * Builder.mergeFrom compares against it to skip no-op merges.
 */
private static final IMErrorMessage DEFAULT_INSTANCE;

static {
    DEFAULT_INSTANCE = new IMErrorMessage();
}

/**
 * Every parse path ends here. parsePartialFrom builds the message through the stream constructor
 * and runs no initialization check of its own.
 */
private static final Parser<IMErrorMessage>
        PARSER = new AbstractParser<IMErrorMessage>() {
    @Override
    public IMErrorMessage parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new IMErrorMessage(input, extensionRegistry);
    }
};

}
