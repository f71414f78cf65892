/*
 * Three clicks drive the screen: tv_get_code sends a signed request with the timestamp and phone,
 * bt_login sends the same with the entered code added, and tv_buy_code opens BuyCodeActivity.
 * Replies arrive in successSendSms, which shows the msg whatever the code, and in successLogin,
 * which on code 1000 stores the user and moves to MainActivity.
 */
package com.velvivo.hifriend.page.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.bean.LoginSuccessBean;
import com.velvivo.hifriend.page.bean.SendSmsSuccessBean;
import com.velvivo.hifriend.page.login.presenter.LoginActivityPresenter;
import com.velvivo.hifriend.page.login.presenter.LoginActivityView;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

/**
 * The launcher. A stored uid opens the main screen at once; otherwise the phone number and the SMS
 * code log in, and the reply's user is stored where the other screens read it.
 */
public class LoginActivity extends BaseMvpActivity<LoginActivityPresenter> implements LoginActivityView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_buy_code)
    TextView tvBuyCode;

    private Gson gson = new Gson();

    @Override
    protected LoginActivityPresenter createPresenter() {
        return new LoginActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty also covers a missing uid, which shows the form; a stored uid skips
        // it.
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getUid())) {
            startActivity(new Intent(this, MainActivity.class));
            // finish drops this screen, so back from MainActivity does not return to it.
            finish();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.bt_login, R.id.tv_buy_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_buy_code:
                changeActivity(BuyCodeActivity.class);
                break;
        }
    }

    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortMsg("请输入手机号");
            return;
        }
        // No uid is set, so the signed JSON holds only timestamp and phone.
        BaseBean bean = new BaseBean();
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setPhone(phone);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.sendCode(bean);
    }

    private void login() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Phone is checked first, so with both fields empty only the phone prompt shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortMsg("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortMsg("请输入验证码");
            return;
        }
        BaseBean bean = new BaseBean();
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setPhone(phone);
        bean.setCode(code);
        // Sign is taken last, from a JSON of timestamp, phone and code only: timestamp "1000",
        // phone "123" and code "4567" are hashed as
        // {"timestamp":"1000","phone":"123","code":"4567"}, and sign is then sent beside them.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.login(bean);
    }

    @Override
    public void successSendSms(BaseResponse<SendSmsSuccessBean> response) {
        // Shown whatever the code, so the server's msg is the only report of the send.
        ToastUtils.showShortMsg(response.getMsg());
    }

    @Override
    public void successLogin(BaseResponse<LoginSuccessBean> response) {
        if (response.getCode() == 1000) {
            LoginSuccessBean data = response.getData();
            // The stored uid is what initView checks on the next launch and what BuyCodeActivity
            // puts in its requests.
            SharedPreferenceHelper.setUid(data.getUid());
            // The login token; MyApp reads the IM token through getRYToken, which is not set here.
            SharedPreferenceHelper.setToken(data.getToken());
            SharedPreferenceHelper.setNickname(data.getNickname());
            SharedPreferenceHelper.setIvHead(data.getAvatarurl());
            SharedPreferenceHelper.setMyCode(data.getMy_code());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

}
