/*
 * Connects the IM core to the app. Each business message from the server is wrapped in an
 * AppMessage and posted on CEventCenter under one of two topics. The protobuf login handshake and
 * ping heartbeat that the core sends are built here. The handshake reads the user from UsersCache
 * at the moment it is built, so it reflects whoever is cached at connect time.
 */
package me.welrenor.spcharedittool.im;

import me.welrenor.spcharedittool.bean.UserInfoBean;
import me.welrenor.spcharedittool.im.bean.AppMessage;
import me.welrenor.spcharedittool.im.event.CEventCenter;
import me.welrenor.spcharedittool.imcore.listener.OnEventListener;
import me.welrenor.spcharedittool.protoBean.EnumAuthAction;
import me.welrenor.spcharedittool.protoBean.EnumHeartBeat;
import me.welrenor.spcharedittool.protoBean.EnumLogin;
import me.welrenor.spcharedittool.protoBean.EnumMessage;
import me.welrenor.spcharedittool.protoBean.IMAuthAction;
import me.welrenor.spcharedittool.protoBean.IMAuthActionLogin;
import me.welrenor.spcharedittool.protoBean.IMBusinessMsg;
import me.welrenor.spcharedittool.protoBean.IMHeartBeat;
import me.welrenor.spcharedittool.protoBean.IMLoginReq;
import me.welrenor.spcharedittool.protoBean.IMPing;
import me.welrenor.spcharedittool.util.UsersCache;

/**
 * 与ims交互的listener
 */
public class IMSEventListener implements OnEventListener {

    //会话消息（聊天室、错误、认证）
    private static final String CHAT_SINGLE_MESSAGE = "chat_single_message";
    //系统消息（广播）
    private static final String CHAT_SYSTEM_MESSAGE = "chat_system_message";

    /**
     * IM登录不带token，握手只用缓存中的用户
     */
    public IMSEventListener(String localToken, String localCustomerID) {
    }

    /**
     * 接收ims转发过来的消息，广播发到系统消息，其余发到会话消息
     */
    @Override
    public void dispatchMsg(IMBusinessMsg msg) {
        AppMessage appMessage = new AppMessage();
        appMessage.setImBusinessMsg(msg);
        // Only TypeBroadcast goes to the system topic; every other type goes to the single-message
        // topic, so a listener must register for the matching topic to receive it.
        String topic = msg.getType() == EnumMessage.TypeBroadcast ? CHAT_SYSTEM_MESSAGE : CHAT_SINGLE_MESSAGE;
        // msgCode and resultCode are always 0, and listeners run on the thread that called
        // dispatchMsg.
        CEventCenter.dispatchEvent(topic, 0, 0, appMessage);
    }

    /**
     * 握手消息：当前用户登录（游客userId为0）
     */
    @Override
    public IMBusinessMsg getHandshakeMsg() {
        UserInfoBean userInfoBean = UsersCache.getInstance().getUserInfoBean();
        IMLoginReq.Builder loginReq = IMLoginReq.newBuilder();
        if (userInfoBean != null) {
            loginReq.setUserId(userInfoBean.getChatId());
            // The account is set only when the username is non-null, since protobuf builder
            // setters reject null.
            if (userInfoBean.getUsername() != null) {
                loginReq.setAccount(userInfoBean.getUsername());
            }
        }
        // The login request is nested twice: inside an auth action of type login, which is then
        // the payload of a TypeAuthAction business message.
        IMAuthActionLogin login = IMAuthActionLogin.newBuilder().setType(EnumLogin.LoginTypeRequest)
                .setLoginReq(loginReq)
                .build();
        IMAuthAction authAction = IMAuthAction.newBuilder()
                .setType(EnumAuthAction.AuthActionTypeLogin)
                .setLogin(login)
                .build();
        return IMBusinessMsg.newBuilder()
                .setType(EnumMessage.TypeAuthAction)
                .setAuthAction(authAction)
                .build();
    }

    /**
     * 心跳消息
     */
    @Override
    public IMBusinessMsg getHeartbeatMsg() {
        // syn is the current time in whole seconds, e.g. 12345678 ms becomes 12345.
        IMHeartBeat heartBeat = IMHeartBeat.newBuilder().setType(EnumHeartBeat.HeartBeatTypePing)
                .setPing(IMPing.newBuilder().setSyn(System.currentTimeMillis() / 1000))
                .build();
        return IMBusinessMsg.newBuilder()
                .setType(EnumMessage.TypeHeartBeat)
                .setHeatBeat(heartBeat)
                .build();
    }
}
