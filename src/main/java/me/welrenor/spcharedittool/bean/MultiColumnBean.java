/*
 * Holds a two-column block: a background image and type, a separator, and separate left and right
 * lists of RichTxtBean. Nothing ties the two lists together, so they may differ in length and
 * either may be null.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class MultiColumnBean extends HomeBaseEntityBean implements Serializable {

    private ImageBean bg;
    private String bgType;
    private SeperatorBean seperator;
    /**
     * Stored and returned as the same reference, so changing the list elsewhere changes this bean.
     */
    private List<RichTxtBean> leftList;
    private List<RichTxtBean> rightList;

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    public List<RichTxtBean> getLeftList() {
        return leftList;
    }

    public void setLeftList(List<RichTxtBean> leftList) {
        this.leftList = leftList;
    }

    public List<RichTxtBean> getRightList() {
        return rightList;
    }

    public void setRightList(List<RichTxtBean> rightList) {
        this.rightList = rightList;
    }
}
