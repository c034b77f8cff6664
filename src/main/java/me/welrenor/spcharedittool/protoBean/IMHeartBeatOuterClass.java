/*
 * Holds the protobuf file descriptor and reflection tables for three messages: IMHeartBeat and the
 * IMPing and IMPong messages it can carry. Class loading builds the file descriptor and takes
 * IMHeartBeat at index 0 inline. The static block then builds IMHeartBeat's accessor table. After
 * that it looks up IMPing at index 1 and IMPong at index 2, each followed by its own table.
 */
package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class IMHeartBeatOuterClass {
  /**
   * The dependency array is empty, so every referenced type must resolve within this file's own
   * embedded data.
   */
  private static Descriptors.FileDescriptor descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
        "\n\021IMHeartBeat.proto\"l\n\013IMHeartBeat\022\034\n\004t"
            +"ype\030\001 \001(\0162\016.EnumHeartBeat\022\027\n\004ping\030\002 \001(\013"
            +"2\007.IMPingH\000\022\027\n\004pong\030\003 \001(\0132\007.IMPongH\000B\r\n\013"
            +"MessageBody\"\025\n\006IMPing\022\013\n\003syn\030\001 \001(\006\"\025\n\006IM"
            +"Pong\022\013\n\003ack\030\001 \001(\006*U\n\rEnumHeartBeat\022\026\n\022Hea"
            +"rtBeatTypeBlank\020\000\022\025\n\021HeartBeatTypePing\020\001"
            +"\022\025\n\021HeartBeatTypePong\020\002B(\n$me.welrenor.s"
            +"pcharedittool.protoBeanP\001b\006proto3"
      }, new Descriptors.FileDescriptor[] {
      });
  static final Descriptors.Descriptor
    internal_static_IMHeartBeat_descriptor =
      getDescriptor().getMessageTypes().get(0);
  static final 
      GeneratedMessageV3.FieldAccessorTable internal_static_IMHeartBeat_fieldAccessorTable;
  /**
   * Unlike the IMHeartBeat descriptor, these blank finals are assigned inside the static block,
   * each one just before its accessor table is built from it.
   */
  static final Descriptors.Descriptor
    internal_static_IMPing_descriptor;
  static final 
      GeneratedMessageV3.FieldAccessorTable internal_static_IMPing_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_IMPong_descriptor;
  static final 
      GeneratedMessageV3.FieldAccessorTable internal_static_IMPong_fieldAccessorTable;

  private IMHeartBeatOuterClass() {}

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
    // There are four entries: the fields Type, Ping and Pong, then the MessageBody oneof reported
    // by getMessageBodyCase.
    String[] descriptorData = {
        "Type", "Ping", "Pong", "MessageBody",
    };
    internal_static_IMHeartBeat_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMHeartBeat_descriptor,
        descriptorData);
    // Indices follow declaration order in the file, so 1 is IMPing and 2 is IMPong. Reordering the
    // messages would shift these lookups.
    internal_static_IMPing_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // IMPing has a single accessor name, Syn, and IMPong below likewise has only Ack.
    internal_static_IMPing_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMPing_descriptor,
        new String[] { "Syn", });
    internal_static_IMPong_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_IMPong_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_IMPong_descriptor,
        new String[] { "Ack", });
  }
}
