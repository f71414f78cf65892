/*
 * Sends a bank-card binding request and routes the outcome back to the view. bindBankCard gives
 * the server call and an observer to addDisposable from BasePresenter. The observer forwards a
 * response to bindBankCardSuccess and an error message to showError.
 */
package com.velvivo.hifriend.page.mine.checkcenter.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class BindBankCardPresenter extends BasePresenter<BindBankCardActivityView> {

    public BindBankCardPresenter(BindBankCardActivityView baseView) {
        super(baseView);
    }

    public void bindBankCard(BaseBean bean) {
        addDisposable(apiServer.bindBankCard(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response is passed on whatever its code, because this presenter never
                // inspects it.
                baseView.bindBankCardSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
