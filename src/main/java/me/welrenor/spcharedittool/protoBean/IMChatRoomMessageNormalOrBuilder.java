package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of a normal chat room message. getTypeValue returns the raw type number, which still
 * works for numbers EnumMessageContent does not list. getType returns the enum form.
 */
public interface IMChatRoomMessageNormalOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *消息ID
     * </pre>
     */
    String getId();

    /**
     * <pre>
     *消息ID
     * </pre>
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     * 消息类型
     * </pre>
     */
    int getTypeValue();

    /**
     * <pre>
     * 消息类型
     * </pre>
     */
    EnumMessageContent getType();

    /**
     * <pre>
     * 聊天室ID
     * </pre>
     */
    long getChatRoomId();

    /**
     * <pre>
     * 发送时间
     * </pre>
     */
    long getSendTime();

    /**
     * <pre>
     * 发送者信息
     * </pre>
     */
    boolean hasSender();

    /**
     * <pre>
     * 发送者信息
     * </pre>
     */
    IMSender getSender();

    /**
     * <pre>
     * 发送者信息
     * </pre>
     */
    IMSenderOrBuilder getSenderOrBuilder();

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    String getContent();

    /**
     * <pre>
     * 消息内容
     * </pre>
     */
    ByteString
    getContentBytes();
}
