/*
 * Holds a shared article: its id, title, author, avatar and content as strings, plus a user id and
 * a chat room id as longs.
 */
package me.welrenor.spcharedittool.bean;

public class ShareArticleBean {
    private String id;
    private String title;
    private String author;
    private String avatar;
    private String content;
    /**
     * These ids are longs while id is a string, so comparing them with string ids elsewhere, such
     * as ImChatRoomBean's userId, needs a conversion.
     */
    private long userId;
    private long chatRoomId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(long chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
