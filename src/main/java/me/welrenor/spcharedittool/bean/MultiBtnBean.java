/*
 * Holds one multi-button block: a background type and image, a separator and a list of BtnBean
 * nodes. It maps to a view type through the inherited type string.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class MultiBtnBean extends HomeBaseEntityBean {
    private String bgType;
    //背景图
    private ImageBean bg;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<BtnBean> node;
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

    public List<BtnBean> getNode() {
        return node;
    }

    public void setNode(List<BtnBean> node) {
        this.node = node;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
