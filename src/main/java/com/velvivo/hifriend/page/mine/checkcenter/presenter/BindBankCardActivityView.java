/*
 * Defines the single callback for a successful bank card binding; errors go through BaseView.
 */
package com.velvivo.hifriend.page.mine.checkcenter.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface BindBankCardActivityView extends BaseView {
    void bindBankCardSuccess(BaseResponse response);
}
