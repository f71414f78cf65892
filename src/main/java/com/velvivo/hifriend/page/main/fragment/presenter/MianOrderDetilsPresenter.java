/*
 * Requests the main order list through the same apiServer.mainOrder call as MainContantPresenter,
 * but delivers the result untyped to mainOrderSuccess and sends errors only to showError. The
 * request and its observer are handed to BasePresenter through addDisposable.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class MianOrderDetilsPresenter extends BasePresenter<MainOrderDetilstView> {
    public MianOrderDetilsPresenter(MainOrderDetilstView baseView) {
        super(baseView);
    }
    public void getMainOrder(BaseBean bean) {
        addDisposable(apiServer.mainOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.mainOrderSuccess(response);
            }
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
