/*
 * Serializable holder of a ChildrenBean list, stored and returned as given and null until set.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class ParagraphBean implements Serializable {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }
}
