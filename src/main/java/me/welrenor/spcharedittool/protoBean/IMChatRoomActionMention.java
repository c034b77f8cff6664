/*
 * Holds one chat-room mention action as a protobuf message with four fields: a 64-bit room id, a
 * text message id, and optional nested receiver and sender messages. Bytes are decoded in the
 * private stream constructor, which is reached through PARSER and the static parseFrom overloads.
 * Values are written back out by writeTo, which skips any field still at its default. Instances
 * are immutable. The nested Builder collects values, then buildPartial copies them into a new
 * instance. The shared descriptor and field accessor table come from IMChatRoomActionOuterClass,
 * so reflection-based access works on both the message and the Builder.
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

/**
 * Immutable once built, except for lazily cached values: the message-id form, the serialized size,
 * the hash and the initialization flag. Readers always see either a set value or the proto3
 * default.
 */
public final class IMChatRoomActionMention extends GeneratedMessageV3 implements IMChatRoomActionMentionOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
    /**
     * Proto3 scalar with no presence bit: 0 means unset, so writeTo, getSerializedSize and
     * Builder.mergeFrom all skip it when it is 0.
     */
    private long chatRoomId_;
    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString, whichever was last asked for. It is volatile so
     * that a conversion cached by one thread is seen whole by others.
     */
    private volatile Object messageId_;
    public static final int RECEIVER_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent. getReceiver then returns IMReceiver's default instance
     * instead of null, and hasReceiver tells the two cases apart.
     */
    private IMReceiver receiver_;
    public static final int SENDER_FIELD_NUMBER = 4;
    private IMSender sender_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which fills the fields right after this call; unknown
     * fields come from the builder through the superclass.
     */
    private IMChatRoomActionMention(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts messageId_ as the empty string so getMessageId never hits null. This constructor
     * backs DEFAULT_INSTANCE and the stream constructor.
     */
    private IMChatRoomActionMention() {
        this.messageId_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new IMChatRoomActionMention();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until tag 0 (end of input) or until parseUnknownField reports an
     * end-group tag. Fields that appear more than once follow protobuf rules: a later scalar or
     * string overwrites an earlier one, while a later nested message is merged into the earlier
     * one. Unrecognized tags are kept in newBuilder so they are written back out unchanged.
     */
    private IMChatRoomActionMention(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Calling getClass forces a NullPointerException up front if the registry is null, before
        // any bytes are consumed.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is (fieldNumber << 3) | wireType. For example, field 2 with
                    // length-delimited wire type 2 gives 2*8+2 = 18.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Tag 9 is field 1 with wire type 1 (fixed 8-byte little-endian), so the
                        // room id is always 8 bytes on the wire, not a varint.
                        if (readTag == 9) {
                            this.chatRoomId_ = codedInputStream.readFixed64();
                        } else if (readTag == 18) {
                            // Tag 18 is field 2, length-delimited. Invalid UTF-8 makes the read
                            // throw instead of storing a broken string.
                            this.messageId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag != 26) {
                            // Tag 34 is field 4 (sender) and tag 26 is field 3 (receiver), both
                            // length-delimited nested messages.
                            if (readTag != 34) {
                                // A false return means an end-group tag was met, which also stops
                                // this message.
                                if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                // If a sender was already read earlier in the same input, the new
                                // one is merged on top of it rather than replacing it. For
                                // example, a first occurrence with only field A and a second with
                                // only field B gives a sender with both A and B.
                                IMSender iMSender = this.sender_;
                                IMSender.Builder builder = iMSender != null ? iMSender.toBuilder() : null;
                                IMSender iMSender2 = codedInputStream.readMessage(IMSender.parser(), extensionRegistryLite);
                                this.sender_ = iMSender2;
                                if (builder != null) {
                                    builder.mergeFrom(iMSender2);
                                    this.sender_ = builder.buildPartial();
                                }
                            }
                        } else {
                            // Same merge-on-repeat handling as the sender branch, for field 3.
                            IMReceiver iMReceiver = this.receiver_;
                            IMReceiver.Builder builder2 = iMReceiver != null ? iMReceiver.toBuilder() : null;
                            IMReceiver iMReceiver2 = codedInputStream.readMessage(IMReceiver.parser(), extensionRegistryLite);
                            this.receiver_ = iMReceiver2;
                            if (builder2 != null) {
                                builder2.mergeFrom(iMReceiver2);
                                this.receiver_ = builder2.buildPartial();
                            }
                        }
                    } else {
                        // Tag 0 means the input is exhausted, which ends a top-level parse
                        // normally.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // still recover the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers only ever see
                    // InvalidProtocolBufferException from this constructor.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Even on failure, the unknown fields gathered so far are frozen onto the partial
                // message before the error propagates, so that partial message is usable.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionMention_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionMention_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionMention.class, Builder.class);
    }

    @Override
    public long getChatRoomId() {
        return this.chatRoomId_;
    }

    @Override
    public String getMessageId() {
        Object obj = this.messageId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.messageId_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getMessageIdBytes() {
        Object obj = this.messageId_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.messageId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    @Override
    public boolean hasReceiver() {
        return this.receiver_ != null;
    }

    @Override
    public IMReceiver getReceiver() {
        IMReceiver iMReceiver = this.receiver_;
        return iMReceiver == null ? IMReceiver.getDefaultInstance() : iMReceiver;
    }

    @Override
    public IMReceiverOrBuilder getReceiverOrBuilder() {
        return getReceiver();
    }

    @Override
    public boolean hasSender() {
        return this.sender_ != null;
    }

    @Override
    public IMSender getSender() {
        IMSender iMSender = this.sender_;
        return iMSender == null ? IMSender.getDefaultInstance() : iMSender;
    }

    @Override
    public IMSenderOrBuilder getSenderOrBuilder() {
        return getSender();
    }

    @Override
    public final boolean isInitialized() {
        // The first call stores 1 and returns true; later calls return the cached value without
        // rechecking.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long chatRoomId = this.chatRoomId_;
        // Zero is skipped, so a message whose id is 0 serializes exactly like one with no id.
        if (chatRoomId != 0) {
            codedOutputStream.writeFixed64(1, chatRoomId);
        }
        // An empty message id (String or ByteString) is also omitted on the wire.
        if (!GeneratedMessageV3.isStringEmpty(this.messageId_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.messageId_);
        }
        // Nested messages are written only when present, using the field-number tag plus a length
        // prefix.
        if (this.receiver_ != null) {
            codedOutputStream.writeMessage(3, getReceiver());
        }
        if (this.sender_ != null) {
            codedOutputStream.writeMessage(4, getSender());
        }
        // Unknown fields kept from parsing are appended last, which keeps unrecognized data when a
        // message is re-serialized.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass, so only the first call walks the fields.
        // Later calls reuse the cached sum.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long chatRoomId = this.chatRoomId_;
        // Worked example: with chatRoomId nonzero and messageId "abc", the size is 1 tag byte + 8
        // fixed bytes = 9, plus 1 tag + 1 length + 3 bytes = 5. That gives 14 before any nested or
        // unknown fields.
        int computeFixed64Size = chatRoomId != 0 ? 0 + CodedOutputStream.computeFixed64Size(1, chatRoomId) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.messageId_)) {
            computeFixed64Size += GeneratedMessageV3.computeStringSize(2, this.messageId_);
        }
        if (this.receiver_ != null) {
            computeFixed64Size += CodedOutputStream.computeMessageSize(3, getReceiver());
        }
        if (this.sender_ != null) {
            computeFixed64Size += CodedOutputStream.computeMessageSize(4, getSender());
        }
        // The unknown-field bytes are part of the total because writeTo emits them too.
        int serializedSize = computeFixed64Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoomActionMention)) {
            // Objects of another type fall back to the superclass comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        IMChatRoomActionMention iMChatRoomActionMention = (IMChatRoomActionMention) obj;
        // Presence is compared before content. So an absent receiver never equals a present
        // default one, even though both getters return equal values.
        if (getChatRoomId() == iMChatRoomActionMention.getChatRoomId() && getMessageId().equals(iMChatRoomActionMention.getMessageId()) && hasReceiver() == iMChatRoomActionMention.hasReceiver()) {
            return (!hasReceiver() || getReceiver().equals(iMChatRoomActionMention.getReceiver())) && hasSender() == iMChatRoomActionMention.hasSender() && (!hasSender() || getSender().equals(iMChatRoomActionMention.getSender())) && this.unknownFields.equals(iMChatRoomActionMention.unknownFields);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes in each field as (hash*37 + fieldNumber)*53 + valueHash, starting from the
        // descriptor's hash. This keeps equal field values under different field numbers from
        // hashing the same. Nested fields join only when present, which matches equals.
        int hashCode = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getChatRoomId())) * 37) + 2) * 53) + getMessageId().hashCode();
        if (hasReceiver()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getReceiver().hashCode();
        }
        if (hasSender()) {
            hashCode = (((hashCode * 37) + 4) * 53) + getSender().hashCode();
        }
        // The result is cached in memoizedHashCode. A computed hash of exactly 0 is not cached and
        // is recomputed on each call.
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public static IMChatRoomActionMention parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMChatRoomActionMention parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static IMChatRoomActionMention parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMChatRoomActionMention parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static IMChatRoomActionMention parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static IMChatRoomActionMention parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Reads to the end of the stream and treats the whole remainder as one message. Use
     * parseDelimitedFrom when several messages share one stream.
     */
    public static IMChatRoomActionMention parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMChatRoomActionMention parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
     */
    public static IMChatRoomActionMention parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMChatRoomActionMention parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMChatRoomActionMention parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static IMChatRoomActionMention parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the empty default, so fields begin at 0, "" and absent.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMChatRoomActionMention iMChatRoomActionMention) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMChatRoomActionMention);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so a fresh Builder is enough; any other
        // instance is merged into a new Builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static IMChatRoomActionMention getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Must be initialized before any getDefaultInstance caller uses it.
     * IMReceiver.getDefaultInstance and IMSender.getDefaultInstance play the same role for the
     * nested fields.
     */
    private static final IMChatRoomActionMention DEFAULT_INSTANCE = new IMChatRoomActionMention();
    /**
     * Every static parseFrom path ends in parsePartialFrom here. The library's parseFrom then
     * checks isInitialized on the result, and that check always passes for this type.
     */
    private static final Parser<IMChatRoomActionMention> PARSER = new AbstractParser<IMChatRoomActionMention>() {

        @Override
        public IMChatRoomActionMention parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new IMChatRoomActionMention(codedInputStream, extensionRegistryLite);
        }
    };

    public static Parser<IMChatRoomActionMention> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMChatRoomActionMention> getParserForType() {
        return PARSER;
    }

    @Override
    public IMChatRoomActionMention getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Each nested field lives in one of two places: the plain
     * field, or a lazily created SingleFieldBuilderV3 once a nested builder has been handed out.
     * After that switch the plain field is kept null and the field builder owns the value, so
     * every accessor checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMChatRoomActionMentionOrBuilder {
        private long chatRoomId_;
        private Object messageId_;
        /**
         * Non-null only after getReceiverBuilder or getReceiverFieldBuilder was called. From then
         * on receiver_ is null and this owns the value.
         */
        private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> receiverBuilder_;
        private IMReceiver receiver_;
        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder_;
        private IMSender sender_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionMention_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionMention_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionMention.class, Builder.class);
        }

        private Builder() {
            this.messageId_ = "";
            // Empty hook: nested field builders are created only on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.messageId_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        @Override
        public Builder clear() {
            super.clear();
            this.chatRoomId_ = 0L;
            this.messageId_ = "";
            // Both branches null receiver_. When a field builder exists it is dropped too, so the
            // next set starts from a plain value again.
            if (this.receiverBuilder_ == null) {
                this.receiver_ = null;
            } else {
                this.receiver_ = null;
                this.receiverBuilder_ = null;
            }
            if (this.senderBuilder_ == null) {
                this.sender_ = null;
            } else {
                this.sender_ = null;
                this.senderBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionMention_descriptor;
        }

        @Override
        public IMChatRoomActionMention getDefaultInstanceForType() {
            return IMChatRoomActionMention.getDefaultInstance();
        }

        @Override
        public IMChatRoomActionMention build() {
            // Fails only if isInitialized is false, which does not happen for this type. build and
            // buildPartial therefore return the same result here.
            IMChatRoomActionMention buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        @Override
        public IMChatRoomActionMention buildPartial() {
            // The new message gets copies of the field values. Later changes to this builder do
            // not reach messages already built.
            IMChatRoomActionMention iMChatRoomActionMention = new IMChatRoomActionMention(this);
            iMChatRoomActionMention.chatRoomId_ = this.chatRoomId_;
            iMChatRoomActionMention.messageId_ = this.messageId_;
            // The value comes from whichever holder is active. A null receiver_ with no field
            // builder leaves the field absent in the built message.
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 == null) {
                iMChatRoomActionMention.receiver_ = this.receiver_;
            } else {
                iMChatRoomActionMention.receiver_ = singleFieldBuilderV3.build();
            }
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV32 = this.senderBuilder_;
            if (singleFieldBuilderV32 == null) {
                iMChatRoomActionMention.sender_ = this.sender_;
            } else {
                iMChatRoomActionMention.sender_ = singleFieldBuilderV32.build();
            }
            // Marks the builder clean, so a later edit notifies a parent builder again.
            onBuilt();
            return iMChatRoomActionMention;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof IMChatRoomActionMention) {
                // Same-type messages take the field-wise path below; other messages go through
                // descriptor-based reflection in the superclass.
                return mergeFrom((IMChatRoomActionMention) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(IMChatRoomActionMention iMChatRoomActionMention) {
            // Merging the default instance is a no-op, and also skips the final onChanged call.
            if (iMChatRoomActionMention == IMChatRoomActionMention.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge rule: only nonzero or nonempty values are copied. A merge can therefore
            // never reset this builder's id back to 0 or its message id back to "".
            if (iMChatRoomActionMention.getChatRoomId() != 0) {
                setChatRoomId(iMChatRoomActionMention.getChatRoomId());
            }
            if (!iMChatRoomActionMention.getMessageId().isEmpty()) {
                // Copies the raw holder (String or ByteString) to avoid forcing a conversion.
                this.messageId_ = iMChatRoomActionMention.messageId_;
                onChanged();
            }
            if (iMChatRoomActionMention.hasReceiver()) {
                mergeReceiver(iMChatRoomActionMention.getReceiver());
            }
            if (iMChatRoomActionMention.hasSender()) {
                mergeSender(iMChatRoomActionMention.getSender());
            }
            // Unknown fields from the source are combined with this builder's, not replacing them.
            mergeUnknownFields(iMChatRoomActionMention.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            IMChatRoomActionMention unfinished = null;
            IMChatRoomActionMention parsed;
            try {
                try {
                    // Parses into a temporary message first, then merges it. Fields read from the
                    // stream therefore combine with existing values under the same rules as
                    // mergeFrom(message).
                    parsed = IMChatRoomActionMention.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (IMChatRoomActionMention) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // keep whatever was read before the failure
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw t;
            }
            // Ordinary success path: the parsed fields are merged and the builder is returned for
            // chaining.
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        @Override
        public long getChatRoomId() {
            return this.chatRoomId_;
        }

        public Builder setChatRoomId(long chatRoomId) {
            this.chatRoomId_ = chatRoomId;
            onChanged();
            return this;
        }

        public Builder clearChatRoomId() {
            this.chatRoomId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getMessageId() {
            Object obj = this.messageId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.messageId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMessageIdBytes() {
            Object obj = this.messageId_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.messageId_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setMessageId(String str) {
            // A null argument throws NullPointerException here, before any state changes.
            str.getClass();
            this.messageId_ = str;
            onChanged();
            return this;
        }

        public Builder clearMessageId() {
            // Resets to the default instance's value, the empty string.
            this.messageId_ = IMChatRoomActionMention.getDefaultInstance().getMessageId();
            onChanged();
            return this;
        }

        public Builder setMessageIdBytes(ByteString byteString) {
            byteString.getClass();
            // Rejects bytes that are not valid UTF-8 before storing them, so getMessageId can
            // always decode.
            IMChatRoomActionMention.checkByteStringIsUtf8(byteString);
            this.messageId_ = byteString;
            onChanged();
            return this;
        }

        @Override
        public boolean hasReceiver() {
            // True when either holder exists, even if the field builder wraps a default receiver.
            return (this.receiverBuilder_ == null && this.receiver_ == null) ? false : true;
        }

        @Override
        public IMReceiver getReceiver() {
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 == null) {
                IMReceiver iMReceiver = this.receiver_;
                return iMReceiver == null ? IMReceiver.getDefaultInstance() : iMReceiver;
            }
            // Builds from the field builder's current state, so changes made through
            // getReceiverBuilder show up here.
            return singleFieldBuilderV3.getMessage();
        }

        public Builder setReceiver(IMReceiver iMReceiver) {
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 == null) {
                iMReceiver.getClass();
                this.receiver_ = iMReceiver;
                onChanged();
            } else {
                // With an active field builder the new value goes through it, and it notifies the
                // parent itself.
                singleFieldBuilderV3.setMessage(iMReceiver);
            }
            return this;
        }

        public Builder setReceiver(IMReceiver.Builder builder) {
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 == null) {
                // The given builder is built at once, so later edits to it do not change this
                // field.
                this.receiver_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        public Builder mergeReceiver(IMReceiver iMReceiver) {
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 == null) {
                IMReceiver iMReceiver2 = this.receiver_;
                if (iMReceiver2 != null) {
                    // Merges field by field into the existing receiver. A receiver that was never
                    // set just takes the argument as is.
                    this.receiver_ = IMReceiver.newBuilder(iMReceiver2).mergeFrom(iMReceiver).buildPartial();
                } else {
                    this.receiver_ = iMReceiver;
                }
                onChanged();
            } else {
                // Merges into the field builder's current value. Nested builders already handed
                // out see the result.
                singleFieldBuilderV3.mergeFrom(iMReceiver);
            }
            return this;
        }

        public Builder clearReceiver() {
            // In the field-builder branch both holders are dropped, so a nested builder obtained
            // earlier no longer affects this builder.
            if (this.receiverBuilder_ == null) {
                this.receiver_ = null;
                onChanged();
            } else {
                this.receiver_ = null;
                this.receiverBuilder_ = null;
            }
            return this;
        }

        public IMReceiver.Builder getReceiverBuilder() {
            // Returns a live nested builder: later edits to it change this builder's receiver
            // without another set call.
            onChanged();
            return getReceiverFieldBuilder().getBuilder();
        }

        @Override
        public IMReceiverOrBuilder getReceiverOrBuilder() {
            SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> singleFieldBuilderV3 = this.receiverBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            IMReceiver iMReceiver = this.receiver_;
            return iMReceiver == null ? IMReceiver.getDefaultInstance() : iMReceiver;
        }

        private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> getReceiverFieldBuilder() {
            if (this.receiverBuilder_ == null) {
                // Seeds the field builder with the current value (or the default), links it to
                // this builder's parent for change events, and passes on the clean flag.
                this.receiverBuilder_ = new SingleFieldBuilderV3<>(getReceiver(), getParentForChildren(), isClean());
                // Clears the plain field so the value has only one owner from now on.
                this.receiver_ = null;
            }
            return this.receiverBuilder_;
        }

        @Override
        public boolean hasSender() {
            return (this.senderBuilder_ == null && this.sender_ == null) ? false : true;
        }

        @Override
        public IMSender getSender() {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV3 = this.senderBuilder_;
            if (singleFieldBuilderV3 == null) {
                IMSender iMSender = this.sender_;
                return iMSender == null ? IMSender.getDefaultInstance() : iMSender;
            }
            return singleFieldBuilderV3.getMessage();
        }

        public Builder setSender(IMSender iMSender) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV3 = this.senderBuilder_;
            if (singleFieldBuilderV3 == null) {
                iMSender.getClass();
                this.sender_ = iMSender;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(iMSender);
            }
            return this;
        }

        public Builder setSender(IMSender.Builder builder) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV3 = this.senderBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.sender_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        public Builder mergeSender(IMSender iMSender) {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV3 = this.senderBuilder_;
            if (singleFieldBuilderV3 == null) {
                IMSender iMSender2 = this.sender_;
                if (iMSender2 != null) {
                    // Same merge rules as mergeReceiver: field by field into an existing sender,
                    // or stored directly if none was set.
                    this.sender_ = IMSender.newBuilder(iMSender2).mergeFrom(iMSender).buildPartial();
                } else {
                    this.sender_ = iMSender;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(iMSender);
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

        public IMSender.Builder getSenderBuilder() {
            onChanged();
            // Like getReceiverBuilder, this switches the sender to field-builder mode and returns
            // a live nested builder.
            return getSenderFieldBuilder().getBuilder();
        }

        @Override
        public IMSenderOrBuilder getSenderOrBuilder() {
            SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> singleFieldBuilderV3 = this.senderBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            IMSender iMSender = this.sender_;
            return iMSender == null ? IMSender.getDefaultInstance() : iMSender;
        }

        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> getSenderFieldBuilder() {
            if (this.senderBuilder_ == null) {
                // Moves ownership of the sender into a new field builder, then nulls sender_ on
                // the next line.
                this.senderBuilder_ = new SingleFieldBuilderV3<>(getSender(), getParentForChildren(), isClean());
                this.sender_ = null;
            }
            return this.senderBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            // Combines with the unknown fields already collected instead of replacing them.
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
