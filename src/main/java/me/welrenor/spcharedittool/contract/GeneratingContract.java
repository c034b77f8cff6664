/*
 * Contract for composing and posting a discover entry. The presenter uploads a resource, creates
 * the post, and loads the user's recently viewed interests and the category list, and the view
 * gets one result callback per call. Upload results come back as GeneratingAddImageBean and the
 * post result as a string.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.GeneratingAddImageBean;
import me.welrenor.spcharedittool.bean.GeneratingBean;
import me.welrenor.spcharedittool.bean.SiteBean;

public interface GeneratingContract {

    interface View extends BaseView<Presenter> {

        //资源上传
        void discoverResourceAddResult(GeneratingAddImageBean bean);

        //发送动态
        void discoverCreateResult(String content);

        //我最近浏览的兴趣
        void discoverRecentlyResult(GeneratingBean result);

        //分类
        void discoverCategoryListResult(List<SiteBean.SiteInformation> result);

    }

    interface Presenter extends BasePresenter {

        //资源上传
        void discoverResourceAdd(String content);

        //发动态
        void discoverCreate(String content);

        //我最近浏览的兴趣
        void discoverRecently();

        //分类
        void discoverCategoryList();
    }

}
