/*
 * Holds one menu block: a background type and image, a separator and a list of IconBean nodes. Its
 * item type comes from the inherited type string.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class MenuBean extends HomeBaseEntityBean {
    //背景图
    private String bgType;
    private ImageBean bg;
    /**
     * Null until set; the setter stores the given list reference.
     */
    private List<IconBean> node;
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

    public List<IconBean> getNode() {
        return node;
    }

    public void setNode(List<IconBean> node) {
        this.node = node;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
