/*
 * Submits a discussion for an order, described by a DiscussOrderBean, through
 * apiServer.discussOrder and reports back to the OrderDiscussView. The call and a BaseObserver go
 * to addDisposable; success forwards the untyped BaseResponse to discussSuccess, and failure sends
 * the message to showError.
 */
package com.velvivo.hifriend.page.order.orderdiscuss.presenter;

import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.fragment.get.bean.DiscussOrderBean;

public class OrderDiscussPresenter extends BasePresenter<OrderDiscussView> {
    public OrderDiscussPresenter(OrderDiscussView baseView) {
        super(baseView);
    }

    public void discussOrder(DiscussOrderBean bean) {
        addDisposable(apiServer.discussOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view receives the whole response and must read any payload from it itself.
                baseView.discussSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
