/*
 * Holds one notice: a title, content, creation and update times stored as longs, and a show flag.
 */
package me.welrenor.spcharedittool.bean;

public class NoticeBean {
    private String title;
    private String content;
    private long createTime;
    private long updateTime;
    private boolean isShow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The accessors are named isIsShow and setIsShow, so JavaBeans naming gives the property
     * isShow, which matches the field name.
     */
    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
