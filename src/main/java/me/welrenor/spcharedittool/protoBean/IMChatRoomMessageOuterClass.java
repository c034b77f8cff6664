/*
 * Builds, once when the class loads, the protobuf file descriptor for the chat room message schema
 * from an embedded serialized form plus three dependency descriptors. It then derives one message
 * descriptor and one reflection accessor table for each of five message types. Message classes in
 * this package read these through the package-private static fields, and getDescriptor exposes the
 * file descriptor to everyone else. All of this state is assigned in the static initializer and
 * not reassigned afterwards.
 */
package me.welrenor.spcharedittool.protoBean;

public final class IMChatRoomMessageOuterClass {
  /**
   * The private constructor blocks instantiation, since the class is only a holder for static
   * members.
   */
  private IMChatRoomMessageOuterClass() {}
  /**
   * Registers nothing, so calling it on any registry leaves that registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload. Without it, overload resolution would pick this same
    // method, because ExtensionRegistry is the more specific type, and the call would recurse
    // until the stack overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message type gets a descriptor and a FieldAccessorTable, which the library uses to map
   * camel-case field names to reflective getters and setters.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMChatRoomMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMChatRoomMessage_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMChatRoomMessageNormal_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMChatRoomMessageNormal_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMChatRoomMessageMention_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMChatRoomMessageMention_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMChatRoomMessageSystem_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMChatRoomMessageSystem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_IMChatRoomMessageAck_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_IMChatRoomMessageAck_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static initializer.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema is split into concatenated chunks only for source length. It is parsed
    // solely by the library call below, so its bytes must stay exactly as they are.
    String[] descriptorData = {
      "\n\027IMChatRoomMessage.proto\032\030EnumMessageCo" + 
    "ntent.proto\032\016IMSender.proto\032\020IMReceiver.p" + 
    "roto\"\372\001\n\021IMChatRoomMessage\022\"\n\004type\030\001 \001(\0162\024" + 
      ".EnumChatRoomMessage\022*\n\006normal\030\002 \001(\0132\030.I" + 
    "MChatRoomMessageNormalH\000\022,\n\007mention\030\003 \001(" + 
    "\0132\031.IMChatRoomMessageMentionH\000\022*\n\006system" + 
    "\030\004 \001(\0132\030.IMChatRoomMessageSystemH\000\022$\n\003ac" + 
    "k\030\005 \001(\0132\025.IMChatRoomMessageAckH\000B\025\n\023Chat" + 
    "RoomMessageBody\"\235\001\n\027IMChatRoomMessageNorm" + 
    "al\022!\n\004type\030\001 \001(\0162\023.EnumMessageContent\022\n\n" + 
    "\002id\030\002 \001(\t\022\024\n\014chat_room_id\030\003 \001(\006\022\031\n\006sende" + 
    "r\030\004 \001(\0132\t.IMSender\022\017\n\007content\030\005 \001(\t\022\021\n\ts" + 
    "end_time\030\006 \001(\006\"\232\001\n\030IMChatRoomMessageMenti" + 
    "on\022\035\n\010mentions\030\001 \001(\0132\013.IMReceiver\022\n\n\002id\030\002" + 
    " \001(\t\022\024\n\014chat_room_id\030\003 \001(\006\022\031\n\006sender\030\004 \001(" + 
    "\0132\t.IMSender\022\017\n\007content\030\005 \001(\t\022\021\n\tsend_ti" + 
    "me\030\006 \001(\006\"_\n\027IMChatRoomMessageSystem\022\n\n\002id" + 
    "\030\001 \001(\t\022\024\n\014chat_room_id\030\002 \001(\006\022\017\n\007content\030" + 
    "\003 \001(\t\022\021\n\tsend_time\030\004 \001(\006\"d\n\024IMChatRoomMes" + 
    "sageAck\022\024\n\014chat_room_id\030\001 \001(\006\022\017\n\007user_id" + 
    "\030\002 \001(\006\022\021\n\tsend_time\030\003 \001(\006\022\022\n\nmessage_id\030" + 
    "\004 \001(\t*\204\001\n\023EnumChatRoomMessage\022\023\n\017Message" + 
    "TypeNone\020\000\022\025\n\021MessageTypeNormal\020\001\022\026\n\022Mes" + 
    "sageTypeMention\020\002\022\025\n\021MessageTypeSystem\020\003" + 
    "\022\022\n\016MessageTypeAck\020\004B(\n$me.welrenor.spch" + 
    "aredittool.protoBeanP\001P\000P\001P\002b\006proto3"
    };
    // Type references inside the serialized schema are resolved against the descriptors in this
    // array, so each dependency class is initialized before this descriptor is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          EnumMessageContentOuterClass.getDescriptor(),
          IMSenderOuterClass.getDescriptor(),
          IMReceiverOuterClass.getDescriptor(),
        });
    // The indexes 0 to 4 follow the order in which message types appear in the serialized schema.
    // Reordering messages there without updating these indexes would pair each table with the
    // wrong descriptor.
    internal_static_IMChatRoomMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are matched by position: fields come first in declaration order, then oneofs. Here,
    // five field names are followed by the name of the oneof that holds the message body.
    internal_static_IMChatRoomMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoomMessage_descriptor,
        new String[] { "Type", "Normal", "Mention", "System", "Ack", "ChatRoomMessageBody", });
    internal_static_IMChatRoomMessageNormal_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_IMChatRoomMessageNormal_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoomMessageNormal_descriptor,
        new String[] { "Type", "Id", "ChatRoomId", "Sender", "Content", "SendTime", });
    internal_static_IMChatRoomMessageMention_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_IMChatRoomMessageMention_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoomMessageMention_descriptor,
        new String[] { "Mentions", "Id", "ChatRoomId", "Sender", "Content", "SendTime", });
    // The System and Ack tables each list four names, so a field added to either message needs its
    // name inserted here at its field position.
    internal_static_IMChatRoomMessageSystem_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_IMChatRoomMessageSystem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoomMessageSystem_descriptor,
        new String[] { "Id", "ChatRoomId", "Content", "SendTime", });
    internal_static_IMChatRoomMessageAck_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_IMChatRoomMessageAck_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoomMessageAck_descriptor,
        new String[] { "ChatRoomId", "UserId", "SendTime", "MessageId", });
    // These calls discard their results. Their only effect is to make sure each dependency class
    // has finished initializing.
    EnumMessageContentOuterClass.getDescriptor();
    IMSenderOuterClass.getDescriptor();
    IMReceiverOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
