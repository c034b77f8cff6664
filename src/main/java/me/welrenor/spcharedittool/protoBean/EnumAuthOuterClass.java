package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class EnumAuthOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000eEnumAuth.proto*W\n\bEnumAuth\u0012\u0013\n\u000fAuthTypeTourist\u0010\u0000\u0012\u0010\n\fAuthTypeUser\u0010\u0001\u0012\u0011\n\rAuthTypeAdmin\u0010\u0002\u0012\u0011\n\rAuthTypeRobot\u0010\u0003B)\n%me.sunhapper.spcharedittool.protoBeanP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private EnumAuthOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
