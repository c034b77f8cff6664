/*
 * Holds a shared discover post: id, title, content and avatar strings, plus a resource list of
 * DiscoverBean.FaceDTO items. DiscoverRecommendBean uses the same type for its single face.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class ShareDiscoverBean {
    private String id;
    private String title;
    private String content;
    private String avatar;
    /**
     * Stays null until set, and a null list and an empty list are separate values here.
     */
    private List<DiscoverBean.FaceDTO> resourceList;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<DiscoverBean.FaceDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<DiscoverBean.FaceDTO> resourceList) {
        this.resourceList = resourceList;
    }
}
