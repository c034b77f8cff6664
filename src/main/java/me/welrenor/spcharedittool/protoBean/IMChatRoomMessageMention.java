/*
 * Holds one protocol-buffer message with a nested IMReceiver, a nested IMSender, two UTF-8 strings
 * and two 64-bit numbers, and converts it to and from the wire format. Bytes enter through the
 * static parseFrom overloads, which hand them to PARSER, whose only step is the private
 * stream-reading constructor. Going the other way, a Builder collects values and buildPartial
 * copies them into a fresh instance that offers only getters. writeTo and getSerializedSize walk
 * the same fields in field-number order and skip any field still at its default. Both also carry
 * the unknown fields kept during parsing back out unchanged, while descriptor and reflection data
 * come from IMChatRoomMessageOuterClass.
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

public final class IMChatRoomMessageMention extends GeneratedMessageV3 implements IMChatRoomMessageMentionOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers are part of the wire format: the parser's tag cases and writeTo both depend on
     * them, so changing one breaks reading data already encoded. Declaration order differs from
     * numbering: chat room id is 3 and id is 2.
     */
    public static final int MENTIONS_FIELD_NUMBER = 1;
    /**
     * Stays null until a mentions value is parsed or built. Null is how hasMentions tells an
     * absent field from a present default IMReceiver, while getMentions substitutes the default.
     */
    private IMReceiver mentions_;
    public static final int CHAT_ROOM_ID_FIELD_NUMBER = 3;
    private long chatRoomId_;
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters convert lazily and store the converted
     * form back, and volatile makes that stored form visible to other threads reading the same
     * instance.
     */
    private volatile Object id_;
    public static final int SENDER_FIELD_NUMBER = 4;
    private IMSender sender_;
    public static final int CONTENT_FIELD_NUMBER = 5;
    private volatile Object content_;
    public static final int SEND_TIME_FIELD_NUMBER = 6;
    private long sendTime_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on the first call.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Shared empty instance with both strings empty, both numbers zero and both sub-messages null.
     * newBuilder starts from it, and toBuilder compares against it by identity.
     */
    private static final IMChatRoomMessageMention DEFAULT_INSTANCE = new  IMChatRoomMessageMention();
    /**
     * Used by every static parseFrom overload and by Builder.mergeFrom. parsePartialFrom builds
     * the message straight from the stream without an initialization check.
     */
    private static final Parser<IMChatRoomMessageMention> PARSER = new AbstractParser<IMChatRoomMessageMention>() {
        @Override
        public IMChatRoomMessageMention parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new IMChatRoomMessageMention(input, extensionRegistry);
        }
    };

    /**
     * Only Builder.buildPartial calls this, and it assigns every field of the new instance after
     * this call returns.
     */
    private IMChatRoomMessageMention(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives both strings an empty value so the getters never see null. The parsing constructor
     * runs this first.
     */
    private IMChatRoomMessageMention() {
        this.id_ = "";
        this.content_ = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new IMChatRoomMessageMention();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField returns false. Each tag packs
     * field number and wire type as number << 3 | type. For example, 25 is 3 << 3 | 1, field 3 as
     * a fixed 64-bit value, and 34 is 4 << 3 | 2, field 4 length-delimited. Tags that match no
     * case are kept in unusedFields rather than dropped.
     */
    private IMChatRoomMessageMention(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // The registry is passed to every nested readMessage and to parseUnknownField, so it is
        // checked before any reading starts.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unusedFields = UnknownFieldSet.newBuilder();
        boolean unusedDone = false;
        while (!unusedDone) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            unusedDone = true;
                            break;
                        default:
                            // continue goes straight to the next tag; a false result ends the loop
                            // the same way tag 0 does.
                            if (parseUnknownField(input, unusedFields, extensionRegistry, tag)) {
                                continue;
                            } else {
                                unusedDone = true;
                                break;
                            }
                        // When mentions appears more than once in the stream, the later copy is
                        // merged over the earlier one instead of replacing it. Fields set in the
                        // later copy win and the others keep their earlier values.
                        case 10:
                            IMReceiver.Builder subBuilder = null;
                            if (mentions_ != null) {
                                subBuilder = mentions_.toBuilder();
                            }
                            mentions_ = input.readMessage(IMReceiver.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mentions_);
                                mentions_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            // Repeated scalar fields simply overwrite, so the last occurrence in
                            // the stream wins. readStringRequireUtf8 rejects bytes that are not
                            // valid UTF-8.
                            id_ = input.readStringRequireUtf8();
                            break;
                        // Fixed64 is always 8 little-endian bytes, not a varint. A non-zero chat
                        // room id therefore costs 9 bytes: the 1-byte tag plus 8 data bytes.
                        case 25:
                            chatRoomId_ = input.readFixed64();
                            break;
                        // Same merge-on-repeat handling as mentions, applied to the sender
                        // sub-message.
                        case 34:
                            IMSender.Builder builder = null;
                            if (sender_ != null) {
                                builder = sender_.toBuilder();
                            }
                            sender_ = input.readMessage(IMSender.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(sender_);
                                sender_ = builder.buildPartial();
                            }
                            break;
                        case 42:
                            content_ = input.readStringRequireUtf8();
                            break;
                        case 49:
                            sendTime_ = input.readFixed64();
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, so Builder.mergeFrom
                    // can still recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so they also surface as
                    // InvalidProtocolBufferException carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs on every failure path, so the unfinished message attached to the exception
                // already carries the unknown fields collected so far.
                this.unknownFields = unusedFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Unknown fields are frozen into an UnknownFieldSet once, after the loop; writeTo later
        // emits them after the known fields.
        this.unknownFields = unusedFields.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageMention_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageMention_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomMessageMention.class, Builder.class);
    }

    @Override
    public boolean hasMentions() {
        return mentions_ != null;
    }

    @Override
    public IMReceiver getMentions() {
        // Never returns null: an absent field reads as the shared default IMReceiver, so callers
        // must use hasMentions to tell the two cases apart.
        return mentions_ == null ? IMReceiver.getDefaultInstance() : mentions_;
    }

    @Override
    public IMReceiverOrBuilder getMentionsOrBuilder() {
        return getMentions();
    }

    /**
     * The first call after parsing decodes the stored ByteString and caches the String in id_, so
     * later calls skip decoding. getIdBytes does the reverse, which means alternating calls
     * re-encode and swap the cached form every time.
     */
    @Override
    public String getId() {
        Object result = id_;
        if (result instanceof String) {
            return (String)result;
        } else {
            ByteString byteString = (ByteString)result;
            String string = byteString.toStringUtf8();
            id_ = string;
            return string;
        }
    }

    @Override
    public ByteString getIdBytes() {
        Object result = id_;
        if (result instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)result);
            id_ = byteString;
            return byteString;
        } else {
            return (ByteString)result;
        }
    }

    @Override
    public long getChatRoomId() {
        return chatRoomId_;
    }


    @Override
    public boolean hasSender() {
        return sender_ != null;
    }

    @Override
    public IMSender getSender() {
        return sender_ == null ? IMSender.getDefaultInstance() : sender_;
    }

    @Override
    public IMSenderOrBuilder getSenderOrBuilder() {
        return getSender();
    }

    /**
     * Same lazy String/ByteString swap as getId, applied to content_.
     */
    @Override
    public String getContent() {
        Object result = content_;
        if (result instanceof String) {
            return (String)result;
        } else {
            ByteString byteString = (ByteString)result;
            String string = byteString.toStringUtf8();
            content_ = string;
            return string;
        }
    }

    @Override
    public ByteString getContentBytes() {
        Object result = content_;
        if (result instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)result);
            content_ = byteString;
            return byteString;
        } else {
            return (ByteString)result;
        }
    }

    @Override
    public long getSendTime() {
        return sendTime_;
    }

    /**
     * The cached byte starts at -1 and is only ever set to 1, so this returns true for every
     * instance and build never throws for this type.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field number, 1 through 6, and skips null sub-messages, empty
     * strings and zeros. A field set explicitly to its default therefore produces no bytes and
     * reads back as unset. For example, sendTime 0 is omitted, while sendTime 1 costs 9 bytes: tag
     * 49 plus 8 data bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (mentions_ != null) {
            output.writeMessage(MENTIONS_FIELD_NUMBER, getMentions());
        }
        if (!isStringEmpty(id_)) {
            writeString(output, ID_FIELD_NUMBER, id_);
        }
        if (chatRoomId_ != 0) {
            output.writeFixed64(CHAT_ROOM_ID_FIELD_NUMBER, chatRoomId_);
        }
        if (sender_ != null) {
            output.writeMessage(SENDER_FIELD_NUMBER, getSender());
        }
        if (!isStringEmpty(content_)) {
            writeString(output, CONTENT_FIELD_NUMBER, content_);
        }
        if (sendTime_ != 0) {
            output.writeFixed64(SEND_TIME_FIELD_NUMBER, sendTime_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Once computed, the total is cached and returned
        // from then on.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each condition matches writeTo exactly, so the size equals the bytes writeTo emits. If
        // the two drifted apart, the length prefix written when this message is nested in another
        // would be wrong.
        size = 0;
        if (mentions_ != null) {
            size += CodedOutputStream.computeMessageSize(MENTIONS_FIELD_NUMBER, getMentions());
        }
        if (!isStringEmpty(id_)) {
            size += computeStringSize(ID_FIELD_NUMBER, id_);
        }
        if (chatRoomId_ != 0) {
            size += CodedOutputStream.computeFixed64Size(CHAT_ROOM_ID_FIELD_NUMBER, chatRoomId_);
        }
        if (sender_ != null) {
            size += CodedOutputStream.computeMessageSize(SENDER_FIELD_NUMBER, getSender());
        }
        if (!isStringEmpty(content_)) {
            size += computeStringSize(CONTENT_FIELD_NUMBER, content_);
        }
        if (sendTime_ != 0) {
            size += CodedOutputStream.computeFixed64Size(SEND_TIME_FIELD_NUMBER, sendTime_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Sub-messages are compared by presence first and then by content, so an absent mentions
     * differs from a present but empty one. Strings are compared through getId and getContent, so
     * a String form and an equal ByteString form match. Unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type fall back to the inherited comparison.
        if (!(obj instanceof IMChatRoomMessageMention)) {
            return super.equals(obj);
        }
        IMChatRoomMessageMention other = (IMChatRoomMessageMention) obj;
        if (hasMentions() != other.hasMentions()) {
            return false;
        }
        if (hasMentions()) {
            if (!getMentions()
                    .equals(other.getMentions())) {
                return false;
            }
        }
        if (!getId()
                .equals(other.getId())) {
            return false;
        }
        if (getChatRoomId() != other.getChatRoomId()) {
            return false;
        }
        if (hasSender() != other.hasSender()) {
            return false;
        }
        if (hasSender()) {
            if (!getSender()
                    .equals(other.getSender())) {
                return false;
            }
        }
        if (!getContent()
                .equals(other.getContent())) {
            return false;
        }
        if (getSendTime() != other.getSendTime()) {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode after the first call; 0 marks it as not yet
        // computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and then, for each field, its number and value. Sub-messages
        // contribute only when present, the same rule equals applies, so equal messages produce
        // equal hashes.
        int hash = 779;
        hash = hash * 37 + getDescriptor()
                .hashCode();
        if (hasMentions()) {
            hash = hash * 37 + MENTIONS_FIELD_NUMBER;
            hash = hash * 53 + getMentions()
                    .hashCode();
        }
        hash = hash * 37 + ID_FIELD_NUMBER;
        hash = hash * 53 + getId()
                .hashCode();
        hash = hash * 37 + CHAT_ROOM_ID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int.
        hash = hash * 53 + Internal.hashLong(getChatRoomId());
        if (hasSender()) {
            hash = hash * 37 + SENDER_FIELD_NUMBER;
            hash = hash * 53 + getSender()
                    .hashCode();
        }
        hash = hash * 37 + CONTENT_FIELD_NUMBER;
        hash = hash * 53 + getContent()
                .hashCode();
        hash = hash * 37 + SEND_TIME_FIELD_NUMBER;
        hash = hash * 53 + Internal.hashLong(getSendTime());
        hash = hash * 29 + this.unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER. The in-memory forms throw
     * InvalidProtocolBufferException, while the stream forms go through parseWithIOException and
     * declare IOException, because reading the stream itself can fail.
     */
    public static IMChatRoomMessageMention parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessageMention parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessageMention parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessageMention parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessageMention parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static IMChatRoomMessageMention parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMChatRoomMessageMention parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IMChatRoomMessageMention parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read
     * back to back from one stream.
     */
    public static IMChatRoomMessageMention parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static IMChatRoomMessageMention parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IMChatRoomMessageMention parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static IMChatRoomMessageMention parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without a
     * merge step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every non-default field of prototype into a fresh Builder. Later edits to the builder
     * do not touch prototype.
     */
    public static Builder newBuilder(IMChatRoomMessageMention prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a merge for the shared default; any other instance is copied in
        // with mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each setter calls onChanged so a parent builder that
     * owns this one learns of the edit, and buildPartial copies the current values into a new
     * message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMChatRoomMessageMentionOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageMention_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageMention_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomMessageMention.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (IMChatRoomMessageMention.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets each field to the same defaults the message's no-arg constructor uses. An open
         * nested field builder is dropped rather than reset, so a sub-builder handed out earlier
         * by getMentionsBuilder or getSenderBuilder no longer feeds this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (mentionsBuilder_ == null) {
                mentions_ = null;
            } else {
                mentions_ = null;
                mentionsBuilder_ = null;
            }
            id_ = "";
            chatRoomId_ = 0L;
            if (senderBuilder_ == null) {
                sender_ = null;
            } else {
                sender_ = null;
                senderBuilder_ = null;
            }
            content_ = "";
            sendTime_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMChatRoomMessageOuterClass.internal_static_IMChatRoomMessageMention_descriptor;
        }

        @Override
        public IMChatRoomMessageMention getDefaultInstanceForType() {
            return IMChatRoomMessageMention.getDefaultInstance();
        }

        /**
         * Because isInitialized always returns true, build returns the same result as
         * buildPartial.
         */
        @Override
        public IMChatRoomMessageMention build() {
            IMChatRoomMessageMention result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each sub-message comes from its nested field builder if one was opened, and otherwise
         * from the plain field. Strings are copied in whichever String or ByteString form they
         * hold at that moment, and onBuilt lets the builder framework record that a message was
         * produced.
         */
        @Override
        public IMChatRoomMessageMention buildPartial() {
            IMChatRoomMessageMention result = new IMChatRoomMessageMention(this);
            if (mentionsBuilder_ == null) {
                result.mentions_ = mentions_;
            } else {
                result.mentions_ = mentionsBuilder_.build();
            }
            result.id_ = id_;
            result.chatRoomId_ = chatRoomId_;
            if (senderBuilder_ == null) {
                result.sender_ = sender_;
            } else {
                result.sender_ = senderBuilder_.build();
            }
            result.content_ = content_;
            result.sendTime_ = sendTime_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        /**
         * Same-type messages go to the typed merge below; anything else goes through the
         * descriptor-based merge of the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof IMChatRoomMessageMention) {
                return mergeFrom((IMChatRoomMessageMention)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Sub-messages merge recursively, while strings and numbers overwrite only when the
         * incoming value is non-empty or non-zero. For example, if this builder holds sendTime 5
         * and other has 0, sendTime stays 5; if other has 7, it becomes 7. Merging can therefore
         * never reset a field to its default; the clear methods do that.
         */
        public Builder mergeFrom(IMChatRoomMessageMention other) {
            if (other == IMChatRoomMessageMention.getDefaultInstance()) {
                return this;
            }
            if (other.hasMentions()) {
                mergeMentions(other.getMentions());
            }
            // The isEmpty test calls getId, which leaves other's value cached as a String before
            // id_ is copied.
            if (!other.getId()
                    .isEmpty()) {
                id_ = other.id_;
                onChanged();
            }
            if (other.getChatRoomId() != 0L) {
                setChatRoomId(other.getChatRoomId());
            }
            if (other.hasSender()) {
                mergeSender(other.getSender());
            }
            if (!other.getContent()
                    .isEmpty()) {
                content_ = other.content_;
                onChanged();
            }
            if (other.getSendTime() != 0L) {
                setSendTime(other.getSendTime());
            }
            // Unknown fields from other are added to this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message first and merges it in the finally block. Even when
         * parsing fails, the fields read before the error end up in this builder before the
         * exception, with any wrapped IOException unwrapped, propagates.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            IMChatRoomMessageMention parsedMessage = null;
            try {
                parsedMessage = IMChatRoomMessageMention.PARSER
                        .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (IMChatRoomMessageMention) e
                        .getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The mentions value lives in only one place at a time. It sits in mentions_ until
         * getMentionsFieldBuilder opens mentionsBuilder_, which takes the value over and leaves
         * mentions_ null.
         */
        private IMReceiver mentions_;
        private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder> mentionsBuilder_;

        @Override
        public boolean hasMentions() {
            // True when either storage slot is in use, so an opened field builder counts as
            // present even if nothing was set through it.
            return mentionsBuilder_ != null || mentions_ != null;
        }

        @Override
        public IMReceiver getMentions() {
            if (mentionsBuilder_ == null) {
                return mentions_ == null ? IMReceiver.getDefaultInstance() : mentions_;
            } else {
                return mentionsBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected only on the plain path; with a field builder open, the value goes to
         * setMessage instead.
         */
        public Builder setMentions(IMReceiver value) {
            if (mentionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mentions_ = value;
                onChanged();
            } else {
                mentionsBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * builderForValue is built at call time, so later changes to it are not seen by this
         * builder.
         */
        public Builder setMentions(IMReceiver.Builder builderForValue) {
            if (mentionsBuilder_ == null) {
                mentions_ = builderForValue.build();
                onChanged();
            } else {
                mentionsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With an existing value, a temporary IMReceiver builder lays the fields set in value over
         * the stored ones and keeps the rest. With no existing value, value is stored as is.
         */
        public Builder mergeMentions(IMReceiver value) {
            if (mentionsBuilder_ == null) {
                if (mentions_ != null) {
                    mentions_ = IMReceiver.newBuilder(mentions_).mergeFrom(value).buildPartial();
                } else {
                    mentions_ = value;
                }
                onChanged();
            } else {
                mentionsBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * An open field builder is discarded rather than reset, so the next getMentionsBuilder
         * starts a new one from the default instance.
         */
        public Builder clearMentions() {
            if (mentionsBuilder_ == null) {
                mentions_ = null;
                onChanged();
            } else {
                mentions_ = null;
                mentionsBuilder_ = null;
            }
            return this;
        }

        /**
         * Opens the nested field builder, or reuses an open one, and returns its
         * IMReceiver.Builder. Edits made through it show up in later buildPartial calls, and
         * hasMentions becomes true even if nothing is edited.
         */
        public IMReceiver.Builder getMentionsBuilder() {
            onChanged();
            return getMentionsFieldBuilder().getBuilder();
        }

        @Override
        public IMReceiverOrBuilder getMentionsOrBuilder() {
            if (mentionsBuilder_ != null) {
                return mentionsBuilder_.getMessageOrBuilder();
            } else {
                return mentions_ == null ? IMReceiver.getDefaultInstance() : mentions_;
            }
        }

        /**
         * Seeds the field builder with the current value, or the default instance, plus the parent
         * hook, then nulls mentions_ so the field builder holds the only copy.
         */
        private SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder>
        getMentionsFieldBuilder() {
            if (mentionsBuilder_ == null) {
                mentionsBuilder_ = new SingleFieldBuilderV3<IMReceiver, IMReceiver.Builder, IMReceiverOrBuilder>(
                        getMentions(),
                        getParentForChildren(),
                        isClean());
                mentions_ = null;
            }
            return mentionsBuilder_;
        }


        /**
         * Starts empty. setId stores a String and setIdBytes a ByteString, and the getters convert
         * lazily as the message's getters do.
         */
        private Object id_ = "";

        @Override
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {

            // Resets id to the default instance's value, which is the empty string set in the
            // no-arg constructor.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, matching the check readStringRequireUtf8 applies
         * when parsing; the bytes are then stored without conversion.
         */
        public Builder setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        private long chatRoomId_;

        @Override
        public long getChatRoomId() {
            return chatRoomId_;
        }

        /**
         * Any long is accepted. 0 is the default and is not written to the wire, so setting 0
         * encodes the same as clearChatRoomId.
         */
        public Builder setChatRoomId(long value) {

            chatRoomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearChatRoomId() {

            chatRoomId_ = 0L;
            onChanged();
            return this;
        }


        /**
         * Same two-slot storage as mentions: the value is in sender_ until getSenderFieldBuilder
         * opens senderBuilder_, and only in senderBuilder_ after that.
         */
        private IMSender sender_;
        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder> senderBuilder_;

        @Override
        public boolean hasSender() {
            return senderBuilder_ != null || sender_ != null;
        }

        @Override
        public IMSender getSender() {
            if (senderBuilder_ == null) {
                return sender_ == null ? IMSender.getDefaultInstance() : sender_;
            } else {
                return senderBuilder_.getMessage();
            }
        }

        public Builder setSender(IMSender value) {
            if (senderBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sender_ = value;
                onChanged();
            } else {
                senderBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setSender(IMSender.Builder builderForValue) {
            if (senderBuilder_ == null) {
                sender_ = builderForValue.build();
                onChanged();
            } else {
                senderBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Same merge rules as mergeMentions, using a temporary IMSender builder when a value
         * already exists.
         */
        public Builder mergeSender(IMSender value) {
            if (senderBuilder_ == null) {
                if (sender_ != null) {
                    sender_ = IMSender.newBuilder(sender_).mergeFrom(value).buildPartial();
                } else {
                    sender_ = value;
                }
                onChanged();
            } else {
                senderBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearSender() {
            if (senderBuilder_ == null) {
                sender_ = null;
                onChanged();
            } else {
                sender_ = null;
                senderBuilder_ = null;
            }
            return this;
        }

        public IMSender.Builder getSenderBuilder() {
            onChanged();
            return getSenderFieldBuilder().getBuilder();
        }

        @Override
        public IMSenderOrBuilder getSenderOrBuilder() {
            if (senderBuilder_ != null) {
                return senderBuilder_.getMessageOrBuilder();
            } else {
                return sender_ == null ? IMSender.getDefaultInstance() : sender_;
            }
        }

        private SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder>
        getSenderFieldBuilder() {
            if (senderBuilder_ == null) {
                senderBuilder_ = new SingleFieldBuilderV3<IMSender, IMSender.Builder, IMSenderOrBuilder>(
                        getSender(),
                        getParentForChildren(),
                        isClean());
                sender_ = null;
            }
            return senderBuilder_;
        }


        /**
         * Starts empty and follows the same lazy String/ByteString storage as id_.
         */
        private Object content_ = "";

        @Override
        public String getContent() {
            Object ref = content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            onChanged();
            return this;
        }

        public Builder clearContent() {

            content_ = getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check and raw ByteString storage as setIdBytes.
         */
        public Builder setContentBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            content_ = value;
            onChanged();
            return this;
        }

        private long sendTime_;

        @Override
        public long getSendTime() {
            return sendTime_;
        }

        /**
         * 0 is the default and is not written to the wire, so setting 0 encodes the same as
         * clearSendTime.
         */
        public Builder setSendTime(long value) {

            sendTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearSendTime() {

            sendTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Overridden so the call returns this Builder type for chaining.
         */
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    @Override
    public IMChatRoomMessageMention getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static IMChatRoomMessageMention getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static accessor and getParserForType return the same PARSER instance.
     */
    public static Parser<IMChatRoomMessageMention> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMChatRoomMessageMention> getParserForType() {
        return PARSER;
    }

}
