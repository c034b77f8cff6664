/*
 * Defines a protobuf message with three fixed64 numbers (chat room, user, send time) and one UTF-8
 * string (message id). Bytes come in through the static parseFrom overloads, which all go to
 * PARSER; PARSER runs the private stream constructor, and that constructor reads tags until end of
 * input. A Builder holds mutable copies of the four fields, and buildPartial copies them into a
 * new instance. writeTo and getSerializedSize skip zero and empty values. equals and hashCode
 * compare field values plus unknown fields, and the message id is kept as either a String or a
 * ByteString and converted on first access.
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

public final class IMChatRoomMessageAck extends
        GeneratedMessageV3 implements
        IMChatRoomMessageAckOrBuilder {
    /**
     * Fixed at zero; Java serialization of this class does not depend on its shape.
     */
    private static final long serialVersionUID = 0L;

    // Use IMChatRoomMessageAck.newBuilder() to construct.
    private IMChatRoomMessageAck(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns the four fields right after this call; the
        // base constructor takes the builder's unknown fields.
        super(builder);
    }

    private IMChatRoomMessageAck() {
        // The string field starts as "" so that getters, equals and hashCode never meet null; the
        // three longs already default to 0.
        messageId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a blank instance with the same defaults as the no-argument
        // constructor.
        return new IMChatRoomMessageAck();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private IMChatRoomMessageAck(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so a stream without field 4 still leaves
        // messageId_ as "".
        this();
        // The registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. For example, 9 = 1<<3 | 1 is field 1
                // as 64-bit, 17 and 25 are fields 2 and 3 the same way, and 34 = 4<<3 | 2 is field
                // 4 as length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 9: {

                        // Reads exactly 8 little-endian bytes; if the field appears twice, the
                        // later value overwrites the earlier.
                        chatRoomId_ = input.readFixed64();
                        break;
                    }
                    case 17: {

                        userId_ = input.readFixed64();
                        break;
                    }
                    case 25: {

                        sendTime_ = input.readFixed64();
                        break;
                    }
                    case 34: {
                        // Invalid UTF-8 makes this throw InvalidProtocolBufferException, so
                        // messageId_ only ever holds valid text.
                        String s = input.readStringRequireUtf8();

                        messageId_ = s;
                        break;
                    }
                    default: {
                        // A tag not matched above is kept in unknownFields, and so is a known
                        // number with another wire type, such as tag 8 (field 1 as varint). A
                        // false return, given for an end-group tag, stops parsing.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as Builder.mergeFrom can keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read failures are wrapped the same way, so callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageAck_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialised on first use and backs reflective access through the
        // descriptor.
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageAck_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMChatRoomMessageAck.class, IMChatRoomMessageAck.Builder.class);
    }

    /**
     * Each field number matches the upper bits of the tag read in the parsing constructor.
     */
    public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
    private long chatRoomId_;

    /**
     * <pre>
     * 聊天室ID
     * </pre>
     *
     * <code>fixed64 chat_room_id = 1;</code>
     */
    public long getChatRoomId() {
        return chatRoomId_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private long userId_;

    /**
     * <pre>
     * 发送者ID
     * </pre>
     *
     * <code>fixed64 user_id = 2;</code>
     */
    public long getUserId() {
        return userId_;
    }

    public static final int SEND_TIME_FIELD_NUMBER = 3;
    private long sendTime_;

    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>fixed64 send_time = 3;</code>
     */
    public long getSendTime() {
        return sendTime_;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; the getters below swap it to whichever form was last
     * requested.
     */
    private volatile Object messageId_;

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    public String getMessageId() {
        // Takes one local copy so that the type check and the cast see the same object, even if
        // another thread replaces the field.
        Object ref = messageId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The bytes were checked for UTF-8 when parsed or set, so decoding here does not lose
            // data; the String is cached for later calls.
            String s = bs.toStringUtf8();
            messageId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    public ByteString
    getMessageIdBytes() {
        Object ref = messageId_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString; writeTo and getSerializedSize accept either
            // form and give the same bytes.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            messageId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 0 false, 1 true. This message has no required fields, so the check
     * always ends at 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing can be missing, so the result is stored as true on the first call.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero and empty values are not written, so a reader cannot tell 0 from an absent field;
        // an all-default message writes only its unknown fields.
        if (chatRoomId_ != 0L) {
            output.writeFixed64(1, chatRoomId_);
        }
        if (userId_ != 0L) {
            output.writeFixed64(2, userId_);
        }
        if (sendTime_ != 0L) {
            output.writeFixed64(3, sendTime_);
        }
        // isStringEmpty accepts either the String or the ByteString form of the field.
        if (!GeneratedMessageV3.isStringEmpty(messageId_)) {
            GeneratedMessageV3.writeString(output, 4, messageId_);
        }
        // Unknown fields are written back after the known ones, so data from a newer schema
        // survives a parse and write.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed. Fields are only assigned in constructors and buildPartial, so the
        // cached size stays valid afterwards.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (chatRoomId_ != 0L) {
            // Each fixed64 field costs one tag byte plus 8 bytes. For example, three nonzero
            // numbers and message id "abc" give 9*3 + (1 + 1 + 3) = 32 bytes.
            size += CodedOutputStream
                    .computeFixed64Size(1, chatRoomId_);
        }
        if (userId_ != 0L) {
            size += CodedOutputStream
                    .computeFixed64Size(2, userId_);
        }
        if (sendTime_ != 0L) {
            size += CodedOutputStream
                    .computeFixed64Size(3, sendTime_);
        }
        if (!GeneratedMessageV3.isStringEmpty(messageId_)) {
            size += GeneratedMessageV3.computeStringSize(4, messageId_);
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
        // Any other type is passed to the base comparison, which compares through descriptors.
        if (!(obj instanceof IMChatRoomMessageAck)) {
            return super.equals(obj);
        }
        IMChatRoomMessageAck other = (IMChatRoomMessageAck) obj;

        if (getChatRoomId()
                != other.getChatRoomId()) return false;
        if (getUserId()
                != other.getUserId()) return false;
        if (getSendTime()
                != other.getSendTime()) return false;
        // Going through getMessageId means a String form and a ByteString form with the same text
        // compare equal.
        if (!getMessageId()
                .equals(other.getMessageId())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks not computed, so a real hash of 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, then each field number and value, so equal messages give equal
        // hashes, matching equals.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CHAT_ROOM_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getChatRoomId());
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUserId());
        hash = (37 * hash) + SEND_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSendTime());
        hash = (37 * hash) + MESSAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getMessageId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IMChatRoomMessageAck parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // The byte-based overloads all delegate to PARSER and report malformed data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomMessageAck parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomMessageAck parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomMessageAck parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomMessageAck parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomMessageAck parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomMessageAck parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, which rethrows a wrapped read
        // error as a plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMChatRoomMessageAck parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMChatRoomMessageAck parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMChatRoomMessageAck parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMChatRoomMessageAck parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMChatRoomMessageAck parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public IMChatRoomMessageAck.Builder newBuilderForType() {
        return newBuilder();
    }

    public static IMChatRoomMessageAck.Builder newBuilder() {
        // The default instance gives a fresh empty Builder through toBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IMChatRoomMessageAck.Builder newBuilder(IMChatRoomMessageAck prototype) {
        // Only fields of the prototype that are nonzero or nonempty are copied, plus its unknown
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public IMChatRoomMessageAck.Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new IMChatRoomMessageAck.Builder() : new IMChatRoomMessageAck.Builder().mergeFrom(this);
    }

    @Override
    protected IMChatRoomMessageAck.Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested in another builder; the parent is told of changes
        // through onChanged.
        return new IMChatRoomMessageAck.Builder(parent);
    }

    /**
     * Protobuf type {@code IMChatRoomMessageAck}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<IMChatRoomMessageAck.Builder> implements
            IMChatRoomMessageAckOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageAck_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageAck_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMChatRoomMessageAck.class, IMChatRoomMessageAck.Builder.class);
        }

        // Construct using IMChatRoomMessageAck.newBuilder()
        private Builder() {
            // There are no message-typed fields, so the forced-initialisation check has nothing to
            // do.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (IMChatRoomMessageAck.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public IMChatRoomMessageAck.Builder clear() {
            // The base clear also drops unknown fields; each field goes back to the value the
            // message constructor gives it.
            super.clear();
            chatRoomId_ = 0L;

            userId_ = 0L;

            sendTime_ = 0L;

            messageId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageAck_descriptor;
        }

        @Override
        public IMChatRoomMessageAck getDefaultInstanceForType() {
            return IMChatRoomMessageAck.getDefaultInstance();
        }

        @Override
        public IMChatRoomMessageAck build() {
            IMChatRoomMessageAck result = buildPartial();
            // isInitialized is always true here, so build behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMChatRoomMessageAck buildPartial() {
            // Copies the field values; messageId_ is shared by reference in either form, and both
            // forms are immutable.
            IMChatRoomMessageAck result = new IMChatRoomMessageAck(this);
            result.chatRoomId_ = chatRoomId_;
            result.userId_ = userId_;
            result.sendTime_ = sendTime_;
            result.messageId_ = messageId_;
            // Tells the base builder that a message was built from it.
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
        public IMChatRoomMessageAck.Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below; any other type goes through
            // the descriptor-based merge.
            if (other instanceof IMChatRoomMessageAck) {
                return mergeFrom((IMChatRoomMessageAck) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public IMChatRoomMessageAck.Builder mergeFrom(IMChatRoomMessageAck other) {
            // Merging the shared default instance can change nothing, so it returns at once.
            if (other == IMChatRoomMessageAck.getDefaultInstance()) return this;
            // Zero values in other never overwrite; for example, a builder with chatRoomId 5
            // merged with other holding 0 keeps 5, so merge cannot reset a field.
            if (other.getChatRoomId() != 0L) {
                setChatRoomId(other.getChatRoomId());
            }
            if (other.getUserId() != 0L) {
                setUserId(other.getUserId());
            }
            if (other.getSendTime() != 0L) {
                setSendTime(other.getSendTime());
            }
            if (!other.getMessageId().isEmpty()) {
                // Copies the stored form as is; the check above may already have turned other's
                // ByteString into a String.
                messageId_ = other.messageId_;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public IMChatRoomMessageAck.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IMChatRoomMessageAck parsedMessage = null;
            try {
                // Parses into a new message and then merges it, so fields already set that the
                // stream does not carry are kept.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly parsed message is still merged in the finally block before
                // the exception leaves.
                parsedMessage = (IMChatRoomMessageAck) e.getUnfinishedMessage();
                // If the cause was a plain read error, unwrapIOException gives back that
                // IOException instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long chatRoomId_;

        /**
         * <pre>
         * 聊天室ID
         * </pre>
         *
         * <code>fixed64 chat_room_id = 1;</code>
         */
        public long getChatRoomId() {
            return chatRoomId_;
        }

        /**
         * <pre>
         * 聊天室ID
         * </pre>
         *
         * <code>fixed64 chat_room_id = 1;</code>
         */
        public IMChatRoomMessageAck.Builder setChatRoomId(long value) {

            // Every setter and clearer calls onChanged so that a parent builder knows its child
            // changed.
            chatRoomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 聊天室ID
         * </pre>
         *
         * <code>fixed64 chat_room_id = 1;</code>
         */
        public IMChatRoomMessageAck.Builder clearChatRoomId() {

            chatRoomId_ = 0L;
            onChanged();
            return this;
        }

        private long userId_;

        /**
         * <pre>
         * 发送者ID
         * </pre>
         *
         * <code>fixed64 user_id = 2;</code>
         */
        public long getUserId() {
            return userId_;
        }

        /**
         * <pre>
         * 发送者ID
         * </pre>
         *
         * <code>fixed64 user_id = 2;</code>
         */
        public IMChatRoomMessageAck.Builder setUserId(long value) {

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 发送者ID
         * </pre>
         *
         * <code>fixed64 user_id = 2;</code>
         */
        public IMChatRoomMessageAck.Builder clearUserId() {

            userId_ = 0L;
            onChanged();
            return this;
        }

        private long sendTime_;

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 send_time = 3;</code>
         */
        public long getSendTime() {
            return sendTime_;
        }

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 send_time = 3;</code>
         */
        public IMChatRoomMessageAck.Builder setSendTime(long value) {

            sendTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 发送时间
         * </pre>
         *
         * <code>fixed64 send_time = 3;</code>
         */
        public IMChatRoomMessageAck.Builder clearSendTime() {

            sendTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as "", matching the message default that clearMessageId restores.
         */
        private Object messageId_ = "";

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string message_id = 4;</code>
         */
        public String getMessageId() {
            Object ref = messageId_;
            // Same lazy conversion as the message getter, but here the builder's own field is
            // cached.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                messageId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string message_id = 4;</code>
         */
        public ByteString
        getMessageIdBytes() {
            Object ref = messageId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                messageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string message_id = 4;</code>
         */
        public IMChatRoomMessageAck.Builder setMessageId(
                String value) {
            // Null is rejected; clearMessageId is how the field returns to "".
            if (value == null) {
                throw new NullPointerException();
            }

            messageId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string message_id = 4;</code>
         */
        public IMChatRoomMessageAck.Builder clearMessageId() {

            // Takes the default instance's value, which is "" because of the no-argument
            // constructor.
            messageId_ = getDefaultInstance().getMessageId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string message_id = 4;</code>
         */
        public IMChatRoomMessageAck.Builder setMessageIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so both stored
            // forms always decode cleanly.
            checkByteStringIsUtf8(value);

            messageId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final IMChatRoomMessageAck.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final IMChatRoomMessageAck.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    private static final IMChatRoomMessageAck DEFAULT_INSTANCE;

    static {
        // Built once at class load with every field at its default; newBuilder, toBuilder and
        // equality shortcuts compare against this instance.
        DEFAULT_INSTANCE = new IMChatRoomMessageAck();
    }

    public static IMChatRoomMessageAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor; the parseFrom calls in AbstractParser add the
     * initialisation check on top.
     */
    private static final Parser<IMChatRoomMessageAck>
            PARSER = new AbstractParser<IMChatRoomMessageAck>() {
        @Override
        public IMChatRoomMessageAck parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Any parse error comes out with the unfinished message attached by the constructor.
            return new IMChatRoomMessageAck(input, extensionRegistry);
        }
    };

    public static Parser<IMChatRoomMessageAck> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMChatRoomMessageAck> getParserForType() {
        return PARSER;
    }

    @Override
    public IMChatRoomMessageAck getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
