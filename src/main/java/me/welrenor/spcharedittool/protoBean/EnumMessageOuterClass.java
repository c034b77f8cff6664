package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class EnumMessageOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011EnumMessage.proto*\u0085\u0001\n\u000bEnumMessage\u0012\r\n\tTypeBlank\u0010\u0000\u0012\f\n\bTypeNone\u0010\u0001\u0012\r\n\tTypeError\u0010\u0002\u0012\u0011\n\rTypeHeartBeat\u0010\u0003\u0012\u0012\n\u000eTypeAuthAction\u0010\u0004\u0012\u0010\n\fTypeChatRoom\u0010\u0005\u0012\u0011\n\rTypeBroadcast\u0010\u0006B)\n%me.sunhapper.spcharedittool.protoBeanP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private EnumMessageOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
