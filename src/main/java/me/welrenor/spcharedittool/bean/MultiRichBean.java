/*
 * Holds one rich-text block: a background type and image, a separator and an ordered list of
 * RichTxtBean nodes. Its view type comes from the inherited type string.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class MultiRichBean extends HomeBaseEntityBean implements Serializable {
    private String bgType;
    //背景图
    private ImageBean bg;
    private SeperatorBean seperator;
    /**
     * Null until set; the setter keeps the list reference it is given.
     */
    private List<RichTxtBean> node;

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

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    public List<RichTxtBean> getNode() {
        return node;
    }

    public void setNode(List<RichTxtBean> node) {
        this.node = node;
    }
}
