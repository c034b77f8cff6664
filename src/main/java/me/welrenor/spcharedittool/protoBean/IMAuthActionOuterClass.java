package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMAuthActionOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_IMAuthAction_descriptor;
    static final Descriptors.Descriptor internal_static_IMAuthActionLogin_descriptor;
    static final Descriptors.Descriptor internal_static_IMLoginReq_descriptor;
    static final Descriptors.Descriptor internal_static_IMLoginResp_descriptor;
    static final Descriptors.Descriptor internal_static_IMAuthActionLogout_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMAuthAction_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMAuthActionLogin_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMLoginReq_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMLoginResp_fieldAccessorTable;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMAuthActionLogout_fieldAccessorTable;

    private IMAuthActionOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012IMAuthAction.proto\u001a\fIMUser.proto\"\u0088\u0001\n\fIMAuthAction\u0012\u001d\n\u0004type\u0018\u0001 \u0001(\u000e2\u000f.EnumAuthAction\u0012#\n\u0005login\u0018\u0002 \u0001(\u000b2\u0012.IMAuthActionLoginH\u0000\u0012%\n\u0006logout\u0018\u0003 \u0001(\u000b2\u0013.IMAuthActionLogoutH\u0000B\r\n\u000bMessageBody\"\u0080\u0001\n\u0011IMAuthActionLogin\u0012\u0018\n\u0004type\u0018\u0001 \u0001(\u000e2\n.EnumLogin\u0012\u001f\n\bloginReq\u0018\u0002 \u0001(\u000b2\u000b.IMLoginReqH\u0000\u0012!\n\tloginResp\u0018\u0003 \u0001(\u000b2\f.IMLoginRespH\u0000B\r\n\u000bMessageBody\".\n\nIMLoginReq\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\u0006\u0012\u000f\n\u0007account\u0018\u0002 \u0001(\t\"$\n\u000bIMLoginResp\u0012\u0015\n\u0004user\u0018\u0001 \u0001(\u000b2\u0007.IMUser\"%\n\u0012IMAuthActionLogout\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\u0006*\\\n\u000eEnumAuthAction\u0012\u0017\n\u0013AuthActionTypeBlank\u0010\u0000\u0012\u0017\n\u0013AuthActionTypeLogin\u0010\u0001\u0012\u0018\n\u0014AuthActionTypeLogout\u0010\u0002*L\n\tEnumLogin\u0012\u0012\n\u000eLoginTypeBlank\u0010\u0000\u0012\u0014\n\u0010LoginTypeRequest\u0010\u0001\u0012\u0015\n\u0011LoginTypeResponse\u0010\u0002B)\n%me.sunhapper.spcharedittool.protoBeanP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{IMUserOuterClass.getDescriptor()});
        internal_static_IMAuthAction_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_IMAuthAction_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMAuthAction_descriptor, new String[]{"Type", "Login", "Logout", "MessageBody"});
        internal_static_IMAuthActionLogin_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_IMAuthActionLogin_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMAuthActionLogin_descriptor, new String[]{"Type", "LoginReq", "LoginResp", "MessageBody"});
        internal_static_IMLoginReq_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_IMLoginReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMLoginReq_descriptor, new String[]{"UserId", "Account"});
        internal_static_IMLoginResp_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_IMLoginResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMLoginResp_descriptor, new String[]{"User"});
        internal_static_IMAuthActionLogout_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_IMAuthActionLogout_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMAuthActionLogout_descriptor, new String[]{"UserId"});
        IMUserOuterClass.getDescriptor();
    }
}
