/*
 * Callbacks through which MainFragmentPresenter hands the screen a typed banner response and an
 * untyped response for a sent address.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.main.fragment.bean.TittleBannerBean;

public interface MainFragmentView extends BaseView {
    void getTittleBannerSuccess(BaseResponse<TittleBannerBean> response);
    void successSendAddress(BaseResponse response);
}
