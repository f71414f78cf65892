/*
 * Builds the settings screen. It sets the title and closes on the back row. Every other tapped row
 * goes either to WebActivity with a type string or to the feedback screen. ButterKnife fills the
 * two view fields and binds the click handler for the seven ids listed in @OnClick.
 */
package com.velvivo.hifriend.page.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseActivity;
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.setting.feedback.MessageBackActivity;

/**
 * Settings: the web pages of types 1-5 and the feedback screen, one row each.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The title is the Chinese word for settings.
        tvTitle.setText("设置");
    }

    @OnClick({R.id.iv_back, R.id.rl_disclaimer, R.id.rl_about, R.id.rl_privacy, R.id.rl_customer_service,
            R.id.rl_community_rule, R.id.rl_feedback})
    public void onViewClicked(View view) {
        // Only the seven ids in the @OnClick list are routed here, so there is no default branch;
        // an id outside the list would fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_disclaimer:
                openWeb("1");
                break;
            case R.id.rl_about:
                openWeb("2");
                break;
            case R.id.rl_privacy:
                openWeb("3");
                break;
            case R.id.rl_customer_service:
                openWeb("4");
                break;
            case R.id.rl_community_rule:
                openWeb("5");
                break;
            case R.id.rl_feedback:
                changeActivity(MessageBackActivity.class);
                break;
        }
    }

    /**
     * Starts WebActivity with one string extra named type; the about row, for example, passes "2".
     */
    private void openWeb(String type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
