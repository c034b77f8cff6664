/*
 * Contract for the home screen, which gathers many loaders behind one presenter. These cover site
 * info, device statistics, notices, recommendations, the latest list, a normal list, a discover
 * feed, followed channels and categories, plus thumb-up and collect actions. Each presenter call
 * has a result method on the view, and paged data arrives either as PageResult or with the page
 * number passed back.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.PageRecommendBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface HomeContract {

    /**
     * latestResult is overloaded on two different types that are both named OpenMainBean: the
     * top-level one and the one nested in SiteBean. The argument's static type picks which
     * overload runs.
     */
    interface View extends BaseView<Presenter> {

        //获取首页用户网站信息
        void pageSiteResult(SiteBean siteInformation);

        //记录设备登录
        void settingDeviceStatisticsResult(String result);

        //点赞的result
        void actionThumbUpResult(String result);
        //收藏
        void actionCollectResult(String result);

        //首页列表
        void latestResult(OpenMainBean bean, int page);

        //首页列表
        void latestResult(SiteBean.OpenMainBean bean, int page);

        //公告
        void noticeQueryResult(List<QueryBean> queries);

        //推荐
        void pageRecommendResult(PageRecommendBean result);
        //普通列表
        void getHomeNormalListResult(PageResult<HomeListBean> result);
        void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> result);

        /**
         * Receives the pages requested through discoverList.
         */
        void discoverListResult(PageResult<DiscoverBean> result);
        void discoverCategoryListResult(List<SiteBean.SiteInformation> result);
    }

    interface Presenter extends BasePresenter {
        //获取首页用户网站信息
        void pageSite();

        //记录设备登录
        void settingDeviceStatistics(String identifier);

        //点赞行为
        void actionThumbUp(String id, String type, boolean thumbUp);

        //收藏行为
        void actionCollect(String id, boolean collect, String type);

        //首页列表
        void latest(int page, boolean isNew);
        /**
         * Overloads latest(int, boolean): an int second argument selects this version and a
         * boolean selects the other.
         */
        void latest(int page, int size);
        void discoverList(String category, String keyword, int page, int size);

        //我的频道
        void discoverFollowsList(int page, int size);

        //分类
        void discoverCategoryList();

        //公告
        void noticeQuery();

        //推荐
        void pageRecommend(int page);

        //普通列表
        void getHomeNormalList(int page, int size);
    }

}
