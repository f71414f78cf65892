package com.velvivo.hifriend.page.login.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class BuyCodePresenter extends BasePresenter<BuyCodeActivityView> {

    public BuyCodePresenter (BuyCodeActivityView baseView){
        super(baseView);
    }

    public void sendCode(BaseBean baseBean){
        addDisposable(apiServer.payInfo(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse o) {
                ((BuyCodeActivityView)baseView).buyCodeSuccess(o);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }

}
