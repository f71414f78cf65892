/*
 * Callback the feedback presenter uses to deliver the server's response.
 */
package com.velvivo.hifriend.page.mine.setting.feedback.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface FeedBackView extends BaseView {

    void feedbackSuccess(BaseResponse response);
}
