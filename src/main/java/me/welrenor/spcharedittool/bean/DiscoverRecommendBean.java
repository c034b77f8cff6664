/*
 * Holds one recommended discover entry: a string id, a title, and a face object that reuses the
 * DiscoverBean.FaceDTO type instead of declaring its own.
 */
package me.welrenor.spcharedittool.bean;

public class DiscoverRecommendBean {
    private String id;
    private String title;
    private DiscoverBean.FaceDTO face;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DiscoverBean.FaceDTO getFace() {
        return face;
    }

    public void setFace(DiscoverBean.FaceDTO face) {
        this.face = face;
    }
}
