/*
 * Holds one record: two ints (site, year) and three strings (count, code, openTime), each behind a
 * plain getter and setter with no checks. The ints read as 0 and the strings as null until their
 * setters run.
 */
package me.welrenor.spcharedittool.bean;

public class TrendBean {
    private int site;
    private int year;
    private String count;
    private String code;
    private String openTime;

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
