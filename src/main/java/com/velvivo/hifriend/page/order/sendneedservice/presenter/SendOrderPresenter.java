/*
 * Issues the two network calls of the send-service-order screen and routes each result to
 * SendOrderView. Each method wraps a request from apiServer in a BaseObserver and registers it
 * through addDisposable. On success the response goes to the matching view callback; on failure
 * the error message goes to showError.
 */
package com.velvivo.hifriend.page.order.sendneedservice.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.sendneedservice.bean.SendServiceBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;

public class SendOrderPresenter extends BasePresenter<SendOrderView> {
    public SendOrderPresenter(SendOrderView baseView) {
        super(baseView);
    }


    /**
     * Fetches the money tags for the bean's parameters and hands the typed response on unchanged,
     * so any check of its code is left to the view.
     */
    public void getUMoneyTag(BaseBean bean) {
        addDisposable(apiServer.getUTag(bean), new BaseObserver<BaseResponse<UMoneyTagBean>>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse<UMoneyTagBean> response) {
                baseView.getUMoneyTagSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Submits the filled SendServiceBean; sendOrderSuccess receives the response as an untyped
     * BaseResponse.
     */
    public void sendOrder(SendServiceBean bean) {
        addDisposable(apiServer.sendSeviceOrder(bean), new BaseObserver<BaseResponse>(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.sendOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
