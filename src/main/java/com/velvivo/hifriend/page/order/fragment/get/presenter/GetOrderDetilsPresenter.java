/*
 * Sends requests about one order through apiServer and forwards each successful response to a
 * matching GetOrderDetilsView callback. Each call is wrapped in a BaseObserver registered with
 * addDisposable, and every onError only passes the message to showError. Unlike the list
 * presenter, cancleOrder carries no row position and nothing is reported through a separate error
 * callback. getOrder reports success through jiedanSuccess, not getOrderSuccess, which only
 * getOrderDetis triggers.
 */
package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class GetOrderDetilsPresenter extends BasePresenter<GetOrderDetilsView> {
    public GetOrderDetilsPresenter(GetOrderDetilsView baseView) {
        super(baseView);
    }
    public void getOrderDetis(BaseBean bean){
        addDisposable(apiServer.getorderDetils(bean), new BaseObserver(baseView,true) {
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
    public void makeOrderSucess(BaseBean bean){
        addDisposable(apiServer.makeOrderSuccess(bean), new BaseObserver(baseView,true) {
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
    /**
     * No position is carried here, since this screen shows a single order.
     */
    public void cancleOrder(BaseBean bean){
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cancleOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getOrder(BaseBean bean){
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.jiedanSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
