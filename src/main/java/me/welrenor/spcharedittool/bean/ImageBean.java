/*
 * Describes one image: its source, a url type, a background color, a float height and an event
 * string. It extends HomeBaseEntityBean, so it also carries type and json. Other beans use it both
 * as a background (bg) and as banner nodes.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

public class ImageBean
        extends HomeBaseEntityBean
        implements Serializable {

    private String src;
    private String urlType;
    private String bgColor;
    /**
     * A float that reads 0 until set; no unit or range is enforced here.
     */
    private float height;
    private String event;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
