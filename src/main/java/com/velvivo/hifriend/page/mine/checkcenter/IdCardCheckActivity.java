/*
 * Collects a full name and an ID number, checks that neither is empty, and submits them through
 * BindIdCardPresenter. A click on send checks the name first, then the ID number, and shows a
 * toast for the first one missing. bindIdCard then builds a signed BaseBean, and bindIdCardSuccess
 * handles the reply. It closes the screen on code 1000 and always shows the server's message.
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
import com.velvivo.hifriend.page.mine.checkcenter.presenter.BindIdCardActivityView;
import com.velvivo.hifriend.page.mine.checkcenter.presenter.BindIdCardPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

public class IdCardCheckActivity extends BaseMvpActivity<BindIdCardPresenter> implements BindIdCardActivityView {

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.bt_send)
    Button btSend;
    private static final int CHOOSE_ONE = 1;
    private static final int CHOOSE_TWO = 2;
    private static final int CHOOSE_THREE = 3;
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        tvTitle.setText("身份验证");
    }

    @Override
    protected BindIdCardPresenter createPresenter() {
        return new BindIdCardPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShortMsg("请填写姓名");
                    return;
                } else if (TextUtils.isEmpty(etIdcard.getText().toString())) {
                    ToastUtils.showShortMsg("请填写身份证号");
                    return;
                }
                bindIdCard();
                break;
        }
    }

    /**
     * Fields go into the bean as typed, with no trimming, together with the stored uid and the
     * current time in milliseconds as a string.
     */
    private void bindIdCard() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setIdcard(etIdcard.getText().toString());
        bean.setTruename(etName.getText().toString());
        // The sign is computed last, over the JSON of the fields already set, so a field added
        // after this line would go out unsigned.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.bindIdCard(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_card_check;
    }

    @Override
    public void bindIdCardSuccess(BaseResponse response) {
        // Unlike the bank card screen, this screen shows the message toast for every code, so both
        // success and failure show whatever text the server returned.
        if (response.getCode() == 1000) {
            finish();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }
}
