/*
 * Callbacks the main content presenter uses to deliver order, filter-type and main-order results
 * to the screen, with a separate error callback that carries only a message string.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.page.main.fragment.bean.SelectTypeBean;

public interface MainContantView extends BaseView {
    void getOrderSuccess(BaseResponse response);
    /**
     * 筛选类型
     * @param response
     */
    void getTypeSelcetSuccess(BaseResponse<SelectTypeBean> response);
    void getMainOrderSuccess(BaseResponse<MainOrderBean> response);
    void getMainOrderError(String msg);
}
