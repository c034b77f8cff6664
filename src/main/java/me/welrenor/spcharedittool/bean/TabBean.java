/*
 * Holds one tab block: a byType string, a background image, a list of TabItemBean nodes, a
 * separator and a period string.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class TabBean extends HomeBaseEntityBean {
    /**
     * Named byType here, unlike the bgType field of the other block beans, so its getter and
     * setter use that name too.
     */
    private String byType;
    //横向排列
    private ImageBean bg;
    /**
     * Null until set; the setter keeps the caller's list reference.
     */
    private List<TabItemBean> node;
    private SeperatorBean seperator;
    private String period;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getByType() {
        return byType;
    }

    public void setByType(String byType) {
        this.byType = byType;
    }

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    public List<TabItemBean> getNode() {
        return node;
    }

    public void setNode(List<TabItemBean> node) {
        this.node = node;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
