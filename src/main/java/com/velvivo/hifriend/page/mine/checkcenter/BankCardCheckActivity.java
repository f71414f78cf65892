/*
 * Collects a bank name, account holder name and card number, checks that each has text, and
 * submits them through BindBankCardPresenter. A click on send runs the checks in field order and
 * stops at the first empty one with a toast. Only when all three are filled does bindBankCard
 * build a signed BaseBean and pass it to the presenter. The reply comes back through
 * bindBankCardSuccess, which closes the screen on code 1000 and otherwise shows the server
 * message.
 */
package com.velvivo.hifriend.page.mine.checkcenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.velvivo.hifriend.page.mine.checkcenter.presenter.BindBankCardActivityView;
import com.velvivo.hifriend.page.mine.checkcenter.presenter.BindBankCardPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

public class BankCardCheckActivity extends BaseMvpActivity<BindBankCardPresenter> implements BindBankCardActivityView {

    /**
     * The bound fields are package-visible because the binding class assigns them directly on the
     * activity instance.
     */
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.bt_send)
    Button btSend;
    private static final int CHOOSE_ONE = 1;
    private static final int CHOOSE_TWO = 2;
    private static final int CHOOSE_THREE = 3;
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        tvTitle.setText("绑定银行卡");
    }

    @Override
    protected BindBankCardPresenter createPresenter() {
        return new BindBankCardPresenter(this);
    }

    /**
     * Both ids route here. The send branch returns at the first empty field, so the checks run
     * bank name, then holder name, then card number, and each click shows at most one toast.
     */
    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                if (TextUtils.isEmpty(etBank.getText().toString())) {
                    ToastUtils.showShortMsg("请输入银行名称");
                    return;
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShortMsg("请输入姓名");
                    return;
                } else if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    ToastUtils.showShortMsg("请输入银行卡号");
                    return;
                }
                bindBankCard();
                break;
        }
    }

    /**
     * Builds the request from the current text of the three inputs, the stored uid and the current
     * time in milliseconds as a string. Inputs are sent as typed with no trimming, so a value of
     * only spaces passes the emptiness check.
     */
    private void bindBankCard() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setKard_name(etBank.getText().toString());
        bean.setKard_no(etCardNum.getText().toString());
        bean.setKard_user(etName.getText().toString());
        // The signature covers the JSON of the bean as filled so far, so it must be set last. A
        // field assigned after this line would not be part of the signed text.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.bindBankCard(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_check;
    }

    @Override
    public void bindBankCardSuccess(BaseResponse response) {
        // Only code 1000 counts as success and closes the screen. Any other code leaves the inputs
        // in place, so the user can correct them and send again.
        if (response.getCode() == 1000) {
            finish();
            ToastUtils.showShortMsg("绑定成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }
}
