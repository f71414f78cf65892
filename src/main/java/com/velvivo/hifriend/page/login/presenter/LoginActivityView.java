/*
 * Callbacks the login presenter uses to hand typed responses back to the screen. Errors arrive
 * through the inherited BaseView.showError.
 */
package com.velvivo.hifriend.page.login.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.bean.LoginSuccessBean;
import com.velvivo.hifriend.page.bean.SendSmsSuccessBean;

public interface LoginActivityView extends BaseView {

    void successSendSms(BaseResponse<SendSmsSuccessBean> response);

    void successLogin(BaseResponse<LoginSuccessBean> response);
}
