package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMReceiverOuterClass {
    static final GeneratedMessageV3.FieldAccessorTable internal_static_IMReceiver_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_IMReceiver_descriptor;
    private static Descriptors.FileDescriptor descriptor;

    private IMReceiverOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        IMReceiverOuterClass.registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] stringArray = new String[]{"\n\u0010IMReceiver.proto\"?\n\nIMReceiver\u0012\u001b\n\u0004type\u0018\u0001 \u0001(\u000e2\r.EnumReceiver\u0012\u0014\n\freceiver_ids\u0018\u0002 \u0003(\u0006*h\n\fEnumReceiver\u0012\u0014\n\u0010ReceiverTypeNone\u0010\u0000\u0012\u0014\n\u0010ReceiverTypePart\u0010\u0001\u0012\u0013\n\u000fReceiverTypeAll\u0010\u0002\u0012\u0017\n\u0013ReceiverTypeExclude\u0010\u0003B)\n%me.sunhapper.spcharedittool.protoBeanP\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(stringArray, new Descriptors.FileDescriptor[0]);
        internal_static_IMReceiver_descriptor = IMReceiverOuterClass.getDescriptor().getMessageTypes().get(0);
        internal_static_IMReceiver_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_IMReceiver_descriptor, new String[]{"Type", "ReceiverIds"});
    }
}
