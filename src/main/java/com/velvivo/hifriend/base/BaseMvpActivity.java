/*
 * Adds a presenter and a loading dialog to BaseActivity and implements BaseView, whose loading and
 * error calls BaseErrorMsgObserver makes. The subclass supplies the presenter through
 * createPresenter, which onCreate calls before the base setup, and onDestroy detaches it.
 * showLoading and closeLoading share one lazily created dialog, showError shows a short toast, and
 * loginOther handles the forced-logout code.
 */
package com.velvivo.hifriend.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.utils.ActivityManager;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.CustomLoadingView;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    public Context context;
    protected P presenter;
    private CustomLoadingView dialog;

    protected abstract P createPresenter();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // presenter must exist before the base class calls initView()
        this.context = this;
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if createPresenter returned none.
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
        // Created once and reused, so repeated showLoading calls show the same dialog.
        if (dialog == null) {
            dialog = new CustomLoadingView(context, R.style.CustomProgressBar);
        }
        // Neither the back key nor an outside tap closes it; only closeLoading does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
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
    public void black(String msg) {

    }

    @Override
    public void loginOther(String msg) {
        // msg must be non-null because equals is called on it. Only "10000" ends the session: all
        // activities close, the stored login values are blanked and the login screen opens. Any
        // other value is only logged.
        if (msg.equals("10000")) {
            ToastUtils.showShortMsg("您的账号在别处上线,请重新登录");
            ActivityManager.getInstance().exit();
            SharedPreferenceHelper.setToken("");
            SharedPreferenceHelper.setNickname("");
            SharedPreferenceHelper.setIvHead("");
            SharedPreferenceHelper.setRYToken("");
            SharedPreferenceHelper.setUid("");
            startActivity(new Intent(context, LoginActivity.class));
        }
        // This runs for every msg, including 10000 after the login screen has been started.
        Logger.d("loginActivity", msg);
    }

}
