/*
 * Contract of an IM client: init it with server addresses as host:port, an app listener and a
 * status callback. It can then send messages, force a reconnect, or close, and setAppStatus passes
 * foreground or background state.
 */
package me.welrenor.spcharedittool.imcore.interf;

import java.util.Vector;

import me.welrenor.spcharedittool.imcore.listener.IMSConnectStatusCallback;
import me.welrenor.spcharedittool.imcore.listener.OnEventListener;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;

/**
 * IMS客户端接口
 */
public interface IMSClientInterface {

    /**
     * 初始化
     *
     * @param serverUrlList 服务器地址列表（host:port）
     * @param listener      与应用层交互的listener
     * @param callback      连接状态回调
     */
    void init(Vector<String> serverUrlList, OnEventListener listener, IMSConnectStatusCallback callback);

    /**
     * 重置连接，即重连
     */
    void resetConnect();

    /**
     * 关闭连接，释放资源
     */
    void close();

    boolean isClosed();

    void sendMsg(IMBusinessMsg msg);

    /**
     * 设置应用前后台状态
     */
    void setAppStatus(int appStatus);
}
