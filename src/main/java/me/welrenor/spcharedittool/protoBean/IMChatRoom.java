/*
 * Holds one chat-room protocol buffer message with three parts: a raw enum type (field 1), a
 * single body that is either an action (field 2) or a message (field 3), and a repeated history of
 * messages (field 4). Decoding happens in the private stream constructor, which PARSER and every
 * static parseFrom overload call. The nested Builder collects values, and buildPartial copies them
 * into a new instance that is not changed afterwards. On both sides, chatRoomBodyCase_ decides
 * what chatRoomBody_ holds, so the two fields must always be updated together.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IMChatRoom extends GeneratedMessageV3 implements IMChatRoomOrBuilder {
    /**
     * Each wire tag the parser matches is the field number shifted left three bits, plus the wire
     * type. For example, history as length-delimited data gives (4 << 3) | 2 = 34.
     */
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int HISTORY_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * An empty instance shared by the whole class. Getters return it, newBuilder starts from it,
     * and toBuilder checks identity against it to skip copying.
     */
    private static final IMChatRoom DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Only forwards to the stream constructor, so every parse path shares one decoding loop.
     */
    private static final Parser<IMChatRoom> PARSER;

    static {
        DEFAULT_INSTANCE = new IMChatRoom();
        PARSER = new AbstractParser<IMChatRoom>() {
            @Override
            public IMChatRoom parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new IMChatRoom(input, extensionRegistry);
            }
        };
    }

    /**
     * Holds an IMChatRoomAction when chatRoomBodyCase_ is 2 and an IMChatRoomMessage when it is 3.
     * Otherwise it is not read. Every reader checks the case before casting.
     */
    private Object chatRoomBody_;
    /**
     * The value 0 means no body is set. Only 0, 2 and 3 are ever stored, and those are the numbers
     * ChatRoomBodyCase.forNumber maps.
     */
    private int chatRoomBodyCase_;
    /**
     * After construction this is either the shared empty list or an unmodifiable wrapper, so
     * getters can hand it out directly.
     */
    private List<IMChatRoomMessage> history_;
    /**
     * Starts at -1, meaning not yet computed. isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * The enum is stored as a plain int, so numbers without an EnumChatRoom constant are kept and
     * written back out unchanged.
     */
    private int type_;

    /**
     * Only type_ and history_ are left unset here, because buildPartial assigns them on the new
     * object right after this call.
     */
    private IMChatRoom(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        chatRoomBodyCase_ = 0;
        memoizedIsInitialized = -1;
    }

    /**
     * Sets the empty state used by DEFAULT_INSTANCE. The stream constructor also starts from it,
     * so fields missing from the input keep these values.
     */
    private IMChatRoom() {
        chatRoomBodyCase_ = 0;
        memoizedIsInitialized = -1;
        type_ = 0;
        history_ = Collections.emptyList();
    }

    /**
     * Lets the GeneratedMessageV3 base class obtain a fresh empty instance of this type.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IMChatRoom();
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tags until the input ends, filling this object field by field, and always freezes
     * history_ and the unknown fields before returning or throwing.
     */
    private IMChatRoom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Calling getClass throws NullPointerException on a null registry before any byte is
        // consumed.
        extensionRegistry.getClass();
        // Tags this class does not recognise are collected here, so writeTo can emit them again.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Becomes true on the first history entry, so the shared empty list is replaced by a fresh
        // ArrayList exactly once.
        boolean historyMutable = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input, which case 0 turns into loop exit.
                    int readTag = input.readTag();
                    IMChatRoomAction.Builder builder2 = null;
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is (1 << 3) | 0, field 1 as a varint. If the field appears twice,
                        // the last value wins.
                        case 8:
                            type_ = input.readEnum();
                            break;
                        // Tag 18 is (2 << 3) | 2. If an action is already held, the new one is
                        // merged into it, so an action split across several occurrences combines.
                        // A message body held under case 3 is simply replaced.
                        case 18:
                            if (chatRoomBodyCase_ == 2) {
                                builder2 = ((IMChatRoomAction) chatRoomBody_).toBuilder();
                            }
                            MessageLite readMessage = input.readMessage(IMChatRoomAction.parser(), extensionRegistry);
                            chatRoomBody_ = readMessage;
                            if (builder2 != null) {
                                builder2.mergeFrom((IMChatRoomAction) readMessage);
                                chatRoomBody_ = builder2.buildPartial();
                            }
                            chatRoomBodyCase_ = 2;
                            break;
                        // Tag 26 is (3 << 3) | 2. This mirrors the action branch: a second
                        // occurrence merges into an earlier message, and an earlier action is
                        // dropped.
                        case 26:
                            IMChatRoomMessage.Builder builder3 = null;
                            if (chatRoomBodyCase_ == 3) {
                                builder3 = ((IMChatRoomMessage) chatRoomBody_).toBuilder();
                            }
                            MessageLite readMessage2 = input.readMessage(IMChatRoomMessage.parser(), extensionRegistry);
                            chatRoomBody_ = readMessage2;
                            if (builder3 != null) {
                                builder3.mergeFrom((IMChatRoomMessage) readMessage2);
                                chatRoomBody_ = builder3.buildPartial();
                            }
                            chatRoomBodyCase_ = 3;
                            break;
                        // Tag 34 is (4 << 3) | 2. Each occurrence appends one entry, so list order
                        // follows input order.
                        case 34:
                            if (!historyMutable) {
                                history_ = new ArrayList<>();
                                historyMutable = true;
                            }
                            history_.add(input.readMessage(IMChatRoomMessage.parser(), extensionRegistry));
                            break;
                        // Any other tag is handed to parseUnknownField, which stores it in
                        // builder. A false result ends the loop without an error.
                        default:
                            if (!parseUnknownField(input, builder, extensionRegistry, readTag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled object is attached to the exception, so callers can
                    // recover the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are wrapped so every failure reaches the caller as
                    // InvalidProtocolBufferException carrying the unfinished message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // The same freezing as the normal exit runs here, so the unfinished message
                // attached to the exception does not expose a mutable list.
                if (historyMutable) {
                    history_ = Collections.unmodifiableList(history_);
                }
                unknownFields = builder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On a normal exit the list is wrapped only if it was created. With no history tags, the
        // shared empty list stays.
        if (historyMutable) {
            history_ = Collections.unmodifiableList(history_);
        }
        unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMChatRoomOuterClass.internal_static_IMChatRoom_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IMChatRoomOuterClass.internal_static_IMChatRoom_fieldAccessorTable
                .ensureFieldAccessorsInitialized(IMChatRoom.class, Builder.class);
    }

    /**
     * This maps the stored case number to the enum. Because only 0, 2 and 3 are stored, the result
     * is never null.
     */
    @Override
    public ChatRoomBodyCase getChatRoomBodyCase() {
        return ChatRoomBodyCase.forNumber(chatRoomBodyCase_);
    }

    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * If valueOf gives null for the stored number, UNRECOGNIZED is returned, while getTypeValue
     * still reports the raw number.
     */
    @Override
    public EnumChatRoom getType() {
        EnumChatRoom valueOf = EnumChatRoom.valueOf(type_);
        return valueOf == null ? EnumChatRoom.UNRECOGNIZED : valueOf;
    }

    @Override
    public boolean hasAction() {
        return chatRoomBodyCase_ == 2;
    }

    /**
     * Never returns null. When no action is set, including when the body holds a message, the
     * action's default instance comes back.
     */
    @Override
    public IMChatRoomAction getAction() {
        return chatRoomBodyCase_ == 2 ? (IMChatRoomAction) chatRoomBody_ : IMChatRoomAction.getDefaultInstance();
    }

    @Override
    public IMChatRoomActionOrBuilder getActionOrBuilder() {
        // On the message class this is the same as getAction, since there is no nested builder to
        // return.
        return chatRoomBodyCase_ == 2 ? (IMChatRoomAction) chatRoomBody_ : IMChatRoomAction.getDefaultInstance();
    }

    @Override
    public boolean hasMessage() {
        return chatRoomBodyCase_ == 3;
    }

    @Override
    public IMChatRoomMessage getMessage() {
        // Mirrors getAction for case 3 and falls back to the message default instance.
        return chatRoomBodyCase_ == 3 ? (IMChatRoomMessage) chatRoomBody_ : IMChatRoomMessage.getDefaultInstance();
    }

    @Override
    public IMChatRoomMessageOrBuilder getMessageOrBuilder() {
        return chatRoomBodyCase_ == 3 ? (IMChatRoomMessage) chatRoomBody_ : IMChatRoomMessage.getDefaultInstance();
    }

    @Override
    public List<IMChatRoomMessage> getHistoryList() {
        // Returns the stored list itself. It is already unmodifiable or empty, so callers cannot
        // change this message through it.
        return history_;
    }

    @Override
    public List<? extends IMChatRoomMessageOrBuilder> getHistoryOrBuilderList() {
        return history_;
    }

    @Override
    public int getHistoryCount() {
        return history_.size();
    }

    @Override
    public IMChatRoomMessage getHistory(int index) {
        // An index outside 0 to getHistoryCount() - 1 throws IndexOutOfBoundsException from
        // List.get.
        return history_.get(index);
    }

    @Override
    public IMChatRoomMessageOrBuilder getHistoryOrBuilder(int index) {
        return history_.get(index);
    }

    /**
     * There are no required fields, so nothing is checked. The first call stores 1, and later
     * calls return that cached answer.
     */
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in ascending field-number order. The type is skipped when it equals
     * ChatRoomTypeBlank's number, at most one body branch fires, history goes out in list order,
     * and unknown fields come last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (type_ != EnumChatRoom.ChatRoomTypeBlank.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (chatRoomBodyCase_ == 2) {
            output.writeMessage(2, (IMChatRoomAction) chatRoomBody_);
        }
        if (chatRoomBodyCase_ == 3) {
            output.writeMessage(3, (IMChatRoomMessage) chatRoomBody_);
        }
        for (int i = 0; i < history_.size(); i++) {
            output.writeMessage(4, history_.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field, so the returned size matches the bytes written. The result
     * is cached in memoizedSize, where -1 means not yet computed, and stays valid because fields
     * never change after construction.
     */
    public int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        // Despite its name, this variable accumulates the whole size. For type_ = 1: one tag byte
        // plus one varint byte gives 2. A type equal to ChatRoomTypeBlank's number adds 0,
        // matching writeTo skipping it.
        int computeEnumSize = type_ != EnumChatRoom.ChatRoomTypeBlank.getNumber()
                ? CodedOutputStream.computeEnumSize(1, type_) + 0 : 0;
        if (chatRoomBodyCase_ == 2) {
            computeEnumSize += CodedOutputStream.computeMessageSize(2, (IMChatRoomAction) chatRoomBody_);
        }
        if (chatRoomBodyCase_ == 3) {
            computeEnumSize += CodedOutputStream.computeMessageSize(3, (IMChatRoomMessage) chatRoomBody_);
        }
        for (int i2 = 0; i2 < history_.size(); i2++) {
            computeEnumSize += CodedOutputStream.computeMessageSize(4, history_.get(i2));
        }
        // Unknown fields add their own encoded length, since writeTo emits them too.
        int serializedSize = computeEnumSize + unknownFields.getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares the raw type numbers, the history lists, the body case, then only the active body,
     * and finally the unknown fields. Objects of other classes are passed to the base class.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoom)) {
            return super.equals(obj);
        }
        IMChatRoom iMChatRoom = (IMChatRoom) obj;
        if (type_ != iMChatRoom.type_ || !getHistoryList().equals(iMChatRoom.getHistoryList()) || !getChatRoomBodyCase().equals(iMChatRoom.getChatRoomBodyCase())) {
            return false;
        }
        // When the case is 0, both sides have already matched on case, so only unknown fields
        // remain to compare.
        int i = chatRoomBodyCase_;
        if (i != 2) {
            if (i != 3 || getMessage().equals(iMChatRoom.getMessage())) {
                return unknownFields.equals(iMChatRoom.unknownFields);
            }
            return false;
        } else if (getAction().equals(iMChatRoom.getAction())) {
            return unknownFields.equals(iMChatRoom.unknownFields);
        } else {
            return false;
        }
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed. Each present field
     * mixes in its field number and then its value. An empty history is skipped, so it hashes the
     * same as absent, which agrees with equals.
     */
    public int hashCode() {
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The type is always mixed in, even at its default. For example, with descriptor hash d
        // and type_ = 1, the running value is ((779 + d) * 37 + 1) * 53 + 1.
        int hashCode2 = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + type_;
        if (getHistoryCount() > 0) {
            hashCode2 = (((hashCode2 * 37) + 4) * 53) + getHistoryList().hashCode();
        }
        // Only the active body branch contributes, tagged with its own field number 2 or 3, so
        // equal actions and equal messages do not collide by position.
        int i2 = chatRoomBodyCase_;
        if (i2 != 2) {
            if (i2 == 3) {
                hashCode2 = (((hashCode2 * 37) + 3) * 53) + getMessage().hashCode();
            }
        } else {
            hashCode2 = (((hashCode2 * 37) + 2) * 53) + getAction().hashCode();
        }
        // Unknown fields are folded in last. An int overflow here just wraps, which Java defines.
        int hashCode3 = (hashCode2 * 29) + unknownFields.hashCode();
        memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * Each parseFrom overload forwards to PARSER. The ByteBuffer, ByteString and byte array forms
     * throw InvalidProtocolBufferException on bad input.
     */
    public static IMChatRoom parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMChatRoom parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static IMChatRoom parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMChatRoom parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static IMChatRoom parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static IMChatRoom parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    /**
     * Stream forms go through parseWithIOException, so read failures reach the caller as
     * IOException and not wrapped.
     */
    public static IMChatRoom parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMChatRoom parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can share one stream.
     */
    public static IMChatRoom parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMChatRoom parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMChatRoom parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static IMChatRoom parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Because toBuilder short-cuts on DEFAULT_INSTANCE, this yields a plain empty Builder with
     * nothing merged.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty, then merges the prototype, so the builder receives its type (if nonzero),
     * history, body and unknown fields.
     */
    public static Builder newBuilder(IMChatRoom iMChatRoom) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMChatRoom);
    }

    public Builder toBuilder() {
        // Identity is compared, not equality. Only the shared default skips mergeFrom, since it
        // has nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder()
                : new Builder().mergeFrom(this);
    }

    /**
     * The parent is used by nested builders so that edits to a child builder can notify the
     * enclosing builder.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static IMChatRoom getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMChatRoom> parser() {
        return PARSER;
    }

    public Parser<IMChatRoom> getParserForType() {
        return PARSER;
    }

    public IMChatRoom getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Constant numbers equal the field numbers of the two body members. CHATROOMBODY_NOT_SET uses
     * 0, the value stored when neither is present.
     */
    public enum ChatRoomBodyCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        ACTION(2),
        MESSAGE(3),
        CHATROOMBODY_NOT_SET(0);

        private final int value;

        ChatRoomBodyCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static ChatRoomBodyCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Any number other than 0, 2 or 3, for example 1 or 4, returns null.
         */
        public static ChatRoomBodyCase forNumber(int value2) {
            if (value2 == 0) {
                return CHATROOMBODY_NOT_SET;
            }
            if (value2 == 2) {
                return ACTION;
            }
            if (value2 != 3) {
                return null;
            }
            return MESSAGE;
        }

        public int getNumber() {
            return value;
        }
    }

    /**
     * Mutable counterpart of the message. Each part lives either in a plain field or, once a
     * nested builder is requested, in a field builder. After that switch, the plain field is
     * nulled, and every accessor must check the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements IMChatRoomOrBuilder {
        private SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> actionBuilder_;
        /**
         * Bit 0 (value 1) is set while history_ is an ArrayList owned by this builder. When it is
         * clear, the list may be shared or unmodifiable and must be copied before any change.
         */
        private int bitField0_;
        private int chatRoomBodyCase_;
        /**
         * Null while the field builder for the active case is in use. Otherwise it follows the
         * same case rules as the message's field.
         */
        private Object chatRoomBody_;
        /**
         * Stays null until a history element builder is requested or the base class forces field
         * builders. history_ is used until then.
         */
        private RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> historyBuilder_;
        private List<IMChatRoomMessage> history_;
        private SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> messageBuilder_;
        private int type_;

        private Builder() {
            chatRoomBodyCase_ = 0;
            type_ = 0;
            history_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            chatRoomBodyCase_ = 0;
            type_ = 0;
            history_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMChatRoomOuterClass.internal_static_IMChatRoom_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMChatRoomOuterClass.internal_static_IMChatRoom_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(IMChatRoom.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            // When the base class flag is on, history starts in field-builder mode at once.
            if (IMChatRoom.alwaysUseFieldBuilders) {
                getHistoryFieldBuilder();
            }
        }

        /**
         * Sets fields back to empty. `&= -2` clears only bit 0, since the shared empty list is not
         * owned by this builder.
         */
        public Builder clear() {
            super.clear();
            type_ = 0;
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                history_ = Collections.emptyList();
                bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            // Case and body are reset together, keeping the rule that case 0 leaves the body
            // unread.
            chatRoomBodyCase_ = 0;
            chatRoomBody_ = null;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMChatRoomOuterClass.internal_static_IMChatRoom_descriptor;
        }

        public IMChatRoom getDefaultInstanceForType() {
            return IMChatRoom.getDefaultInstance();
        }

        /**
         * The built message's isInitialized checks nothing, so the exception branch is not reached
         * with this class as shown, and build acts like buildPartial.
         */
        public IMChatRoom build() {
            IMChatRoom buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        /**
         * The new message takes the body from the active field builder if one exists, or else the
         * plain body. History is taken from its field builder or the frozen list.
         */
        public IMChatRoom buildPartial() {
            IMChatRoom iMChatRoom = new IMChatRoom(this);
            iMChatRoom.type_ = type_;
            if (chatRoomBodyCase_ == 2) {
                SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
                if (singleFieldBuilderV3 == null) {
                    iMChatRoom.chatRoomBody_ = chatRoomBody_;
                } else {
                    iMChatRoom.chatRoomBody_ = singleFieldBuilderV3.build();
                }
            }
            if (chatRoomBodyCase_ == 3) {
                SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV32 = messageBuilder_;
                if (singleFieldBuilderV32 == null) {
                    iMChatRoom.chatRoomBody_ = chatRoomBody_;
                } else {
                    iMChatRoom.chatRoomBody_ = singleFieldBuilderV32.build();
                }
            }
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // An owned list is wrapped as unmodifiable and the bit is cleared. The message and
                // builder may then share it, and the next builder edit copies it first.
                if ((bitField0_ & 1) != 0) {
                    history_ = Collections.unmodifiableList(history_);
                    bitField0_ &= -2;
                }
                iMChatRoom.history_ = history_;
            } else {
                iMChatRoom.history_ = repeatedFieldBuilderV3.build();
            }
            // The case is copied whatever branch ran above, so a case of 0 yields no body.
            iMChatRoom.chatRoomBodyCase_ = chatRoomBodyCase_;
            // Lets the base class record that the builder has produced a message.
            onBuilt();
            return iMChatRoom;
        }

        /**
         * These overrides only narrow the return type to Builder for chaining. All work is in the
         * base class.
         */
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public Builder mergeFrom(Message message) {
            // Same-type messages take the direct merge below. Others use the base class's
            // descriptor-driven merge.
            if (message instanceof IMChatRoom) {
                return mergeFrom((IMChatRoom) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Merge rules: a nonzero type overwrites the current one, history entries are appended
         * after existing ones, the body merges by case, and unknown fields are combined. Merging
         * the default instance changes nothing.
         */
        public Builder mergeFrom(IMChatRoom iMChatRoom) {
            if (iMChatRoom == IMChatRoom.getDefaultInstance()) {
                return this;
            }
            if (iMChatRoom.type_ != 0) {
                setTypeValue(iMChatRoom.getTypeValue());
            }
            if (historyBuilder_ == null) {
                if (!iMChatRoom.history_.isEmpty()) {
                    // If this builder has no entries, the other list is adopted by reference and
                    // bit 0 is cleared, so a later edit copies it. For example, an empty builder
                    // merging a message with 3 entries shares that list.
                    if (history_.isEmpty()) {
                        history_ = iMChatRoom.history_;
                        bitField0_ &= -2;
                    } else {
                        ensureHistoryIsMutable();
                        history_.addAll(iMChatRoom.history_);
                    }
                    onChanged();
                }
            } else if (!iMChatRoom.history_.isEmpty()) {
                // An empty field builder is dropped and the other list adopted the same way. A
                // field builder is recreated only if the base class requires one.
                if (historyBuilder_.isEmpty()) {
                    historyBuilder_.dispose();
                    historyBuilder_ = null;
                    history_ = iMChatRoom.history_;
                    bitField0_ &= -2;
                    historyBuilder_ = IMChatRoom.alwaysUseFieldBuilders ? getHistoryFieldBuilder() : null;
                } else {
                    historyBuilder_.addAllMessages(iMChatRoom.history_);
                }
            }
            // An unset body on the other side leaves this builder's body untouched.
            switch (iMChatRoom.getChatRoomBodyCase()) {
                case ACTION:
                    mergeAction(iMChatRoom.getAction());
                    break;
                case MESSAGE:
                    mergeMessage(iMChatRoom.getMessage());
                    break;
                default:
                    break;
            }
            mergeUnknownFields(iMChatRoom.unknownFields);
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so any builder state can be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and then merges it. On a parse failure, whatever
         * was read is still merged before the exception is rethrown, so the builder keeps partial
         * data.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            IMChatRoom iMChatRoom = null;
            IMChatRoom iMChatRoom2;
            try {
                try {
                    iMChatRoom2 = IMChatRoom.PARSER.parsePartialFrom(codedInputStream,
                            extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    iMChatRoom = (IMChatRoom) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the parse error only wrapped one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (iMChatRoom != null) {
                    mergeFrom(iMChatRoom);
                }
                throw th;
            }
            if (iMChatRoom2 != null) {
                mergeFrom(iMChatRoom2);
            }
            return this;
        }

        @Override
        public ChatRoomBodyCase getChatRoomBodyCase() {
            return ChatRoomBodyCase.forNumber(chatRoomBodyCase_);
        }

        /**
         * Only the plain case and body are reset. An existing action or message field builder is
         * left as it is.
         */
        public Builder clearChatRoomBody() {
            chatRoomBodyCase_ = 0;
            chatRoomBody_ = null;
            onChanged();
            return this;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * Any int is accepted, including numbers with no EnumChatRoom constant. getType then
         * reports UNRECOGNIZED.
         */
        public Builder setTypeValue(int i) {
            type_ = i;
            onChanged();
            return this;
        }

        @Override
        public EnumChatRoom getType() {
            EnumChatRoom valueOf = EnumChatRoom.valueOf(type_);
            return valueOf == null ? EnumChatRoom.UNRECOGNIZED : valueOf;
        }

        public Builder setType(EnumChatRoom enumChatRoom) {
            // A null argument throws NullPointerException here, before type_ changes.
            enumChatRoom.getClass();
            type_ = enumChatRoom.getNumber();
            onChanged();
            return this;
        }

        public Builder clearType() {
            type_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasAction() {
            return chatRoomBodyCase_ == 2;
        }

        @Override
        public IMChatRoomAction getAction() {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
            if (singleFieldBuilderV3 != null) {
                return chatRoomBodyCase_ == 2 ? singleFieldBuilderV3.getMessage() : IMChatRoomAction.getDefaultInstance();
            }
            return chatRoomBodyCase_ == 2 ? (IMChatRoomAction) chatRoomBody_ : IMChatRoomAction.getDefaultInstance();
        }

        /**
         * Switching the case to 2 drops any message body. On the plain path, a null action throws
         * NullPointerException before anything is assigned.
         */
        public Builder setAction(IMChatRoomAction iMChatRoomAction) {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
            if (singleFieldBuilderV3 == null) {
                iMChatRoomAction.getClass();
                chatRoomBody_ = iMChatRoomAction;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(iMChatRoomAction);
            }
            chatRoomBodyCase_ = 2;
            return this;
        }

        /**
         * The given builder is built at call time, so later edits to it do not reach this message.
         */
        public Builder setAction(IMChatRoomAction.Builder builder) {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
            if (singleFieldBuilderV3 == null) {
                chatRoomBody_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            chatRoomBodyCase_ = 2;
            return this;
        }

        /**
         * On the plain path, the action replaces the body when none is held, when a message is
         * held, or when only the default action is held. Otherwise the two are merged field by
         * field into a new action.
         */
        public Builder mergeAction(IMChatRoomAction iMChatRoomAction) {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (chatRoomBodyCase_ != 2 || chatRoomBody_ == IMChatRoomAction.getDefaultInstance()) {
                    chatRoomBody_ = iMChatRoomAction;
                } else {
                    chatRoomBody_ = IMChatRoomAction.newBuilder((IMChatRoomAction) chatRoomBody_)
                            .mergeFrom(iMChatRoomAction).buildPartial();
                }
                onChanged();
            } else {
                if (chatRoomBodyCase_ == 2) {
                    singleFieldBuilderV3.mergeFrom(iMChatRoomAction);
                }
                actionBuilder_.setMessage(iMChatRoomAction);
            }
            chatRoomBodyCase_ = 2;
            return this;
        }

        /**
         * Does nothing to the body when a message, not an action, is set. The action field
         * builder, if present, is cleared in either case.
         */
        public Builder clearAction() {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3 = actionBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (chatRoomBodyCase_ == 2) {
                    chatRoomBodyCase_ = 0;
                    chatRoomBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomBodyCase_ == 2) {
                    chatRoomBodyCase_ = 0;
                    chatRoomBody_ = null;
                }
                singleFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Side effect: the case becomes 2. A message body held before is replaced by a default
         * action.
         */
        public IMChatRoomAction.Builder getActionBuilder() {
            return (IMChatRoomAction.Builder) getActionFieldBuilder().getBuilder();
        }

        @Override
        public IMChatRoomActionOrBuilder getActionOrBuilder() {
            SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> singleFieldBuilderV3;
            int i = chatRoomBodyCase_;
            // The field builder is consulted only while case 2 is active. Otherwise this falls
            // through to the plain body or the default action.
            if (!(i != 2 || (singleFieldBuilderV3 = actionBuilder_) == null)) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            return i == 2 ? (IMChatRoomAction) chatRoomBody_ : IMChatRoomAction.getDefaultInstance();
        }

        /**
         * On first use, the current action, or the default one if another body was set, moves into
         * a new field builder, and chatRoomBody_ is nulled. isClean tells the field builder
         * whether this builder has unsaved edits.
         */
        private SingleFieldBuilderV3<IMChatRoomAction, IMChatRoomAction.Builder, IMChatRoomActionOrBuilder> getActionFieldBuilder() {
            if (actionBuilder_ == null) {
                if (chatRoomBodyCase_ != 2) {
                    chatRoomBody_ = IMChatRoomAction.getDefaultInstance();
                }
                actionBuilder_ = new SingleFieldBuilderV3<>((IMChatRoomAction) chatRoomBody_,
                        getParentForChildren(), isClean());
                chatRoomBody_ = null;
            }
            // These run on every call, not only the first, so fetching the action builder always
            // selects the action body.
            chatRoomBodyCase_ = 2;
            onChanged();
            return actionBuilder_;
        }

        @Override
        public boolean hasMessage() {
            return chatRoomBodyCase_ == 3;
        }

        @Override
        public IMChatRoomMessage getMessage() {
            // Mirrors getAction for case 3, preferring the message field builder when it exists.
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3 = messageBuilder_;
            if (singleFieldBuilderV3 != null) {
                return chatRoomBodyCase_ == 3 ? singleFieldBuilderV3.getMessage() : IMChatRoomMessage.getDefaultInstance();
            }
            return chatRoomBodyCase_ == 3 ? (IMChatRoomMessage) chatRoomBody_ : IMChatRoomMessage.getDefaultInstance();
        }

        /**
         * Like setAction: the case becomes 3 and any action body is dropped. On the plain path,
         * null is rejected.
         */
        public Builder setMessage(IMChatRoomMessage iMChatRoomMessage) {
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3 = messageBuilder_;
            if (singleFieldBuilderV3 == null) {
                iMChatRoomMessage.getClass();
                chatRoomBody_ = iMChatRoomMessage;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(iMChatRoomMessage);
            }
            chatRoomBodyCase_ = 3;
            return this;
        }

        /**
         * The given builder is built now, so later edits to it are not seen.
         */
        public Builder setMessage(IMChatRoomMessage.Builder builder) {
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3 = messageBuilder_;
            if (singleFieldBuilderV3 == null) {
                chatRoomBody_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            chatRoomBodyCase_ = 3;
            return this;
        }

        /**
         * Same merge rules as mergeAction, applied to the message branch under case 3.
         */
        public Builder mergeMessage(IMChatRoomMessage iMChatRoomMessage) {
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3 = messageBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (chatRoomBodyCase_ != 3 || chatRoomBody_ == IMChatRoomMessage.getDefaultInstance()) {
                    chatRoomBody_ = iMChatRoomMessage;
                } else {
                    chatRoomBody_ = IMChatRoomMessage.newBuilder((IMChatRoomMessage) chatRoomBody_)
                            .mergeFrom(iMChatRoomMessage).buildPartial();
                }
                onChanged();
            } else {
                if (chatRoomBodyCase_ == 3) {
                    singleFieldBuilderV3.mergeFrom(iMChatRoomMessage);
                }
                messageBuilder_.setMessage(iMChatRoomMessage);
            }
            chatRoomBodyCase_ = 3;
            return this;
        }

        /**
         * Clears the body only when a message is set. An existing message field builder is cleared
         * regardless.
         */
        public Builder clearMessage() {
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3 = messageBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (chatRoomBodyCase_ == 3) {
                    chatRoomBodyCase_ = 0;
                    chatRoomBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomBodyCase_ == 3) {
                    chatRoomBodyCase_ = 0;
                    chatRoomBody_ = null;
                }
                singleFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Side effect: the case becomes 3. An action body held before is replaced by a default
         * message.
         */
        public IMChatRoomMessage.Builder getMessageBuilder() {
            return (IMChatRoomMessage.Builder) getMessageFieldBuilder().getBuilder();
        }

        @Override
        public IMChatRoomMessageOrBuilder getMessageOrBuilder() {
            SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> singleFieldBuilderV3;
            int i = chatRoomBodyCase_;
            if (!(i != 3 || (singleFieldBuilderV3 = messageBuilder_) == null)) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            return i == 3 ? (IMChatRoomMessage) chatRoomBody_ : IMChatRoomMessage.getDefaultInstance();
        }

        /**
         * Moves the current message, or a default one, into a new field builder, after which
         * chatRoomBody_ stays null for this branch. Case and change notice are set on every call.
         */
        private SingleFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> getMessageFieldBuilder() {
            if (messageBuilder_ == null) {
                if (chatRoomBodyCase_ != 3) {
                    chatRoomBody_ = IMChatRoomMessage.getDefaultInstance();
                }
                messageBuilder_ = new SingleFieldBuilderV3<>((IMChatRoomMessage) chatRoomBody_,
                        getParentForChildren(), isClean());
                chatRoomBody_ = null;
            }
            chatRoomBodyCase_ = 3;
            onChanged();
            return messageBuilder_;
        }

        /**
         * Copy-on-write: only a list this builder does not own is copied, and then bit 0 marks it
         * owned. For example, after adopting another message's list, the first addHistory copies
         * it, so the other message's list is left unchanged.
         */
        private void ensureHistoryIsMutable() {
            if ((bitField0_ & 1) == 0) {
                history_ = new ArrayList<>(history_);
                bitField0_ |= 1;
            }
        }

        @Override
        public List<IMChatRoomMessage> getHistoryList() {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            // Collections.unmodifiableList returns a read-only view, so it reflects later edits
            // made through this builder.
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(history_)
                    : repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getHistoryCount() {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            return repeatedFieldBuilderV3 == null ? history_.size() : repeatedFieldBuilderV3.getCount();
        }

        @Override
        public IMChatRoomMessage getHistory(int index) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            return repeatedFieldBuilderV3 == null ? history_.get(index) : repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * The index must already exist, because List.set throws otherwise. Null is rejected on the
         * plain path.
         */
        public Builder setHistory(int i, IMChatRoomMessage iMChatRoomMessage) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                iMChatRoomMessage.getClass();
                ensureHistoryIsMutable();
                history_.set(i, iMChatRoomMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, iMChatRoomMessage);
            }
            return this;
        }

        public Builder setHistory(int i, IMChatRoomMessage.Builder builder) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureHistoryIsMutable();
                history_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Appends at the end. The copy-on-write step runs first, so an adopted list is never
         * changed in place.
         */
        public Builder addHistory(IMChatRoomMessage iMChatRoomMessage) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                iMChatRoomMessage.getClass();
                ensureHistoryIsMutable();
                history_.add(iMChatRoomMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(iMChatRoomMessage);
            }
            return this;
        }

        /**
         * Inserts at position i and shifts later entries up. i may equal the current count to
         * append.
         */
        public Builder addHistory(int i, IMChatRoomMessage iMChatRoomMessage) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                iMChatRoomMessage.getClass();
                ensureHistoryIsMutable();
                history_.add(i, iMChatRoomMessage);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, iMChatRoomMessage);
            }
            return this;
        }

        /**
         * The builder is built immediately, and its current state is what gets stored.
         */
        public Builder addHistory(IMChatRoomMessage.Builder builder) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureHistoryIsMutable();
                history_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addHistory(int i, IMChatRoomMessage.Builder builder) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureHistoryIsMutable();
                history_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Adds every element of the iterable, in iteration order, after the existing entries.
         */
        public Builder addAllHistory(Iterable<? extends IMChatRoomMessage> iterable) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureHistoryIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, history_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Falls back to the shared empty list and drops ownership. It does not clear the list in
         * place, which another message may share.
         */
        public Builder clearHistory() {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                history_ = Collections.emptyList();
                bitField0_ &= -2;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Even a removal copies first, because an adopted list may be unmodifiable or shared.
         */
        public Builder removeHistory(int i) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureHistoryIsMutable();
                history_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Switches history permanently into field-builder mode. From then on, every history
         * accessor goes through historyBuilder_.
         */
        public IMChatRoomMessage.Builder getHistoryBuilder(int i) {
            return (IMChatRoomMessage.Builder) getHistoryFieldBuilder().getBuilder(i);
        }

        @Override
        public IMChatRoomMessageOrBuilder getHistoryOrBuilder(int i) {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            // Without a field builder, the stored message itself is returned, since it also
            // implements the OrBuilder interface.
            return repeatedFieldBuilderV3 == null ? history_.get(i)
                    : repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends IMChatRoomMessageOrBuilder> getHistoryOrBuilderList() {
            RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> repeatedFieldBuilderV3 = historyBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList()
                    : Collections.unmodifiableList(history_);
        }

        /**
         * Appends a default entry and returns its builder. Edits to the returned builder show up
         * in the built list.
         */
        public IMChatRoomMessage.Builder addHistoryBuilder() {
            return (IMChatRoomMessage.Builder) getHistoryFieldBuilder()
                    .addBuilder(IMChatRoomMessage.getDefaultInstance());
        }

        /**
         * Inserts a default entry at position i and returns its builder.
         */
        public IMChatRoomMessage.Builder addHistoryBuilder(int i) {
            return (IMChatRoomMessage.Builder) getHistoryFieldBuilder()
                    .addBuilder(i, IMChatRoomMessage.getDefaultInstance());
        }

        public List<IMChatRoomMessage.Builder> getHistoryBuilderList() {
            return getHistoryFieldBuilder().getBuilderList();
        }

        /**
         * On first use, the current list and its ownership bit are handed over, and history_ is
         * nulled. Every other history method therefore checks historyBuilder_ before touching
         * history_.
         */
        private RepeatedFieldBuilderV3<IMChatRoomMessage, IMChatRoomMessage.Builder, IMChatRoomMessageOrBuilder> getHistoryFieldBuilder() {
            if (historyBuilder_ == null) {
                historyBuilder_ = new RepeatedFieldBuilderV3<>(history_,
                        (bitField0_ & 1) != 0, getParentForChildren(), isClean());
                history_ = null;
            }
            return historyBuilder_;
        }

        /**
         * Both overrides only narrow the return type. Unknown fields are stored by the base
         * builder.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
