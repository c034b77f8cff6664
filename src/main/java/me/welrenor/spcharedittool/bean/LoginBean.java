/*
 * Holds the result of a login: a token string and the user's UserInfoBean, both null until set.
 */
package me.welrenor.spcharedittool.bean;

public class LoginBean {
    private String token;
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
