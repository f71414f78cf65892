/*
 * Drives the wallet screen: on every resume it requests the top-up options and the balance, lets
 * the user pick one option in a grid, and on the pay button asks the server for payment parameters
 * and hands them to the WeChat SDK. The presenter callbacks UMoneyListSuccess and buyCodeSuccess
 * drive the two halves. The picked option's uid is kept in vid between the grid tap and the pay
 * tap. A grid tap relies on UMoneyListSuccess having filled list and adapter from the same
 * response.
 */
package com.velvivo.hifriend.page.mine.minepurse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.minepurse.adapter.MinePurseAdapter;
import com.velvivo.hifriend.page.mine.minepurse.bean.MyPurseDetilsBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.UMoneyListBean;
import com.velvivo.hifriend.page.mine.minepurse.presenter.MinePurseActivityView;
import com.velvivo.hifriend.page.mine.minepurse.presenter.MinePursePresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.SystemUtil;
import com.velvivo.hifriend.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class MinePurseActivity extends BaseMvpActivity<MinePursePresenter> implements MinePurseActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_detils)
    TextView tvDetils;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_text)
    TextView tvText;

    private Gson gson = new Gson();
    /**
     * Replaced as a whole by each successful option-list response; grid positions index into it.
     */
    private List<UMoneyListBean.ListBean> list = new ArrayList<>();
    private MinePurseAdapter adapter;
    /**
     * uid of the option last tapped in the grid; getWXInfo sends it as the vid of the payment
     * request.
     */
    private String vid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_purse;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的钱包");
        ivRight.setVisibility(View.GONE);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the options and balance each time the
        // screen regains focus, including after returning from another activity.
        initUmoney();
    }

    private void initListener() {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's selection and vid both follow the tapped position, so the adapter
                // and list must come from the same response.
                adapter.changeState(position);
                vid = list.get(position).getUid();
            }
        });
    }

    private void initUmoney() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // The sign is an md5Md5 digest of the bean's JSON, taken before the sign field is set, so
        // it covers only the fields set above.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getUMoneyList(baseBean);
    }

    /**
     * Builds the payment request from the stored uid, the fixed type and device values "2", the
     * chosen vid and the device brand; the result arrives in buyCodeSuccess.
     */
    private void getWXInfo() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setType("2");
        baseBean.setDevice("2");
        baseBean.setVid(vid);
        baseBean.setEquipment(SystemUtil.getDeviceBrand());
        Logger.e("base", gson.toJson(baseBean));
        presenter.sendCode(baseBean);
    }

    @OnClick({R.id.iv_back, R.id.tv_detils, R.id.bt_pay, R.id.iv_right, R.id.tv_text})
    public void onViewClicked(View view) {
        // iv_right is bound to this handler but matches no case, so its clicks do nothing;
        // initView also hides it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detils:
                changeActivity(MinePurseDetilsActivity.class);
                break;
            case R.id.bt_pay:
                getWXInfo();
                break;
            case R.id.tv_text:
                Intent intent = new Intent(this, WebActivity.class);

                intent.putExtra("type", "8");

                startActivity(intent);
                break;
        }
    }

    @Override
    protected MinePursePresenter createPresenter() {
        return new MinePursePresenter(this);
    }

    @Override
    public void buyCodeSuccess(BaseResponse<WXPayInfoBean> response) {
        // Code 1000 is handled as success and starts payment; any other code only shows the
        // server's message.
        if (response.getCode() == 1000) {
            WXPay(response.getData());
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    @Override
    public void UMoneyListSuccess(BaseResponse<UMoneyListBean> response) {

        if (response.getCode() == 1000) {
            list = response.getData().getList();
            // The grid adapter and balance text are updated only when at least one option came
            // back.
            if (list != null && list.size() > 0) {
                adapter = new MinePurseAdapter(this, list);
                gv.setAdapter(adapter);
                tvMoney.setText(response.getData().getMoney());
            }
        }
    }

    @Override
    public void myPurseListSuccess(BaseResponse<MyPurseDetilsBean> response) {

    }

    /**
     * Fills a PayReq from the server-supplied fields, with packageValue fixed to "Sign=WXPay", and
     * sends it through IWXAPI; if the payment app is not installed it only shows a toast.
     */
    private void WXPay(WXPayInfoBean weChatBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        // registerApp uses the appid from the server response, not the id given to createWXAPI.
        api.registerApp(weChatBean.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShortMsg("请先安装微信");
        } else {
            PayReq req = new PayReq();
            req.appId = weChatBean.getAppid();
            req.partnerId = weChatBean.getPartnerid();
            req.prepayId = weChatBean.getPrepayid();
            req.nonceStr = weChatBean.getNoncestr();
            req.timeStamp = weChatBean.getTimestamp() + "";
            req.packageValue = "Sign=WXPay";
            // TreeMap sorts the parameter names alphabetically, so they are ordered from appid to
            // timestamp.
            SortedMap<Object, Object> parameters = new TreeMap<>();
            parameters.put("appid", req.appId);
            parameters.put("noncestr", req.nonceStr);
            parameters.put("package", req.packageValue);
            parameters.put("partnerid", req.partnerId);
            parameters.put("prepayid", req.prepayId);
            parameters.put("timestamp", req.timeStamp);
            CommonUtil.createSign("UTF-8", parameters, weChatBean.getKey());

            // The request carries the sign supplied in the server response.
            req.sign = weChatBean.getSign();

            Logger.e("sing", gson.toJson(req));

            api.sendReq(req);
        }

    }
}
