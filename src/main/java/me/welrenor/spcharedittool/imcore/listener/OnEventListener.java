package me.welrenor.spcharedittool.imcore.listener;

import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * IMS客户端与应用层交互的listener
 */
public interface OnEventListener {

    /**
     * 分发收到的消息到应用层
     */
    void dispatchMsg(IMBusinessMsg msg);

    /**
     * 连接成功后发送的握手消息
     */
    IMBusinessMsg getHandshakeMsg();

    /**
     * 心跳消息
     */
    IMBusinessMsg getHeartbeatMsg();
}
