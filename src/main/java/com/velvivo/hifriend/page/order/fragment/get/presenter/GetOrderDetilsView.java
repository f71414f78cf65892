/*
 * Callbacks for GetOrderDetilsPresenter's results; none takes an error message, because failures
 * arrive through showError from BaseView.
 */
package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderDetilsBean;

public interface  GetOrderDetilsView extends BaseView {
    public void getOrderSuccess(BaseResponse<GetOrderDetilsBean> response);
    public void makeOrderSuccess(BaseResponse response);
    public void cancleOrderSuccess(BaseResponse response);
    /**
     * Called when the presenter's getOrder request succeeds.
     */
    public void jiedanSuccess(BaseResponse response);
}
