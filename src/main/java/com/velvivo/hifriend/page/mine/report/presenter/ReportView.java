/*
 * Callbacks that ReportPresenter uses to deliver results: the reason list as a BaseResponse of
 * ReportTagBean items, and the send outcome as an untyped BaseResponse.
 */
package com.velvivo.hifriend.page.mine.report.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.report.bean.ReportTagBean;

import java.util.ArrayList;

public interface ReportView extends BaseView {

    void getReportTagSuccess(BaseResponse<ArrayList<ReportTagBean>> response);

    void sendReportSuccess(BaseResponse response);
}
