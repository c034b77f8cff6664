/*
 * Holds four strings (period, code, videoUrl, videoFace) behind plain getters and setters. Nothing
 * is checked or derived, so each getter returns exactly what its setter last stored, or null if
 * none ran.
 */
package me.welrenor.spcharedittool.bean;

public class VideoBean {
    private String period;
    private String code;
    private String videoUrl;
    private String videoFace;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFace() {
        return videoFace;
    }

    public void setVideoFace(String videoFace) {
        this.videoFace = videoFace;
    }
}
