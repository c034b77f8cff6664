package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

/**
 * getTypeValue keeps numbers EnumHeartBeat does not define, which getType cannot express.
 */
public interface IMHeartBeatOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.EnumHeartBeat type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.EnumHeartBeat type = 1;</code>
   * @return The type.
   */
  EnumHeartBeat getType();

  /**
   * <code>.IMPing ping = 2;</code>
   * @return Whether the ping field is set.
   */
  boolean hasPing();
  /**
   * <code>.IMPing ping = 2;</code>
   * @return The ping.
   */
  IMPing getPing();
  /**
   * <code>.IMPing ping = 2;</code>
   */
  IMPingOrBuilder getPingOrBuilder();

  /**
   * <code>.IMPong pong = 3;</code>
   * @return Whether the pong field is set.
   */
  boolean hasPong();
  /**
   * <code>.IMPong pong = 3;</code>
   * @return The pong.
   */
  IMPong getPong();
  /**
   * <code>.IMPong pong = 3;</code>
   */
  IMPongOrBuilder getPongOrBuilder();

  /**
   * Tells which member of the MessageBody oneof is set, or none. At most one is set.
   */
  public IMHeartBeat.MessageBodyCase getMessageBodyCase();
}
