/*
 * Shows the VIP screen. It requests the price list and VIP state, fills the grid and header from
 * the reply, and starts a WeChat payment when a buy button is tapped. Every request is a BaseBean
 * holding the uid and a timestamp, signed by hashing its JSON and sent through VipPresenter;
 * replies come back to getVipPriceSuccess and buyCodeSuccess. The price reply sets id and yearVid,
 * which the month and year buy paths put into the order request, so buying depends on that reply
 * having arrived.
 */
package com.velvivo.hifriend.page.mine.vip;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.vip.adapter.VipPriceAdapter;
import com.velvivo.hifriend.page.mine.vip.bean.VipPriceBean;
import com.velvivo.hifriend.page.mine.vip.presenter.VipActivityView;
import com.velvivo.hifriend.page.mine.vip.presenter.VipPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.SystemUtil;
import com.velvivo.hifriend.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VipAcriviry extends BaseMvpActivity<VipPresenter> implements VipActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.black)
    LinearLayout black;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.bt_buy_month_vip)
    Button btBuyMonthVip;
    @BindView(R.id.bt_buy_year_vip)
    Button btBuyYearVip;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.iv_vip_type)
    ImageView ivVipType;
    @BindView(R.id.civ)
    CircleImageView civ;
    /**
     * Entries of the price grid from the last reply; the positions the grid reports are indexes
     * into this list.
     */
    private List<VipPriceBean.ListBean> list;
    private Gson gson = new Gson();
    private VipPriceAdapter vipPriceAdapter;
    private int selectorPosition;
    /**
     * vid of the selected grid entry, sent by the month button. It is reset to the first entry on
     * every price reply with entries and replaced on each grid tap.
     */
    private String id;
    /**
     * vid of the year offer from the price reply, sent by the year button.
     */
    private String yearVid;


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads prices every time the screen returns to the foreground, which also resets id to
        // the first entry and drops any selection made before leaving.
        initVipPrice();

    }

    private void initVipPrice() {
        Gson gson = new Gson();
        BaseBean base = new BaseBean();
        base.setUid(SharedPreferenceHelper.getUid());
        base.setTimestamp(System.currentTimeMillis() + "");
        // The sign is the hash of the bean's JSON as filled so far, so it must be set last: a
        // field set after this line would still be sent but would not be covered by the sign.
        base.setSign(CommonUtil.md5Md5(gson.toJson(base)));
        presenter.getVipPrice(base);
    }

    @Override
    protected void initView() {

    }

    private void initListener() {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                vipPriceAdapter.changeState(position);
                selectorPosition = position;
                // Qualified with VipAcriviry.this because the listener's long id parameter shadows
                // the field. The tapped entry's vid becomes the one the month button will order.
                VipAcriviry.this.id = list.get(selectorPosition).getVid();
            }
        });
    }

    @OnClick({R.id.bt_buy_month_vip, R.id.bt_buy_year_vip, R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_buy_month_vip://月vip
                initWXPayInfo();
                break;
            case R.id.bt_buy_year_vip://年vip
                initWXPayYearInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", "12");
                startActivity(intent);
                break;
        }
    }

    private void initWXPayYearInfo() {
        BaseBean base = new BaseBean();
        base.setUid(SharedPreferenceHelper.getUid());
        base.setTimestamp(System.currentTimeMillis() + "");
        base.setType("3");
        // Same request as initWXPayInfo except that the vid comes from yearVid, which stays null
        // until a price reply with entries has arrived.
        base.setVid(yearVid);
        base.setDevice("2");
        base.setEquipment(SystemUtil.getDeviceBrand());
        base.setSign(CommonUtil.md5Md5(gson.toJson(base)));
        presenter.getWXInfo(base);
    }

    private void initWXPayInfo() {
        BaseBean base = new BaseBean();
        base.setUid(SharedPreferenceHelper.getUid());
        base.setTimestamp(System.currentTimeMillis() + "");
        base.setType("3");
        base.setDevice("2");
        base.setEquipment(SystemUtil.getDeviceBrand());
        base.setVid(id);
        base.setSign(CommonUtil.md5Md5(gson.toJson(base)));
        presenter.getWXInfo(base);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_acriviry;
    }

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }


    @Override
    public void getVipPriceSuccess(BaseResponse<VipPriceBean> response) {
        // Only a non-empty list updates anything. On a null or empty list, the grid, header, id
        // and yearVid keep whatever they held before.
        list = response.getData().getList();
        if (list != null && list.size() > 0) {
            vipPriceAdapter = new VipPriceAdapter(this, list);
            gv.setAdapter(vipPriceAdapter);
            id = list.get(0).getVid();

            // Only the exact value "1" selects the gold icon and the getVip_endtime text plus a
            // suffix; any other value selects the gray icon. Each branch sets its own label on the
            // month button.
            if (response.getData().getIs_vip().equals("1")) {
                ivVipType.setImageResource(R.drawable.vip_gold);
                tvVipType.setText(response.getData().getVip_endtime() + " 到期");
                btBuyMonthVip.setText("立即续费会员");
            } else {
                ivVipType.setImageResource(R.drawable.vip_gray);
                tvVipType.setText("点亮会员 尊享特权");
                btBuyMonthVip.setText("立即开通会员");

            }

            Glide.with(this).load(SharedPreferenceHelper.getIvHead()).into(civ);
            tvName.setText(SharedPreferenceHelper.getNickname());

            yearVid = response.getData().getYear_vip().getVid();
            // The year button shows the price followed by a fixed suffix, so a price of "198"
            // gives "198" with that suffix appended.
            btBuyYearVip.setText(response.getData().getYear_vip().getPrice() + "元开通年费会员");
            tvVipLevel.setText(response.getData().getVip_level().getLevel());
            // Called on every reply with entries. Each call replaces the grid's click listener, so
            // only one listener is ever active.
            initListener();
        }


    }

    @Override
    public void buyCodeSuccess(BaseResponse<WXPayInfoBean> response) {
        // Only code 1000 starts the payment; any other code shows the server's message and sends
        // no payment request.
        if (response.getCode() == 1000) {
            WXPay(response.getData());
        } else {
            ToastUtils.showShortMsg(response.getMsg());

        }
    }


    private void WXPay(WXPayInfoBean wxBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp(wxBean.getAppid());
        // If WeChat is not installed, no request is sent and only a short message is shown.
        if (api.isWXAppInstalled()) {
            final PayReq req = new PayReq();
            req.appId = wxBean.getAppid();
            req.partnerId = wxBean.getPartnerid();
            req.prepayId = wxBean.getPrepayid();
            req.nonceStr = wxBean.getNoncestr();
            // Every request field comes from the server reply except the fixed packageValue; the
            // timestamp is turned into text by string concatenation.
            req.timeStamp = wxBean.getTimestamp() + "";
            req.packageValue = "Sign=WXPay";
            req.sign = wxBean.getSign();
            api.sendReq(req);
        } else {
            ToastUtils.showShortMsg("请先安装微信");

        }

    }

}
