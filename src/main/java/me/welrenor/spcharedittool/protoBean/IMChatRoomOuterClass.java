/*
 * Builds and holds the runtime protobuf descriptor for the IMChatRoom message, linking it to the
 * IMChatRoomAction and IMChatRoomMessage descriptors. Class loading runs the static initializers
 * in textual order. The file descriptor comes first, then the message descriptor taken from it,
 * then the static block that builds the reflection accessor table. Generated message classes read
 * these package-private statics, so loading this class is all the setup it needs.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMChatRoomOuterClass {
  /**
   * Parses the embedded serialized file descriptor and resolves its type references against the
   * two dependency descriptors passed in, which loads those classes first.
   */
  private static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
        "\n\020IMChatRoom.proto\032\026IMChatRoomAction.proto\032\027IMChatRoomMessage.proto\"\252\001\n\nIM"
            +"ChatRoom\022\033\n\004type\030\001 \001(\0162\r.EnumChatRoom\022"
            +"#\n\006action\030\002 \001(\0132\021.IMChatRoomActionH\000\022%\n\007mes"
            +"sage\030\003 \001(\0132\022.IMChatRoomMessageH\000\022#\n\007histo"
            +"ry\030\004 \003(\0132\022.IMChatRoomMessageB\016\n\014ChatRoomB"
            +"ody*o\n\014EnumChatRoom\022\025\n\021ChatRoomTypeBlank\020"
            +"\000\022\026\n\022ChatRoomTypeAction\020\001\022\027\n\023ChatRoomType"
            +"Message\020\002\022\027\n\023ChatRoomTypeHistory\020\003B(\n$me."
            +"welrenor.spcharedittool.protoBeanP\001P\000P\001"
            +"b\006proto3"
      }, new Descriptors.FileDescriptor[] {
        me.welrenor.spcharedittool.protoBean.IMChatRoomActionOuterClass.getDescriptor(),
        me.welrenor.spcharedittool.protoBean.IMChatRoomMessageOuterClass.getDescriptor(),
      });
  /**
   * Index 0 selects the first message type declared in the file. This initializer must stay after
   * descriptor, because static fields initialize in textual order and descriptor would otherwise
   * still be null here.
   */
  static final Descriptors.Descriptor
    internal_static_IMChatRoom_descriptor =
      getDescriptor().getMessageTypes().get(0);
  static final 
      GeneratedMessageV3.FieldAccessorTable internal_static_IMChatRoom_fieldAccessorTable;

  private IMChatRoomOuterClass() {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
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
        "Type", "Action", "Message", "History", "ChatRoomBody",
    };
    // Names are matched to accessors in descriptor order: fields first, then any oneof names,
    // giving five entries here. Dropping or reordering one misaligns every later entry.
    internal_static_IMChatRoom_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMChatRoom_descriptor,
        descriptorData);
    me.welrenor.spcharedittool.protoBean.IMChatRoomActionOuterClass.getDescriptor();
    me.welrenor.spcharedittool.protoBean.IMChatRoomMessageOuterClass.getDescriptor();
  }
}
