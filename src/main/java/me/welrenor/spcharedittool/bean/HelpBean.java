package me.welrenor.spcharedittool.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpBean extends HomeBaseEntityBean implements Serializable {
    private String title;
    private ArrayList<BallBean> ballBeans;

    public HelpBean(String title) {
        this.title = title;
    }

    public HelpBean(String title, ArrayList<BallBean> ballBeans) {
        this.title = title;
        this.ballBeans = ballBeans;
    }

    public HelpBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<BallBean> getBallBeans() {
        return ballBeans;
    }

    public void setBallBeans(ArrayList<BallBean> ballBeans) {
        this.ballBeans = ballBeans;
    }
}
