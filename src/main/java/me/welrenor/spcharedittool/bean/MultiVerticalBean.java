/*
 * Holds one vertical multi-image block: a background type and image, a separator, and nodes kept
 * as raw Maps.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;
import java.util.Map;

public class MultiVerticalBean extends HomeBaseEntityBean {
    private String bgType;
    //背景图
    private ImageBean bg;
    /**
     * Raw Map entries carry no key or value types, so readers must cast whatever they take out.
     */
    private List<Map> node;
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

    public List<Map> getNode() {
        return node;
    }

    public void setNode(List<Map> node) {
        this.node = node;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
