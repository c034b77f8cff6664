/*
 * Pairs an image id string with an integer sort value; sort reads 0 when never set because it is a
 * primitive int.
 */
package me.welrenor.spcharedittool.bean;

public class GeneratingAddImageBean {
    private String id;
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
