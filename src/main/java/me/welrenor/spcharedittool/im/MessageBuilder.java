/*
 * Builds the IMSender that describes the current user on outgoing IM messages, taking the auth
 * type from a shared static field and the profile from UsersCache on every call.
 */
package me.welrenor.spcharedittool.im;

import me.welrenor.spcharedittool.bean.UserInfoBean;
import me.welrenor.spcharedittool.protoBean.EnumAuth;
import me.welrenor.spcharedittool.protoBean.IMSender;
import me.welrenor.spcharedittool.util.UsersCache;

/**
 * 构建IM消息中的用户信息
 */
public class MessageBuilder {

    /** 当前用户的认证类型，IM 登录应答给出 */
    public static volatile EnumAuth authType = EnumAuth.AuthTypeTourist;

    /**
     * 当前用户作为发送者，游客userId为0
     */
    public static IMSender getIMSender() {
        // authType is volatile, so a value written by another thread is seen by the next call.
        IMSender.Builder builder = IMSender.newBuilder().setAuthType(authType);
        UserInfoBean userInfoBean = UsersCache.getInstance().getUserInfoBean();
        if (userInfoBean != null) {
            builder.setUserId(userInfoBean.getChatId());
            // Nickname and avatar are set only when non-null, as protobuf setters reject null.
            if (userInfoBean.getUsername() != null) {
                builder.setNickname(userInfoBean.getUsername());
            }
            if (userInfoBean.getAvatar() != null) {
                builder.setAvatar(userInfoBean.getAvatar());
            }
        }
        return builder.build();
    }
}
