/*
 * Sends the feedback bean through apiServer.myFeedback, with the subscription registered by
 * BasePresenter's addDisposable. The observer passes a response on to the view's feedbackSuccess
 * and an error message on to showError.
 */
package com.velvivo.hifriend.page.mine.setting.feedback.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {


    public FeedBackPresenter(FeedBackView feedBackView) {
        super(feedBackView);
    }

    public void feedBack(BaseBean bean){
        addDisposable(apiServer.myFeedback(bean), new BaseObserver<BaseResponse>(baseView,true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.feedbackSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
