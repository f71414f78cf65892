/*
 * Loads the title banner and posts an address for the main fragment view. Each method passes an
 * apiServer request and a BaseObserver to addDisposable; success calls the matching view method
 * and any error string goes to showError.
 */
package com.velvivo.hifriend.page.main.fragment.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.main.bean.SendAdressBean;

public class MainFragmentPresenter extends BasePresenter<MainFragmentView> {
    public MainFragmentPresenter(MainFragmentView baseView) {
        super(baseView);
    }
    public void getTittleBanner(BaseBean bean) {

        addDisposable(apiServer.getTittleBanner(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getTittleBannerSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }
    public void sendAddress(SendAdressBean bean) {
        // Unlike the banner request, this passes false to BaseObserver and takes a SendAdressBean
        // rather than a plain BaseBean.
        addDisposable(apiServer.sendAddress(bean), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.successSendAddress(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
