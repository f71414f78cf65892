/*
 * Defines what SearchPresenter calls back: typed order search results, an untyped order reply, and
 * errors through BaseView.
 */
package com.velvivo.hifriend.page.main.search.presenter;

import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface SearchView extends BaseView {
    void SearchSuccess(BaseResponse<MainOrderBean> response);
    void getOrderSuccess(BaseResponse response);
}
