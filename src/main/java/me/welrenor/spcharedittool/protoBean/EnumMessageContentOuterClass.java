package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class EnumMessageContentOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0018EnumMessageContent.proto*\u00c8\u0001\n\u0012EnumMessageContent\u0012\u0013\n\u000fContentTypeNone\u0010\u0000\u0012\u0013\n\u000fContentTypeText\u0010\u0001\u0012\u0014\n\u0010ContentTypeImage\u0010\u0002\u0012\u0014\n\u0010ContentTypeAudio\u0010\u0003\u0012\u0013\n\u000fContentTypeFile\u0010\u0004\u0012\u0014\n\u0010ContentTypeVideo\u0010\u0005\u0012\u001a\n\u0016ContentTypeRedEnvelope\u0010\u0006\u0012\u0015\n\u0011ContentTypeCustom\u0010\u0007B)\n%me.sunhapper.spcharedittool.protoBeanP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private EnumMessageContentOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
