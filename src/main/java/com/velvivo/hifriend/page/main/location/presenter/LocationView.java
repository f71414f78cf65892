/*
 * Callback through which LocationPresenter delivers the open-city response; errors go through
 * showError from BaseView.
 */
package com.velvivo.hifriend.page.main.location.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.main.location.bean.OpenCityBean;

public interface LocationView extends BaseView {
    void getOpenCitySuccess(BaseResponse<OpenCityBean> response);
}
