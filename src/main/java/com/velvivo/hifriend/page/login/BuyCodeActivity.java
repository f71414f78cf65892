/*
 * A click on bt_buy checks the phone number, builds a BaseBean with the stored uid, a timestamp,
 * type, device fields and the phone, signs it from its JSON and sends it with the presenter's
 * getWXInfo. The reply comes back in buyCodeSuccess: code 1000 passes its prepay data to WXPay,
 * which fills a PayReq and hands it to the WeChat app, and any other code shows the server's msg.
 */
package com.velvivo.hifriend.page.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.login.presenter.BuyCodeActivityView;
import com.velvivo.hifriend.page.login.presenter.BuyCodePresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.SystemUtil;
import com.velvivo.hifriend.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Buys a registration code for a phone number by WeChat Pay (type "1" of the pay endpoint). The
 * prepay reply goes to the WeChat app; without it nothing is paid.
 */
public class BuyCodeActivity extends BaseMvpActivity<BuyCodePresenter> implements BuyCodeActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_buy)
    Button btBuy;

    /**
     * Default Gson, so fields left null are absent from the JSON that is hashed.
     */
    private Gson gson = new Gson();

    @Override
    protected BuyCodePresenter createPresenter() {
        return new BuyCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_code;
    }

    @Override
    protected void initView() {
        tvTitle.setText("购买注册码");
    }

    @OnClick({R.id.iv_back, R.id.bt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_buy:
                initWXPayInfo();
                break;
        }
    }

    private void initWXPayInfo() {
        String phone = etPhone.getText().toString();
        // Only emptiness is checked; no format check is made here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortMsg("请输入手机号");
            return;
        }
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setType("1");
        bean.setDevice("2");
        bean.setEquipment(SystemUtil.getDeviceBrand());
        bean.setPhone(phone);
        // Must stay the last step: the hash covers only the fields set above, so a field set after
        // this line would be sent outside the signed JSON.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getWXInfo(bean);
    }

    @Override
    public void buyCodeSuccess(BaseResponse<WXPayInfoBean> response) {
        // Code 10000 is caught in BaseObserver.onNext before onSuccess runs.
        if (response.getCode() == 1000) {
            WXPay(response.getData());
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    private void WXPay(WXPayInfoBean wxBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp(wxBean.getAppid());
        // Without the WeChat app nothing is sent; the user only sees a toast.
        if (api.isWXAppInstalled()) {
            final PayReq req = new PayReq();
            req.appId = wxBean.getAppid();
            req.partnerId = wxBean.getPartnerid();
            req.prepayId = wxBean.getPrepayid();
            req.nonceStr = wxBean.getNoncestr();
            req.timeStamp = wxBean.getTimestamp() + "";
            req.packageValue = "Sign=WXPay";
            req.sign = wxBean.getSign();
            // sendReq only hands the request to WeChat; the pay result is not returned here.
            api.sendReq(req);
        } else {
            ToastUtils.showShortMsg("请先安装微信");
        }
    }

}
