/*
 * Callbacks through which the presenter delivers the submit result and the amount options to the
 * screen; errors arrive through BaseView's showError.
 */
package com.velvivo.hifriend.page.order.addsavemoney.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;

public interface AddSaveMoneyView extends BaseView {
    void addSaveMoneySuccess(BaseResponse response);

    void getUMoneyTagSuccess(BaseResponse<UMoneyTagBean> response);

}
