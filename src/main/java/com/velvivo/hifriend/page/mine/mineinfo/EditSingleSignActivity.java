/*
 * Prefills the input from the caller's extra. On save it builds a BaseBean with uid, timestamp,
 * field and value, signs its Gson JSON and sends it through EditInfoActivityPresenter.editInfo.
 * Only editInfoSuccess acts on a reply; the other two EditInfoActivityView callbacks are empty.
 * The text read at save time is kept in a field and returned to the caller.
 */
package com.velvivo.hifriend.page.mine.mineinfo;

import android.content.Intent;
import android.view.View;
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
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.EditInfoActivityPresenter;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.EditInfoActivityView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

/**
 * Edits the signature given under "sign". Saving stores it as the profile field "sign" and, on
 * code 1000, answers RESULT_OK with the new text under "sign".
 */
public class EditSingleSignActivity extends BaseMvpActivity<EditInfoActivityPresenter> implements EditInfoActivityView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_sign)
    EditText etSign;

    private Gson gson = new Gson();
    /**
     * Holds the text read at save time, so the result carries what was sent even if the input
     * changes while the request runs.
     */
    private String sign;

    @Override
    protected EditInfoActivityPresenter createPresenter() {
        return new EditInfoActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_single_sign;
    }

    @Override
    protected void initView() {
        tvTitle.setText("个性签名");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("保存");
        // The caller passes its placeholder text when no signature is set.
        String old = getIntent().getStringExtra("sign");
        if (old != null && !old.equals("请输入你的个性签名")) {
            etSign.setText(old);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The text is sent exactly as typed, and an empty input is sent as well.
                sign = etSign.getText().toString();
                BaseBean baseBean = new BaseBean();
                baseBean.setUid(SharedPreferenceHelper.getUid());
                baseBean.setTimestamp("" + System.currentTimeMillis());
                baseBean.setField("sign");
                baseBean.setValue(sign);
                // Signed last, after field and value are set, so both are inside the signed JSON.
                baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
                presenter.editInfo(baseBean);
                break;
        }
    }

    @Override
    public void editInfoSuccess(BaseResponse response) {
        // With any other code the screen stays open with the input intact; the server message is
        // shown in both cases.
        if (response.getCode() == 1000) {
            Intent intent = new Intent();
            intent.putExtra("sign", sign);
            setResult(RESULT_OK, intent);
            finish();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    /**
     * Empty implementation required by EditInfoActivityView.
     */
    @Override
    public void getUserInfo(BaseResponse<MineInfoListBean> response) {
    }

    /**
     * Empty implementation required by EditInfoActivityView.
     */
    @Override
    public void deletePicSuccess(BaseResponse response, int position) {
    }

}
