/*
 * Issues the two VIP server requests on behalf of a view and routes each reply back to it. Price
 * lists go to getVipPriceSuccess, payment details go to buyCodeSuccess, and a failure message goes
 * to showError. Each request is registered through addDisposable with an observer built on the
 * same view.
 */
package com.velvivo.hifriend.page.mine.vip.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class VipPresenter extends BasePresenter<VipActivityView> {

    public VipPresenter(VipActivityView baseView) {
        super(baseView);

    }

    public void getVipPrice(BaseBean baseBean) {
        // The response is passed on unchanged, and the view reads its typed content.
        addDisposable(apiServer.getVipPrice(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.getVipPriceSuccess(baseResponse);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getWXInfo(BaseBean baseBean) {
        addDisposable(apiServer.payInfo(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.buyCodeSuccess(baseResponse);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
