/*
 * Mutable bean holding one id string, which stays null until setId runs.
 */
package me.welrenor.spcharedittool.bean;

public class RedEnvelopeBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
