/*
 * Holds a member's numeric id, username and avatar, the last two shown by ChatMemberUserAdapter.
 */
package me.welrenor.spcharedittool.bean;

public class ChatMemberBean {
    private long id;
    private String username;
    private String avatar;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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
}
