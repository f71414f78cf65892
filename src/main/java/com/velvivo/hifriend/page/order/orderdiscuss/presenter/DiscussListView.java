/*
 * The screen side of the discussion list: on top of BaseView, it receives the successful response
 * typed as DiscussListBean.
 */
package com.velvivo.hifriend.page.order.orderdiscuss.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.order.orderdiscuss.bean.DiscussListBean;

public interface DiscussListView extends BaseView {
    void discussSuccess(BaseResponse<DiscussListBean> response);
}
