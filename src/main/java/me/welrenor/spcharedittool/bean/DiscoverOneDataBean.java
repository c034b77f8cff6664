/*
 * Holds the full detail of one discover post: ids, author and avatar, title and content, creation
 * time, view, like, collect and comment counts, liked, collected and followed flags, the resource
 * images and an ad list. Resources reuse DiscoverBean.FaceDTO, and each ad group in AdListDTO has
 * a title, a select flag and a content list typed as WholeNetworkBean.PlanA.TitleDTO. Every member
 * is a plain getter or setter, so counts read 0, flags false and objects null until set.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class DiscoverOneDataBean {
    private String id;
    /**
     * The author id is a string, unlike the long ids in ChatMemberBean and ChatDataListBean.
     */
    private String authorId;
    private String author;
    private String avatar;
    private String title;
    private String content;
    private String createTime;
    /**
     * Views is an int here, while ArticleInfoBean keeps its view count as a string.
     */
    private int views;
    private int thumbUp;
    private int collect;
    /**
     * Counts and their matching flags are independent fields; changing one leaves the other as it
     * was.
     */
    private int comments;
    private boolean isThumbUp;
    private boolean isCollect;
    /**
     * Read through isIsFollow and setIsFollow, which keep the field's is prefix.
     */
    private boolean isFollow;
    /**
     * Uses DiscoverBean.FaceDTO directly, unlike the ResourceListDTO subclass in
     * DiscoverFollowsListBean.
     */
    private List<DiscoverBean.FaceDTO> resourceList;
    /**
     * Stored by reference as given; an unset ad list stays null rather than empty.
     */
    private List<AdListDTO> adList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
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

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public List<DiscoverBean.FaceDTO> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<DiscoverBean.FaceDTO> resourceList) {
        this.resourceList = resourceList;
    }

    public List<AdListDTO> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListDTO> adList) {
        this.adList = adList;
    }

    /**
     * Static nested ad group that exists without any enclosing post instance.
     */
    public static class AdListDTO {
        private String title;
        /**
         * A plain per-group flag; nothing here clears it on other groups when one is set.
         */
        private boolean select;
        /**
         * Reuses WholeNetworkBean.PlanA.TitleDTO as its element type, so the ad content takes that
         * type's fields.
         */
        private List<WholeNetworkBean.PlanA.TitleDTO> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<WholeNetworkBean.PlanA.TitleDTO> getContent() {
            return content;
        }

        public void setContent(List<WholeNetworkBean.PlanA.TitleDTO> content) {
            this.content = content;
        }
    }
}
