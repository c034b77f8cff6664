/*
 * Pairs two strings, time and data. The only constructor needs both up front, and the setters can
 * later replace either one, including with null.
 */
package me.welrenor.spcharedittool.bean;

public class TrendTimeBallBean {
    private String time;
    private String data;

    public TrendTimeBallBean(String time, String data) {
        this.time = time;
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
