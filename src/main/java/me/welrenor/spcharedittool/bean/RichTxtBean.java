/*
 * Holds one rich-text block: an alignment string, an event with its urlType, and a list of
 * ParagraphBean paragraphs, each of which holds ChildrenBean items. MassageBean keeps lists of
 * these for its main and sub text.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class RichTxtBean implements Serializable {
    private String align;
    private String event;
    private String urlType;
    private List<ParagraphBean> content;

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public List<ParagraphBean> getContent() {
        return content;
    }

    public void setContent(List<ParagraphBean> content) {
        this.content = content;
    }
}
