/*
 * Mutable record of one account: identity, parent link, login name and secret, avatar, and the
 * current session's state, time, id and IP. It also holds posting and commenting flags, a
 * forbidden marker, creation time, balance, two numeric ids and an IMPermission object. Most
 * values, including flags, times and balance, are strings, so any parsing or comparison happens in
 * the caller. The two long ids read as 0 and the reference fields as null until set.
 */
package me.welrenor.spcharedittool.bean;

import me.welrenor.spcharedittool.protoBean.IMPermission;

public class UserInfoBean {

    private String id;
    private String parentId;
    private String username;
    /**
     * Kept exactly as set; nothing in this class transforms or clears it.
     */
    private String password;
    private String avatar;
    private String sessState;
    private String sessTime;
    private String sessId;
    private String sessIp;
    /**
     * These permission flags are strings, not booleans, so checks must compare text rather than
     * test a truth value.
     */
    private String isPost;
    private String isComment;
    private String forbidden;
    private String createTime;
    /**
     * Unlike the string ids, this is a long, so an unset value reads as 0 rather than null.
     */
    private long imId;
    /**
     * Stored as text, so no numeric rounding happens in this bean; conversion is left to the
     * caller.
     */
    private String balance;
    private long chatId;

    /**
     * Permission object from the protoBean package; the getter returns the same reference that was
     * set.
     */
    private IMPermission permission;

    public IMPermission getPermission() {
        return permission;
    }

    public void setPermission(IMPermission permission) {
        this.permission = permission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSessState() {
        return sessState;
    }

    public void setSessState(String sessState) {
        this.sessState = sessState;
    }

    public String getSessTime() {
        return sessTime;
    }

    public void setSessTime(String sessTime) {
        this.sessTime = sessTime;
    }

    public String getSessId() {
        return sessId;
    }

    public void setSessId(String sessId) {
        this.sessId = sessId;
    }

    public String getSessIp() {
        return sessIp;
    }

    public void setSessIp(String sessIp) {
        this.sessIp = sessIp;
    }

    public String getIsPost() {
        return isPost;
    }

    public void setIsPost(String isPost) {
        this.isPost = isPost;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getForbidden() {
        return forbidden;
    }

    public void setForbidden(String forbidden) {
        this.forbidden = forbidden;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getImId() {
        return imId;
    }

    public void setImId(long imId) {
        this.imId = imId;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }
}
