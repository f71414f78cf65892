/*
 * Callback contract through which the purchase presenter hands the view a response carrying a
 * WXPayInfoBean.
 */
package com.velvivo.hifriend.page.login.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.bean.WXPayInfoBean;

public interface BuyCodeActivityView extends BaseView {

    void buyCodeSuccess(BaseResponse<WXPayInfoBean> response);

}
