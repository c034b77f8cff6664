package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * getTypeValue also returns numbers EnumMessage does not define, which getType cannot express.
 * code is an unsigned fixed32 read into a signed int, so 4294967295 on the wire reads as -1.
 */
public interface IMErrorMessageOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.EnumMessage type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.EnumMessage type = 1;</code>
   * @return The type.
   */
  EnumMessage getType();

  /**
   * <code>fixed32 code = 2;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <code>string message = 3;</code>
   * @return The message.
   */
  String getMessage();
  /**
   * <code>string message = 3;</code>
   * @return The bytes for message.
   */
  ByteString
      getMessageBytes();

  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   * @return Whether the authAction field is set.
   */
  boolean hasAuthAction();
  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   * @return The authAction.
   */
  IMAuthAction getAuthAction();
  /**
   * <code>.IMAuthAction auth_action = 4;</code>
   */
  IMAuthActionOrBuilder getAuthActionOrBuilder();

  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   * @return Whether the chatRoom field is set.
   */
  boolean hasChatRoom();
  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   * @return The chatRoom.
   */
  IMChatRoom getChatRoom();
  /**
   * <code>.IMChatRoom chat_room = 5;</code>
   */
  IMChatRoomOrBuilder getChatRoomOrBuilder();

  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   * @return Whether the broadcast field is set.
   */
  boolean hasBroadcast();
  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   * @return The broadcast.
   */
  IMBroadcast getBroadcast();
  /**
   * <code>.IMBroadcast broadcast = 6;</code>
   */
  IMBroadcastOrBuilder getBroadcastOrBuilder();

  /**
   * Tells which member of the ErrorBody oneof is set, or none. Setting one member clears any
   * other.
   */
  public IMErrorMessage.ErrorBodyCase getErrorBodyCase();
}
