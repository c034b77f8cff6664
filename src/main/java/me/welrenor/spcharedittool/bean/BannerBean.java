/*
 * Holds one banner block: a background type and image, a float height, a separator and a list of
 * ImageBean nodes. Because it extends HomeBaseEntityBean, its item type comes from the inherited
 * type string and not from this class.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean extends HomeBaseEntityBean implements Serializable {

    private String bgType;
    private float height;
    private ImageBean bg;
    private SeperatorBean seperator;
    /**
     * Null until setNode runs; the setter keeps the caller's list reference as passed.
     */
    private List<ImageBean> node;

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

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

    public List<ImageBean> getNode() {
        return node;
    }

    public void setNode(List<ImageBean> node) {
        this.node = node;
    }
}
