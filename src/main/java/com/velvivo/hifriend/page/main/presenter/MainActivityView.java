/*
 * Callbacks that MainActivityPresenter uses to deliver the sendAddress, checkUpData and getWYToken
 * responses; errors go through showError from BaseView.
 */
package com.velvivo.hifriend.page.main.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface MainActivityView extends BaseView {
    void successSendAddress(BaseResponse response);

    void checkUpDataSuccess(BaseResponse<BaseBean> response);

    void getWYTokenSuccess(BaseResponse<BaseBean> response);
}
