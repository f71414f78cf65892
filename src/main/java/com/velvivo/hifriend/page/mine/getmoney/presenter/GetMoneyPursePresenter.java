/*
 * Sends the wallet requests for a GetMoneyPurseActivityView: loading the wallet, deleting the bank
 * card and duihuan. Each method passes the BaseBean built by the caller to one apiServer call and
 * hands it to addDisposable with a BaseObserver. The observer sends a successful reply to the
 * matching view callback and an error message to showError. The same true flag goes to every
 * observer.
 */
package com.velvivo.hifriend.page.mine.getmoney.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class GetMoneyPursePresenter extends BasePresenter<GetMoneyPurseActivityView> {


    public GetMoneyPursePresenter(GetMoneyPurseActivityView baseView) {
        super(baseView);
    }

    public void getWallet(BaseBean baseBean) {
        // The raw BaseResponse is handed to getWalletSuccess without a check, so its data must
        // hold a MyWalletBean.
        addDisposable(apiServer.myWallet(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getWalletSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void deleteCard(BaseBean baseBean) {
        addDisposable(apiServer.deleteBankCard(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.deleteCardSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void duihuan(BaseBean baseBean) {
        addDisposable(apiServer.myJifenDuHuan(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.duihuanSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
