/*
 * Sends the two requests of the add-money screen through apiServer and hands each result back to
 * the view. Each call is registered with addDisposable, and both route success to the matching
 * view callback and failure to showError with the message string.
 */
package com.velvivo.hifriend.page.order.addsavemoney.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class AddSaveMoneyPresenter extends BasePresenter<AddSaveMoneyView> {
    public AddSaveMoneyPresenter(AddSaveMoneyView baseView) {
        super(baseView);
    }

    public void addSaveMoney(BaseBean baseBean) {
        addDisposable(apiServer.addSaveMoney(baseBean), new BaseObserver(baseView, true) {

            @Override
            public void onSuccess(BaseResponse response) {
                // The raw response is passed on whatever its code; the view decides what counts as
                // success.
                baseView.addSaveMoneySuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getUMoneyTag(BaseBean baseBean) {
        addDisposable(apiServer.getUTag(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The raw response is handed to a method typed for a UMoneyTagBean payload, so
                // getUTag's data must have that shape or the view fails when reading it.
                baseView.getUMoneyTagSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
