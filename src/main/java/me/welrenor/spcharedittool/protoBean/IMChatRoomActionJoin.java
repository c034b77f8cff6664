/*
 * Holds a chat-room join request as a protobuf message with three fields: a fixed64 chat room id,
 * a nested IMUser and a UTF-8 password string. Bytes come in through PARSER, which calls the
 * stream constructor to read tags into the fields. Bytes go out through writeTo, which skips any
 * field still at its default. A message is immutable once built; the nested Builder collects
 * values, optionally through a lazily created field builder for the user, and buildPartial copies
 * them into a new instance. The descriptor and accessor table come from
 * IMChatRoomActionOuterClass, which must describe the same three field numbers.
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
 * Protobuf type {@code IMChatRoomActionJoin}
 */
public final class IMChatRoomActionJoin extends GeneratedMessageV3 implements IMChatRoomActionJoinOrBuilder {
    /**
     * chat_room_id is written with wire type fixed64, so its tag is (1 << 3) | 1 = 9, the value
     * the parsing constructor matches.
     */
    public static final int CHAT_ROOM_ID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * <code>.IMUser user = 2;</code>
     */
    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder checks identity against it to
     * skip the merge.
     */
    private static final IMChatRoomActionJoin DEFAULT_INSTANCE = new IMChatRoomActionJoin();
    /**
     * Every static parseFrom overload routes through this parser, which hands the stream to the
     * private stream constructor.
     */
    private static final Parser<IMChatRoomActionJoin> PARSER = new AbstractParser<IMChatRoomActionJoin>() {
        @Override
        public IMChatRoomActionJoin parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return new IMChatRoomActionJoin(stream, lite);
        }
    };
    /**
     * <code>string pwd = 3;</code>
     */
    public static final int PWD_FIELD_NUMBER = 3;
    /**
     * Zero means unset: writeTo, getSerializedSize and Builder.mergeFrom all treat 0 as absent, so
     * an id of 0 never reaches the wire.
     */
    private long chatRoomId_;
    /**
     * Null means the user field is absent; hasUser reads this, while getUser substitutes the
     * IMUser default instance.
     */
    private IMUser user_;
    /**
     * Holds either a String or a ByteString; getPwd and getPwdBytes swap the cached form on
     * access, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object pwd_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Called from Builder.buildPartial, which assigns the fields directly after this call.
     */
    private IMChatRoomActionJoin(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets pwd to "" so getPwd never sees null; the stream constructor also starts from this
     * state.
     */
    private IMChatRoomActionJoin() {
        this.pwd_ = "";
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new IMChatRoomActionJoin();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or a tag that parseUnknownField refuses. A field
     * number seen twice simply overwrites the earlier value, except the user, which is merged.
     */
    private IMChatRoomActionJoin(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once if no extension registry is passed.
        lite.getClass();
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = stream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 9) {
                        // Field 1 with wire type 1, so the id is read as eight little-endian
                        // bytes, not as a varint.
                        this.chatRoomId_ = stream.readFixed64();
                    } else if (readTag == 18) {
                        // If the user already appeared earlier in the same input, it is captured
                        // as a builder so the new occurrence merges into it instead of replacing
                        // it.
                        IMUser.Builder userBuilder = this.user_ != null ? this.user_.toBuilder() : null;
                        IMUser user = stream.readMessage(IMUser.parser(), lite);
                        this.user_ = user;
                        if (userBuilder != null) {
                            userBuilder.mergeFrom(user);
                            this.user_ = userBuilder.buildPartial();
                        }
                    } else if (readTag == 26) {
                        // Tag 26 is field 3, length-delimited; invalid UTF-8 fails the parse with
                        // InvalidProtocolBufferException.
                        this.pwd_ = stream.readStringRequireUtf8();
                    } else if (!parseUnknownField(stream, builder, lite, readTag)) {
                        // parseUnknownField returns false for an end-group tag, which ends this
                        // message; other unknown tags are kept in builder.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // keep the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped the same way, so every parse failure surfaces
                    // as InvalidProtocolBufferException carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Unknown fields gathered before the failure are still stored on the partial
                // message before the exception propagates.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionJoin_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection accessors for this class and its Builder on first use; later calls get
        // the already initialized table.
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionJoin_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionJoin.class, Builder.class);
    }

    public static IMChatRoomActionJoin parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IMChatRoomActionJoin parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static IMChatRoomActionJoin parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IMChatRoomActionJoin parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static IMChatRoomActionJoin parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static IMChatRoomActionJoin parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * Stream overloads go through parseWithIOException so stream errors surface as IOException,
     * matching the throws clause.
     */
    public static IMChatRoomActionJoin parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static IMChatRoomActionJoin parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static IMChatRoomActionJoin parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static IMChatRoomActionJoin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static IMChatRoomActionJoin parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static IMChatRoomActionJoin parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder without
     * merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMChatRoomActionJoin iMChatRoomActionJoin) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(iMChatRoomActionJoin);
    }

    public static IMChatRoomActionJoin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMChatRoomActionJoin> parser() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every later call returns true from
        // the cache.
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
        // Fields are written in field-number order and only when not default; an id of 0, no user
        // and an empty pwd write nothing but the unknown fields.
        long chatRoomId = this.chatRoomId_;
        if (chatRoomId != 0) {
            codedOutputStream.writeFixed64(1, chatRoomId);
        }
        if (this.user_ != null) {
            codedOutputStream.writeMessage(2, getUser());
        }
        // isStringEmpty handles both the String and the ByteString form of pwd_ without
        // converting.
        if (!GeneratedMessageV3.isStringEmpty(this.pwd_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.pwd_);
        }
        // Unknown fields read during parsing are written back after the known ones, so
        // unrecognized data survives a round trip.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; because the message is immutable, the size is cached after
        // the first call.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        long chatRoomId = this.chatRoomId_;
        if (chatRoomId != 0) {
            // A set fixed64 field costs 9 bytes: one tag byte plus eight value bytes.
            size = 0 + CodedOutputStream.computeFixed64Size(1, chatRoomId);
        }
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.pwd_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.pwd_);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoomActionJoin)) {
            // Objects of any other type are left to the base comparison.
            return super.equals(obj);
        }
        IMChatRoomActionJoin iMChatRoomActionJoin = (IMChatRoomActionJoin) obj;
        // Presence of the user must match: an absent user and a present but empty user are
        // unequal, even though getUser returns equal values for both.
        if (getChatRoomId() != iMChatRoomActionJoin.getChatRoomId() || hasUser() != iMChatRoomActionJoin.hasUser()) {
            return false;
        }
        // Users are compared only when both are present; pwd is compared as decoded strings, so a
        // String and a ByteString holding the same text are equal.
        if ((!hasUser() || getUser().equals(iMChatRoomActionJoin.getUser())) && getPwd().equals(iMChatRoomActionJoin.getPwd()) && this.unknownFields.equals(iMChatRoomActionJoin.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero marks not yet computed; if the real hash were 0, it would be recomputed on each
        // call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each field mixes in its field number times 37 and its value times 53, starting from the
        // descriptor's hash; the user contributes only when present, matching equals.
        int hashLong = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getChatRoomId());
        if (hasUser()) {
            hashLong = (((hashLong * 37) + 2) * 53) + getUser().hashCode();
        }
        int hashCode = (((((hashLong * 37) + 3) * 53) + getPwd().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public long getChatRoomId() {
        return this.chatRoomId_;
    }

    /**
     * Never returns null: an absent user reads as the IMUser default instance, so use hasUser to
     * test presence.
     */
    public IMUser getUser() {
        IMUser user = this.user_;
        return user == null ? IMUser.getDefaultInstance() : user;
    }

    public IMUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    /**
     * A ByteString is decoded once and the String is cached in its place.
     */
    public String getPwd() {
        Object obj = this.pwd_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.pwd_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Encodes once and caches the ByteString, so the stored form flips to whichever of the two
     * accessors ran last.
     */
    public ByteString getPwdBytes() {
        Object obj = this.pwd_;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.pwd_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) obj;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public Parser<IMChatRoomActionJoin> getParserForType() {
        return PARSER;
    }

    public IMChatRoomActionJoin getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance yields an empty Builder directly; any other instance is copied
        // field by field through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code IMChatRoomActionJoin}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMChatRoomActionJoinOrBuilder {
        /**
         * Builder state mirrors the message fields; for the user, at most one of user_ and
         * userBuilder_ holds the value, see getUserFieldBuilder.
         */
        private long chatRoomId_;
        private SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder_;
        private IMUser user_;
        private Object pwd_;

        public static final Descriptors.Descriptor getDescriptor() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionJoin_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionJoin_fieldAccessorTable.ensureFieldAccessorsInitialized(IMChatRoomActionJoin.class, Builder.class);
        }

        private Builder() {
            this.pwd_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Used for builders nested in a parent builder, so onChanged here also marks the parent as
         * changed.
         */
        private Builder(BuilderParent builderParent) {
            super(builderParent);
            this.pwd_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (IMChatRoomActionJoin.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            this.chatRoomId_ = 0L;
            // Dropping userBuilder_ detaches any IMUser.Builder handed out by getUserBuilder, so
            // later edits to it no longer reach this builder.
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            this.pwd_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomActionJoin_descriptor;
        }

        public IMChatRoomActionJoin getDefaultInstanceForType() {
            return IMChatRoomActionJoin.getDefaultInstance();
        }

        /**
         * Throws only if isInitialized is false, which never happens here because no field is
         * required.
         */
        public IMChatRoomActionJoin build() {
            IMChatRoomActionJoin buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        public IMChatRoomActionJoin buildPartial() {
            // Copies the current values into a new message; pwd_ is shared as the same String or
            // ByteString object, both of which are immutable.
            IMChatRoomActionJoin iMChatRoomActionJoin = new IMChatRoomActionJoin(this);
            iMChatRoomActionJoin.chatRoomId_ = this.chatRoomId_;
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder == null) {
                iMChatRoomActionJoin.user_ = this.user_;
            } else {
                // With a field builder active, the user is built from it, so edits made through
                // getUserBuilder are included.
                iMChatRoomActionJoin.user_ = userBuilder.build();
            }
            iMChatRoomActionJoin.pwd_ = this.pwd_;
            onBuilt();
            return iMChatRoomActionJoin;
        }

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

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
            return super.setRepeatedField(fieldDescriptor, index, obj);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public Builder mergeFrom(Message message) {
            // Same-type messages take the field-wise path below; other messages fall back to
            // reflection-based merging in the base class.
            if (message instanceof IMChatRoomActionJoin) {
                return mergeFrom((IMChatRoomActionJoin) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Non-default scalars from the other message overwrite, the user is merged recursively,
         * and unknown fields are appended. Example: merging id 7 with an empty pwd into a builder
         * holding id 3 and pwd "x" gives id 7 and pwd "x".
         */
        public Builder mergeFrom(IMChatRoomActionJoin iMChatRoomActionJoin) {
            if (iMChatRoomActionJoin == IMChatRoomActionJoin.getDefaultInstance()) {
                return this;
            }
            if (iMChatRoomActionJoin.getChatRoomId() != 0) {
                setChatRoomId(iMChatRoomActionJoin.getChatRoomId());
            }
            if (iMChatRoomActionJoin.hasUser()) {
                mergeUser(iMChatRoomActionJoin.getUser());
            }
            if (!iMChatRoomActionJoin.getPwd().isEmpty()) {
                // Copies the stored form directly instead of calling setPwd, so no extra null or
                // UTF-8 check runs.
                this.pwd_ = iMChatRoomActionJoin.pwd_;
                onChanged();
            }
            mergeUnknownFields(iMChatRoomActionJoin.unknownFields);
            onChanged();
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            IMChatRoomActionJoin unfinished = null;
            try {
                try {
                    // Parses a whole message first and then merges it, so this builder is only
                    // touched after parsing ends or fails.
                    IMChatRoomActionJoin parsed = IMChatRoomActionJoin.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (IMChatRoomActionJoin) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
        }

        public long getChatRoomId() {
            return this.chatRoomId_;
        }

        /**
         * Setting 0 has the same effect on the output as clearing, since 0 is not serialized.
         */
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

        public boolean hasUser() {
            // True while either holder is non-null; after getUserBuilder the field counts as
            // present even if nothing was set in it.
            return (this.userBuilder_ == null && this.user_ == null) ? false : true;
        }

        public IMUser getUser() {
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder == null) {
                IMUser user = this.user_;
                return user == null ? IMUser.getDefaultInstance() : user;
            }
            return userBuilder.getMessage();
        }

        public Builder setUser(IMUser user) {
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder == null) {
                // Throws NullPointerException for a null user when no field builder exists yet.
                user.getClass();
                this.user_ = user;
                onChanged();
            } else {
                userBuilder.setMessage(user);
            }
            return this;
        }

        public Builder setUser(IMUser.Builder builder) {
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder == null) {
                // The given builder is built immediately, so later edits to it are not seen here.
                this.user_ = builder.build();
                onChanged();
            } else {
                userBuilder.setMessage(builder.build());
            }
            return this;
        }

        /**
         * An existing user is merged field by field with the argument; with no existing user, the
         * argument is stored as is.
         */
        public Builder mergeUser(IMUser user) {
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder == null) {
                IMUser current = this.user_;
                if (current != null) {
                    this.user_ = IMUser.newBuilder(current).mergeFrom(user).buildPartial();
                } else {
                    this.user_ = user;
                }
                onChanged();
            } else {
                userBuilder.mergeFrom(user);
            }
            return this;
        }

        public Builder clearUser() {
            if (this.userBuilder_ == null) {
                this.user_ = null;
                onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            return this;
        }

        public IMUser.Builder getUserBuilder() {
            // Switches the user to a field builder on first call, which marks the field as
            // present, and returns a live builder whose edits show up in buildPartial.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        public IMUserOrBuilder getUserOrBuilder() {
            SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> userBuilder = this.userBuilder_;
            if (userBuilder != null) {
                return userBuilder.getMessageOrBuilder();
            }
            IMUser user = this.user_;
            return user == null ? IMUser.getDefaultInstance() : user;
        }

        private SingleFieldBuilderV3<IMUser, IMUser.Builder, IMUserOrBuilder> getUserFieldBuilder() {
            if (this.userBuilder_ == null) {
                // Seeds the field builder with the current user, or the default if absent, then
                // nulls user_ so the field builder is the only holder from then on.
                this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
                this.user_ = null;
            }
            return this.userBuilder_;
        }

        public String getPwd() {
            Object obj = this.pwd_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.pwd_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        public ByteString getPwdBytes() {
            Object obj = this.pwd_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.pwd_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        public Builder setPwd(String str) {
            // Null is rejected with NullPointerException; no UTF-8 check is needed for a Java
            // String.
            str.getClass();
            this.pwd_ = str;
            onChanged();
            return this;
        }

        public Builder clearPwd() {
            // Resets to the default instance's pwd, which the private constructor sets to the
            // empty string.
            this.pwd_ = IMChatRoomActionJoin.getDefaultInstance().getPwd();
            onChanged();
            return this;
        }

        public Builder setPwdBytes(ByteString byteString) {
            byteString.getClass();
            // Rejects bytes that are not valid UTF-8 before storing them, so getPwd can always
            // decode them.
            IMChatRoomActionJoin.checkByteStringIsUtf8(byteString);
            this.pwd_ = byteString;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }
    }
}
