package com.velvivo.hifriend.page.main.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface MainActivityView extends BaseView {
    void successSendAddress(BaseResponse baseResponse);

    void checkUpDataSuccess(BaseResponse<BaseBean> baseResponse);

    void getWYTokenSuccess(BaseResponse<BaseBean> baseBeanBaseResponse);
}
