/*
 * Extends HomeBaseEntityBean with the fields of one home-list card: an avatar, a background image,
 * main and sub rich-text lists, image urls, a bar and a separator. The main and sub lists hold
 * RichTxtBean items, whose paragraphs nest down to ChildrenBean.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class MassageBean extends HomeBaseEntityBean {
    private String avatar;
    private ImageBean bg;
    private List<RichTxtBean> main;
    private List<RichTxtBean> sub;
    /**
     * Image entries are plain strings, unlike bg, which is a full ImageBean.
     */
    private List<String> images;
    private BarBean bar;
    private SeperatorBean seperator;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ImageBean getBg() {
        return bg;
    }

    public void setBg(ImageBean bg) {
        this.bg = bg;
    }

    public List<RichTxtBean> getMain() {
        return main;
    }

    public void setMain(List<RichTxtBean> main) {
        this.main = main;
    }

    public List<RichTxtBean> getSub() {
        return sub;
    }

    public void setSub(List<RichTxtBean> sub) {
        this.sub = sub;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public BarBean getBar() {
        return bar;
    }

    public void setBar(BarBean bar) {
        this.bar = bar;
    }

    public SeperatorBean getSeperator() {
        return seperator;
    }

    public void setSeperator(SeperatorBean seperator) {
        this.seperator = seperator;
    }

    //与文章信息的 bar 同一结构
    public static class BarBean extends ArticleInfoBean.BarDTO {
    }
}
