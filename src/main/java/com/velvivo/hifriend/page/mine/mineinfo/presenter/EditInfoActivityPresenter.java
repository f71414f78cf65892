/*
 * Sends profile-editing requests (saving edits, loading the user's info and deleting a picture)
 * through the inherited apiServer, and passes each result to the EditInfoActivityView. Each call
 * is registered with addDisposable, so the base presenter holds the subscription. Each observer
 * sends success to a matching view callback and failure text to showError.
 */
package com.velvivo.hifriend.page.mine.mineinfo.presenter;

import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseObserver;
import com.velvivo.hifriend.base.BasePresenter;
import com.velvivo.hifriend.base.BaseResponse;

public class EditInfoActivityPresenter extends BasePresenter<EditInfoActivityView> {

    public EditInfoActivityPresenter(EditInfoActivityView view) {
        super(view);
    }

    public void editInfo(BaseBean baseBean) {
        // Unlike the other two calls in this class, this observer is built with false as its
        // second argument.
        addDisposable(apiServer.editInfo(baseBean), new BaseObserver(baseView, false) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.editInfoSuccess(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getMineInfo(BaseBean baseBean) {
        addDisposable(apiServer.getUserInfo(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.getUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * position is not sent to the server; the observer captures it and returns it with the
     * response, so the view knows which picture the deletion was for.
     */
    public void deletePic(BaseBean baseBean, int position) {
        addDisposable(apiServer.deletePic(baseBean), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.deletePicSuccess(response, position);

            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
