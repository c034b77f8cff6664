/*
 * Describes one entry in a follows list: id, title, author and avatar, creation time, like,
 * collect and comment counts, liked and collected flags, and a resource list. Each resource is a
 * ResourceListDTO with the same image URL and ratio as DiscoverBean.FaceDTO. All members are plain
 * accessors; counts read 0 and flags false until set.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class DiscoverFollowsListBean {
    private String id;
    private String title;
    private String author;
    private String avatar;
    /**
     * Creation time stays a string, with no date parsing here.
     */
    private String createTime;
    /**
     * Each count is a separate primitive that no flag setter updates.
     */
    private int thumbUp;
    private int collect;
    private int comments;
    /**
     * Flag accessors keep the field's is prefix, as in isIsThumbUp and isIsCollect.
     */
    private boolean isThumbUp;
    private boolean isCollect;
    /**
     * Stored by reference as given; it stays null until set.
     */
    private List<ResourceListDTO> resourceList;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public boolean isIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(boolean isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public List<ResourceListDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListDTO> resourceList) {
        this.resourceList = resourceList;
    }

    //与列表封面图同一结构
    public static class ResourceListDTO extends DiscoverBean.FaceDTO {
    }
}
