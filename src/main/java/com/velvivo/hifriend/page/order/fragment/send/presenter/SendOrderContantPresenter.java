/*
 * Sends the two requests of the sent-order list screen and reports each outcome to
 * SendOrderContantView. getOrder fetches a page of orders through apiServer.sendOrder, and
 * makeOrderSucess posts the given bean to apiServer.makeOrderSuccess. Each call is registered
 * through addDisposable, and results reach the screen only as calls on baseView.
 */
package com.velvivo.hifriend.page.order.fragment.send.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class SendOrderContantPresenter extends BasePresenter<SendOrderContantView> {

    public SendOrderContantPresenter(SendOrderContantView baseView) {
        super(baseView);
    }

    public void getOrder(BaseBean bean) {
        // onSuccess gets a raw BaseResponse and passes it to
        // getOrderSuccess(BaseResponse<SendOrderBean>) by unchecked conversion, so the data type
        // is not checked at this point.
        addDisposable(apiServer.sendOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                // Both failure paths end in getOrderError, so the view hears of a failed load
                // whether it came through onError or onErrorMsg.
                baseView.showError(msg);
                baseView.getOrderError(msg);
            }

            @Override
            public void onErrorMsg(BaseResponse baseResponse) {
                // super runs BaseObserver's own handling first; after that the view gets the
                // response's message.
                super.onErrorMsg(baseResponse);
                baseView.getOrderError(baseResponse.getMsg());
            }
        });
    }

    public void makeOrderSucess(BaseBean bean) {
        addDisposable(apiServer.makeOrderSuccess(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.makeOrderSuccess(response);
            }

            // Only onError is overridden here, so onErrorMsg keeps BaseObserver's behaviour.
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
