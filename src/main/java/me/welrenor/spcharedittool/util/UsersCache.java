/*
 * Process-wide holder for the current user's info, created lazily through double-checked locking
 * on a volatile instance. init loads the JSON stored under "userinfo" through SPUtil and falls
 * back to a guest with chat id 0 and name 游客; clearInfo resets to that same guest. getUserInfoBean
 * returns null until init or clearInfo has run.
 */
package me.welrenor.spcharedittool.util;

import android.text.TextUtils;

import me.welrenor.spcharedittool.SpApplication;
import me.welrenor.spcharedittool.bean.UserInfoBean;

public class UsersCache {
    private volatile static UsersCache instance;
    private UserInfoBean userInfoBean;

    private UsersCache() {

    }

    public static UsersCache getInstance() {
        if (instance == null) {
            synchronized (UsersCache.class) {
                if (instance == null) {
                    instance = new UsersCache();
                }
            }
        }
        return instance;
    }

    public void init() {
        String data = SPUtil.newInstance(SpApplication.instance).getString("userinfo", "");
        if (!TextUtils.isEmpty(data)) {
            userInfoBean = JsonUtils.fromJson(data, UserInfoBean.class);
        } else {
            userInfoBean = new UserInfoBean();
            userInfoBean.setChatId(0L);
            userInfoBean.setUsername("游客");
        }
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void clearInfo() {
        userInfoBean = new UserInfoBean();
        userInfoBean.setChatId(0L);
        userInfoBean.setUsername("游客");
    }
}
