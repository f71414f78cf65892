/*
 * Issues three API requests for the main content view and forwards each outcome back to it. Each
 * public method passes an apiServer call and a BaseObserver to addDisposable from BasePresenter;
 * success goes to a view-specific callback and string errors go to showError.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class MainContantPresenter extends BasePresenter<MainContantView> {
    public MainContantPresenter(MainContantView baseView) {
        super(baseView);
    }

    public void getOrder(BaseBean bean) {
        // Passes true to BaseObserver, as getMainOrder does, while getSelectType passes false.
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getSelectType(BaseBean bean){
        addDisposable(apiServer.selectType(bean), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getTypeSelcetSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getMainOrder(BaseBean bean) {
        addDisposable(apiServer.mainOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getMainOrderSuccess(response);
            }

            // Calls super first so the base handling of an error response still runs, then reports
            // the response message to the view.
            @Override
            public void onErrorMsg(BaseResponse response) {
                super.onErrorMsg(response);
                baseView.getMainOrderError(response.getMsg());
            }

            @Override
            public void onError(String msg) {
                // Both failure paths end in getMainOrderError, so the view is told of a failed
                // load whether the error came as a response or as a plain string.
                baseView.showError(msg);
                baseView.getMainOrderError(msg);
            }
        });
    }
}
