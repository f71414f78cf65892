package com.velvivo.hifriend.page.order.totop.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.totop.bean.ToTopBean;

/**
 * Callbacks the to-top presenter calls with each successful response: the ranking list, a to-top
 * request and a to-top-band request.
 */
public interface ToTopMoneyView extends BaseView {
    void getToTopListSuccess(BaseResponse<ToTopBean> response);

    void toTopSuccess(BaseResponse response);

    void toTopBandSuccess(BaseResponse response);
}
