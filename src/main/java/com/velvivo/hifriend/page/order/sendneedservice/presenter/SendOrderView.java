/*
 * Callbacks that SendOrderPresenter uses to deliver the money-tag response and the
 * order-submission response, alongside BaseView's error reporting.
 */
package com.velvivo.hifriend.page.order.sendneedservice.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;

public interface SendOrderView extends BaseView{

    void getUMoneyTagSuccess(BaseResponse<UMoneyTagBean> response);

    void sendOrderSuccess(BaseResponse response);
}
