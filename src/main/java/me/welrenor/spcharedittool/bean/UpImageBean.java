/*
 * Carries three strings named bucket, relativePath and absolutePath through plain accessors.
 * Nothing links the three, so a caller must set each one, and any left unset reads as null.
 */
package me.welrenor.spcharedittool.bean;

public class UpImageBean {
    private String bucket;
    private String relativePath;
    private String absolutePath;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }
}
