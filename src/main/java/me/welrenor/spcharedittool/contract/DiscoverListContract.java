/*
 * Contract for a discover feed screen. The presenter loads posts by category and keyword, the
 * user's followed channels and the category list, and sends thumb-up or collect actions; each
 * request has one result callback on the view. Pages arrive as PageResult, categories as a plain
 * list of SiteBean.SiteInformation, and action outcomes as strings.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.DiscoverBean;
import me.welrenor.spcharedittool.bean.DiscoverFollowsListBean;
import me.welrenor.spcharedittool.bean.SiteBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface DiscoverListContract {

    interface View extends BaseView<Presenter> {

        //点赞的result
        void actionThumbUpResult(String result);
        //收藏
        void actionCollectResult(String result);

        //列表
        void discoverListResult(PageResult<DiscoverBean> result);


        //我的频道
        void discoverFollowsListResult(PageResult<DiscoverFollowsListBean> result);

        //分类
        void discoverCategoryListResult(List<SiteBean.SiteInformation> result);

    }

    /**
     * Paged calls take page and size, and discoverList also filters by category and keyword
     * strings.
     */
    interface Presenter extends BasePresenter {

        //点赞行为
        void actionThumbUp(String id, String type, boolean thumbUp);

        //收藏行为
        void actionCollect(String id, boolean collect, String type);

        //列表
        void discoverList(String category, String keyword, int page, int size);

        //我的频道
        void discoverFollowsList(int page, int size);

        //分类
        void discoverCategoryList();
    }

}
