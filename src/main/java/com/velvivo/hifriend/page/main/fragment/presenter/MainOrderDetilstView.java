/*
 * Single callback that MianOrderDetilsPresenter uses to deliver the untyped main-order response.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface MainOrderDetilstView  extends BaseView {
    void mainOrderSuccess(BaseResponse response);
}
