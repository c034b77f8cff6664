/*
 * Holds a three-cell row: a background type and image, a ratio string, a border flag, and left,
 * center and right rich-text cells with a separator. Its view type comes from the inherited type
 * string.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

public class TypeLeftCenterRightBean extends HomeBaseEntityBean implements Serializable {
    //背景图
    private String bgType;
    private ImageBean bg;
    /**
     * Kept as a raw String; this class does no parsing or checking of it.
     */
    private String ratio;
    //是否显示外边框和格子
    private boolean border;
    /**
     * Each of the three cells is set on its own and may be null.
     */
    private RichTxtBean left;
    private RichTxtBean center;
    private RichTxtBean right;

    private SeperatorBean seperator;

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    /**
     * Reads false until setBorder is called, because the field is a primitive boolean.
     */
    public boolean isBorder() {
        return border;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public RichTxtBean getLeft() {
        return left;
    }

    public void setLeft(RichTxtBean left) {
        this.left = left;
    }

    public RichTxtBean getRight() {
        return right;
    }

    public void setRight(RichTxtBean right) {
        this.right = right;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    public RichTxtBean getCenter() {
        return center;
    }

    public void setCenter(RichTxtBean center) {
        this.center = center;
    }
}
