/*
 * Holds the protobuf file descriptor for the IMBusinessMsg message, built once in the static
 * initializer from serialized descriptor data plus the descriptors of the files it imports. The
 * message descriptor and field accessor table are then taken from that file descriptor and used
 * for reflection-based access by the generated message class. getDescriptor returns the built
 * descriptor. The full-registry overload of registerAllExtensions forwards to the lite overload,
 * which adds nothing.
 */
package me.welrenor.spcharedittool.protoBean;

public final class IMBusinessMsgOuterClass {
  private IMBusinessMsgOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMBusinessMsg_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMBusinessMsg_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\023IMBusinessMsg.proto\032\021EnumMessage.proto" +
      "\032\024IMErrorMessage.proto\032\021IMHeartBeat.prot" +
      "o\032\022IMAuthAction.proto\032\020IMChatRoom.proto\032" +
      "\021IMBroadcast.proto\"\352\001\n\rIMBusinessMsg\022\032\n" +
      "\004type\030\001 \001(\0162\014.EnumMessage\022 \n\005error\030\002 \001(" +
      "\0132\017.IMErrorMessageH\000\022!\n\theat_beat\030\003 \001(\013" +
      "2\014.IMHeartBeatH\000\022$\n\013auth_action\030\004 \001(\0132\r" +
      ".IMAuthActionH\000\022 \n\tchat_room\030\005 \001(\0132\013.IM" +
      "ChatRoomH\000\022!\n\tbroadcast\030\006 \001(\0132\014.IMBroadc" +
      "astH\000B\r\n\013MessageBodyB(\n$me.welrenor.spc" +
      "haredittool.protoBeanP\001b\006proto3"
    };
    // Building the file descriptor needs each imported file's descriptor, so each dependency
    // class's getDescriptor is called here, which also runs that class's own static initializer
    // first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          me.welrenor.spcharedittool.protoBean.EnumMessageOuterClass.getDescriptor(),
          me.welrenor.spcharedittool.protoBean.IMErrorMessageOuterClass.getDescriptor(),
          me.welrenor.spcharedittool.protoBean.IMHeartBeatOuterClass.getDescriptor(),
          me.welrenor.spcharedittool.protoBean.IMAuthActionOuterClass.getDescriptor(),
          me.welrenor.spcharedittool.protoBean.IMChatRoomOuterClass.getDescriptor(),
          me.welrenor.spcharedittool.protoBean.IMBroadcastOuterClass.getDescriptor(),
        });
    // Takes the first message type declared in the built file descriptor.
    internal_static_IMBusinessMsg_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The seven names are the six fields plus the MessageBody oneof. The accessor table uses each
    // name to find the generated accessor methods, so a renamed field must be renamed here too.
    internal_static_IMBusinessMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMBusinessMsg_descriptor,
        new String[] { "Type", "Error", "HeatBeat", "AuthAction", "ChatRoom", "Broadcast", "MessageBody", });
    // These calls discard their results and only ensure each dependency class is loaded and
    // initialized.
    me.welrenor.spcharedittool.protoBean.EnumMessageOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMErrorMessageOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMHeartBeatOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMAuthActionOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMChatRoomOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMBroadcastOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
