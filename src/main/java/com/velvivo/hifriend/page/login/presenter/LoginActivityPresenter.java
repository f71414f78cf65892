/*
 * Drives the login screen's two server calls, sending a verification SMS and logging in. Each call
 * goes through apiServer, is registered with addDisposable, and reports back to the
 * LoginActivityView: a success goes to its matching callback and any error goes to showError.
 */
package com.velvivo.hifriend.page.login.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class LoginActivityPresenter extends BasePresenter<LoginActivityView>{

    public LoginActivityPresenter (LoginActivityView baseView){
        super(baseView);
    }

    /**
     * Only forwards the bean to sendSms. Any check of the response code is up to the view in
     * successSendSms.
     */
    public void sendCode(BaseBean baseBean){
        addDisposable(apiServer.sendSms(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.successSendSms(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }

    /**
     * Same shape as sendCode. The result goes to successLogin, so the view decides what a
     * successful login means from the response.
     */
    public void login(BaseBean baseBean){
        addDisposable(apiServer.login(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.successLogin(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }

}
