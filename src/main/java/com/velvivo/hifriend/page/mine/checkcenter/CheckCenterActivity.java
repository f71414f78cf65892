/*
 * Shows the user's verification status for ID card, WeChat and bank card, and opens the ID card or
 * bank card screen from their rows. Each time the screen resumes, initData sends a signed request
 * for the user's info through MineInfoActivityPresenter, so coming back from either check screen
 * refreshes the labels. getUserInfo receives the response and, on code 1000, sets the text and
 * colour of each status label from the user record.
 */
package com.velvivo.hifriend.page.mine.checkcenter;

import android.view.View;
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
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.MineInfoActivityPresenter;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.MineInfoActivityView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

public class CheckCenterActivity extends BaseMvpActivity<MineInfoActivityPresenter> implements MineInfoActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_phone_type)
    TextView tvPhoneType;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_phone_check)
    RelativeLayout rlPhoneCheck;
    @BindView(R.id.tv_wx_type)
    TextView tvWxType;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.rl_wx_check)
    RelativeLayout rlWxCheck;
    @BindView(R.id.tv_idcard_type)
    TextView tvIdcardType;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.rl_idcard_check)
    RelativeLayout rlIdcardCheck;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_bankcard_type)
    TextView tvBankcardType;
    @BindView(R.id.rl_bankcard_check)
    RelativeLayout rlBankcardCheck;
    /**
     * One instance serialises every request bean before it is signed.
     */
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        tvTitle.setText("认证中心");
    }

    @Override
    protected MineInfoActivityPresenter createPresenter() {
        return new MineInfoActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_center;
    }

    /**
     * Back closes this screen. Only the ID card and bank card rows open another screen, and the
     * phone and WeChat rows leave the screen unchanged.
     */
    @OnClick({R.id.iv_back, R.id.rl_phone_check, R.id.rl_wx_check, R.id.rl_idcard_check, R.id.rl_bankcard_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.rl_phone_check:
                break;
            case R.id.rl_wx_check:
                break;
            case R.id.rl_idcard_check:
                changeActivity(IdCardCheckActivity.class);
                break;
            case R.id.rl_bankcard_check:
                changeActivity(BankCardCheckActivity.class);
                break;
        }
    }

    /**
     * Requesting here means the request runs again each time the screen returns to the foreground,
     * for example after a check screen finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * pageNo is sent as "0". The sign is computed last, over the JSON of every field set before
     * it.
     */
    private void initData() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPageNo("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getMineInfo(baseBean);
    }

    @Override
    public void getUserInfo(BaseResponse<MineInfoListBean> response) {
        // Any other code leaves the labels as they were, either from the previous response or from
        // the layout.
        if (response.getCode() == 1000) {
            MineInfoListBean.UserBean userBean = response.getData().getUser();
            // A flag of "1" shows the orange unverified state and any other value shows the grey
            // verified state. The WeChat and bank card flags below follow the same rule.
            if (userBean.getName_true().equals("1")) {//未认证
                tvIdcardType.setText("未认证");
                tvIdcardType.setTextColor(getResources().getColor(R.color.colorOrigern));
            } else {//已认证
                tvIdcardType.setText("已认证");
                tvIdcardType.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
            }
            if (userBean.getWechat_true().equals("1")) {//未认证
                tvWxType.setText("未认证");
                tvWxType.setTextColor(getResources().getColor(R.color.colorOrigern));
            } else {//已认证
                tvWxType.setText("已认证");
                tvWxType.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
            }
            if (userBean.getBank_true().equals("1")) {//未认证
                tvBankcardType.setText("未认证");
                tvBankcardType.setTextColor(getResources().getColor(R.color.colorOrigern));
            } else {//已认证
                tvBankcardType.setText("已认证");
                tvBankcardType.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
            }
        }
    }

    @Override
    public void getOrderSuccess(BaseResponse response) {
    }
}
