/*
 * Requests pay information from the API for a view, and sends a success back to the view's
 * buyCodeSuccess and an error message to its showError. apiServer, baseView and addDisposable come
 * from BasePresenter.
 */
package com.velvivo.hifriend.page.login.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class BuyCodePresenter extends BasePresenter<BuyCodeActivityView> {

    public BuyCodePresenter (BuyCodeActivityView baseView){
        super(baseView);
    }

    /**
     * The caller builds and signs baseBean. The presenter passes it unchanged to payInfo and does
     * not check the response code itself.
     */
    public void getWXInfo(BaseBean baseBean){
        addDisposable(apiServer.payInfo(baseBean), new BaseObserver(baseView, true) {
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

}
