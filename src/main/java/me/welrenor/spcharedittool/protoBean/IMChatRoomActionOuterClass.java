package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMChatRoomActionOuterClass {

    private IMChatRoomActionOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    // Built before the message descriptors below, which read it through getDescriptor()
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\u0016IMChatRoomAction.proto\u001a\u0012IMPermission.proto\u001a" +
                    "\fIMUser.proto\u001a\u000eIMSender.proto\u001a\u0010IMReceiver.proto\"\u00cc\u0003\n\u0010IMCh" +
                    "atRoomAction\u0012!\n\u0004type\u0018\u0001 \u0001(\u000e2\u0013.EnumChatRoomAction\u0012)" +
                    "\n\u0006create\u0018\u0002 \u0001(\u000b2\u0017.IMChatRoomActionCreateH\u0000\u0012%\n\u0004join" +
                    "\u0018\u0003 \u0001(\u000b2\u0015.IMChatRoomActionJoinH\u0000\u0012+\n\u0007silence\u0018" +
                    "\u0004 \u0001(\u000b2\u0018.IMChatRoomActionSilenceH\u0000\u0012+\n\u0007vibrate\u0018\u0005 " +
                    "\u0001(\u000b2\u0018.IMChatRoomActionVibrateH\u0000\u0012+\n\u0007mention\u0018\u0006 \u0001(" +
                    "\u000b2\u0018.IMChatRoomActionMentionH\u0000\u0012%\n\u0004kick\u0018\u0007 \u0001(\u000b2\u0015." +
                    "IMChatRoomActionKickH\u0000\u0012'\n\u0005leave\u0018\b \u0001(\u000b2\u0016.IMChatRoomActi" +
                    "onLeaveH\u0000\u0012+\n\u0007dismiss\u0018\t \u0001(\u000b2\u0018.IMChatRoomActionDismiss" +
                    "H\u0000\u0012)\n\u0006recall\u0018\n \u0001(\u000b2\u0017.IMChatRoomActionRecallH\u0000B\u0014" +
                    "\n\u0012ChatRoomActionBody\"\u00ad\u0001\n\u0016IMChatRoomActionCreate\u0012\u0014\n\fchat_room_" +
                    "id\u0018\u0001 \u0001(\u0006\u0012\u0011\n\troom_name\u0018\u0002 \u0001(\t\u0012\u0012\n\ncreator_id\u0018\u0003 \u0001(\u0006\u0012\u0013\n" +
                    "\u000bcreate_time\u0018\u0004 \u0001(\u0006\u0012\u0011\n\tis_public\u0018\u0005 \u0001(\b\u0012\u000b\n\u0003pwd\u0018\u0006 \u0001(\t\u0012!\n" +
                    "\n" +
                    "permission\u0018\u0007 \u0001(\u000b2\r.IMPermission\"P\n" +
                    "\u0014IMChatRoomActionJoin\u0012\u0014\n\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u0015\n\u0004user\u0018\u0002 \u0001(\u000b2\u0007." +
                    "IMUser\u0012\u000b\n" +
                    "\u0003pwd\u0018\u0003 \u0001(\t\"w\n" +
                    "\u0017IMChatRoomActionSilence\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\f\n\u0004flag\u0018\u0002 \u0001(\b\u0012\u0019\n" +
                    "\u0006sender\u0018\u0003 \u0001(\u000b2\t.IMSender\u0012\u001d\n" +
                    "\breceiver\u0018\u0004 \u0001(\u000b2\u000b.IMReceiver\"N\n" +
                    "\u0017IMChatRoomActionVibrate\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u001d\n" +
                    "\breceiver\u0018\u0002 \u0001(\u000b2\u000b.IMReceiver\"}\n" +
                    "\u0017IMChatRoomActionMention\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u0012\n\n" +
                    "message_id\u0018\u0002 \u0001(\t\u0012\u001d\n" +
                    "\breceiver\u0018\u0003 \u0001(\u000b2\u000b.IMReceiver\u0012\u0019\n" +
                    "\u0006sender\u0018\u0004 \u0001(\u000b2\t.IMSender\"f\n" +
                    "\u0014IMChatRoomActionKick\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u0019\n" +
                    "\u0006sender\u0018\u0002 \u0001(\u000b2\t.IMSender\u0012\u001d\n" +
                    "\breceiver\u0018\u0003 \u0001(\u000b2\u000b.IMReceiver\">\n" +
                    "\u0015IMChatRoomActionLeave\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u000f\n" +
                    "\u0007user_id\u0018\u0002 \u0001(\u0006\"J\n" +
                    "\u0017IMChatRoomActionDismiss\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u0019\n" +
                    "\u0006sender\u0018\u0002 \u0001(\u000b2\t.IMSender\"]\n" +
                    "\u0016IMChatRoomActionRecall\u0012\u0014\n" +
                    "\f" +
                    "chat_room_id\u0018\u0001 \u0001(\u0006\u0012\u0019\n" +
                    "\u0006sender\u0018\u0002 \u0001(\u000b2\t.IMSender\u0012\u0012\n" +
                    "\n" +
                    "message_id\u0018\u0003 \u0001(\t*\u0096\u0002\n" +
                    "\u0012EnumChatRoomAction\u0012\u0017\n" +
                    "\u0013ChatRoomActionBlank\u0010\u0000\u0012\u0018\n" +
                    "\u0014ChatRoomActionCreate\u0010\u0001\u0012\u0016\n" +
                    "\u0012ChatRoomActionJoin\u0010\u0002\u0012\u0019\n" +
                    "\u0015ChatRoomActionSilence\u0010\u0003\u0012\u0019\n" +
                    "\u0015ChatRoomActionVibrate\u0010\u0004\u0012\u0019\n" +
                    "\u0015ChatRoomActionMention\u0010\u0005\u0012\u0016\n" +
                    "\u0012ChatRoomActionKick\u0010\u0006\u0012\u0017\n" +
                    "\u0013ChatRoomActionLeave\u0010\u0007\u0012\u0019\n" +
                    "\u0015ChatRoomActionDismiss\u0010\b\u0012\u0018\n" +
                    "\u0014ChatRoomActionRecall\u0010\tB(\n$me.welrenor.spcharedittool.protoBeanP\u0001b\u0006proto3"
    }, new Descriptors.FileDescriptor[]{IMPermissionOuterClass.getDescriptor(), IMUserOuterClass.getDescriptor(),
            IMSenderOuterClass.getDescriptor(), IMReceiverOuterClass.getDescriptor()});
    static final Descriptors.Descriptor internal_static_IMChatRoomAction_descriptor =
            getDescriptor().getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomAction_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomAction_descriptor, new String[]{"Type", "Create", "Join", "Silence", "Vibrate", "Mention", "Kick", "Leave", "Dismiss", "Recall", "ChatRoomActionBody"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionCreate_descriptor = getDescriptor().getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionCreate_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionCreate_descriptor, new String[]{"ChatRoomId", "RoomName", "CreatorId", "CreateTime", "IsPublic", "Pwd", "Permission"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionJoin_descriptor = getDescriptor().getMessageTypes().get(2);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionJoin_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionJoin_descriptor, new String[]{"ChatRoomId", "User", "Pwd"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionSilence_descriptor = getDescriptor().getMessageTypes().get(3);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionSilence_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionSilence_descriptor, new String[]{"ChatRoomId", "Flag", "Sender", "Receiver"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionVibrate_descriptor = getDescriptor().getMessageTypes().get(4);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionVibrate_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionVibrate_descriptor, new String[]{"ChatRoomId", "Receiver"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionMention_descriptor = getDescriptor().getMessageTypes().get(5);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionMention_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionMention_descriptor, new String[]{"ChatRoomId", "MessageId", "Receiver", "Sender"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionKick_descriptor = getDescriptor().getMessageTypes().get(6);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionKick_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionKick_descriptor, new String[]{"ChatRoomId", "Sender", "Receiver"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionLeave_descriptor = getDescriptor().getMessageTypes().get(7);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionLeave_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionLeave_descriptor, new String[]{"ChatRoomId", "UserId"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionDismiss_descriptor = getDescriptor().getMessageTypes().get(8);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionDismiss_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionDismiss_descriptor, new String[]{"ChatRoomId", "Sender"});
    static final Descriptors.Descriptor internal_static_IMChatRoomActionRecall_descriptor = getDescriptor().getMessageTypes().get(9);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoomActionRecall_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_IMChatRoomActionRecall_descriptor, new String[]{"ChatRoomId", "Sender", "MessageId"});

    static {
        IMPermissionOuterClass.getDescriptor();
        IMUserOuterClass.getDescriptor();
        IMSenderOuterClass.getDescriptor();
        IMReceiverOuterClass.getDescriptor();
    }
}
