/*
 * Screen callback for a submitted order discussion, with its untyped response.
 */
package com.velvivo.hifriend.page.order.orderdiscuss.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;

public interface OrderDiscussView extends BaseView {
    void discussSuccess(BaseResponse response);
}
