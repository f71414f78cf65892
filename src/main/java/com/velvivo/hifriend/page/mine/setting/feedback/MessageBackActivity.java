/*
 * Collects free-text feedback and sends it through FeedBackPresenter. The base activity inflates
 * getLayoutId, calls createPresenter and calls initView. Tapping the send text builds a signed
 * BaseBean, which the presenter posts. The result returns through feedbackSuccess: it closes the
 * screen on code 1000, and the server message is shown as a toast in every case.
 */
package com.velvivo.hifriend.page.mine.setting.feedback;

import android.view.View;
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
import com.velvivo.hifriend.page.mine.setting.feedback.presenter.FeedBackPresenter;
import com.velvivo.hifriend.page.mine.setting.feedback.presenter.FeedBackView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

public class MessageBackActivity extends BaseMvpActivity<FeedBackPresenter>implements FeedBackView {


    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    /**
     * A single Gson instance serialises each request bean for signing.
     */
    private Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_back;
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("意见反馈");
        // The shared title bar holds tv_save as a right-hand action; here it is made visible and
        // relabelled as the send button.
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("发送");
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                feedback();
                break;
        }
    }

    @Override
    public void feedbackSuccess(BaseResponse response) {
        // Only code 1000 closes the screen. Any other code keeps the typed text so it can be sent
        // again.
        if (response.getCode() == 1000) {
            //退出当前界面
            finish();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    private void feedback() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        // The text is sent as typed, with no check for empty input.
        bean.setContent(etFeedback.getText().toString());
        bean.setVersion(CommonUtil.getVerName(this));

        // The sign covers the JSON of the bean as filled so far, so a field set after this line
        // would not be included in it.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));

        presenter.feedBack(bean);
    }

}
