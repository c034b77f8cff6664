package me.welrenor.spcharedittool.protoBean;

/**
 * Protobuf interface {@code IMBusinessMsg}
 */
public interface IMBusinessMsgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:IMBusinessMsg)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.EnumMessage type = 1;</code>
   */
  int getTypeValue();
  /**
   * <code>.EnumMessage type = 1;</code>
   */
  EnumMessage getType();

  /**
   * <code>.IMErrorMessage error = 2;</code>
   */
  boolean hasError();
  /**
   * <code>.IMErrorMessage error = 2;</code>
   */
  IMErrorMessage getError();
  /**
   * <code>.IMErrorMessage error = 2;</code>
   */
  IMErrorMessageOrBuilder getErrorOrBuilder();

  /**
   * <code>.IMHeartBeat heat_beat = 3;</code>
   */
  boolean hasHeatBeat();
  /**
   * <code>.IMHeartBeat heat_beat = 3;</code>
   */
  IMHeartBeat getHeatBeat();
  /**
   * <code>.IMHeartBeat heat_beat = 3;</code>
   */
  IMHeartBeatOrBuilder getHeatBeatOrBuilder();

  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   */
  boolean hasAuthAction();
  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   */
  IMAuthAction getAuthAction();
  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   */
  IMAuthActionOrBuilder getAuthActionOrBuilder();

  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   */
  boolean hasChatRoom();
  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   */
  IMChatRoom getChatRoom();
  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   */
  IMChatRoomOrBuilder getChatRoomOrBuilder();

  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   */
  boolean hasBroadcast();
  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   */
  IMBroadcast getBroadcast();
  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   */
  IMBroadcastOrBuilder getBroadcastOrBuilder();

  /**
   * Tells which alternative of the MessageBody group is set, so callers can switch on it instead
   * of probing each has method; a message with no body yields the not-set case, not null.
   */
  public IMBusinessMsg.MessageBodyCase getMessageBodyCase();
}
