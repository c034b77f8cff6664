/*
 * Registration contract shaped like LoginContract: register takes a phone string and captcha takes
 * an int type, and the view receives LoginBean and CaptchaBean results.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {
        void registerResult(LoginBean bean);

        void captchaResult(CaptchaBean bean);
    }

    interface Presenter extends BasePresenter {

        void register(String phone);

        void captcha(int type);
    }

}
