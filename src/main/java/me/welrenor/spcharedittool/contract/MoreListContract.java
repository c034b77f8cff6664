/*
 * Contract for a paged more-list: moreList(page, size) requests a page, and the view receives it
 * through moreListResult as a PageResult of MoreListBean.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.MoreListBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface MoreListContract {

    interface View extends BaseView<Presenter> {

        //列表
        void moreListResult(PageResult<MoreListBean> result);
    }

    interface Presenter extends BasePresenter {
        //更多列表
        void moreList(int page, int size);
    }

}
