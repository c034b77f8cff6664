/*
 * Protobuf message for a chat-room recall action, with three fields: a 64-bit chat room id, an
 * optional nested IMSender and a message id string. Instances come from the private stream
 * constructor, which PARSER calls for every parse method, or from Builder.buildPartial, which
 * copies the builder's three fields into a new instance. writeTo and getSerializedSize handle
 * fields 1 to 3 in number order, skip default values, and cache the size and hash in inherited
 * memo fields. The message id is stored as either a String or a UTF-8 ByteString, and each getter
 * converts it to the form it needs and caches the result.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMChatRoomActionRecall extends GeneratedMessageV3 implements IMChatRoomActionRecallOrBuilder {
    /**
     * Wire field numbers: chat room id is 1, sender is 2 and message id is 3, and serialization
     * follows that numeric order rather than the order of these declarations.
     */
    public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    public static final int SENDER_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared empty message; toBuilder skips copying for it, and Builder.mergeFrom treats it as a
     * source that changes nothing.
     */
    private static final IMChatRoomActionRecall DEFAULT_INSTANCE = new IMChatRoomActionRecall();
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser into
     * the stream constructor; parsePartialFrom itself does not check initialization.
     */
    private static final Parser<IMChatRoomActionRecall> PARSER = new AbstractParser<IMChatRoomActionRecall>() {
        public IMChatRoomActionRecall parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new IMChatRoomActionRecall(input, extensionRegistry);
        }
    };
    private long chatRoomId_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it on first use.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds a String or a ByteString; volatile, so a form cached by one thread's getter is visible
     * to other threads.
     */
    private volatile Object messageId_;
    /**
     * Null means the sender is absent; the getters substitute IMSender's default instance rather
     * than return null.
     */
    private IMSender sender_;

    /**
     * Leaves the fields at their defaults; buildPartial assigns them right after this call.
     */
    private IMChatRoomActionRecall(Builder builder) {
        super(builder);
    }

    private IMChatRoomActionRecall() {
        // Gives a message without field 3 a non-null message id, which getMessageId and writeTo
        // rely on.
        this.messageId_ = "";
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new IMChatRoomActionRecall();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag and value pairs until readTag returns 0 at the end of input, or until
     * parseUnknownField returns false.
     */
    private IMChatRoomActionRecall(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // A tag is the field number shifted left by 3, plus the wire type: 9 =
                        // (1<<3)|1 is the fixed64 chat room id, 18 = (2<<3)|2 is the
                        // length-delimited sender and 26 = (3<<3)|2 is the length-delimited
                        // message id.
                        if (tag == 9) {
                            this.chatRoomId_ = input.readFixed64();
                        } else if (tag == 18) {
                            // When field 2 appears more than once, the later sender is merged into
                            // a builder copy of the earlier one instead of replacing it.
                            IMSender.Builder subBuilder = null;
                            if (this.sender_ != null) {
                                subBuilder = this.sender_.toBuilder();
                            }
                            this.sender_ = (IMSender) input.readMessage(IMSender.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.sender_);
                                this.sender_ = subBuilder.buildPartial();
                            }
                        } else if (tag != 26) {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8 instead of storing bad text.
                            this.messageId_ = input.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unknown fields read so far are attached
                // to the message in both cases.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
            return;
        }
        throw null;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionRecall_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionRecall_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionRecall.class, Builder.class);
    }

    public long getChatRoomId() {
        return this.chatRoomId_;
    }

    public boolean hasSender() {
        return this.sender_ != null;
    }

    /**
     * Never returns null; call hasSender to tell an absent sender from an empty one.
     */
    public IMSender getSender() {
        return this.sender_ == null ? IMSender.getDefaultInstance() : this.sender_;
    }

    public IMSenderOrBuilder getSenderOrBuilder() {
        return getSender();
    }

    /**
     * Decodes a ByteString left by parsing or by setMessageIdBytes once and caches the String;
     * getMessageIdBytes does the reverse, so the stored form can switch back and forth between
     * calls.
     */
    public String getMessageId() {
        Object ref = this.messageId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.messageId_ = s;
        return s;
    }

    public ByteString getMessageIdBytes() {
        Object ref = this.messageId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.messageId_ = b;
        return b;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields with default values produce no bytes: a chat room id of 0 or an empty message id is
     * skipped, while a sender that is present is written even if it is empty. Unknown fields are
     * written last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long chatRoomId = this.chatRoomId_;
        if (chatRoomId != 0) {
            output.writeFixed64(1, chatRoomId);
        }
        if (this.sender_ != null) {
            output.writeMessage(2, getSender());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.messageId_)) {
            GeneratedMessageV3.writeString(output, 3, this.messageId_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means the size is not yet computed. Example: a message with only chat
     * room id 5 gives computeFixed64Size = 1 tag byte + 8 value bytes = 9, plus 0 for unknown
     * fields, so the result is 9.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long chatRoomId = this.chatRoomId_;
        int size2 = 0;
        if (chatRoomId != 0) {
            size2 = 0 + CodedOutputStream.computeFixed64Size(1, chatRoomId);
        }
        if (this.sender_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getSender());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.messageId_)) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.messageId_);
        }
        int serializedSize = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Objects of other types are passed to super.equals. Senders are compared only when both
     * messages have one, and message ids are compared as decoded Strings, so a String form and a
     * ByteString form of the same text count as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoomActionRecall)) {
            return super.equals(obj);
        }
        IMChatRoomActionRecall other = (IMChatRoomActionRecall) obj;
        if (getChatRoomId() == other.getChatRoomId() && hasSender() == other.hasSender()) {
            return (!hasSender() || getSender().equals(other.getSender())) && getMessageId().equals(other.getMessageId()) && this.unknownFields.equals(other.unknownFields);
        }
        return false;
    }

    /**
     * A memoizedHashCode of 0 means not yet computed, so a hash that works out to 0 is recomputed
     * on every call. Each field's number is mixed in with 37 and 53 so that equal values in
     * different fields hash differently. The chat room id is always included, the sender only when
     * present.
     */
    public int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        int hash = (((779 + getDescriptor().hashCode()) * 37) + 1) * 53;
        int hash2 = hash + Internal.hashLong(getChatRoomId());
        if (hasSender()) {
            hash2 = (((hash2 * 37) + 2) * 53) + getSender().hashCode();
        }
        int hash3 = (((((hash2 * 37) + 3) * 53) + getMessageId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    /**
     * Each overload delegates to PARSER; the byte, ByteString and ByteBuffer variants report bad
     * input as InvalidProtocolBufferException.
     */
    public static IMChatRoomActionRecall parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomActionRecall parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomActionRecall parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomActionRecall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomActionRecall parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomActionRecall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants go through parseWithIOException, so a failed read surfaces as an
     * IOException.
     */
    public static IMChatRoomActionRecall parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMChatRoomActionRecall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static IMChatRoomActionRecall parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IMChatRoomActionRecall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMChatRoomActionRecall parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IMChatRoomActionRecall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMChatRoomActionRecall prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * A builder for the default instance starts empty, because there is nothing to copy.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public static IMChatRoomActionRecall getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMChatRoomActionRecall> parser() {
        return PARSER;
    }

    public Parser<IMChatRoomActionRecall> getParserForType() {
        return PARSER;
    }

    public IMChatRoomActionRecall getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds the sender either in sender_ or inside senderBuilder_. getSenderFieldBuilder moves it
     * into the field builder and nulls sender_, and every sender accessor checks senderBuilder_
     * first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMChatRoomActionRecallOrBuilder {
        private long chatRoomId_;
        private Object messageId_;
        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder_;
        private IMSender sender_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionRecall_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionRecall_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionRecall.class, Builder.class);
        }

        private Builder() {
            this.messageId_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.messageId_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = IMChatRoomActionRecall.alwaysUseFieldBuilders;
        }

        /**
         * Dropping senderBuilder_ detaches any nested builder handed out earlier by
         * getSenderBuilder, so later edits to that builder no longer reach this one.
         */
        public Builder clear() {
            super.clear();
            this.chatRoomId_ = 0;
            if (this.senderBuilder_ == null) {
                this.sender_ = null;
            } else {
                this.sender_ = null;
                this.senderBuilder_ = null;
            }
            this.messageId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionRecall_descriptor;
        }

        public IMChatRoomActionRecall getDefaultInstanceForType() {
            return IMChatRoomActionRecall.getDefaultInstance();
        }

        /**
         * result.isInitialized() always returns true, so the uninitialized-message exception is
         * not thrown for this type.
         */
        public IMChatRoomActionRecall build() {
            IMChatRoomActionRecall result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies the fields by reference, and messageId_ keeps whichever form, String or
         * ByteString, the builder holds. When a field builder exists, the sender is built from it.
         */
        public IMChatRoomActionRecall buildPartial() {
            IMChatRoomActionRecall result = new IMChatRoomActionRecall(this);
            result.chatRoomId_ = this.chatRoomId_;
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder == null) {
                result.sender_ = this.sender_;
            } else {
                result.sender_ = (IMSender) senderBuilder.build();
            }
            result.messageId_ = this.messageId_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the typed merge below; any other Message uses the
         * inherited descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof IMChatRoomActionRecall) {
                return mergeFrom((IMChatRoomActionRecall) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values are copied, so a merge cannot reset the chat room id to 0 or the
         * message id to empty; use the clear methods for that. Example: a builder with chat room
         * id 7, merged with a message whose id is 0, keeps 7. The sender is merged field by field
         * rather than replaced.
         */
        public Builder mergeFrom(IMChatRoomActionRecall other) {
            if (other == IMChatRoomActionRecall.getDefaultInstance()) {
                return this;
            }
            if (other.getChatRoomId() != 0) {
                setChatRoomId(other.getChatRoomId());
            }
            if (other.hasSender()) {
                mergeSender(other.getSender());
            }
            if (!other.getMessageId().isEmpty()) {
                this.messageId_ = other.messageId_;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * The finally block merges whatever was parsed before a failure, and the exception still
         * propagates; unwrapIOException rethrows the underlying IOException when one caused the
         * parse error.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            IMChatRoomActionRecall parsedMessage = null;
            try {
                parsedMessage = (IMChatRoomActionRecall) IMChatRoomActionRecall.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (IMChatRoomActionRecall) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public long getChatRoomId() {
            return this.chatRoomId_;
        }

        public Builder setChatRoomId(long value) {
            this.chatRoomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearChatRoomId() {
            this.chatRoomId_ = 0;
            onChanged();
            return this;
        }

        /**
         * The sender counts as present when either form is set, including a field builder whose
         * message is still empty.
         */
        public boolean hasSender() {
            return (this.senderBuilder_ == null && this.sender_ == null) ? false : true;
        }

        public IMSender getSender() {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder == null) {
                IMSender sender = this.sender_;
                return sender == null ? IMSender.getDefaultInstance() : sender;
            }
            return (IMSender) senderBuilder.getMessage();
        }

        /**
         * When no field builder exists, a null value throws NullPointerException; otherwise the
         * value is handed to the field builder.
         */
        public Builder setSender(IMSender value) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder == null) {
                if (value != null) {
                    this.sender_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                senderBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setSender(IMSender.Builder builderForValue) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder == null) {
                this.sender_ = builderForValue.build();
                onChanged();
            } else {
                senderBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With no current sender, value is stored as is. Otherwise value is merged into a new
         * builder seeded with the existing sender, so fields set in value override and the rest
         * keep their old values.
         */
        public Builder mergeSender(IMSender value) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder == null) {
                IMSender sender = this.sender_;
                if (sender != null) {
                    this.sender_ = IMSender.newBuilder(sender).mergeFrom(value).buildPartial();
                } else {
                    this.sender_ = value;
                }
                onChanged();
            } else {
                senderBuilder.mergeFrom(value);
            }
            return this;
        }

        public Builder clearSender() {
            if (this.senderBuilder_ == null) {
                this.sender_ = null;
                onChanged();
            } else {
                this.sender_ = null;
                this.senderBuilder_ = null;
            }
            return this;
        }

        /**
         * Moves the sender into a field builder, where it stays until clear or clearSender.
         * onChanged is called because the caller may edit the returned builder.
         */
        public IMSender.Builder getSenderBuilder() {
            onChanged();
            return (IMSender.Builder) getSenderFieldBuilder().getBuilder();
        }

        public IMSenderOrBuilder getSenderOrBuilder() {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder = this.senderBuilder_;
            if (senderBuilder != null) {
                return (IMSenderOrBuilder) senderBuilder.getMessageOrBuilder();
            }
            IMSender sender = this.sender_;
            return sender == null ? IMSender.getDefaultInstance() : sender;
        }

        /**
         * Seeds the field builder with the current sender, or the default instance when there is
         * none, then nulls sender_ so the field builder is the only holder of the value.
         */
        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> getSenderFieldBuilder() {
            if (this.senderBuilder_ == null) {
                this.senderBuilder_ = new SingleFieldBuilderV3<>(getSender(), getParentForChildren(), isClean());
                this.sender_ = null;
            }
            return this.senderBuilder_;
        }

        /**
         * Same lazy String and ByteString caching as the message's getters, applied to the
         * builder's own field.
         */
        public String getMessageId() {
            Object ref = this.messageId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.messageId_ = s;
            return s;
        }

        public ByteString getMessageIdBytes() {
            Object ref = this.messageId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.messageId_ = b;
            return b;
        }

        public Builder setMessageId(String value) {
            if (value != null) {
                this.messageId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's message id, which the message's no-argument constructor
         * sets.
         */
        public Builder clearMessageId() {
            this.messageId_ = IMChatRoomActionRecall.getDefaultInstance().getMessageId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, the same check the stream
         * constructor makes on parse.
         */
        public Builder setMessageIdBytes(ByteString value) {
            if (value != null) {
                IMChatRoomActionRecall.checkByteStringIsUtf8(value);
                this.messageId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
