/*
 * Holds a chat room's id, name, icon, password and public flag, plus a select flag.
 */
package me.welrenor.spcharedittool.bean;

public class ChatRoomListBean {
    private long id;
    private String roomName;
    private String icon;
    private String pwd;
    private boolean isPublic;
    /**
     * A plain per-room flag; nothing here keeps only one room selected.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Accessors isPublic and setPublic wrap the isPublic field, which reads false until set.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
