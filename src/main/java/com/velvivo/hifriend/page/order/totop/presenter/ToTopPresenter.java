/*
 * Sends the three to-top requests through apiServer and routes each result to the matching
 * ToTopMoneyView callback, with every failure going to showError. Each request is registered
 * through addDisposable together with a BaseObserver built from the same view, so the view
 * receives exactly one of success or error per response.
 */
package com.velvivo.hifriend.page.order.totop.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class ToTopPresenter extends BasePresenter<ToTopMoneyView> {

    public ToTopPresenter(ToTopMoneyView baseView) {
        super(baseView);
    }

    public void getTopList(BaseBean baseBean) {
        // The untyped BaseResponse is handed to a callback declared for BaseResponse<ToTopBean>,
        // so the view relies on toTopList returning that payload type.
        addDisposable(apiServer.toTopList(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getToTopListSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void toTop(BaseBean baseBean) {
        addDisposable(apiServer.toTop(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.toTopSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Same flow as toTop but against toTopBand, reporting to toTopBandSuccess.
     */
    public void toLTopBand(BaseBean baseBean) {
        addDisposable(apiServer.toTopBand(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.toTopBandSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
