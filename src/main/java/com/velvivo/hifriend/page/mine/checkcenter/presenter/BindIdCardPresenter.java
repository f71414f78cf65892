/*
 * Sends an ID-card binding request through apiServer.bindIdcard and routes the result to the view.
 * The response goes to bindIdCardSuccess and an error message goes to showError.
 */
package com.velvivo.hifriend.page.mine.checkcenter.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class BindIdCardPresenter extends BasePresenter<BindIdCardActivityView> {

    public BindIdCardPresenter(BindIdCardActivityView baseView) {
        super(baseView);
    }

    public void bindIdCard(BaseBean bean) {
        addDisposable(apiServer.bindIdcard(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Handed over as is, whatever its code.
                baseView.bindIdCardSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
