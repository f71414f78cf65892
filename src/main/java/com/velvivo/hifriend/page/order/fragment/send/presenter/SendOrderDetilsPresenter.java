/*
 * Issues the requests of a sent order's detail page and forwards each result to
 * SendOrderDetilsView. getOrderDetis loads the detail, selectTa posts to apiServer.selectUser, and
 * makeOrderSucess posts to apiServer.makeOrderSuccess. Each call is registered through
 * addDisposable. Each onError shows the message through showError; no onErrorMsg is overridden, so
 * error responses follow BaseObserver's own handling.
 */
package com.velvivo.hifriend.page.order.fragment.send.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class SendOrderDetilsPresenter extends BasePresenter<SendOrderDetilsView> {

    public SendOrderDetilsPresenter(SendOrderDetilsView baseView) {
        super(baseView);
    }

    public void getOrderDetis(BaseBean bean) {
        addDisposable(apiServer.sendOrderDetils(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The raw response reaches
                // getOrderDetilsSuccess(BaseResponse<SendOrderDetilsBean>) by unchecked
                // conversion.
                baseView.getOrderDetilsSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void makeOrderSucess(BaseBean bean) {
        addDisposable(apiServer.makeOrderSuccess(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.makeOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void selectTa(BaseBean bean) {
        addDisposable(apiServer.selectUser(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.selectSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
