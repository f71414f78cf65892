/*
 * Callbacks the sent-order list screen implements for SendOrderContantPresenter; errors are also
 * shown through BaseView.showError.
 */
package com.velvivo.hifriend.page.order.fragment.send.presenter;

import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface SendOrderContantView extends BaseView {
    void getOrderSuccess(BaseResponse<SendOrderBean> response);
    void makeOrderSuccess(BaseResponse response);
    void getOrderError(String msg);
}
