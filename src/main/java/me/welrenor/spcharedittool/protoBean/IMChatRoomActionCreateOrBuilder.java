/*
 * Read-only accessors shared by the chat-room creation message and its builder: strings as text or
 * raw bytes, ids, flags, time, and an optional permission sub-message.
 */
package me.welrenor.spcharedittool.protoBean;

public interface IMChatRoomActionCreateOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getPwd();
  com.google.protobuf.ByteString
      getPwdBytes();

  long getCreatorId();

  String getRoomName();
  com.google.protobuf.ByteString
      getRoomNameBytes();

  boolean getIsPublic();

  boolean hasPermission();
  IMPermission getPermission();
  IMPermissionOrBuilder getPermissionOrBuilder();

  long getChatRoomId();

  long getCreateTime();
}
