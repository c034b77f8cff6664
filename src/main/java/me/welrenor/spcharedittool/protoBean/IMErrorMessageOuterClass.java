/*
 * Holds the protobuf file descriptor for IMErrorMessage and the reflection accessor table the
 * message class uses. The descriptor is built from embedded serialized data plus the EnumMessage,
 * IMAuthAction, IMChatRoom and IMBroadcast descriptors. Static initialization runs in order: file
 * descriptor, then message descriptor at index 0, then the static block. That block fills the
 * accessor table and touches each dependency's descriptor.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMErrorMessageOuterClass {
  private static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
        "\n\024IMErrorMessage.proto\032\021EnumMessage.prot"
            +"o\032\022IMAuthAction.proto\032\020IMChatRoom.proto\032\021"
            +"IMBroadcast.proto\"\303\001\n\016IMErrorMessage\022\032\n\004t"
            +"ype\030\001 \001(\0162\014.EnumMessage\022\014\n\004code\030\002 \001(\007\022\017\n"
            +"\007message\030\003 \001(\t\022$\n\013auth_action\030\004 \001(\0132\r.IMA"
            +"uthActionH\000\022 \n\tchat_room\030\005 \001(\0132\013.IMChatRo"
            +"omH\000\022!\n\tbroadcast\030\006 \001(\0132\014.IMBroadcastH\000B\013"
            +"\n\tErrorBodyB(\n$me.welrenor.spcharedittoo"
            +"l.protoBeanP\001b\006proto3"
      }, new Descriptors.FileDescriptor[] {
        me.welrenor.spcharedittool.protoBean.EnumMessageOuterClass.getDescriptor(),
        me.welrenor.spcharedittool.protoBean.IMAuthActionOuterClass.getDescriptor(),
        me.welrenor.spcharedittool.protoBean.IMChatRoomOuterClass.getDescriptor(),
        me.welrenor.spcharedittool.protoBean.IMBroadcastOuterClass.getDescriptor(),
      });
  static final Descriptors.Descriptor
    internal_static_IMErrorMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
  static final 
      GeneratedMessageV3.FieldAccessorTable internal_static_IMErrorMessage_fieldAccessorTable;

  /**
   * Holds only static state, so it is never instantiated.
   */
  private IMErrorMessageOuterClass() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload, whose body is empty, so either registry is left
    // unchanged because this file registers no extensions.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    String[] descriptorData = {
        "Type", "Code", "Message", "AuthAction", "ChatRoom", "Broadcast", "ErrorBody",
    };
    // There are seven names: the six fields Type through Broadcast in field-number order, then the
    // ErrorBody oneof reported by getErrorBodyCase. For example, entry 3, AuthAction, is used to
    // locate getAuthAction and hasAuthAction for field 4.
    internal_static_IMErrorMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMErrorMessage_descriptor,
        descriptorData);
    // Calling getDescriptor on each dependency forces that class's static initialization, so its
    // descriptors and tables are built once this block finishes.
    me.welrenor.spcharedittool.protoBean.EnumMessageOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMAuthActionOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMChatRoomOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMBroadcastOuterClass.getDescriptor();
  }
}
