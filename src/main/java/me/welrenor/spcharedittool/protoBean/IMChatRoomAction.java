/*
 * Holds one chat-room action as a protocol buffer message: a numeric action type in field 1 and at
 * most one body message chosen from fields 2 to 10. The body lives in one shared Object slot, and
 * an integer case records which member that slot holds. Bytes come in through the static parseFrom
 * methods, which pass a CodedInputStream to PARSER; PARSER's only job is to run the parsing
 * constructor. Bytes go out through writeTo, with getSerializedSize giving the length first.
 * Messages are immutable once built; the nested Builder keeps mutable copies of the same type,
 * case and slot, and turns them into a message through buildPartial.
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

import java.nio.ByteBuffer;

public final class IMChatRoomAction extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:IMChatRoomAction)
        IMChatRoomActionOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use IMChatRoomAction.newBuilder() to construct.
    private IMChatRoomAction(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields. buildPartial then copies
        // type_ and the oneof slot by hand, so this constructor on its own leaves both at their
        // defaults of 0 and no body.
        super(builder);
    }

    private IMChatRoomAction() {
        // The empty state has no body selected (case 0) and type 0. DEFAULT_INSTANCE and the
        // parsing constructor both start from this state, so any tag missing from the input leaves
        // its field here.
        chatRoomActionBodyCase_ = 0;
        type_ = 0;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the library a fresh empty instance; the parameter only limits who can call this
        // method and is otherwise ignored.
        return new IMChatRoomAction();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the wire fields whose tags this class does not recognise. writeTo emits them again
        // after the known fields, so they survive a parse-and-serialize round trip even though no
        // getter exposes them.
        return this.unknownFields;
    }

    private IMChatRoomAction(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty defaults: type 0 and no body, unless a tag below changes them.
        this();
        // Dereferences the registry so that a null registry fails at once with
        // NullPointerException, instead of partway through a nested read.
        extensionRegistry.getClass();
        // Unrecognised tags are collected here and frozen into this.unknownFields in the finally
        // block, on success or failure.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input. Each tag packs the field number and
                // wire type as (field << 3) | type. So field 1 as a varint is 8, and field 2 as a
                // length-delimited message is (2 << 3) | 2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The raw number is stored without checking it against EnumChatRoomAction,
                        // so numbers the enum lacks are kept. getType later reports such a number
                        // as UNRECOGNIZED, while getTypeValue and writeTo keep the number itself.
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    case 18: {
                        // If create is already the active body, because field 2 appeared earlier
                        // in the same input, the new bytes are merged into the old body. If a
                        // different body was active, subBuilder stays null and that body is
                        // replaced. Example: tag 18 followed by tag 26 ends with case 3 and only
                        // the join body kept.
                        IMChatRoomActionCreate.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 2) {
                            subBuilder = ((IMChatRoomActionCreate) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionCreate.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionCreate) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        // The case is assigned only after readMessage returns. A nested read that
                        // throws therefore leaves the previous case and body together on the
                        // unfinished message.
                        chatRoomActionBodyCase_ = 2;
                        break;
                    }
                    case 26: {
                        // Tag 26 is (3 << 3) | 2, the join member. It follows the same
                        // merge-or-replace rule as field 2.
                        IMChatRoomActionJoin.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 3) {
                            subBuilder = ((IMChatRoomActionJoin) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionJoin.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionJoin) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 3;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4. A second silence body in the same input is merged
                        // into the first; any other active body is dropped.
                        IMChatRoomActionSilence.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 4) {
                            subBuilder = ((IMChatRoomActionSilence) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionSilence.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionSilence) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 4;
                        break;
                    }
                    case 42: {
                        // Tag 42 is field 5. When vibrate is already active, toBuilder plus
                        // mergeFrom combines both copies field by field before buildPartial
                        // freezes the result.
                        IMChatRoomActionVibrate.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 5) {
                            subBuilder = ((IMChatRoomActionVibrate) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionVibrate.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionVibrate) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 5;
                        break;
                    }
                    case 50: {
                        // Tag 50 is field 6. The mention body replaces any other member, or is
                        // merged with an earlier mention.
                        IMChatRoomActionMention.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 6) {
                            subBuilder = ((IMChatRoomActionMention) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionMention.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionMention) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 6;
                        break;
                    }
                    case 58: {
                        // Tag 58 is field 7. The previous body is reused only if the case already
                        // says kick (7).
                        IMChatRoomActionKick.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 7) {
                            subBuilder = ((IMChatRoomActionKick) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionKick.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionKick) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 7;
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8. As with every member, the final case reflects the
                        // last body member read from the input.
                        IMChatRoomActionLeave.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 8) {
                            subBuilder = ((IMChatRoomActionLeave) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionLeave.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionLeave) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 8;
                        break;
                    }
                    case 74: {
                        // Tag 74 is field 9. A dismiss body read twice becomes one merged body
                        // rather than two.
                        IMChatRoomActionDismiss.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 9) {
                            subBuilder = ((IMChatRoomActionDismiss) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionDismiss.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionDismiss) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 9;
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10, the highest member number. Any body read earlier for
                        // a different member is discarded here.
                        IMChatRoomActionRecall.Builder subBuilder = null;
                        if (chatRoomActionBodyCase_ == 10) {
                            subBuilder = ((IMChatRoomActionRecall) chatRoomActionBody_).toBuilder();
                        }
                        chatRoomActionBody_ =
                                input.readMessage(IMChatRoomActionRecall.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IMChatRoomActionRecall) chatRoomActionBody_);
                            chatRoomActionBody_ = subBuilder.buildPartial();
                        }
                        chatRoomActionBodyCase_ = 10;
                        break;
                    }
                    default: {
                        // Every other tag goes to the unknown-field set. That includes a known
                        // field number sent with an unexpected wire type, such as tag 16 for field
                        // 2 as a varint, because the switch matches whole tags. parseUnknownField
                        // returns false for an end-group tag, which ends this message's loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (
                InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (
                java.io.IOException e) {
            // Other I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException and always carries the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message attached above also
            // carries every unknown field gathered before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor kept in IMChatRoomActionOuterClass. hashCode and the reflective field
        // access of the library use it.
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomAction_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is filled on the first call. It binds reflective get and set by field
        // name to the typed methods of this class and its Builder.
        return IMChatRoomActionOuterClass.internal_static_IMChatRoomAction_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        IMChatRoomAction.class, Builder.class);
    }

    /**
     * Names the active body member: 0 for none, otherwise the field number (2 to 10) of the
     * message held in chatRoomActionBody_. Every read of the slot checks this value first, because
     * the slot is typed Object and the casts depend on it.
     */
    private int chatRoomActionBodyCase_ = 0;
    /**
     * Shared storage for the body message named by the case. In this class it is assigned only
     * together with a non-zero case, so it stays null when the case is 0.
     */
    private Object chatRoomActionBody_;

    public enum ChatRoomActionBodyCase
            implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        /**
         * Each constant carries the field number of the member it names, so forNumber turns the
         * stored case int straight into a constant. CHATROOMACTIONBODY_NOT_SET uses 0.
         */
        CREATE(2),
        JOIN(3),
        SILENCE(4),
        VIBRATE(5),
        MENTION(6),
        KICK(7),
        LEAVE(8),
        DISMISS(9),
        RECALL(10),
        CHATROOMACTIONBODY_NOT_SET(0);
        private final int value;

        ChatRoomActionBodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ChatRoomActionBodyCase valueOf(int value) {
            // Deprecated alias that only forwards to forNumber.
            return forNumber(value);
        }

        public static ChatRoomActionBodyCase forNumber(int value) {
            // Returns null for any number other than 0 and 2 to 10. The case fields in this file
            // are only ever assigned those values, so getChatRoomActionBodyCase never returns
            // null. Example: forNumber(7) is KICK, while forNumber(1) is null because field 1 is
            // the type, not a body.
            switch (value) {
                case 2:
                    return CREATE;
                case 3:
                    return JOIN;
                case 4:
                    return SILENCE;
                case 5:
                    return VIBRATE;
                case 6:
                    return MENTION;
                case 7:
                    return KICK;
                case 8:
                    return LEAVE;
                case 9:
                    return DISMISS;
                case 10:
                    return RECALL;
                case 0:
                    return CHATROOMACTIONBODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    @Override
    public ChatRoomActionBodyCase
    getChatRoomActionBodyCase() {
        // Converts the stored int to the enum. equals calls .equals on this result and relies on
        // it being non-null.
        return ChatRoomActionBodyCase.forNumber(
                chatRoomActionBodyCase_);
    }

    /**
     * Field number of type. hashCode also mixes it in before the type value.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * <code>.EnumChatRoomAction type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        // Raw wire number, including values EnumChatRoomAction does not define.
        return type_;
    }

    /**
     * <code>.EnumChatRoomAction type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public EnumChatRoomAction getType() {
        // valueOf returns null for a number the enum lacks, and that case is reported as
        // UNRECOGNIZED instead of null. The exact number is then only reachable through
        // getTypeValue.
        EnumChatRoomAction result = EnumChatRoomAction.valueOf(type_);
        return result == null ? EnumChatRoomAction.UNRECOGNIZED : result;
    }

    /**
     * The field numbers of the body members also serve as their case values and as the numbers
     * mixed into hashCode.
     */
    public static final int CREATE_FIELD_NUMBER = 2;

    /**
     * <code>.IMChatRoomActionCreate create = 2;</code>
     *
     * @return Whether the create field is set.
     */
    @Override
    public boolean hasCreate() {
        // Presence is decided by the case alone, so a create body equal to the default instance
        // still counts as set.
        return chatRoomActionBodyCase_ == 2;
    }

    /**
     * <code>.IMChatRoomActionCreate create = 2;</code>
     *
     * @return The create.
     */
    @Override
    public IMChatRoomActionCreate getCreate() {
        // When another member is active, or none, this returns the shared default instance instead
        // of null, so callers can read nested fields without a null check.
        if (chatRoomActionBodyCase_ == 2) {
            return (IMChatRoomActionCreate) chatRoomActionBody_;
        }
        return IMChatRoomActionCreate.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionCreate create = 2;</code>
     */
    @Override
    public IMChatRoomActionCreateOrBuilder getCreateOrBuilder() {
        // An immutable message is its own read-only view, so the stored message is returned
        // directly.
        if (chatRoomActionBodyCase_ == 2) {
            return (IMChatRoomActionCreate) chatRoomActionBody_;
        }
        return IMChatRoomActionCreate.getDefaultInstance();
    }

    public static final int JOIN_FIELD_NUMBER = 3;

    /**
     * <code>.IMChatRoomActionJoin join = 3;</code>
     *
     * @return Whether the join field is set.
     */
    @Override
    public boolean hasJoin() {
        // True exactly when join is the active member. Selecting any other member makes this
        // false.
        return chatRoomActionBodyCase_ == 3;
    }

    /**
     * <code>.IMChatRoomActionJoin join = 3;</code>
     *
     * @return The join.
     */
    @Override
    public IMChatRoomActionJoin getJoin() {
        // The cast is guarded by the case check, so the slot is only treated as a join message
        // when case 3 says it holds one.
        if (chatRoomActionBodyCase_ == 3) {
            return (IMChatRoomActionJoin) chatRoomActionBody_;
        }
        return IMChatRoomActionJoin.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionJoin join = 3;</code>
     */
    @Override
    public IMChatRoomActionJoinOrBuilder getJoinOrBuilder() {
        if (chatRoomActionBodyCase_ == 3) {
            return (IMChatRoomActionJoin) chatRoomActionBody_;
        }
        return IMChatRoomActionJoin.getDefaultInstance();
    }

    public static final int SILENCE_FIELD_NUMBER = 4;

    /**
     * <code>.IMChatRoomActionSilence silence = 4;</code>
     *
     * @return Whether the silence field is set.
     */
    @Override
    public boolean hasSilence() {
        // Like every has-method here, this compares the case with one fixed field number, here 4.
        return chatRoomActionBodyCase_ == 4;
    }

    /**
     * <code>.IMChatRoomActionSilence silence = 4;</code>
     *
     * @return The silence.
     */
    @Override
    public IMChatRoomActionSilence getSilence() {
        // Returns the stored silence body, or the empty default when silence is not the active
        // member.
        if (chatRoomActionBodyCase_ == 4) {
            return (IMChatRoomActionSilence) chatRoomActionBody_;
        }
        return IMChatRoomActionSilence.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionSilence silence = 4;</code>
     */
    @Override
    public IMChatRoomActionSilenceOrBuilder getSilenceOrBuilder() {
        if (chatRoomActionBodyCase_ == 4) {
            return (IMChatRoomActionSilence) chatRoomActionBody_;
        }
        return IMChatRoomActionSilence.getDefaultInstance();
    }

    public static final int VIBRATE_FIELD_NUMBER = 5;

    /**
     * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
     *
     * @return Whether the vibrate field is set.
     */
    @Override
    public boolean hasVibrate() {
        // Case 5 means vibrate is active.
        return chatRoomActionBodyCase_ == 5;
    }

    /**
     * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
     *
     * @return The vibrate.
     */
    @Override
    public IMChatRoomActionVibrate getVibrate() {
        // A message read from bytes that carried no field 5 returns the empty default here.
        if (chatRoomActionBodyCase_ == 5) {
            return (IMChatRoomActionVibrate) chatRoomActionBody_;
        }
        return IMChatRoomActionVibrate.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
     */
    @Override
    public IMChatRoomActionVibrateOrBuilder getVibrateOrBuilder() {
        if (chatRoomActionBodyCase_ == 5) {
            return (IMChatRoomActionVibrate) chatRoomActionBody_;
        }
        return IMChatRoomActionVibrate.getDefaultInstance();
    }

    public static final int MENTION_FIELD_NUMBER = 6;

    /**
     * <code>.IMChatRoomActionMention mention = 6;</code>
     *
     * @return Whether the mention field is set.
     */
    @Override
    public boolean hasMention() {
        // Mention is active when the case equals 6.
        return chatRoomActionBodyCase_ == 6;
    }

    /**
     * <code>.IMChatRoomActionMention mention = 6;</code>
     *
     * @return The mention.
     */
    @Override
    public IMChatRoomActionMention getMention() {
        // The default instance is returned for an inactive mention, never null.
        if (chatRoomActionBodyCase_ == 6) {
            return (IMChatRoomActionMention) chatRoomActionBody_;
        }
        return IMChatRoomActionMention.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionMention mention = 6;</code>
     */
    @Override
    public IMChatRoomActionMentionOrBuilder getMentionOrBuilder() {
        if (chatRoomActionBodyCase_ == 6) {
            return (IMChatRoomActionMention) chatRoomActionBody_;
        }
        return IMChatRoomActionMention.getDefaultInstance();
    }

    public static final int KICK_FIELD_NUMBER = 7;

    /**
     * <code>.IMChatRoomActionKick kick = 7;</code>
     *
     * @return Whether the kick field is set.
     */
    @Override
    public boolean hasKick() {
        // Case 7 marks kick as the active body.
        return chatRoomActionBodyCase_ == 7;
    }

    /**
     * <code>.IMChatRoomActionKick kick = 7;</code>
     *
     * @return The kick.
     */
    @Override
    public IMChatRoomActionKick getKick() {
        // Returns the kick body, or the empty default when a different member was read or set
        // last.
        if (chatRoomActionBodyCase_ == 7) {
            return (IMChatRoomActionKick) chatRoomActionBody_;
        }
        return IMChatRoomActionKick.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionKick kick = 7;</code>
     */
    @Override
    public IMChatRoomActionKickOrBuilder getKickOrBuilder() {
        if (chatRoomActionBodyCase_ == 7) {
            return (IMChatRoomActionKick) chatRoomActionBody_;
        }
        return IMChatRoomActionKick.getDefaultInstance();
    }

    public static final int LEAVE_FIELD_NUMBER = 8;

    /**
     * <code>.IMChatRoomActionLeave leave = 8;</code>
     *
     * @return Whether the leave field is set.
     */
    @Override
    public boolean hasLeave() {
        // Leave is present only when the case equals 8.
        return chatRoomActionBodyCase_ == 8;
    }

    /**
     * <code>.IMChatRoomActionLeave leave = 8;</code>
     *
     * @return The leave.
     */
    @Override
    public IMChatRoomActionLeave getLeave() {
        // Same guarded cast as the other members, using case 8.
        if (chatRoomActionBodyCase_ == 8) {
            return (IMChatRoomActionLeave) chatRoomActionBody_;
        }
        return IMChatRoomActionLeave.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionLeave leave = 8;</code>
     */
    @Override
    public IMChatRoomActionLeaveOrBuilder getLeaveOrBuilder() {
        if (chatRoomActionBodyCase_ == 8) {
            return (IMChatRoomActionLeave) chatRoomActionBody_;
        }
        return IMChatRoomActionLeave.getDefaultInstance();
    }

    public static final int DISMISS_FIELD_NUMBER = 9;

    /**
     * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
     *
     * @return Whether the dismiss field is set.
     */
    @Override
    public boolean hasDismiss() {
        // Case 9 marks dismiss as the active body.
        return chatRoomActionBodyCase_ == 9;
    }

    /**
     * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
     *
     * @return The dismiss.
     */
    @Override
    public IMChatRoomActionDismiss getDismiss() {
        // Returns the dismiss body, or the default instance when dismiss is inactive.
        if (chatRoomActionBodyCase_ == 9) {
            return (IMChatRoomActionDismiss) chatRoomActionBody_;
        }
        return IMChatRoomActionDismiss.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
     */
    @Override
    public IMChatRoomActionDismissOrBuilder getDismissOrBuilder() {
        if (chatRoomActionBodyCase_ == 9) {
            return (IMChatRoomActionDismiss) chatRoomActionBody_;
        }
        return IMChatRoomActionDismiss.getDefaultInstance();
    }

    public static final int RECALL_FIELD_NUMBER = 10;

    /**
     * <code>.IMChatRoomActionRecall recall = 10;</code>
     *
     * @return Whether the recall field is set.
     */
    @Override
    public boolean hasRecall() {
        // Case 10 marks recall, the highest member number.
        return chatRoomActionBodyCase_ == 10;
    }

    /**
     * <code>.IMChatRoomActionRecall recall = 10;</code>
     *
     * @return The recall.
     */
    @Override
    public IMChatRoomActionRecall getRecall() {
        // Returns the recall body, or the default instance when recall is inactive.
        if (chatRoomActionBodyCase_ == 10) {
            return (IMChatRoomActionRecall) chatRoomActionBody_;
        }
        return IMChatRoomActionRecall.getDefaultInstance();
    }

    /**
     * <code>.IMChatRoomActionRecall recall = 10;</code>
     */
    @Override
    public IMChatRoomActionRecallOrBuilder getRecallOrBuilder() {
        if (chatRoomActionBodyCase_ == 10) {
            return (IMChatRoomActionRecall) chatRoomActionBody_;
        }
        return IMChatRoomActionRecall.getDefaultInstance();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed. The method stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // This type has no required fields, so the first call stores 1 and every call returns
        // true. build and AbstractParser's completeness check therefore never reject a message of
        // this type.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Type is skipped when it equals the ChatRoomActionBlank number, so a message with that
        // type writes nothing for field 1. Readers then see the field as absent and use their own
        // default.
        if (type_ != EnumChatRoomAction.ChatRoomActionBlank.getNumber()) {
            output.writeEnum(1, type_);
        }
        // At most one of these branches matches, because the case holds a single value. Fields are
        // written in ascending number order, followed by the unknown fields.
        if (chatRoomActionBodyCase_ == 2) {
            output.writeMessage(2, (IMChatRoomActionCreate) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 3) {
            output.writeMessage(3, (IMChatRoomActionJoin) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 4) {
            output.writeMessage(4, (IMChatRoomActionSilence) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 5) {
            output.writeMessage(5, (IMChatRoomActionVibrate) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 6) {
            output.writeMessage(6, (IMChatRoomActionMention) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 7) {
            output.writeMessage(7, (IMChatRoomActionKick) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 8) {
            output.writeMessage(8, (IMChatRoomActionLeave) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 9) {
            output.writeMessage(9, (IMChatRoomActionDismiss) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 10) {
            output.writeMessage(10, (IMChatRoomActionRecall) chatRoomActionBody_);
        }
        // Unknown fields kept from parsing are written back unchanged, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation. The message cannot change after
        // construction, so the cached size stays valid for every later writeTo and length prefix.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // This must mirror writeTo exactly, with the same skip rule for type and the same single
        // active body. Otherwise length prefixes written by enclosing messages or delimited writes
        // would not match the bytes.
        if (type_ != EnumChatRoomAction.ChatRoomActionBlank.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (chatRoomActionBodyCase_ == 2) {
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(2, (IMChatRoomActionCreate) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 3) {
            size += CodedOutputStream
                    .computeMessageSize(3, (IMChatRoomActionJoin) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 4) {
            size += CodedOutputStream
                    .computeMessageSize(4, (IMChatRoomActionSilence) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 5) {
            size += CodedOutputStream
                    .computeMessageSize(5, (IMChatRoomActionVibrate) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 6) {
            size += CodedOutputStream
                    .computeMessageSize(6, (IMChatRoomActionMention) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 7) {
            size += CodedOutputStream
                    .computeMessageSize(7, (IMChatRoomActionKick) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 8) {
            size += CodedOutputStream
                    .computeMessageSize(8, (IMChatRoomActionLeave) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 9) {
            size += CodedOutputStream
                    .computeMessageSize(9, (IMChatRoomActionDismiss) chatRoomActionBody_);
        }
        if (chatRoomActionBodyCase_ == 10) {
            size += CodedOutputStream
                    .computeMessageSize(10, (IMChatRoomActionRecall) chatRoomActionBody_);
        }
        // Unknown fields add their own serialized size, matching the final write in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is trivially equal; this skips the field comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IMChatRoomAction)) {
            // Objects of other classes go to the superclass comparison, which works through
            // descriptors and field values.
            return super.equals(obj);
        }
        IMChatRoomAction other = (IMChatRoomAction) obj;

        // Raw type numbers are compared, so two unrecognised types are equal only if their numbers
        // match.
        if (this.type_ != other.type_) return false;
        // Cases must match before bodies are compared. A message with an empty join body therefore
        // differs from one with no body, even though getJoin returns equal defaults for both.
        if (!getChatRoomActionBodyCase().equals(other.getChatRoomActionBodyCase())) return false;
        // Only the active member is compared. Under case 0 there is no body to compare, and the
        // check moves on to the unknown fields.
        switch (chatRoomActionBodyCase_) {
            case 2:
                if (!getCreate()
                        .equals(other.getCreate())) return false;
                break;
            case 3:
                if (!getJoin()
                        .equals(other.getJoin())) return false;
                break;
            case 4:
                if (!getSilence()
                        .equals(other.getSilence())) return false;
                break;
            case 5:
                if (!getVibrate()
                        .equals(other.getVibrate())) return false;
                break;
            case 6:
                if (!getMention()
                        .equals(other.getMention())) return false;
                break;
            case 7:
                if (!getKick()
                        .equals(other.getKick())) return false;
                break;
            case 8:
                if (!getLeave()
                        .equals(other.getLeave())) return false;
                break;
            case 9:
                if (!getDismiss()
                        .equals(other.getDismiss())) return false;
                break;
            case 10:
                if (!getRecall()
                        .equals(other.getRecall())) return false;
                break;
            case 0:
            default:
        }
        // Unknown fields count too, so two messages that differ only in unrecognised wire data are
        // not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not yet computed". A hash that truly comes out as 0 is simply recomputed
        // on every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field adds its number times 37 and then its value times 53, so the same
        // body under different members hashes differently. Example with no body: start at 41, then
        // 19*41 + descriptorHash, then *37 + 1, then *53 + type_, then *29 + the unknown-field
        // hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        // The case selects which body, if any, enters the hash, in step with the body comparison
        // in equals.
        switch (chatRoomActionBodyCase_) {
            case 2:
                hash = (37 * hash) + CREATE_FIELD_NUMBER;
                hash = (53 * hash) + getCreate().hashCode();
                break;
            case 3:
                hash = (37 * hash) + JOIN_FIELD_NUMBER;
                hash = (53 * hash) + getJoin().hashCode();
                break;
            case 4:
                hash = (37 * hash) + SILENCE_FIELD_NUMBER;
                hash = (53 * hash) + getSilence().hashCode();
                break;
            case 5:
                hash = (37 * hash) + VIBRATE_FIELD_NUMBER;
                hash = (53 * hash) + getVibrate().hashCode();
                break;
            case 6:
                hash = (37 * hash) + MENTION_FIELD_NUMBER;
                hash = (53 * hash) + getMention().hashCode();
                break;
            case 7:
                hash = (37 * hash) + KICK_FIELD_NUMBER;
                hash = (53 * hash) + getKick().hashCode();
                break;
            case 8:
                hash = (37 * hash) + LEAVE_FIELD_NUMBER;
                hash = (53 * hash) + getLeave().hashCode();
                break;
            case 9:
                hash = (37 * hash) + DISMISS_FIELD_NUMBER;
                hash = (53 * hash) + getDismiss().hashCode();
                break;
            case 10:
                hash = (37 * hash) + RECALL_FIELD_NUMBER;
                hash = (53 * hash) + getRecall().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are mixed in last, which keeps hashCode consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static IMChatRoomAction parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands its input to PARSER, which runs the parsing constructor.
        // AbstractParser then checks isInitialized, which is always true here.
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomAction parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed on to every nested readMessage call made by the parsing
        // constructor.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomAction parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // A ByteString input is parsed in one pass; malformed bytes raise
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomAction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // ByteString variant that also passes the registry to nested reads.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomAction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Parses a whole byte array. A truncated array fails with InvalidProtocolBufferException
        // rather than returning a partial message.
        return PARSER.parseFrom(data);
    }

    public static IMChatRoomAction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Byte-array variant with a registry for nested reads.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IMChatRoomAction parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads until the stream ends. parseWithIOException rethrows an underlying stream failure
        // as the original IOException instead of leaving it wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMChatRoomAction parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Stream variant that also passes a registry.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMChatRoomAction parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. At a clean end of stream it returns null instead of throwing.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static IMChatRoomAction parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Delimited variant with a registry; the length prefix bounds how much of the stream this
        // message may consume.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IMChatRoomAction parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Reads from an already positioned CodedInputStream until its end or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static IMChatRoomAction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Registry variant for a CodedInputStream source.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // The reflection API calls this to get an empty builder for this type; it is the same as
        // newBuilder().
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the default instance, and toBuilder turns that into an
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(IMChatRoomAction prototype) {
        // Copies the prototype's type (only if non-zero), active body and unknown fields into a
        // fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it. Any other
        // message is copied into the new builder through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message sits inside an enclosing builder: parent is told through
        // onChanged whenever this builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code IMChatRoomAction}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:IMChatRoomAction)
            IMChatRoomActionOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, reachable from the builder type without an
            // instance.
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomAction_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Shares the message's accessor table, so reflective setters reach the typed Builder
            // methods below.
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomAction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            IMChatRoomAction.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Attaches the parent so later edits notify it.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (IMChatRoomAction.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields, and type and the oneof are then reset to match
            // the empty message.
            super.clear();
            type_ = 0;

            chatRoomActionBodyCase_ = 0;
            chatRoomActionBody_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMChatRoomActionOuterClass.internal_static_IMChatRoomAction_descriptor;
        }

        @Override
        public IMChatRoomAction getDefaultInstanceForType() {
            // Shared empty message; it backs getters for inactive members.
            return IMChatRoomAction.getDefaultInstance();
        }

        @Override
        public IMChatRoomAction build() {
            // isInitialized is always true for this type, so build returns the same message
            // buildPartial would and never throws here.
            IMChatRoomAction result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public IMChatRoomAction buildPartial() {
            // The constructor takes the unknown fields, and the rest is copied field by field
            // below. For the active member, a live field builder wins over the plain slot, because
            // once a field builder exists the builder's slot is set to null.
            IMChatRoomAction result = new IMChatRoomAction(this);
            result.type_ = type_;
            // Only the branch whose number equals the case runs. Members that are not active are
            // never copied, even if their field builder still holds data.
            if (chatRoomActionBodyCase_ == 2) {
                if (createBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = createBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 3) {
                if (joinBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = joinBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 4) {
                if (silenceBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = silenceBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 5) {
                if (vibrateBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = vibrateBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 6) {
                if (mentionBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = mentionBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 7) {
                if (kickBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = kickBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 8) {
                if (leaveBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = leaveBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 9) {
                if (dismissBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = dismissBuilder_.build();
                }
            }
            if (chatRoomActionBodyCase_ == 10) {
                if (recallBuilder_ == null) {
                    result.chatRoomActionBody_ = chatRoomActionBody_;
                } else {
                    result.chatRoomActionBody_ = recallBuilder_.build();
                }
            }
            // The case is copied after the body, so the result's slot and case describe the same
            // member.
            result.chatRoomActionBodyCase_ = chatRoomActionBodyCase_;
            // Marks this builder clean, so the next edit notifies an attached parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns a separate builder filled from this one's current state, so later edits to
            // either do not affect the other.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective set calls go through the accessor table, which invokes the typed setters
            // below, so the case and slot stay in step either way.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Reflective clear of a single field ends in the matching typed clear method.
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            // Clearing the body oneof by descriptor reaches clearChatRoomActionBody, which leaves
            // no member selected.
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
            // A message of this exact class takes the typed merge below. Any other Message goes
            // through the superclass's field-by-field merge, which requires a matching descriptor.
            if (other instanceof IMChatRoomAction) {
                return mergeFrom((IMChatRoomAction) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IMChatRoomAction other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == IMChatRoomAction.getDefaultInstance()) return this;
            // A zero type in other counts as unset and does not overwrite this builder's type. Any
            // non-zero number, even one the enum lacks, replaces it.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            // The body follows other's case. A member matching the current case is merged into it,
            // a different member replaces the current body, and NOT_SET leaves the current body
            // alone. Example: builder holds kick, other holds leave; after the merge only leave
            // remains.
            switch (other.getChatRoomActionBodyCase()) {
                case CREATE: {
                    mergeCreate(other.getCreate());
                    break;
                }
                case JOIN: {
                    mergeJoin(other.getJoin());
                    break;
                }
                case SILENCE: {
                    mergeSilence(other.getSilence());
                    break;
                }
                case VIBRATE: {
                    mergeVibrate(other.getVibrate());
                    break;
                }
                case MENTION: {
                    mergeMention(other.getMention());
                    break;
                }
                case KICK: {
                    mergeKick(other.getKick());
                    break;
                }
                case LEAVE: {
                    mergeLeave(other.getLeave());
                    break;
                }
                case DISMISS: {
                    mergeDismiss(other.getDismiss());
                    break;
                }
                case RECALL: {
                    mergeRecall(other.getRecall());
                    break;
                }
                case CHATROOMACTIONBODY_NOT_SET: {
                    break;
                }
            }
            // Unknown fields from other are added to this builder's set rather than replacing it.
            this.mergeUnknownFields(other.unknownFields);
            // Notifies an attached parent once, after all merged fields are in place.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields to check either.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            IMChatRoomAction parsedMessage = null;
            try {
                // Parses into a separate message first and then merges it in, so existing builder
                // content is combined with the input rather than replaced.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (
                    InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the error are still merged by the
                // finally block, and the error is rethrown. unwrapIOException turns a wrapped
                // stream failure back into the original IOException.
                parsedMessage = (IMChatRoomAction) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of the message's case and slot. Unlike in the message, the slot is null
         * while a field builder for the active member exists, so reads check the matching field
         * builder first.
         */
        private int chatRoomActionBodyCase_ = 0;
        private Object chatRoomActionBody_;

        public ChatRoomActionBodyCase
        getChatRoomActionBodyCase() {
            return ChatRoomActionBodyCase.forNumber(
                    chatRoomActionBodyCase_);
        }

        public Builder clearChatRoomActionBody() {
            // Drops whichever member is active and leaves none selected; onChanged informs a
            // parent builder.
            chatRoomActionBodyCase_ = 0;
            chatRoomActionBody_ = null;
            onChanged();
            return this;
        }

        /**
         * Builder copy of the raw type number; 0 matches the empty message.
         */
        private int type_ = 0;

        /**
         * <code>.EnumChatRoomAction type = 1;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            // Raw number, including values the enum does not define.
            return type_;
        }

        /**
         * <code>.EnumChatRoomAction type = 1;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {

            // There is no range check: any int is accepted and later written as is, so a caller
            // can keep a number EnumChatRoomAction does not define.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.EnumChatRoomAction type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public EnumChatRoomAction getType() {
            // Unknown numbers map to UNRECOGNIZED here as well, never to null.
            EnumChatRoomAction result = EnumChatRoomAction.valueOf(type_);
            return result == null ? EnumChatRoomAction.UNRECOGNIZED : result;
        }

        /**
         * <code>.EnumChatRoomAction type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(EnumChatRoomAction value) {
            // null is rejected explicitly. Only the constant's number is stored, so getTypeValue
            // and writeTo see a plain int.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.EnumChatRoomAction type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // Resets to 0, the same value the empty message has; mergeFrom also treats 0 as unset.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Created only by getCreateFieldBuilder. Once it exists, it holds the create body instead
         * of chatRoomActionBody_, and every create accessor checks it first.
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionCreate, IMChatRoomActionCreate.Builder, IMChatRoomActionCreateOrBuilder> createBuilder_;

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         *
         * @return Whether the create field is set.
         */
        @Override
        public boolean hasCreate() {
            // Same rule as in the message: presence comes from the case alone.
            return chatRoomActionBodyCase_ == 2;
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         *
         * @return The create.
         */
        @Override
        public IMChatRoomActionCreate getCreate() {
            // There are two storage modes: a plain message in the slot, or a live field builder.
            // In the second mode getMessage builds the nested builder's current state.
            if (createBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 2) {
                    return (IMChatRoomActionCreate) chatRoomActionBody_;
                }
                return IMChatRoomActionCreate.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 2) {
                    return createBuilder_.getMessage();
                }
                return IMChatRoomActionCreate.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        public Builder setCreate(IMChatRoomActionCreate value) {
            // Without a field builder, value goes straight into the shared slot and replaces any
            // other member. With one, setMessage replaces the field builder's content. Either way
            // the case switches to 2.
            if (createBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                createBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        public Builder setCreate(
                IMChatRoomActionCreate.Builder builderForValue) {
            if (createBuilder_ == null) {
                // build() takes a snapshot of the nested builder now; later changes to that
                // builder do not reach this one.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                createBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        public Builder mergeCreate(IMChatRoomActionCreate value) {
            if (createBuilder_ == null) {
                // A merge happens only when create is already active and the slot is not the
                // shared default instance; otherwise value just takes the slot. The identity check
                // avoids copying an empty message only to merge into it.
                if (chatRoomActionBodyCase_ == 2
                        && chatRoomActionBody_ != IMChatRoomActionCreate.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionCreate.newBuilder((IMChatRoomActionCreate) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                // With a field builder, an inactive create is overwritten rather than merged,
                // because the field builder may still hold content from an earlier time create was
                // active.
                if (chatRoomActionBodyCase_ == 2) {
                    createBuilder_.mergeFrom(value);
                } else {
                    createBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 2;
            return this;
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        public Builder clearCreate() {
            // Without a field builder, clearing does nothing when another member is active, so
            // clearCreate never removes a different member.
            if (createBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 2) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 2) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                // The field builder is emptied even when create is not the active member.
                createBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        public IMChatRoomActionCreate.Builder getCreateBuilder() {
            // Asking for the nested builder makes create the active member, replacing any other
            // body. The returned builder's edits flow back into this one.
            return getCreateFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        @Override
        public IMChatRoomActionCreateOrBuilder getCreateOrBuilder() {
            // Prefers the live builder view, so callers see edits made through getCreateBuilder
            // that have not been built yet.
            if ((chatRoomActionBodyCase_ == 2) && (createBuilder_ != null)) {
                return createBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 2) {
                    return (IMChatRoomActionCreate) chatRoomActionBody_;
                }
                return IMChatRoomActionCreate.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionCreate create = 2;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionCreate, IMChatRoomActionCreate.Builder, IMChatRoomActionCreateOrBuilder>
        getCreateFieldBuilder() {
            // The first call switches storage modes. The current create body, or the default
            // instance if create is not active, seeds the new field builder. The slot is then
            // cleared because the field builder now owns the value.
            if (createBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 2)) {
                    chatRoomActionBody_ = IMChatRoomActionCreate.getDefaultInstance();
                }
                // getParentForChildren links the nested builder back, so its edits call onChanged
                // here. isClean passes on whether this builder has unbuilt changes.
                createBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionCreate, IMChatRoomActionCreate.Builder, IMChatRoomActionCreateOrBuilder>(
                        (IMChatRoomActionCreate) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            // Create becomes active on every call, including later calls that reuse the existing
            // field builder.
            chatRoomActionBodyCase_ = 2;
            onChanged();
            ;
            return createBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionJoin, IMChatRoomActionJoin.Builder, IMChatRoomActionJoinOrBuilder> joinBuilder_;

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         *
         * @return Whether the join field is set.
         */
        @Override
        public boolean hasJoin() {
            // Join is present exactly when the case is 3.
            return chatRoomActionBodyCase_ == 3;
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         *
         * @return The join.
         */
        @Override
        public IMChatRoomActionJoin getJoin() {
            // Same two storage modes as create: the slot while joinBuilder_ is null, the field
            // builder's current message afterwards.
            if (joinBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 3) {
                    return (IMChatRoomActionJoin) chatRoomActionBody_;
                }
                return IMChatRoomActionJoin.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 3) {
                    return joinBuilder_.getMessage();
                }
                return IMChatRoomActionJoin.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        public Builder setJoin(IMChatRoomActionJoin value) {
            // The explicit null check applies only in slot mode; in field-builder mode the value
            // goes to setMessage.
            if (joinBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                joinBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        public Builder setJoin(
                IMChatRoomActionJoin.Builder builderForValue) {
            if (joinBuilder_ == null) {
                // Snapshots builderForValue now and makes join the active member.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                joinBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        public Builder mergeJoin(IMChatRoomActionJoin value) {
            if (joinBuilder_ == null) {
                // Merges into an existing non-default join body, or otherwise stores value as the
                // whole body. Example: builder holds kick and mergeJoin(j) runs; the slot becomes
                // j and case 3.
                if (chatRoomActionBodyCase_ == 3
                        && chatRoomActionBody_ != IMChatRoomActionJoin.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionJoin.newBuilder((IMChatRoomActionJoin) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 3) {
                    joinBuilder_.mergeFrom(value);
                } else {
                    joinBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 3;
            return this;
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        public Builder clearJoin() {
            // Clears only when join is active, or empties an existing join field builder; other
            // members stay as they are.
            if (joinBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 3) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 3) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                joinBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        public IMChatRoomActionJoin.Builder getJoinBuilder() {
            // Activates join and returns its nested builder, creating the field builder on first
            // use.
            return getJoinFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        @Override
        public IMChatRoomActionJoinOrBuilder getJoinOrBuilder() {
            // The live view is used only when join is active and a field builder exists; otherwise
            // it falls back to the slot or the default.
            if ((chatRoomActionBodyCase_ == 3) && (joinBuilder_ != null)) {
                return joinBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 3) {
                    return (IMChatRoomActionJoin) chatRoomActionBody_;
                }
                return IMChatRoomActionJoin.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionJoin join = 3;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionJoin, IMChatRoomActionJoin.Builder, IMChatRoomActionJoinOrBuilder>
        getJoinFieldBuilder() {
            // Seeds the new field builder from the current join body or the empty default, then
            // hands ownership to it by nulling the slot.
            if (joinBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 3)) {
                    chatRoomActionBody_ = IMChatRoomActionJoin.getDefaultInstance();
                }
                joinBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionJoin, IMChatRoomActionJoin.Builder, IMChatRoomActionJoinOrBuilder>(
                        (IMChatRoomActionJoin) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 3;
            onChanged();
            ;
            return joinBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionSilence, IMChatRoomActionSilence.Builder, IMChatRoomActionSilenceOrBuilder> silenceBuilder_;

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         *
         * @return Whether the silence field is set.
         */
        @Override
        public boolean hasSilence() {
            // Case 4 means silence is active in the builder as well.
            return chatRoomActionBodyCase_ == 4;
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         *
         * @return The silence.
         */
        @Override
        public IMChatRoomActionSilence getSilence() {
            // Reads the silence body from the slot or from silenceBuilder_, depending on which one
            // currently owns it.
            if (silenceBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 4) {
                    return (IMChatRoomActionSilence) chatRoomActionBody_;
                }
                return IMChatRoomActionSilence.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 4) {
                    return silenceBuilder_.getMessage();
                }
                return IMChatRoomActionSilence.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        public Builder setSilence(IMChatRoomActionSilence value) {
            // Replaces any active member with value and selects silence (case 4).
            if (silenceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                silenceBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 4;
            return this;
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        public Builder setSilence(
                IMChatRoomActionSilence.Builder builderForValue) {
            if (silenceBuilder_ == null) {
                // The builder form stores the built message, not the builder itself.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                silenceBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 4;
            return this;
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        public Builder mergeSilence(IMChatRoomActionSilence value) {
            if (silenceBuilder_ == null) {
                // Merge applies only to an active, non-default silence body; any other state takes
                // value as is.
                if (chatRoomActionBodyCase_ == 4
                        && chatRoomActionBody_ != IMChatRoomActionSilence.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionSilence.newBuilder((IMChatRoomActionSilence) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                // In field-builder mode, an inactive silence is overwritten instead of merged into
                // old content.
                if (chatRoomActionBodyCase_ == 4) {
                    silenceBuilder_.mergeFrom(value);
                } else {
                    silenceBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 4;
            return this;
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        public Builder clearSilence() {
            // Leaves other members untouched; only case 4 is reset to none.
            if (silenceBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 4) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 4) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                silenceBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        public IMChatRoomActionSilence.Builder getSilenceBuilder() {
            // Calling this selects silence even when it was not set before.
            return getSilenceFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        @Override
        public IMChatRoomActionSilenceOrBuilder getSilenceOrBuilder() {
            // Returns the field builder's live view when one is active for silence.
            if ((chatRoomActionBodyCase_ == 4) && (silenceBuilder_ != null)) {
                return silenceBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 4) {
                    return (IMChatRoomActionSilence) chatRoomActionBody_;
                }
                return IMChatRoomActionSilence.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionSilence silence = 4;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionSilence, IMChatRoomActionSilence.Builder, IMChatRoomActionSilenceOrBuilder>
        getSilenceFieldBuilder() {
            // Moves the silence body into a new field builder the first time, and leaves the slot
            // null from then on.
            if (silenceBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 4)) {
                    chatRoomActionBody_ = IMChatRoomActionSilence.getDefaultInstance();
                }
                silenceBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionSilence, IMChatRoomActionSilence.Builder, IMChatRoomActionSilenceOrBuilder>(
                        (IMChatRoomActionSilence) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 4;
            onChanged();
            ;
            return silenceBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionVibrate, IMChatRoomActionVibrate.Builder, IMChatRoomActionVibrateOrBuilder> vibrateBuilder_;

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         *
         * @return Whether the vibrate field is set.
         */
        @Override
        public boolean hasVibrate() {
            // Case 5 is vibrate.
            return chatRoomActionBodyCase_ == 5;
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         *
         * @return The vibrate.
         */
        @Override
        public IMChatRoomActionVibrate getVibrate() {
            // Slot mode versus field-builder mode, as for the other members.
            if (vibrateBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 5) {
                    return (IMChatRoomActionVibrate) chatRoomActionBody_;
                }
                return IMChatRoomActionVibrate.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 5) {
                    return vibrateBuilder_.getMessage();
                }
                return IMChatRoomActionVibrate.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        public Builder setVibrate(IMChatRoomActionVibrate value) {
            // null is rejected before the slot is written, so slot mode never holds a null body
            // under case 5.
            if (vibrateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                vibrateBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 5;
            return this;
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        public Builder setVibrate(
                IMChatRoomActionVibrate.Builder builderForValue) {
            if (vibrateBuilder_ == null) {
                // Takes an immutable snapshot of builderForValue.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                vibrateBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 5;
            return this;
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        public Builder mergeVibrate(IMChatRoomActionVibrate value) {
            if (vibrateBuilder_ == null) {
                // An existing vibrate body is combined with value; without one, value is stored
                // directly.
                if (chatRoomActionBodyCase_ == 5
                        && chatRoomActionBody_ != IMChatRoomActionVibrate.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionVibrate.newBuilder((IMChatRoomActionVibrate) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 5) {
                    vibrateBuilder_.mergeFrom(value);
                } else {
                    vibrateBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 5;
            return this;
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        public Builder clearVibrate() {
            // Resets to no member only when vibrate is active; an existing field builder is
            // emptied in every case.
            if (vibrateBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 5) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 5) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                vibrateBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        public IMChatRoomActionVibrate.Builder getVibrateBuilder() {
            // Returns the nested builder and makes vibrate the active member.
            return getVibrateFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        @Override
        public IMChatRoomActionVibrateOrBuilder getVibrateOrBuilder() {
            // Live view first, then the slot, then the empty default.
            if ((chatRoomActionBodyCase_ == 5) && (vibrateBuilder_ != null)) {
                return vibrateBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 5) {
                    return (IMChatRoomActionVibrate) chatRoomActionBody_;
                }
                return IMChatRoomActionVibrate.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionVibrate vibrate = 5;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionVibrate, IMChatRoomActionVibrate.Builder, IMChatRoomActionVibrateOrBuilder>
        getVibrateFieldBuilder() {
            // Seeds from the current vibrate body, or the default when vibrate is inactive, then
            // clears the slot.
            if (vibrateBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 5)) {
                    chatRoomActionBody_ = IMChatRoomActionVibrate.getDefaultInstance();
                }
                vibrateBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionVibrate, IMChatRoomActionVibrate.Builder, IMChatRoomActionVibrateOrBuilder>(
                        (IMChatRoomActionVibrate) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 5;
            onChanged();
            ;
            return vibrateBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionMention, IMChatRoomActionMention.Builder, IMChatRoomActionMentionOrBuilder> mentionBuilder_;

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         *
         * @return Whether the mention field is set.
         */
        @Override
        public boolean hasMention() {
            // Mention is active when the case is 6.
            return chatRoomActionBodyCase_ == 6;
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         *
         * @return The mention.
         */
        @Override
        public IMChatRoomActionMention getMention() {
            // Reads the mention body from whichever storage currently owns it.
            if (mentionBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 6) {
                    return (IMChatRoomActionMention) chatRoomActionBody_;
                }
                return IMChatRoomActionMention.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 6) {
                    return mentionBuilder_.getMessage();
                }
                return IMChatRoomActionMention.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        public Builder setMention(IMChatRoomActionMention value) {
            // Overwrites any active member with the mention body and case 6.
            if (mentionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                mentionBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 6;
            return this;
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        public Builder setMention(
                IMChatRoomActionMention.Builder builderForValue) {
            if (mentionBuilder_ == null) {
                // Snapshots builderForValue now; later edits to it are not seen.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                mentionBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 6;
            return this;
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        public Builder mergeMention(IMChatRoomActionMention value) {
            if (mentionBuilder_ == null) {
                // Merges into an existing non-default mention body, or stores value directly.
                if (chatRoomActionBodyCase_ == 6
                        && chatRoomActionBody_ != IMChatRoomActionMention.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionMention.newBuilder((IMChatRoomActionMention) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                // An inactive mention is replaced in its field builder, not merged.
                if (chatRoomActionBodyCase_ == 6) {
                    mentionBuilder_.mergeFrom(value);
                } else {
                    mentionBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 6;
            return this;
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        public Builder clearMention() {
            // Only an active mention resets the case; other members survive.
            if (mentionBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 6) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 6) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                mentionBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        public IMChatRoomActionMention.Builder getMentionBuilder() {
            // Makes mention active and returns the nested builder.
            return getMentionFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        @Override
        public IMChatRoomActionMentionOrBuilder getMentionOrBuilder() {
            // Unbuilt edits are visible through the live view when a mention field builder exists.
            if ((chatRoomActionBodyCase_ == 6) && (mentionBuilder_ != null)) {
                return mentionBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 6) {
                    return (IMChatRoomActionMention) chatRoomActionBody_;
                }
                return IMChatRoomActionMention.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionMention mention = 6;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionMention, IMChatRoomActionMention.Builder, IMChatRoomActionMentionOrBuilder>
        getMentionFieldBuilder() {
            // The first call moves the mention body into a field builder and clears the slot.
            if (mentionBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 6)) {
                    chatRoomActionBody_ = IMChatRoomActionMention.getDefaultInstance();
                }
                mentionBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionMention, IMChatRoomActionMention.Builder, IMChatRoomActionMentionOrBuilder>(
                        (IMChatRoomActionMention) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 6;
            onChanged();
            ;
            return mentionBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionKick, IMChatRoomActionKick.Builder, IMChatRoomActionKickOrBuilder> kickBuilder_;

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         *
         * @return Whether the kick field is set.
         */
        @Override
        public boolean hasKick() {
            // Case 7 marks kick.
            return chatRoomActionBodyCase_ == 7;
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         *
         * @return The kick.
         */
        @Override
        public IMChatRoomActionKick getKick() {
            // Reads the kick body from the slot, or from kickBuilder_ once it exists.
            if (kickBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 7) {
                    return (IMChatRoomActionKick) chatRoomActionBody_;
                }
                return IMChatRoomActionKick.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 7) {
                    return kickBuilder_.getMessage();
                }
                return IMChatRoomActionKick.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        public Builder setKick(IMChatRoomActionKick value) {
            // Stores value as the kick body and selects case 7, replacing any other member.
            if (kickBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                kickBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 7;
            return this;
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        public Builder setKick(
                IMChatRoomActionKick.Builder builderForValue) {
            if (kickBuilder_ == null) {
                // The snapshot is built immediately from builderForValue.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                kickBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 7;
            return this;
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        public Builder mergeKick(IMChatRoomActionKick value) {
            if (kickBuilder_ == null) {
                // Combines with an existing non-default kick body; otherwise value takes the slot.
                if (chatRoomActionBodyCase_ == 7
                        && chatRoomActionBody_ != IMChatRoomActionKick.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionKick.newBuilder((IMChatRoomActionKick) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 7) {
                    kickBuilder_.mergeFrom(value);
                } else {
                    kickBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 7;
            return this;
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        public Builder clearKick() {
            // Leaves a different active member untouched.
            if (kickBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 7) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 7) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                kickBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        public IMChatRoomActionKick.Builder getKickBuilder() {
            // Selects kick and hands out its nested builder.
            return getKickFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        @Override
        public IMChatRoomActionKickOrBuilder getKickOrBuilder() {
            // Returns the live view when kick is active and backed by a field builder.
            if ((chatRoomActionBodyCase_ == 7) && (kickBuilder_ != null)) {
                return kickBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 7) {
                    return (IMChatRoomActionKick) chatRoomActionBody_;
                }
                return IMChatRoomActionKick.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionKick kick = 7;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionKick, IMChatRoomActionKick.Builder, IMChatRoomActionKickOrBuilder>
        getKickFieldBuilder() {
            // Creates the kick field builder from the current body or the default, then clears the
            // slot.
            if (kickBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 7)) {
                    chatRoomActionBody_ = IMChatRoomActionKick.getDefaultInstance();
                }
                kickBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionKick, IMChatRoomActionKick.Builder, IMChatRoomActionKickOrBuilder>(
                        (IMChatRoomActionKick) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 7;
            onChanged();
            ;
            return kickBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionLeave, IMChatRoomActionLeave.Builder, IMChatRoomActionLeaveOrBuilder> leaveBuilder_;

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         *
         * @return Whether the leave field is set.
         */
        @Override
        public boolean hasLeave() {
            // Case 8 marks leave.
            return chatRoomActionBodyCase_ == 8;
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         *
         * @return The leave.
         */
        @Override
        public IMChatRoomActionLeave getLeave() {
            // Slot or field builder, whichever owns the leave body now.
            if (leaveBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 8) {
                    return (IMChatRoomActionLeave) chatRoomActionBody_;
                }
                return IMChatRoomActionLeave.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 8) {
                    return leaveBuilder_.getMessage();
                }
                return IMChatRoomActionLeave.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        public Builder setLeave(IMChatRoomActionLeave value) {
            // Replaces the active member with leave (case 8).
            if (leaveBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                leaveBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 8;
            return this;
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        public Builder setLeave(
                IMChatRoomActionLeave.Builder builderForValue) {
            if (leaveBuilder_ == null) {
                // Snapshots builderForValue for leave.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                leaveBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 8;
            return this;
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        public Builder mergeLeave(IMChatRoomActionLeave value) {
            if (leaveBuilder_ == null) {
                // Merges into an existing non-default leave body, or stores value directly.
                if (chatRoomActionBodyCase_ == 8
                        && chatRoomActionBody_ != IMChatRoomActionLeave.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionLeave.newBuilder((IMChatRoomActionLeave) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 8) {
                    leaveBuilder_.mergeFrom(value);
                } else {
                    leaveBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 8;
            return this;
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        public Builder clearLeave() {
            // Only an active leave is removed.
            if (leaveBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 8) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 8) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                leaveBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        public IMChatRoomActionLeave.Builder getLeaveBuilder() {
            // Makes leave active and returns its nested builder.
            return getLeaveFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        @Override
        public IMChatRoomActionLeaveOrBuilder getLeaveOrBuilder() {
            // Live view when possible, otherwise the stored message or the default.
            if ((chatRoomActionBodyCase_ == 8) && (leaveBuilder_ != null)) {
                return leaveBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 8) {
                    return (IMChatRoomActionLeave) chatRoomActionBody_;
                }
                return IMChatRoomActionLeave.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionLeave leave = 8;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionLeave, IMChatRoomActionLeave.Builder, IMChatRoomActionLeaveOrBuilder>
        getLeaveFieldBuilder() {
            // The first call moves leave into a field builder; afterwards the slot stays null.
            if (leaveBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 8)) {
                    chatRoomActionBody_ = IMChatRoomActionLeave.getDefaultInstance();
                }
                leaveBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionLeave, IMChatRoomActionLeave.Builder, IMChatRoomActionLeaveOrBuilder>(
                        (IMChatRoomActionLeave) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 8;
            onChanged();
            ;
            return leaveBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionDismiss, IMChatRoomActionDismiss.Builder, IMChatRoomActionDismissOrBuilder> dismissBuilder_;

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         *
         * @return Whether the dismiss field is set.
         */
        @Override
        public boolean hasDismiss() {
            // Case 9 marks dismiss.
            return chatRoomActionBodyCase_ == 9;
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         *
         * @return The dismiss.
         */
        @Override
        public IMChatRoomActionDismiss getDismiss() {
            // Dismiss body from the slot or from its field builder.
            if (dismissBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 9) {
                    return (IMChatRoomActionDismiss) chatRoomActionBody_;
                }
                return IMChatRoomActionDismiss.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 9) {
                    return dismissBuilder_.getMessage();
                }
                return IMChatRoomActionDismiss.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        public Builder setDismiss(IMChatRoomActionDismiss value) {
            // Selects dismiss and stores value, dropping any other member.
            if (dismissBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                dismissBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 9;
            return this;
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        public Builder setDismiss(
                IMChatRoomActionDismiss.Builder builderForValue) {
            if (dismissBuilder_ == null) {
                // Stores a built snapshot of builderForValue.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                dismissBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 9;
            return this;
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        public Builder mergeDismiss(IMChatRoomActionDismiss value) {
            if (dismissBuilder_ == null) {
                // Merges with a non-default dismiss body already present; otherwise value replaces
                // the slot.
                if (chatRoomActionBodyCase_ == 9
                        && chatRoomActionBody_ != IMChatRoomActionDismiss.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionDismiss.newBuilder((IMChatRoomActionDismiss) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 9) {
                    dismissBuilder_.mergeFrom(value);
                } else {
                    dismissBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 9;
            return this;
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        public Builder clearDismiss() {
            // Removes dismiss only when it is the active member.
            if (dismissBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 9) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 9) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                dismissBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        public IMChatRoomActionDismiss.Builder getDismissBuilder() {
            // Activates dismiss and returns its nested builder.
            return getDismissFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        @Override
        public IMChatRoomActionDismissOrBuilder getDismissOrBuilder() {
            // Live view when dismiss is active and backed by a field builder.
            if ((chatRoomActionBodyCase_ == 9) && (dismissBuilder_ != null)) {
                return dismissBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 9) {
                    return (IMChatRoomActionDismiss) chatRoomActionBody_;
                }
                return IMChatRoomActionDismiss.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionDismiss dismiss = 9;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionDismiss, IMChatRoomActionDismiss.Builder, IMChatRoomActionDismissOrBuilder>
        getDismissFieldBuilder() {
            // Seeds the dismiss field builder and clears the slot on first use.
            if (dismissBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 9)) {
                    chatRoomActionBody_ = IMChatRoomActionDismiss.getDefaultInstance();
                }
                dismissBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionDismiss, IMChatRoomActionDismiss.Builder, IMChatRoomActionDismissOrBuilder>(
                        (IMChatRoomActionDismiss) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 9;
            onChanged();
            ;
            return dismissBuilder_;
        }

        private SingleFieldBuilderV3<
                IMChatRoomActionRecall, IMChatRoomActionRecall.Builder, IMChatRoomActionRecallOrBuilder> recallBuilder_;

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         *
         * @return Whether the recall field is set.
         */
        @Override
        public boolean hasRecall() {
            // Case 10 marks recall.
            return chatRoomActionBodyCase_ == 10;
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         *
         * @return The recall.
         */
        @Override
        public IMChatRoomActionRecall getRecall() {
            // Recall body from the slot or from recallBuilder_.
            if (recallBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 10) {
                    return (IMChatRoomActionRecall) chatRoomActionBody_;
                }
                return IMChatRoomActionRecall.getDefaultInstance();
            } else {
                if (chatRoomActionBodyCase_ == 10) {
                    return recallBuilder_.getMessage();
                }
                return IMChatRoomActionRecall.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        public Builder setRecall(IMChatRoomActionRecall value) {
            // Selects recall and stores value, replacing any other member.
            if (recallBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                chatRoomActionBody_ = value;
                onChanged();
            } else {
                recallBuilder_.setMessage(value);
            }
            chatRoomActionBodyCase_ = 10;
            return this;
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        public Builder setRecall(
                IMChatRoomActionRecall.Builder builderForValue) {
            if (recallBuilder_ == null) {
                // Stores a snapshot built from builderForValue.
                chatRoomActionBody_ = builderForValue.build();
                onChanged();
            } else {
                recallBuilder_.setMessage(builderForValue.build());
            }
            chatRoomActionBodyCase_ = 10;
            return this;
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        public Builder mergeRecall(IMChatRoomActionRecall value) {
            if (recallBuilder_ == null) {
                // Merges into an existing non-default recall body; otherwise value is stored
                // directly.
                if (chatRoomActionBodyCase_ == 10
                        && chatRoomActionBody_ != IMChatRoomActionRecall.getDefaultInstance()) {
                    chatRoomActionBody_ = IMChatRoomActionRecall.newBuilder((IMChatRoomActionRecall) chatRoomActionBody_)
                            .mergeFrom(value).buildPartial();
                } else {
                    chatRoomActionBody_ = value;
                }
                onChanged();
            } else {
                if (chatRoomActionBodyCase_ == 10) {
                    recallBuilder_.mergeFrom(value);
                } else {
                    recallBuilder_.setMessage(value);
                }
            }
            chatRoomActionBodyCase_ = 10;
            return this;
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        public Builder clearRecall() {
            // Resets the case only when recall is active; an existing field builder is emptied
            // either way.
            if (recallBuilder_ == null) {
                if (chatRoomActionBodyCase_ == 10) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                    onChanged();
                }
            } else {
                if (chatRoomActionBodyCase_ == 10) {
                    chatRoomActionBodyCase_ = 0;
                    chatRoomActionBody_ = null;
                }
                recallBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        public IMChatRoomActionRecall.Builder getRecallBuilder() {
            // Activates recall and returns its nested builder.
            return getRecallFieldBuilder().getBuilder();
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        @Override
        public IMChatRoomActionRecallOrBuilder getRecallOrBuilder() {
            // Live view when recall is active and backed by a field builder.
            if ((chatRoomActionBodyCase_ == 10) && (recallBuilder_ != null)) {
                return recallBuilder_.getMessageOrBuilder();
            } else {
                if (chatRoomActionBodyCase_ == 10) {
                    return (IMChatRoomActionRecall) chatRoomActionBody_;
                }
                return IMChatRoomActionRecall.getDefaultInstance();
            }
        }

        /**
         * <code>.IMChatRoomActionRecall recall = 10;</code>
         */
        private SingleFieldBuilderV3<
                IMChatRoomActionRecall, IMChatRoomActionRecall.Builder, IMChatRoomActionRecallOrBuilder>
        getRecallFieldBuilder() {
            // Seeds the recall field builder from the current body or the default, then clears the
            // slot.
            if (recallBuilder_ == null) {
                if (!(chatRoomActionBodyCase_ == 10)) {
                    chatRoomActionBody_ = IMChatRoomActionRecall.getDefaultInstance();
                }
                recallBuilder_ = new SingleFieldBuilderV3<
                        IMChatRoomActionRecall, IMChatRoomActionRecall.Builder, IMChatRoomActionRecallOrBuilder>(
                        (IMChatRoomActionRecall) chatRoomActionBody_,
                        getParentForChildren(),
                        isClean());
                chatRoomActionBody_ = null;
            }
            chatRoomActionBodyCase_ = 10;
            onChanged();
            ;
            return recallBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the unknown-field set that buildPartial passes to the next message.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds unknown fields to the existing set; mergeFrom(IMChatRoomAction) uses this to
            // carry other's unknown fields over.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:IMChatRoomAction)
    }

    // @@protoc_insertion_point(class_scope:IMChatRoomAction)
    private static final IMChatRoomAction DEFAULT_INSTANCE;
    private static final Parser<IMChatRoomAction>
            PARSER;

    public static IMChatRoomAction getDefaultInstance() {
        // Shared empty message: the base for every new builder and the value getters return for
        // inactive members.
        return DEFAULT_INSTANCE;
    }

    public static Parser<IMChatRoomAction> parser() {
        // Exposes the parser so enclosing messages can read this type as a nested field, as the
        // parsing constructor does for its own members.
        return PARSER;
    }

    @Override
    public Parser<IMChatRoomAction> getParserForType() {
        return PARSER;
    }

    @Override
    public IMChatRoomAction getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built with the private no-argument constructor, so it has type 0 and no body. It exists
        // before any builder can be made, since newBuilder starts from it.
        DEFAULT_INSTANCE = new IMChatRoomAction();
        PARSER = new AbstractParser<IMChatRoomAction>() {
            @Override
            public IMChatRoomAction parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a fresh message from the stream. AbstractParser provides the
                // byte-array, ByteString and delimited entry points on top of this one method.
                return new IMChatRoomAction(input, extensionRegistry);
            }
        };
    }

}
