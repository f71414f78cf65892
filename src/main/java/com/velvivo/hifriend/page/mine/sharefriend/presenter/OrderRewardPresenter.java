/*
 * Sends two server requests for the order-reward screen and passes each outcome to an
 * OrderRewardView. Both methods work the same way: the caller builds the BaseBean, and the
 * matching apiServer call goes to addDisposable together with a BaseObserver. Success goes to a
 * callback specific to that request, and failure goes to the shared showError.
 */
package com.velvivo.hifriend.page.mine.sharefriend.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.sharefriend.bean.FirstRewardBean;

public class OrderRewardPresenter extends BasePresenter<OrderRewardView> {

    public OrderRewardPresenter(OrderRewardView baseView) {
        super(baseView);
    }

    public void getFirstReward(BaseBean base) {
        addDisposable(apiServer.firstRewardList(base),
                new BaseObserver<BaseResponse<FirstRewardBean>>(baseView, true) {
                    @Override
                    public void onSuccess(BaseResponse<FirstRewardBean> response) {
                        baseView.getFirstRewardSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }

    /**
     * Decodes into the same FirstRewardBean type as getFirstReward, and only the apiServer call
     * and the view callback differ, so the view tells the two lists apart only by which callback
     * fires.
     */
    public void getFirstBuy(BaseBean base) {
        addDisposable(apiServer.firstBuyList(base),
                new BaseObserver<BaseResponse<FirstRewardBean>>(baseView, true) {
                    @Override
                    public void onSuccess(BaseResponse<FirstRewardBean> response) {
                        baseView.getFirstBuySuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }
}
