/*
 * Describes one tab: a title, a site number, a select flag, and an OpenMainBean content that holds
 * the entry the tab shows. select starts false, and setting it on one tab does not clear it on any
 * other tab.
 */
package me.welrenor.spcharedittool.bean;

public class TabItemBean {
    private String title;
    private int site;
    private boolean select;
    private OpenMainBean content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public OpenMainBean getContent() {
        return content;
    }

    public void setContent(OpenMainBean content) {
        this.content = content;
    }
}
