package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by IMChatRoomActionJoin and its Builder, so callers can read either one.
 */
public interface IMChatRoomActionJoinOrBuilder extends MessageOrBuilder {
    /**
     * <code>.IMUser user = 2;</code>
     */
    IMUser getUser();

    IMUserOrBuilder getUserOrBuilder();

    /**
     * <code>fixed64 chat_room_id = 1;</code>
     */
    long getChatRoomId();

    /**
     * <code>string pwd = 3;</code>
     */
    String getPwd();

    /**
     * UTF-8 encoding of getPwd().
     */
    ByteString getPwdBytes();

    /**
     * <code>.IMUser user = 2;</code>
     */
    boolean hasUser();
}
