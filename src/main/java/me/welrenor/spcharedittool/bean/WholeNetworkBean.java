/*
 * Collects five lists and a download URL string into one object, with PlanA and its TitleDTO
 * nested inside. Each PlanA holds a site number, a period string, one TitleDTO heading, a list of
 * TitleDTO content rows and a select flag. The getters return the stored lists themselves, not
 * copies, so a caller that adds to or clears a returned list changes this object. No field gets a
 * default: every list and string is null until its setter runs.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class WholeNetworkBean {
    /**
     * Both element types are classes nested in SiteBean, so changes there reshape these two lists.
     */
    private List<SiteBean.OpenMainBean> openMain;
    private List<SiteBean.MenusDTO> menus;
    private List<PlanA> planA;
    private List<DiscoverRecommendBean> discoverRecommends;
    private List<NoticeBean> rollNotice;
    private String downloadUrl;

    public List<SiteBean.OpenMainBean> getOpenMain() {
        return openMain;
    }

    public void setOpenMain(List<SiteBean.OpenMainBean> openMain) {
        this.openMain = openMain;
    }

    public List<SiteBean.MenusDTO> getMenus() {
        return menus;
    }

    public void setMenus(List<SiteBean.MenusDTO> menus) {
        this.menus = menus;
    }

    public List<PlanA> getPlanA() {
        return planA;
    }

    public void setPlanA(List<PlanA> planA) {
        this.planA = planA;
    }

    public List<DiscoverRecommendBean> getDiscoverRecommends() {
        return discoverRecommends;
    }

    public void setDiscoverRecommends(List<DiscoverRecommendBean> discoverRecommends) {
        this.discoverRecommends = discoverRecommends;
    }

    public List<NoticeBean> getRollNotice() {
        return rollNotice;
    }

    public void setRollNotice(List<NoticeBean> rollNotice) {
        this.rollNotice = rollNotice;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * The select flag is plain state with no tie to the other fields: it starts false and only
     * setSelect changes it.
     */
    public static class PlanA {
        private int site;
        private String period;
        private TitleDTO title;
        /**
         * Each content row uses TitleDTO too, so every row carries the same nine name, color and
         * background-color strings as the heading.
         */
        private List<TitleDTO> content;
        private boolean select;

        /**
         * Returns the same select field as isSelect, so the flag can be read under both the get
         * and the is accessor names.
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

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public TitleDTO getTitle() {
            return title;
        }

        public void setTitle(TitleDTO title) {
            this.title = title;
        }

        public List<TitleDTO> getContent() {
            return content;
        }

        public void setContent(List<TitleDTO> content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Holds nine strings in three groups (title, content, extend), each group a name, a text
         * color and a background color. The color strings are neither parsed nor checked, so their
         * format is set by whoever fills them.
         */
        public static class TitleDTO {
            private String titleName;
            private String titleColor;
            private String titleBgColor;
            private String contentName;
            private String contentColor;
            private String contentBgColor;
            private String extendName;
            private String extendColor;
            private String extendBgColor;

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getTitleColor() {
                return titleColor;
            }

            public void setTitleColor(String titleColor) {
                this.titleColor = titleColor;
            }

            public String getTitleBgColor() {
                return titleBgColor;
            }

            public void setTitleBgColor(String titleBgColor) {
                this.titleBgColor = titleBgColor;
            }

            public String getContentName() {
                return contentName;
            }

            public void setContentName(String contentName) {
                this.contentName = contentName;
            }

            public String getContentColor() {
                return contentColor;
            }

            public void setContentColor(String contentColor) {
                this.contentColor = contentColor;
            }

            public String getContentBgColor() {
                return contentBgColor;
            }

            public void setContentBgColor(String contentBgColor) {
                this.contentBgColor = contentBgColor;
            }

            public String getExtendName() {
                return extendName;
            }

            public void setExtendName(String extendName) {
                this.extendName = extendName;
            }

            public String getExtendColor() {
                return extendColor;
            }

            public void setExtendColor(String extendColor) {
                this.extendColor = extendColor;
            }

            public String getExtendBgColor() {
                return extendBgColor;
            }

            public void setExtendBgColor(String extendBgColor) {
                this.extendBgColor = extendBgColor;
            }
        }
    }
}
