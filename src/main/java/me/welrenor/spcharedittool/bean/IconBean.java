/*
 * Describes one icon entry: a title, an image source, a color, and an event with its urlType. All
 * five are plain strings stored as given, with no parsing or checks here, so the caller decides
 * what event and urlType mean.
 */
package me.welrenor.spcharedittool.bean;

public class IconBean {
    private String title;
    private String src;
    private String color;
    private String event;
    private String urlType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
