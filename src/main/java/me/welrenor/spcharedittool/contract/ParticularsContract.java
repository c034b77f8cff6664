/*
 * Contract for a details screen. Its presenter offers three id-based paged loaders (page,
 * articleDetail and history), plus latest and noticeQuery, which take only a page number.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.HomeListBean;
import me.welrenor.spcharedittool.bean.OpenMainBean;
import me.welrenor.spcharedittool.bean.QueryBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface ParticularsContract {

    /**
     * The view has three callbacks for the presenter's five calls, and only pageResult carries a
     * PageResult of HomeListBean.
     */
    interface View extends BaseView<Presenter> {
        void pageResult(PageResult<HomeListBean> result);
        void latestResult(OpenMainBean bean, int page);
        void noticeQueryResult(List<QueryBean> queries);
    }

    interface Presenter extends BasePresenter {
        void page(String id, int page, int size);
        void articleDetail(String id, int page, int size);
        void history(String id, int page, int size);
        void latest(int page);
        void noticeQuery(int page);
    }

}
