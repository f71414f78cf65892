package com.velvivo.hifriend.page.order.fragment.get.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

/**
 * Runs the order detail requests for GetOrderDetilsView; each one is registered through
 * addDisposable.
 */
public class GetOrderDetilsPresenter extends BasePresenter<GetOrderDetilsView> {
    public GetOrderDetilsPresenter(GetOrderDetilsView baseView) {
        super(baseView);
    }
    /**
     * The result arrives at getOrderSuccess, which expects a body of GetOrderDetilsBean.
     */
    public void getOrderDetis(BaseBean bean){
        addDisposable(apiServer.getorderDetils(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.getOrderSuccess(o);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void makeOrderSucess(BaseBean bean){
        addDisposable(apiServer.makeOrderSuccess(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.makeOrderSuccess(o);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * Unlike the list presenter's cancel, this one carries no row position back.
     */
    public void cancleOrder(BaseBean bean){
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.cancleOrderSuccess(o);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    public void getOrder(BaseBean bean){
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView,true) {
            @Override
            public void onSuccess(BaseResponse o) {
                baseView.jiedanSuccess(o);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
