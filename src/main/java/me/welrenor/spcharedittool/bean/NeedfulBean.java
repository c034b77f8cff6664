/*
 * Holds settings the app needs: an active year, a customer service link, a domain and a list of
 * SiteInfo entries. Each SiteInfo holds an integer type, a name and a flag that says whether video
 * is open for that site.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

public class NeedfulBean {
    private int activeYear;
    private String customerServiceLink;
    private String domain;
    private List<SiteInfo> siteInfos;

    public int getActiveYear() {
        return activeYear;
    }

    public void setActiveYear(int activeYear) {
        this.activeYear = activeYear;
    }

    public String getCustomerServiceLink() {
        return customerServiceLink;
    }

    public void setCustomerServiceLink(String customerServiceLink) {
        this.customerServiceLink = customerServiceLink;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<SiteInfo> getSiteInfos() {
        return siteInfos;
    }

    public void setSiteInfos(List<SiteInfo> siteInfos) {
        this.siteInfos = siteInfos;
    }

    /**
     * Because these fields are primitives, type reads 0 and videoOpen reads false when no value is
     * given, so a zero or false value looks the same as a missing one.
     */
    public static class SiteInfo {
        private int type;
        private String name;
        private boolean videoOpen;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isVideoOpen() {
            return videoOpen;
        }

        public void setVideoOpen(boolean videoOpen) {
            this.videoOpen = videoOpen;
        }
    }
}
