/*
 * Loads the current user's info and order data for a MineInfoActivityView, registering each
 * request with addDisposable and sending failure text to showError. getMineInfo issues the same
 * getUserInfo request as EditInfoActivityPresenter.getMineInfo but delivers the result to a
 * different view type.
 */
package com.velvivo.hifriend.page.mine.mineinfo.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class MineInfoActivityPresenter extends BasePresenter<MineInfoActivityView> {

    public MineInfoActivityPresenter(MineInfoActivityView view) {
        super(view);
    }

    public void getMineInfo(BaseBean baseBean) {
        addDisposable(apiServer.getUserInfo(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getOrder(BaseBean baseBean) {
        // getOrder calls apiServer.getCancleOrder and passes the response to getOrderSuccess
        // unmodified.
        addDisposable(apiServer.getCancleOrder(baseBean), new BaseObserver(baseView, true) {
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
}
