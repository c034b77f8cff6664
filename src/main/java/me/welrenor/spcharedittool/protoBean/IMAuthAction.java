/*
 * Defines the IMAuthAction protobuf message, which carries an EnumAuthAction type (field 1) and a
 * oneof messageBody holding either an IMAuthActionLogin (field 2) or an IMAuthActionLogout (field
 * 3). The shared PARSER runs the stream constructor, which reads tags until end of input, and
 * every parseFrom overload goes through it. writeTo and getSerializedSize emit only non-default
 * fields plus any unknown fields kept from parsing. Throughout the message and its Builder,
 * messageBodyCase_ records which oneof member messageBody_ holds, and every accessor checks that
 * case number before casting. The Builder can also hand the selected body to a
 * SingleFieldBuilderV3, so edits to a nested builder show up in the next buildPartial.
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

/**
 * Protobuf type {@code IMAuthAction}
 */
public final class IMAuthAction extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:IMAuthAction)
        IMAuthActionOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use IMAuthAction.newBuilder() to construct.
    private IMAuthAction(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE and newInstance: no body is selected and type holds wire number 0.
     */
    private IMAuthAction() {
        messageBodyCase_ = 0;
        type_ = 0;
    }

    /**
     * Lets the protobuf runtime get a fresh empty instance through reflection without reaching the
     * private constructor.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new IMAuthAction();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Wire-format parsing constructor, run only through PARSER. It reads fields in any order,
     * keeps the last value for type, merges repeated occurrences of the selected body, and saves
     * unrecognised fields so that they are written back out.
     */
    private IMAuthAction(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so that fields missing from the input keep their
        // default values.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields whose tags this message does not know; the set is built in the finally
        // block even when parsing fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (fieldNumber << 3) | wireType, so 8 is field 1 as a varint, 18 is
                // field 2 and 26 is field 3, both length-delimited; readTag returns 0 at end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The raw number is kept without checking it against EnumAuthAction, so
                        // values this build does not know survive a re-serialise and show up as
                        // UNRECOGNIZED in getType.
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    case 18: {
                        IMAuthActionLogin.Builder subBuilder = null;
                        // If login already arrived earlier in the same input, the new occurrence
                        // is merged into it rather than replacing it. If logout was selected
                        // instead, it is dropped and login takes over the oneof.
                        if (messageBodyCase_ == 2) {
                            subBuilder = ((IMAuthActionLogin) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMAuthActionLogin.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMAuthActionLogin) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        // Set after the read so that a failing readMessage leaves the earlier case
                        // and body in place for the unfinished message.
                        messageBodyCase_ = 2;
                        break;
                    }
                    case 26: {
                        IMAuthActionLogout.Builder subBuilder = null;
                        // Same merge rule as login: a second logout is merged into the first, and
                        // a selected login is replaced.
                        if (messageBodyCase_ == 3) {
                            subBuilder = ((IMAuthActionLogout) messageBody_).toBuilder();
                        }
                        messageBody_ =
                                input.readMessage(IMAuthActionLogout.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMAuthActionLogout) messageBody_);
                            messageBody_ = subBuilder.buildPartial();
                        }
                        messageBodyCase_ = 3;
                        break;
                    }
                    default: {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message; any other unknown tag is stored in unknownFields and the loop
                        // goes on.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so that callers such as
            // Builder.mergeFrom can recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a usable
            // unknown-field set and frozen extensions.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMAuthActionOuterClass.internal_static_IMAuthAction_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IMAuthActionOuterClass.internal_static_IMAuthAction_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMAuthAction.class, Builder.class);
    }

    /**
     * Selects the oneof member: 0 means none, 2 means messageBody_ is an IMAuthActionLogin and 3
     * means an IMAuthActionLogout. The shown code sets no other value.
     */
    private int messageBodyCase_ = 0;
    private Object messageBody_;

    /**
     * Names the oneof cases. Each constant's value equals the field number of the member it stands
     * for, and 0 means nothing is selected.
     */
    public enum MessageBodyCase
            implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        LOGIN(2),
        LOGOUT(3),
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
         * Maps a case number to its constant and returns null for any number other than 2, 3 or 0.
         */
        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 2:
                    return LOGIN;
                case 3:
                    return LOGOUT;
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

    ;

    public MessageBodyCase
    getMessageBodyCase() {
        // Never null here, because messageBodyCase_ is only ever assigned 0, 2 or 3.
        return MessageBodyCase.forNumber(
                messageBodyCase_);
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the type enum; it can hold numbers that EnumAuthAction does not define.
     */
    private int type_;

    /**
     * <code>.EnumAuthAction type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>.EnumAuthAction type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public EnumAuthAction getType() {
        // valueOf returns null for numbers it does not know, and the method maps those to
        // UNRECOGNIZED. Use getTypeValue to see the actual number.
        EnumAuthAction result = EnumAuthAction.valueOf(type_);
        return result == null ? EnumAuthAction.UNRECOGNIZED : result;
    }

    public static final int LOGIN_FIELD_NUMBER = 2;

    /**
     * <code>.IMAuthActionLogin login = 2;</code>
     *
     * @return Whether the login field is set.
     */
    @Override
    public boolean hasLogin() {
        // True only while login is the selected oneof member; a set logout makes this false.
        return messageBodyCase_ == 2;
    }

    /**
     * <code>.IMAuthActionLogin login = 2;</code>
     *
     * @return The login.
     */
    @Override
    public IMAuthActionLogin getLogin() {
        // Falls back to the shared default instance, not null, when login is not selected, so
        // callers must use hasLogin to tell an empty login from an absent one.
        if (messageBodyCase_ == 2) {
            return (IMAuthActionLogin) messageBody_;
        }
        return IMAuthActionLogin.getDefaultInstance();
    }

    /**
     * <code>.IMAuthActionLogin login = 2;</code>
     */
    @Override
    public IMAuthActionLoginOrBuilder getLoginOrBuilder() {
        if (messageBodyCase_ == 2) {
            return (IMAuthActionLogin) messageBody_;
        }
        return IMAuthActionLogin.getDefaultInstance();
    }

    public static final int LOGOUT_FIELD_NUMBER = 3;

    /**
     * <code>.IMAuthActionLogout logout = 3;</code>
     *
     * @return Whether the logout field is set.
     */
    @Override
    public boolean hasLogout() {
        // True only while logout is the selected oneof member.
        return messageBodyCase_ == 3;
    }

    /**
     * <code>.IMAuthActionLogout logout = 3;</code>
     *
     * @return The logout.
     */
    @Override
    public IMAuthActionLogout getLogout() {
        // Returns the default IMAuthActionLogout when logout is not selected; check hasLogout to
        // tell the two apart.
        if (messageBodyCase_ == 3) {
            return (IMAuthActionLogout) messageBody_;
        }
        return IMAuthActionLogout.getDefaultInstance();
    }

    /**
     * <code>.IMAuthActionLogout logout = 3;</code>
     */
    @Override
    public IMAuthActionLogoutOrBuilder getLogoutOrBuilder() {
        if (messageBodyCase_ == 3) {
            return (IMAuthActionLogout) messageBody_;
        }
        return IMAuthActionLogout.getDefaultInstance();
    }

    /**
     * Caches the isInitialized result: -1 means not yet checked, 1 true and 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields to check, so the first call stores 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A type equal to the AuthActionTypeBlank number is the default and is left off the wire.
        // Readers see it again as the no-arg constructor's 0, so the blank number and 0 are
        // expected to match.
        if (type_ != EnumAuthAction.AuthActionTypeBlank.getNumber()) {
            output.writeEnum(1, type_);
        }
        // At most one of these two branches runs, because messageBodyCase_ holds a single value.
        if (messageBodyCase_ == 2) {
            output.writeMessage(2, (IMAuthActionLogin) messageBody_);
        }
        if (messageBodyCase_ == 3) {
            output.writeMessage(3, (IMAuthActionLogout) messageBody_);
        }
        // Unknown fields from parsing are written last, so data this class does not understand
        // passes through unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the cached size is reused, which
        // relies on the message being immutable.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors the checks in writeTo so that the computed size matches the bytes written. For
        // example, type 1 alone costs one tag byte plus one varint byte, so size 2.
        if (type_ != EnumAuthAction.AuthActionTypeBlank.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (messageBodyCase_ == 2) {
            size += CodedOutputStream
                    .computeMessageSize(2, (IMAuthActionLogin) messageBody_);
        }
        if (messageBodyCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (IMAuthActionLogout) messageBody_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when their raw type numbers, selected case, selected body and unknown
     * fields all match. A body that is not selected is never compared.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMAuthAction)) {
            // Any other object goes to the superclass comparison, which works through descriptors
            // and reflection.
            return super.equals(obj);
        }
        IMAuthAction other = (IMAuthAction) obj;

        if (type_ != other.type_) return false;
        // Comparing the cases first means a login and a logout body are never compared with each
        // other, and the switch below only looks at this side's case.
        if (!getMessageBodyCase().equals(other.getMessageBodyCase())) return false;
        switch (messageBodyCase_) {
            case 2:
                if (!getLogin()
                        .equals(other.getLogin())) return false;
                break;
            case 3:
                if (!getLogout()
                        .equals(other.getLogout())) return false;
                break;
            case 0:
            default:
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * memoizedHashCode is 0 until first computed; a hash that happens to come out as 0 is simply
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each present field's number and value, and the unknown fields with
        // fixed multipliers, so messages of other types with the same values still hash
        // differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        // Only the selected body contributes, keeping hashCode consistent with equals, which
        // ignores the member that is not selected.
        switch (messageBodyCase_) {
            case 2:
                hash = (37 * hash) + LOGIN_FIELD_NUMBER;
                hash = (53 * hash) + getLogin().hashCode();
                break;
            case 3:
                hash = (37 * hash) + LOGOUT_FIELD_NUMBER;
                hash = (53 * hash) + getLogout().hashCode();
                break;
            case 0:
            default:
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which runs the stream constructor and rejects
     * input that fails to parse with InvalidProtocolBufferException.
     */
    public static IMAuthAction parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMAuthAction parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMAuthAction parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMAuthAction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMAuthAction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IMAuthAction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants use parseWithIOException so that I/O errors from the stream reach the caller
     * as IOException, not wrapped as parse errors.
     */
    public static IMAuthAction parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMAuthAction parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static IMAuthAction parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMAuthAction parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMAuthAction parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMAuthAction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE yields a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMAuthAction prototype) {
        // Starts from an empty builder and merges the prototype in, so only the prototype's
        // non-default fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance because merging it would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message sits inside a parent builder; the parent argument is how changes
        // here are reported upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code IMAuthAction}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:IMAuthAction)
            IMAuthActionOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflection over a builder and over
         * its built message agree.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMAuthActionOuterClass.internal_static_IMAuthAction_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMAuthActionOuterClass.internal_static_IMAuthAction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMAuthAction.class, Builder.class);
        }

        // Construct using IMAuthAction.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a runtime flag that, when set, asks for nested field builders
         * to be created up front.
         */
        private void maybeForceBuilderInitialization() {
            if (IMAuthAction.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets type to 0 and the oneof to none. Any existing loginBuilder_ or logoutBuilder_
            // stays allocated, but with the case at 0 neither is read.
            super.clear();
            type_ = 0;

            messageBodyCase_ = 0;
            messageBody_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMAuthActionOuterClass.internal_static_IMAuthAction_descriptor;
        }

        @Override
        public IMAuthAction getDefaultInstanceForType() {
            return IMAuthAction.getDefaultInstance();
        }

        @Override
        public IMAuthAction build() {
            // build adds a required-field check on top of buildPartial; since isInitialized always
            // returns true here, it does not throw.
            IMAuthAction result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMAuthAction buildPartial() {
            // Copies the builder's state into a new message. Where a nested field builder exists
            // it is built and its snapshot used; otherwise the stored body reference is shared.
            IMAuthAction result = new IMAuthAction(this);
            result.type_ = type_;
            // Only the selected case is copied, so a stale builder for the member that is not
            // selected never reaches the result.
            if (messageBodyCase_ == 2) {
                if (loginBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = loginBuilder_.build();
                }
            }
            if (messageBodyCase_ == 3) {
                if (logoutBuilder_ == null) {
                    result.messageBody_ = messageBody_;
                } else {
                    result.messageBody_ = logoutBuilder_.build();
                }
            }
            // The case is copied even when 0, in which case result.messageBody_ stays null and
            // both getters return defaults.
            result.messageBodyCase_ = messageBodyCase_;
            // onBuilt tells the runtime a message was produced, so a later change notifies the
            // parent builder again.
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
            // Takes the typed fast path when possible; any other Message is merged field by field
            // through descriptors.
            if (other instanceof IMAuthAction) {
                return mergeFrom((IMAuthAction) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMAuthAction other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == IMAuthAction.getDefaultInstance()) return this;
            // Only a non-zero type overwrites this builder's type, so merging a message with type
            // 0 keeps the current value.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            // A login or logout in other is merged into the current body when the same member is
            // already selected, and otherwise replaces whatever was selected.
            switch (other.getMessageBodyCase()) {
                case LOGIN: {
                    mergeLogin(other.getLogin());
                    break;
                }
                case LOGOUT: {
                    mergeLogout(other.getLogout());
                    break;
                }
                case MESSAGEBODY_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined rather than replaced, so fields from both sides are
            // kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Merges even a partly parsed message: the finally block applies whatever was read
            // before the exception is rethrown.
            IMAuthAction parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message the parsing constructor attached is pulled
                // out so the finally block can merge it.
                parsedMessage = (IMAuthAction) e.getUnfinishedMessage();
                // unwrapIOException hands back the original IOException when the parse error
                // wrapped one, so callers see the real I/O failure.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder keeps its own pair of oneof fields, following the same 0, 2, 3 rule as the
         * message. While a field builder exists for the selected member, messageBody_ is null and
         * the field builder holds the value.
         */
        private int messageBodyCase_ = 0;
        private Object messageBody_;

        public MessageBodyCase
        getMessageBodyCase() {
            return MessageBodyCase.forNumber(
                    messageBodyCase_);
        }

        /**
         * Clears the selection but leaves any nested field builder allocated; with the case at 0
         * the getters ignore it.
         */
        public Builder clearMessageBody() {
            messageBodyCase_ = 0;
            messageBody_ = null;
            onChanged();
            return this;
        }


        private int type_ = 0;

        /**
         * <code>.EnumAuthAction type = 1;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <code>.EnumAuthAction type = 1;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            // Stores any number without checking it, so values unknown to EnumAuthAction can be
            // set and later read back through getTypeValue.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.EnumAuthAction type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public EnumAuthAction getType() {
            EnumAuthAction result = EnumAuthAction.valueOf(type_);
            return result == null ? EnumAuthAction.UNRECOGNIZED : result;
        }

        /**
         * <code>.EnumAuthAction type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(EnumAuthAction value) {
            // Unlike setTypeValue, this path refuses null; UNRECOGNIZED is not stopped here, and
            // what its getNumber does is left to EnumAuthAction.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.EnumAuthAction type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // Resets to 0, the same value the no-arg constructor and clear use.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Created only on demand by getLoginFieldBuilder; until then the login value lives in
         * messageBody_.
         */
        private SingleFieldBuilderV3<
                IMAuthActionLogin, IMAuthActionLogin.Builder, IMAuthActionLoginOrBuilder> loginBuilder_;

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         *
         * @return Whether the login field is set.
         */
        @Override
        public boolean hasLogin() {
            return messageBodyCase_ == 2;
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         *
         * @return The login.
         */
        @Override
        public IMAuthActionLogin getLogin() {
            // Reads either the plain stored value or the field builder's current message,
            // whichever mode the builder is in; both fall back to the default when login is not
            // selected.
            if (loginBuilder_ == null) {
                if (messageBodyCase_ == 2) {
                    return (IMAuthActionLogin) messageBody_;
                }
                return IMAuthActionLogin.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 2) {
                    return loginBuilder_.getMessage();
                }
                return IMAuthActionLogin.getDefaultInstance();
            }
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        public Builder setLogin(IMAuthActionLogin value) {
            // In plain mode null is rejected here; in builder mode the value goes to the field
            // builder. Either way login becomes the selected member, replacing logout.
            if (loginBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                loginBuilder_.setMessage(value);
            }
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        public Builder setLogin(
                IMAuthActionLogin.Builder builderForValue) {
            if (loginBuilder_ == null) {
                // Builds the given builder right away, so later changes to builderForValue do not
                // reach this message.
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                loginBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        public Builder mergeLogin(IMAuthActionLogin value) {
            // Merges field by field only when login is already selected with a non-default value.
            // Otherwise value is stored as is, since merging into an empty message gives the same
            // result.
            if (loginBuilder_ == null) {
                if (messageBodyCase_ == 2 &&
                        messageBody_ != IMAuthActionLogin.getDefaultInstance()) {
                    messageBody_ = IMAuthActionLogin.newBuilder((IMAuthActionLogin) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                // In builder mode the same rule applies: merge into the existing login, or replace
                // whatever member was selected.
                if (messageBodyCase_ == 2) {
                    loginBuilder_.mergeFrom(value);
                } else {
                    loginBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        public Builder clearLogin() {
            // Does nothing to the selection if logout is selected, so clearLogin never removes a
            // logout. In builder mode the nested builder is cleared in every case.
            if (loginBuilder_ == null) {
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
                loginBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        public IMAuthActionLogin.Builder getLoginBuilder() {
            // Switches to builder mode and selects login; edits through the returned builder
            // appear in this builder's next buildPartial.
            return getLoginFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        @Override
        public IMAuthActionLoginOrBuilder getLoginOrBuilder() {
            // Returns the live field builder view while login is selected in builder mode, so the
            // value can change under the caller.
            if ((messageBodyCase_ == 2) && (loginBuilder_ != null)) {
                return loginBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 2) {
                    return (IMAuthActionLogin) messageBody_;
                }
                return IMAuthActionLogin.getDefaultInstance();
            }
        }

        /**
         * <code>.IMAuthActionLogin login = 2;</code>
         */
        private SingleFieldBuilderV3<
                IMAuthActionLogin, IMAuthActionLogin.Builder, IMAuthActionLoginOrBuilder>
        getLoginFieldBuilder() {
            // First call moves login into a SingleFieldBuilderV3, seeding it with the current
            // login or, if another member was selected, with the default. That other member is
            // discarded.
            if (loginBuilder_ == null) {
                if (!(messageBodyCase_ == 2)) {
                    messageBody_ = IMAuthActionLogin.getDefaultInstance();
                }
                loginBuilder_ = new SingleFieldBuilderV3<
                        IMAuthActionLogin, IMAuthActionLogin.Builder, IMAuthActionLoginOrBuilder>(
                        (IMAuthActionLogin) messageBody_,
                        getParentForChildren(),
                        isClean());
                // Cleared because the field builder now owns the value; the getters read it from
                // loginBuilder_ from here on.
                messageBody_ = null;
            }
            // Calling this always selects login, even when it only returns an existing field
            // builder.
            messageBodyCase_ = 2;
            onChanged();
            ;
            return loginBuilder_;
        }

        /**
         * Created only on demand by getLogoutFieldBuilder; until then the logout value lives in
         * messageBody_.
         */
        private SingleFieldBuilderV3<
                IMAuthActionLogout, IMAuthActionLogout.Builder, IMAuthActionLogoutOrBuilder> logoutBuilder_;

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         *
         * @return Whether the logout field is set.
         */
        @Override
        public boolean hasLogout() {
            return messageBodyCase_ == 3;
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         *
         * @return The logout.
         */
        @Override
        public IMAuthActionLogout getLogout() {
            // Reads from the plain stored value or from the field builder, depending on mode, and
            // returns the default when logout is not selected.
            if (logoutBuilder_ == null) {
                if (messageBodyCase_ == 3) {
                    return (IMAuthActionLogout) messageBody_;
                }
                return IMAuthActionLogout.getDefaultInstance();
            } else {
                if (messageBodyCase_ == 3) {
                    return logoutBuilder_.getMessage();
                }
                return IMAuthActionLogout.getDefaultInstance();
            }
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        public Builder setLogout(IMAuthActionLogout value) {
            // Selects logout and replaces any login. In plain mode a null value throws; in builder
            // mode it is handed to the field builder.
            if (logoutBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageBody_ = value;
                onChanged();
            } else {
                logoutBuilder_.setMessage(value);
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        public Builder setLogout(
                IMAuthActionLogout.Builder builderForValue) {
            if (logoutBuilder_ == null) {
                // The given builder is built now, so changes made to builderForValue later are not
                // seen here.
                messageBody_ = builderForValue.build();
                onChanged();
            } else {
                logoutBuilder_.setMessage(builderForValue.build());
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        public Builder mergeLogout(IMAuthActionLogout value) {
            // Merges into an already selected non-default logout; otherwise stores value directly,
            // dropping a selected login.
            if (logoutBuilder_ == null) {
                if (messageBodyCase_ == 3 &&
                        messageBody_ != IMAuthActionLogout.getDefaultInstance()) {
                    messageBody_ = IMAuthActionLogout.newBuilder((IMAuthActionLogout) messageBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    messageBody_ = value;
                }
                onChanged();
            } else {
                if (messageBodyCase_ == 3) {
                    logoutBuilder_.mergeFrom(value);
                } else {
                    logoutBuilder_.setMessage(value);
                }
            }
            messageBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        public Builder clearLogout() {
            // Only resets the selection when logout is the selected member; in builder mode the
            // nested builder is always cleared as well.
            if (logoutBuilder_ == null) {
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
                logoutBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        public IMAuthActionLogout.Builder getLogoutBuilder() {
            // Puts logout into builder mode and selects it, replacing a selected login with a
            // default logout before returning the nested builder.
            return getLogoutFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        @Override
        public IMAuthActionLogoutOrBuilder getLogoutOrBuilder() {
            // Returns the live view from the field builder in builder mode, or else the stored
            // value or the default.
            if ((messageBodyCase_ == 3) && (logoutBuilder_ != null)) {
                return logoutBuilder_.getMessageOrBuilder();
            } else {
                if (messageBodyCase_ == 3) {
                    return (IMAuthActionLogout) messageBody_;
                }
                return IMAuthActionLogout.getDefaultInstance();
            }
        }

        /**
         * <code>.IMAuthActionLogout logout = 3;</code>
         */
        private SingleFieldBuilderV3<
                IMAuthActionLogout, IMAuthActionLogout.Builder, IMAuthActionLogoutOrBuilder>
        getLogoutFieldBuilder() {
            // On first use moves the current logout, or a default one when logout was not
            // selected, into a new SingleFieldBuilderV3 tied to this builder as parent.
            if (logoutBuilder_ == null) {
                if (!(messageBodyCase_ == 3)) {
                    messageBody_ = IMAuthActionLogout.getDefaultInstance();
                }
                logoutBuilder_ = new SingleFieldBuilderV3<
                        IMAuthActionLogout, IMAuthActionLogout.Builder, IMAuthActionLogoutOrBuilder>(
                        (IMAuthActionLogout) messageBody_,
                        getParentForChildren(),
                        isClean());
                // The field builder now holds the value, so the plain slot is cleared to keep only
                // one owner.
                messageBody_ = null;
            }
            // Selecting logout here happens on every call, not only when the field builder is
            // first created.
            messageBodyCase_ = 3;
            onChanged();
            ;
            return logoutBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:IMAuthAction)
    }

    // @@protoc_insertion_point(class_scope:IMAuthAction)
    private static final IMAuthAction DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so it has type 0 and no body. Code here compares
        // against it by identity, as in toBuilder and Builder.mergeFrom.
        DEFAULT_INSTANCE = new IMAuthAction();
    }

    public static IMAuthAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser; every static parseFrom and every typed Builder.mergeFrom from a stream
     * end up in the stream constructor through it.
     */
    private static final Parser<IMAuthAction>
            PARSER = new AbstractParser<IMAuthAction>() {
        @Override
        public IMAuthAction parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // parsePartialFrom builds the message without checking initialization; the wrapping
            // parseFrom methods add that check, which passes since isInitialized always returns
            // true here.
            return new IMAuthAction(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages parse this one as a nested field, as this class does with
     * IMAuthActionLogin.parser().
     */
    public static Parser<IMAuthAction> parser() {
        return PARSER;
    }

    @Override
    public Parser<IMAuthAction> getParserForType() {
        return PARSER;
    }

    @Override
    public IMAuthAction getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
