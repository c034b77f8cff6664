/*
 * Pairs a title with an optional list of BallBean entries. The three constructors differ only in
 * which of the two fields they fill.
 */
package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.List;

public class HelpBean extends HomeBaseEntityBean implements Serializable {
    private String title;
    private List<BallBean> ballBeans;

    /**
     * Leaves ballBeans null, so readers must handle a missing list.
     */
    public HelpBean(String title) {
        this.title = title;
    }

    public HelpBean(String title, List<BallBean> ballBeans) {
        this.title = title;
        this.ballBeans = ballBeans;
    }

    /**
     * Leaves both title and ballBeans null.
     */
    public HelpBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BallBean> getBallBeans() {
        return ballBeans;
    }

    public void setBallBeans(List<BallBean> ballBeans) {
        this.ballBeans = ballBeans;
    }
}
