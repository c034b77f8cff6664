package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of the chat room message wrapper. It carries a type plus one body: normal, mention,
 * system or ack.
 */
public interface IMChatRoomMessageOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *消息类型
     * </pre>
     */
    int getTypeValue();

    /**
     * <pre>
     *消息类型
     * </pre>
     */
    EnumChatRoomMessage getType();

    /**
     * <pre>
     *普通消息
     * </pre>
     */
    boolean hasNormal();

    /**
     * <pre>
     *普通消息
     * </pre>
     */
    IMChatRoomMessageNormal getNormal();

    /**
     * <pre>
     *普通消息
     * </pre>
     */
    IMChatRoomMessageNormalOrBuilder getNormalOrBuilder();

    /**
     * <pre>
     *@ 消息
     * </pre>
     */
    boolean hasMention();

    /**
     * <pre>
     *@ 消息
     * </pre>
     */
    IMChatRoomMessageMention getMention();

    /**
     * <pre>
     *@ 消息
     * </pre>
     */
    IMChatRoomMessageMentionOrBuilder getMentionOrBuilder();

    /**
     * <pre>
     *系统消息
     * </pre>
     */
    boolean hasSystem();

    /**
     * <pre>
     *系统消息
     * </pre>
     */
    IMChatRoomMessageSystem getSystem();

    /**
     * <pre>
     *系统消息
     * </pre>
     */
    IMChatRoomMessageSystemOrBuilder getSystemOrBuilder();

    /**
     * <pre>
     *消息确认
     * </pre>
     */
    boolean hasAck();

    /**
     * <pre>
     *消息确认
     * </pre>
     */
    IMChatRoomMessageAck getAck();

    /**
     * <pre>
     *消息确认
     * </pre>
     */
    IMChatRoomMessageAckOrBuilder getAckOrBuilder();

    /**
     * Reports which body is present. Check it, or the matching has method, before reading a body,
     * because a getter for an absent body still returns a default value.
     */
    public IMChatRoomMessage.ChatRoomMessageBodyCase getChatRoomMessageBodyCase();
}
