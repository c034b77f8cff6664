/*
 * Event object with a follow flag and two separate slots, type and state, each holding a value of
 * the nested Type enum: refresh or Follow.
 */
package me.welrenor.spcharedittool.bean.event;

public class GeneratingEvent  {
    private boolean follow;
    private Type type;

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    private Type state;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getState() {
        return state;
    }

    public void setState(Type state) {
        this.state = state;
    }

    public enum Type {
        refresh
        ,Follow
    }
}
