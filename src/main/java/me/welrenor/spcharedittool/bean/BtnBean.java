/*
 * Holds a button's title, text and background colors, font size, event and URL type, all strings
 * with plain getters and setters.
 */
package me.welrenor.spcharedittool.bean;

public class BtnBean {
    private String title;
    private String color;
    private String bgColor;
    /**
     * Font size is a string, so any units or number parsing fall to whoever reads it.
     */
    private String fontSize;
    private String event;
    private String urlType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
}
