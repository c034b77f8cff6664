/*
 * Describes a separator: an image source with its urlType, a background color string, an integer
 * margin and a float height.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

public class SeperatorBean implements Serializable {
    private String src;
    private String urlType;
    private String bgColor;
    /**
     * Margin is an int and height is a float, and both read 0 when never set, so a zero value here
     * looks the same as a missing one.
     */
    private int margin;
    private float height;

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

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
