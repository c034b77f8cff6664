/*
 * Holds one comment's id, author name and avatar, content, creation time and the name being
 * replied to.
 */
package me.welrenor.spcharedittool.bean;

public class DetailDynamicCommentBean {
    private String id;
    private String username;
    private String avatar;
    private String content;
    /**
     * A preformatted string that DetailCommentAdapter shows unchanged.
     */
    private String createTime;
    /**
     * Null or empty marks a plain comment; DetailCommentAdapter adds the reply prefix only when
     * this has text.
     */
    private String replyUsername;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }
}
