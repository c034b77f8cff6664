/*
 * Holds the ChildrenBean list for one paragraph; RichTxtBean keeps a list of these as its content.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class ParagraphBean {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }
}
