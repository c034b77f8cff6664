/*
 * Pairs a label string with a content string; the class only stores the two values side by side.
 */
package me.welrenor.spcharedittool.bean;

public class PoultryBean {
    private String label;
    private String content;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
