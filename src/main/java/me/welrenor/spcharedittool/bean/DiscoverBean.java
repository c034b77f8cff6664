/*
 * Describes a discover list entry with id, title, author and avatar, a like count and a liked
 * flag, a cover image and a list of further resources. The cover and resources share the nested
 * FaceDTO type, which the other discover beans reuse.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class DiscoverBean {
    private String id;
    private String title;
    private String author;
    private String avatar;
    /**
     * The count and the liked flag are set separately, so nothing here keeps them in step.
     */
    private int thumbUp;
    private boolean isThumbUp;
    private FaceDTO face;
    /**
     * The setter keeps the list reference as given, not a copy.
     */
    private List<FaceDTO> resourceList;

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

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public boolean isIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(boolean isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    public FaceDTO getFace() {
        return face;
    }

    public void setFace(FaceDTO face) {
        this.face = face;
    }

    public List<FaceDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<FaceDTO> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Pairs an image URL with an int ratio; DiscoverFollowsListBean.ResourceListDTO extends it and
     * DiscoverOneDataBean lists it directly.
     */
    public static class FaceDTO {
        private String imgUrl;
        /**
         * Stored as an int, so a fractional ratio cannot be held.
         */
        private int ratio;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }
    }
}
