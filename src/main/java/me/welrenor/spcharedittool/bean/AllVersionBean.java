/*
 * Plain data holder pairing a title with a long version number.
 */
package me.welrenor.spcharedittool.bean;

public class AllVersionBean {
    private String title;
    private long version;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
