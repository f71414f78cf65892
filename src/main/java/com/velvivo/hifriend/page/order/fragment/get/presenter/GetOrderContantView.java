package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderBean;

/**
 * Callbacks for GetOrderContantPresenter; each success receives the raw response.
 */
public interface  GetOrderContantView extends BaseView {
    public void getOrderSuccess(BaseResponse<GetOrderBean> o);
    public void getOrderError(String e);
    /**
     * postion is the row index that was given to cancleOrder.
     */
    public void cancleOrderSuccess(BaseResponse o,int postion);
    public void makeOrderSuccess(BaseResponse o);

    void updateOrderSuccess(BaseResponse<GetOrderBean> o);
}
