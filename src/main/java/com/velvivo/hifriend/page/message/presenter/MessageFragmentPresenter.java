/*
 * Requests a token from the API and hands the result to the attached view. The call from apiServer
 * goes to addDisposable together with a BaseObserver, which passes a successful response to
 * getWYTokenSuccess and a failure message to showError.
 */
package com.velvivo.hifriend.page.message.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class MessageFragmentPresenter extends BasePresenter<MessageFragmentView> {

    public MessageFragmentPresenter(MessageFragmentView baseView) {
        super(baseView);
    }

    public void getToken(BaseBean baseBean) {
        addDisposable(apiServer.getWYToken(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getWYTokenSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }


}
