/*
 * Success callbacks that MinePursePresenter calls with the raw response, one for each request
 * (payInfo, wallet details and U-coin packages), while failures go to showError from BaseView.
 */
package com.velvivo.hifriend.page.mine.minepurse.presenter;

import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.MyPurseDetilsBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.UMoneyListBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface MinePurseActivityView extends BaseView {
    void buyCodeSuccess(BaseResponse<WXPayInfoBean> response);
    void myPurseListSuccess(BaseResponse<MyPurseDetilsBean> response);
    void UMoneyListSuccess(BaseResponse<UMoneyListBean> response);
}
