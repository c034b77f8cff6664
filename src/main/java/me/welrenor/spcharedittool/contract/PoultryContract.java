/*
 * Contract in which the presenter's zodiacSpeciesList takes no arguments and the view receives the
 * whole result as an unpaged list of PoultryBean.
 */
package me.welrenor.spcharedittool.contract;

import java.util.List;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.PoultryBean;

public interface PoultryContract {

    interface View extends BaseView<Presenter> {
        void zodiacSpeciesListResult(List<PoultryBean> list);
    }

    interface Presenter extends BasePresenter {
        void zodiacSpeciesList();
    }

}
