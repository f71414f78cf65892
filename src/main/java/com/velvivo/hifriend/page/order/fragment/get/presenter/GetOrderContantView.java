/*
 * Callbacks through which GetOrderContantPresenter delivers order list results, cancel and
 * completion results to the screen; plain failures arrive through showError from BaseView.
 */
package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderBean;

public interface  GetOrderContantView extends BaseView {
    public void getOrderSuccess(BaseResponse<GetOrderBean> response);
    public void getOrderError(String msg);
    /**
     * position is the row index that was given to cancleOrder.
     */
    public void cancleOrderSuccess(BaseResponse response,int position);
    public void makeOrderSuccess(BaseResponse response);

    void updateOrderSuccess(BaseResponse<GetOrderBean> response);
}
