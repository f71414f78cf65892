/*
 * Success callbacks for MineInfoActivityPresenter; getUserInfo receives a response typed with
 * MineInfoListBean, while getOrderSuccess receives an untyped one.
 */
package com.velvivo.hifriend.page.mine.mineinfo.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;

public interface MineInfoActivityView extends BaseView {


    void getUserInfo(BaseResponse<MineInfoListBean> response);
    void getOrderSuccess(BaseResponse response);

}
