/*
 * Callback contract for OrderRewardPresenter, with one success method per request; both receive a
 * FirstRewardBean response, and failures go through showError from BaseView.
 */
package com.velvivo.hifriend.page.mine.sharefriend.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.sharefriend.bean.FirstRewardBean;

public interface OrderRewardView extends BaseView {

    public void getFirstRewardSuccess(BaseResponse<FirstRewardBean> response);


    public void getFirstBuySuccess(BaseResponse<FirstRewardBean> response);

}
