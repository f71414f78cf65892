/*
 * Callbacks that the wallet presenter calls on its screen, one for each request that succeeds;
 * failures go to showError from BaseView.
 */
package com.velvivo.hifriend.page.mine.getmoney.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.getmoney.bean.MyWalletBean;

public interface GetMoneyPurseActivityView extends BaseView {

    void getWalletSuccess(BaseResponse<MyWalletBean> response);

    void deleteCardSuccess(BaseResponse response);

    void duihuanSuccess(BaseResponse response);
}
