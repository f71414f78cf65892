/*
 * Runs the search screen's two server requests and hands their results to SearchView. Each method
 * registers its call with addDisposable. On success it forwards the whole response to the view's
 * matching callback, and on failure it passes the message to showError.
 */
package com.velvivo.hifriend.page.main.search.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class SearchPresenter extends BasePresenter<SearchView> {

    public SearchPresenter(SearchView baseView) {
        super(baseView);
    }

    /**
     * The bean is sent unchanged to apiServer.search; the reply reaches SearchSuccess.
     */
    public void search(BaseBean bean) {
        addDisposable(apiServer.search(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.SearchSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getOrder(BaseBean bean) {
        // getOrder calls getCancleOrder and reports the result through getOrderSuccess, not
        // through a cancel-named callback.
        addDisposable(apiServer.getCancleOrder(bean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getOrderSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
