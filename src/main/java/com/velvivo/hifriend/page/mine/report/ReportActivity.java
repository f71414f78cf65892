/*
 * Loads the report tags when the screen starts and shows each one as a radio button. The tags stay
 * in list at the same indexes as the buttons, so a checked index maps straight to a tag id.
 * Sending builds a request with the reported user's uid, the tag id and the text. Each request is
 * signed by hashing the bean's own JSON with md5Md5, so the sign is set after every other field,
 * and a response code of 1000 counts as success.
 */
package com.velvivo.hifriend.page.mine.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.report.bean.ReportTagBean;
import com.velvivo.hifriend.page.mine.report.presenter.ReportPresenter;
import com.velvivo.hifriend.page.mine.report.presenter.ReportView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the user "tuid": one report type from the server, a text, then send.
 */
public class ReportActivity extends BaseMvpActivity<ReportPresenter> implements ReportView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;

    private Gson gson = new Gson();
    private String tuid;
    /**
     * Index-aligned with rgType's children, because getReportTagSuccess fills both in the same
     * loop.
     */
    private List<ReportTagBean> list = new ArrayList<>();

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        tvTitle.setText("举报");
        // Null if the caller did not put the extra.
        tuid = getIntent().getStringExtra("tuid");
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        // Set last: Gson leaves null fields out, so the hash covers every field except sign.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getReportTag(bean);
    }

    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                sendReport();
                break;
        }
    }

    private void sendReport() {
        // With nothing checked the id is -1, findViewById gives null and indexOfChild gives -1, so
        // checked is -1.
        int checked = rgType.indexOfChild(rgType.findViewById(rgType.getCheckedRadioButtonId()));
        if (checked < 0) {
            ToastUtils.showShortMsg("请选择举报类型");
            return;
        }
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setFuid(tuid);
        bean.setType(list.get(checked).getId());
        // Empty text is sent as "".
        bean.setContent(etContent.getText().toString());
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.sendReport(bean);
    }

    @Override
    public void getReportTagSuccess(BaseResponse<ArrayList<ReportTagBean>> response) {
        if (response.getCode() == 1000 && response.getData() != null) {
            list.clear();
            list.addAll(response.getData());
            // Clears the old buttons so a repeated response does not add duplicates.
            rgType.removeAllViews();
            for (ReportTagBean tag : list) {
                RadioButton radioButton = new RadioButton(this);
                // RadioGroup needs a distinct id on each button to keep only one checked.
                radioButton.setId(View.generateViewId());
                radioButton.setText(tag.getTitle());
                rgType.addView(radioButton);
            }
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    @Override
    public void sendReportSuccess(BaseResponse response) {
        if (response.getCode() == 1000) {
            finish();
        }
        // Shown on success and on failure alike.
        ToastUtils.showShortMsg(response.getMsg());
    }

}
