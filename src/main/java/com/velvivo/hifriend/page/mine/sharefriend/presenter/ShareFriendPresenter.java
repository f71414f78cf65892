/*
 * Loads three independent data sets for the share-friend screen and passes each result to a
 * ShareFriednActivityView. Every method takes a BaseBean built by the caller and hands the
 * apiServer request, with a BaseObserver, to addDisposable. On success it calls the view method
 * for that request, and any failure message goes to showError. The methods share no state, so
 * nothing here ties them to an order, and each result arrives through its own callback.
 */
package com.velvivo.hifriend.page.mine.sharefriend.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.UserwalletBean;

public class ShareFriendPresenter extends BasePresenter<ShareFriednActivityView> {

    public ShareFriendPresenter(ShareFriednActivityView baseView) {
        super(baseView);
    }

    /**
     * The response is forwarded untouched, and none of these methods looks at its code or data, so
     * any check on them is left to the view callback.
     */
    public void getuserwallet(BaseBean base) {
        addDisposable(apiServer.getUserwallet(base),
                new BaseObserver<BaseResponse<UserwalletBean>>(baseView, true) {
                    @Override
                    public void onSuccess(BaseResponse<UserwalletBean> response) {
                        baseView.getUserWalletSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }

    public void getMonthbillboard(BaseBean base) {
        addDisposable(apiServer.getMonthbillboard(base),
                new BaseObserver<BaseResponse<MonthbillboardBean>>(baseView,true) {
                    @Override
                    public void onSuccess(BaseResponse<MonthbillboardBean> response) {
                        baseView.getMonthBillbordSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }

public void getJfenList(BaseBean base) {
        addDisposable(apiServer.getJifenList(base),
                new BaseObserver<BaseResponse<JifenListBean>>(baseView,true) {
                    @Override
                    public void onSuccess(BaseResponse<JifenListBean> response) {
                        baseView.getJfenListSuccess(response);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }

}
