package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by IMChatRoomMessageAck and its Builder. Code that only reads fields can
 * accept either one.
 */
public interface IMChatRoomMessageAckOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 聊天室ID
     * </pre>
     *
     * <code>fixed64 chat_room_id = 1;</code>
     */
    long getChatRoomId();

    /**
     * <pre>
     * 发送者ID
     * </pre>
     *
     * <code>fixed64 user_id = 2;</code>
     */
    long getUserId();

    /**
     * <pre>
     * 发送时间
     * </pre>
     *
     * <code>fixed64 send_time = 3;</code>
     */
    long getSendTime();

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    String getMessageId();

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string message_id = 4;</code>
     */
    ByteString
    getMessageIdBytes();
}
