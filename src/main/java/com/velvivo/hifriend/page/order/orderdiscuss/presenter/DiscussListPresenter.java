/*
 * Requests the discussion list for a BaseBean through apiServer.discussList and hands the result
 * to the DiscussListView. The request and a BaseObserver go to addDisposable; onSuccess forwards
 * the response to discussSuccess, and onError passes the message to showError.
 */
package com.velvivo.hifriend.page.order.orderdiscuss.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class DiscussListPresenter extends BasePresenter<DiscussListView> {
    public DiscussListPresenter(DiscussListView baseView) {
        super(baseView);
    }

    public void discussList(BaseBean bean) {
        addDisposable(apiServer.discussList(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The raw BaseResponse is passed on as is, while the view's method is typed
                // BaseResponse<DiscussListBean>.
                baseView.discussSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
