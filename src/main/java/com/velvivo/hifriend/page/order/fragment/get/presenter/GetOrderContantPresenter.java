/*
 * Sends order list requests through apiServer and routes each result to a GetOrderContantView.
 * Every method wraps one call in a BaseObserver registered with addDisposable; success goes to a
 * view callback, and onError goes to showError. Only getOrder also reports failures through
 * getOrderError, both for onError and for a server error response. upDataOrder sends the same
 * request as getOrder and delivers success to getOrderSuccess, but reports errors only through
 * showError.
 */
package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class GetOrderContantPresenter extends BasePresenter<GetOrderContantView> {
    public GetOrderContantPresenter(GetOrderContantView baseView) {
        super(baseView);
    }

    public void getOrder(BaseBean bean){
        addDisposable(apiServer.getOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
                baseView.getOrderError(msg);
            }

            @Override
            public void onErrorMsg(BaseResponse baseResponse) {
                // The base handling runs first, then the view gets the server's message so it can
                // end its own loading state.
                super.onErrorMsg(baseResponse);
                baseView.getOrderError(baseResponse.getMsg());
            }
        });
    }
    /**
     * The observer captures position and hands it back unchanged with a successful response; on
     * failure only the message reaches the view.
     */
    public void cancleOrder(BaseBean bean,int position){
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cancleOrderSuccess(response,position);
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

    public void upDataOrder(BaseBean bean){//更新订单
        // Only failures differ from getOrder: they reach showError, never getOrderError.
        addDisposable(apiServer.getOrder(bean), new BaseObserver(baseView,true) {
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
