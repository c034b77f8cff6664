/*
 * Contract for a trend list: getList takes page, size and two int ordering options, and the view
 * receives a PageResult of TrendBean.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.TrendBean;
import me.welrenor.spcharedittool.http.bean.PageResult;

public interface TrendContract {
    interface View extends BaseView<Presenter> {
        void getListResult(PageResult<TrendBean> trendBeanPageResult);
    }

    interface Presenter extends BasePresenter {
        void getList(int page, int size, int order, int sorted);
    }
}
