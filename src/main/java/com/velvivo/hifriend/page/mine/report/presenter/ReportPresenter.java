/*
 * Sends the report screen's two server requests and hands each result to the ReportView given at
 * construction. Each method passes a BaseBean to apiServer and registers the call with
 * addDisposable. Success goes to a view callback, and failure goes to showError with the message
 * string.
 */
package com.velvivo.hifriend.page.mine.report.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class ReportPresenter extends BasePresenter<ReportView> {

    public ReportPresenter(ReportView baseView) {
        super(baseView);
    }

    public void getReportTag(BaseBean baseBean) {
        addDisposable(apiServer.getReportTag(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getReportTagSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * Follows the same path as getReportTag, but success goes to sendReportSuccess.
     */
    public void sendReport(BaseBean baseBean) {
        addDisposable(apiServer.sendReport(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.sendReportSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
