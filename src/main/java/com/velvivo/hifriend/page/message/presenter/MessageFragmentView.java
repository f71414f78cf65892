/*
 * Callback the message screen implements so MessageFragmentPresenter can deliver the token
 * response when the request succeeds.
 */
package com.velvivo.hifriend.page.message.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface MessageFragmentView extends BaseView {
void getWYTokenSuccess(BaseResponse<BaseBean> response);
}
