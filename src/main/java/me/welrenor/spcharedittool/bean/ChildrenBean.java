/*
 * Serializable holder for one child element's type, text, source and styling, read and written
 * through plain getters and setters with no checks or defaults: the strings start null and bold
 * starts false.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

public class ChildrenBean implements Serializable {
    private String type;
    private String text;
    private String src;
    private boolean bold;
    private String color;
    private String bgColor;
    /**
     * The colours and font size are kept as raw strings; nothing here parses or validates them.
     */
    private String fontSize;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean getBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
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
}
