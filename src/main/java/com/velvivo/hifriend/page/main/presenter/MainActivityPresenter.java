/*
 * Presenter for the main screen that issues three independent requests (sendAddress, checkUpData
 * and getWYToken), each registered through addDisposable with a BaseObserver. Each success is
 * forwarded to its own MainActivityView callback, and each failure message goes to showError. The
 * requests need no particular order and share no state beyond the view and apiServer.
 */
package com.velvivo.hifriend.page.main.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.main.bean.SendAdressBean;

public class MainActivityPresenter extends BasePresenter<MainActivityView> {

    public MainActivityPresenter(MainActivityView baseView) {
        super(baseView);
    }

    public void sendAddress(SendAdressBean bean) {
        addDisposable(apiServer.sendAddress(bean), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.successSendAddress(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void checkUpData(BaseBean bean) {
        addDisposable(apiServer.checkUpData(bean), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.checkUpDataSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getToken(BaseBean bean){
        // Unlike the other two requests, this one builds its BaseObserver with true as the second
        // argument.
        addDisposable(apiServer.getWYToken(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getWYTokenSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
