/*
 * Fragment counterpart of BaseMvpActivity. onCreate builds the presenter through createPresenter
 * and onDestroy detaches it. One lazily created dialog backs showLoading and closeLoading, and
 * loginOther ends the session on code 10000.
 */
package com.velvivo.hifriend.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.utils.ActivityManager;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.CustomLoadingView;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseLazyFragment implements BaseView {

    protected P presenter;
    public Context context;
    private CustomLoadingView dialog;

    // 抽象方法 创建对应的Presenter
    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment onCreate runs after attach, so getActivity returns the host here. The presenter
        // is made after super.onCreate and before the fragment's view is created.
        this.context = getActivity();
        presenter = createPresenter();
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }

    }

    private void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        if (dialog == null) {
            dialog = new CustomLoadingView(context, R.style.CustomProgressBar);
        }
        // Only setCancelable is called; it blocks dismissal by the back key, and closeLoading
        // closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortMsg(msg);
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }

    @Override
    public void errorResponse(BaseResponse baseResponse) {
    }

    @Override
    public void loginOther(String msg) {
        // msg must be non-null. On 10000 the stored login values are blanked before all activities
        // close and the login screen opens. Unlike the activity version, nothing is logged for
        // other values.
        if (msg.equals("10000")) {
            ToastUtils.showShortMsg("您的账号在别处上线,请重新登录");
            SharedPreferenceHelper.setToken("");
            SharedPreferenceHelper.setNickname("");
            SharedPreferenceHelper.setUid("");
            SharedPreferenceHelper.setIvHead("");
            SharedPreferenceHelper.setRYToken("");
            ActivityManager.getInstance().exit();
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public void black(String msg) {

    }
}
