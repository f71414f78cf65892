/*
 * Presenter that sends an open-city request through apiServer and hands the outcome to its
 * LocationView: a success goes to getOpenCitySuccess and a failure message goes to showError.
 */
package com.velvivo.hifriend.page.main.location.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class LocationPresenter extends BasePresenter<LocationView> {

    public LocationPresenter(LocationView baseView) {
        super(baseView);
    }

    public void openCity(BaseBean bean){
        addDisposable(apiServer.openCity(bean), new BaseObserver(baseView,false) {

            @Override
            public void onSuccess(BaseResponse response) {
                // The raw response is passed unchecked into the view's BaseResponse<OpenCityBean>
                // parameter.
                baseView.getOpenCitySuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
