/*
 * Success callbacks for SendOrderDetilsPresenter; the presenter's onError handlers report failures
 * through BaseView.showError.
 */
package com.velvivo.hifriend.page.order.fragment.send.presenter;

import com.velvivo.hifriend.page.order.fragment.send.bean.SendOrderDetilsBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface SendOrderDetilsView extends BaseView {
    void getOrderDetilsSuccess(BaseResponse<SendOrderDetilsBean> response);
    void selectSuccess(BaseResponse response);
    void makeOrderSuccess(BaseResponse response);
}
