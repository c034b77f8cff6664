/*
 * Contract for the main screen. The presenter fetches all app versions, a paged list of BallBean
 * items, NeedfulBean data and notices, and the view gets one result callback for each.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.AllVersionBean;
import me.welrenor.spcharedittool.bean.BallBean;
import me.welrenor.spcharedittool.bean.NeedfulBean;
import me.welrenor.spcharedittool.bean.QueryBean;

public interface MainContract {

    interface View extends BaseView<Presenter> {

        //获取版本
        void getAllVersionResult(List<AllVersionBean> allVersionBeans);

        /**
         * Receives the list together with the page it was loaded for, matching getDefaultList(int
         * page).
         */
        void getDefaultListResult(List<BallBean> list, int page);
        //标记却东西做栏
        void getNeedfulResult(NeedfulBean needfulBean);

        //公告
        void noticeQueryResult(List<QueryBean> queries);
    }

    interface Presenter extends BasePresenter {

        //获取软件版本
        void getAllVersion();

        void getDefaultList(int page);
        //标记却东西栏
        void getNeedful();

        //公告
        void noticeQuery();
    }

}
