/*
 * Callbacks a VIP purchase screen implements to receive the price list and the payment details
 * returned by the server requests.
 */
package com.velvivo.hifriend.page.mine.vip.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.mine.vip.bean.VipPriceBean;

public interface VipActivityView extends BaseView {
    void getVipPriceSuccess(BaseResponse<VipPriceBean> vipBean);

    void buyCodeSuccess(BaseResponse<WXPayInfoBean> baseResponse);

}
