/*
 * Callback contract that ShareFriendPresenter reports to. Each of its three requests has its own
 * success method with a differently typed response, and every failure goes to showError, inherited
 * from BaseView.
 */
package com.velvivo.hifriend.page.mine.sharefriend.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.UserwalletBean;

public interface ShareFriednActivityView extends BaseView {
    public void getUserWalletSuccess(BaseResponse<UserwalletBean> response);

public void getMonthBillbordSuccess(BaseResponse<MonthbillboardBean> response);

public void getJfenListSuccess(BaseResponse<JifenListBean> response);

}
