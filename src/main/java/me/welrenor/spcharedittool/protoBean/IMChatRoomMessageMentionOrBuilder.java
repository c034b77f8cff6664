package me.welrenor.spcharedittool.protoBean;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the mention message and its builder. hasSender and hasMentions tell an
 * absent sub-message apart from one set with default contents, which the getters alone cannot do.
 */
public interface IMChatRoomMessageMentionOrBuilder extends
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
     * 发送者
     * </pre>
     */
    boolean hasSender();

    /**
     * <pre>
     * 发送者
     * </pre>
     */
    IMSender getSender();

    /**
     * <pre>
     * 发送者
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

    /**
     * <pre>
     * 被@的对象
     * </pre>
     */
    boolean hasMentions();

    /**
     * <pre>
     * 被@的对象
     * </pre>
     */
    IMReceiver getMentions();

    /**
     * <pre>
     * 被@的对象
     * </pre>
     */
    IMReceiverOrBuilder getMentionsOrBuilder();
}
