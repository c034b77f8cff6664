/*
 * Holds the main draw block: the site, title, data, countdown and next-draw text, a click event, a
 * url type, a separator, a period and a preview flag, plus several raw times. It also keeps the
 * same year and activeYear override as OpenListBean. The open and server times are returned
 * through TimeUtils.getTime, and server time falls back to the server timestamp. The next time and
 * next timestamp are returned raw.
 */
package me.welrenor.spcharedittool.bean;

import me.welrenor.spcharedittool.util.TimeUtils;

public class OpenMainBean
        extends HomeBaseEntityBean {
    private int site;
    private String title;
    private String data;
    private String countDown;
    private String nextOne;
    private String event;
    private String urlType;
    private SeperatorBean seperator;
    private String period;
    private boolean isPreview;
    private long openTime;
    private long nextTime;
    private long nextTimestamp;
    private long serverTime;
    private long serverTimestamp;
    private int year;
    //UI模式下控制选中
    private int activeYear;

    /**
     * Returns the stored value without passing it through TimeUtils, unlike the open and server
     * times.
     */
    public long getNextTime() {
        return nextTime;
    }

    public long getNextTimestamp() {
        return nextTimestamp;
    }

    public void setNextTimestamp(long nextTimestamp) {
        this.nextTimestamp = nextTimestamp;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public int getYear() {
        // A nonzero activeYear wins over year; activeYear 0 returns year.
        return activeYear == 0 ? year : activeYear;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setActiveYear(int activeYear) {
        this.activeYear = activeYear;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getNextOne() {
        return nextOne;
    }

    public void setNextOne(String nextOne) {
        this.nextOne = nextOne;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    public long getOpenTime() {
        // Returns the result of TimeUtils.getTime on the stored value, not the raw field.
        return TimeUtils.getTime(openTime);
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getServerTime() {
        // Uses the converted serverTime unless that result is 0, in which case it returns the
        // converted serverTimestamp; for example, serverTime 0 yields getServerTimestamp().
        return TimeUtils.getTime(serverTime) == 0 ? getServerTimestamp() : TimeUtils.getTime(serverTime);
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getServerTimestamp() {
        return TimeUtils.getTime(serverTimestamp);
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

}
