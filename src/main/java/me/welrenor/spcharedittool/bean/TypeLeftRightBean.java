/*
 * Mutable data holder for a home entry laid out with a left and a right rich-text part. It extends
 * HomeBaseEntityBean and is marked Serializable. It carries a background kind string with an
 * optional image, a ratio kept as text, a border flag and a separator. Each field is read and
 * written only through its getter and setter, with no checks.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;

public class TypeLeftRightBean extends HomeBaseEntityBean implements Serializable {

    private String bgType;

    /**
     * Background image; nothing in this class ties it to bgType, so callers decide which of the
     * two applies.
     */
    private ImageBean bg;
    /**
     * Ratio is stored as an unparsed string, so any numeric meaning is applied by whoever reads
     * it.
     */
    private String ratio;
    private boolean border;
    private RichTxtBean left;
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
}
