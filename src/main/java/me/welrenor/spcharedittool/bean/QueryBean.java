/*
 * Holds one query entry: an integer type, a title, content, a picture, a link url with its
 * urlType, and a button name. Every text field is a string stored as given. Because type is a
 * primitive int, it reads 0 when never set.
 */
package me.welrenor.spcharedittool.bean;

public class QueryBean {
    private int type;
    private String title;
    private String content;
    private String pic;
    private String linkUrl;
    private String urlType;
    private String buttonName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
