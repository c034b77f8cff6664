/*
 * Groups two independent recommendation lists: PlanA entries declared inside WholeNetworkBean, and
 * DiscoverRecommendBean items.
 */
package me.welrenor.spcharedittool.bean;

import java.util.List;

/**
 * Unlike the block beans, it does not extend HomeBaseEntityBean, so it has no type string or view
 * type.
 */
public class PageRecommendBean {
    private List<WholeNetworkBean.PlanA> planA;
    private List<DiscoverRecommendBean> discoverRecommends;

    public List<WholeNetworkBean.PlanA> getPlanA() {
        return planA;
    }

    public void setPlanA(List<WholeNetworkBean.PlanA> planA) {
        this.planA = planA;
    }

    public List<DiscoverRecommendBean> getDiscoverRecommends() {
        return discoverRecommends;
    }

    public void setDiscoverRecommends(List<DiscoverRecommendBean> discoverRecommends) {
        this.discoverRecommends = discoverRecommends;
    }
}
