/*
 * Plain holder for four integer counters of a user's own activity: published items, follows,
 * collections and thumbs-up. Each counter is 0 until set, and values are stored as given with no
 * range check, so negative numbers are kept.
 */
package me.welrenor.spcharedittool.bean;

public class UserCenterBean {

    private int publish;
    private int follows;
    private int collect;
    private int thumbUp;

    public int getPublish() {
        return publish;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }
}
