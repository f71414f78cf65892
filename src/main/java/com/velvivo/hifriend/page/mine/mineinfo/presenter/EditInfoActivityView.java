/*
 * Success callbacks that EditInfoActivityPresenter invokes; failures arrive instead through
 * showError, inherited from BaseView.
 */
package com.velvivo.hifriend.page.mine.mineinfo.presenter;

import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.base.BaseView;
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;

public interface EditInfoActivityView extends BaseView {


    void editInfoSuccess(BaseResponse response);
    void getUserInfo(BaseResponse<MineInfoListBean> response);
    /**
     * position is the index the caller passed to deletePic, echoed back unchanged.
     */
    void deletePicSuccess(BaseResponse response, int position);
}
