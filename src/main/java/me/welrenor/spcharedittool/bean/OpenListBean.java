/*
 * Holds one history-list block: a title, a data string, a separator, and a year that a selected
 * year can override.
 */
package me.welrenor.spcharedittool.bean;

public class OpenListBean extends HomeBaseEntityBean {
    private String title;
    private String data;
    private int year;
    //UI模式下控制选中
    private int activeYear;

    private SeperatorBean seperator;

    public int getYear() {
        // Returns activeYear when it is nonzero and year otherwise; for example, year 1 with
        // activeYear 0 gives 1, and setting activeYear to 3 gives 3.
        return activeYear == 0 ? year : activeYear;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Has no matching getter; setting 0 restores the stored year in getYear.
     */
    public void setActiveYear(int activeYear) {
        this.activeYear = activeYear;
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

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }
}
