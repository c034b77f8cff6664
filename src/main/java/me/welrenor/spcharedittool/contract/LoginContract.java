/*
 * Login contract: the presenter's login takes a phone string and captcha takes an int type, and
 * the view receives a LoginBean or a CaptchaBean in return.
 */
package me.welrenor.spcharedittool.contract;

import me.welrenor.spcharedittool.base.BasePresenter;
import me.welrenor.spcharedittool.base.BaseView;
import me.welrenor.spcharedittool.bean.CaptchaBean;
import me.welrenor.spcharedittool.bean.LoginBean;

public interface LoginContract {

    interface View extends BaseView<Presenter> {
        void loginResult(LoginBean bean);

        void captchaResult(CaptchaBean bean);
    }

    interface Presenter extends BasePresenter {
        //登陆
        void login(String phone);

        //获取验证码
        void captcha(int type);
    }

}
