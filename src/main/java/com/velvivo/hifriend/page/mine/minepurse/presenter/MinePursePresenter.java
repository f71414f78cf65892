/*
 * Sends three wallet requests through apiServer. For each, the success's raw BaseResponse goes to
 * the matching view callback and an error's message goes to showError. Every subscription is
 * registered through addDisposable with a BaseObserver on the same view.
 */
package com.velvivo.hifriend.page.mine.minepurse.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class MinePursePresenter extends BasePresenter<MinePurseActivityView> {

    public MinePursePresenter(MinePurseActivityView baseView) {
        super(baseView);
    }

    public void getUMoneyList(BaseBean bean) {
        // The response type is not checked here; UMoneyListSuccess takes it as carrying
        // UMoneyListBean.
        addDisposable(apiServer.uMoneyList(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.UMoneyListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void sendCode(BaseBean bean) {
        // The payInfo result is reported through buyCodeSuccess.
        addDisposable(apiServer.payInfo(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.buyCodeSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getMyPurseList(BaseBean bean) {
        // The wallet-details result is reported through myPurseListSuccess.
        addDisposable(apiServer.myPurseDetils(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.myPurseListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
