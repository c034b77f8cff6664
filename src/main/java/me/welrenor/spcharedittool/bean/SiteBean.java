/*
 * Holds the site-level data a screen is built from: discover categories, menus, banners,
 * advertisements, per-site OpenMainBean entries and rolling notices. Each list uses its own nested
 * type, except rollNotice, which reuses NoticeBean. Several nested types carry an integer site,
 * and SiteInformation and OpenMainBean also carry a select flag, so a caller can match entries
 * across lists by site and track which one is selected. BannerDTO and AdDTO have the same three
 * string fields but remain separate types.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class SiteBean {
    private List<SiteInformation> discoverCategories;
    private List<MenusDTO> menus;
    private List<BannerDTO> banner;
    private List<AdDTO> advertisement;
    private List<OpenMainBean> openMain;
    private List<NoticeBean> rollNotice;

    public List<SiteInformation> getDiscoverCategories() {
        return discoverCategories;
    }

    public void setDiscoverCategories(List<SiteInformation> discoverCategories) {
        this.discoverCategories = discoverCategories;
    }

    public List<MenusDTO> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusDTO> menus) {
        this.menus = menus;
    }

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public List<AdDTO> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<AdDTO> advertisement) {
        this.advertisement = advertisement;
    }

    public List<OpenMainBean> getOpenMain() {
        return openMain;
    }

    public void setOpenMain(List<OpenMainBean> openMain) {
        this.openMain = openMain;
    }

    public List<NoticeBean> getRollNotice() {
        return rollNotice;
    }

    public void setRollNotice(List<NoticeBean> rollNotice) {
        this.rollNotice = rollNotice;
    }

    /**
     * One discover category; select is a plain boolean that starts false, and nothing here keeps
     * just one category selected at a time.
     */
    public static class SiteInformation {
        private String id;
        private String name;
        private int site;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSite() {
            return site;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A menu entry tied to a site number, with a title, an image, and an event with its urlType,
     * all stored as strings.
     */
    public static class MenusDTO {
        private int site;
        private String title;
        private String img;
        private String event;
        private String urlType;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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
    }

    /**
     * A banner made of an image and an event with its urlType; its fields match AdDTO.
     */
    public static class BannerDTO {
        private String img;
        private String event;
        private String urlType;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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
    }

    /**
     * An advertisement, kept as its own type even though its fields match BannerDTO, so neither
     * can be passed where the other is expected.
     */
    public static class AdDTO {
        private String img;
        private String event;
        private String urlType;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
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
    }

    /**
     * One site's entry: a site number and name, count and code as strings, a year, two timestamps,
     * and preview and select flags. The timestamps are longs, and this class does not fix their
     * unit.
     */
    public static class OpenMainBean {
        private int site;
        private String siteName;
        private String count;
        private String code;
        private int year;
        /**
         * Because nextTimestamp and serverTimestamp are kept together, a caller can measure the
         * time left against the server's clock; for example, next 1000 and server 400 leave 600 in
         * the same unit.
         */
        private long nextTimestamp;
        private long serverTimestamp;
        private boolean isPreview;
        private boolean select;

        /**
         * getSelect and the isSelect method below both return the same select field, and setSelect
         * is the only setter for it.
         */
        public boolean getSelect() {
            return select;
        }

        public int getSite() {
            return site;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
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

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public long getNextTimestamp() {
            return nextTimestamp;
        }

        public void setNextTimestamp(long nextTimestamp) {
            this.nextTimestamp = nextTimestamp;
        }

        public long getServerTimestamp() {
            return serverTimestamp;
        }

        public void setServerTimestamp(long serverTimestamp) {
            this.serverTimestamp = serverTimestamp;
        }

        /**
         * The accessors are named isIsPreview and setIsPreview, so JavaBeans naming gives the
         * property isPreview, which matches the field.
         */
        public boolean isIsPreview() {
            return isPreview;
        }

        public void setIsPreview(boolean isPreview) {
            this.isPreview = isPreview;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
