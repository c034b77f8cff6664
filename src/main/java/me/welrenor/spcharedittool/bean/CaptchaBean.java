/*
 * Pairs a uuid string with an img string; both stay null until set.
 */
package me.welrenor.spcharedittool.bean;

public class CaptchaBean {
    private String uuid;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
