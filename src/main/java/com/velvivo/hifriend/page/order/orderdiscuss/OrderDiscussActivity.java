/*
 * Collects a star rating and text for one order and submits them through
 * OrderDiscussPresenter.discussOrder. The order id, counterpart name, order title and avatar all
 * come from the starting Intent. The send button builds a signed DiscussOrderBean from mid and the
 * current widget values, and discussSuccess closes the screen on code 1000.
 */
package com.velvivo.hifriend.page.order.orderdiscuss;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.fragment.get.bean.DiscussOrderBean;
import com.velvivo.hifriend.page.order.orderdiscuss.presenter.OrderDiscussPresenter;
import com.velvivo.hifriend.page.order.orderdiscuss.presenter.OrderDiscussView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Reviews the order "mid" with the other party's "name" and "avatarurl" and the order "title"
 * shown. A review accepted with code 1000 answers result code 2, on which the caller's list
 * reloads.
 */
public class OrderDiscussActivity extends BaseMvpActivity<OrderDiscussPresenter> implements OrderDiscussView {

    /**
     * Used as the result code passed to setResult in discussSuccess, not as a request code.
     */
    private static final int REFRESH_BACK = 2;

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;

    private Gson gson = new Gson();
    private String mid;

    @Override
    protected OrderDiscussPresenter createPresenter() {
        return new OrderDiscussPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_discuss;
    }

    @Override
    protected void initView() {
        tvTitle.setText("评价");
        // getStringExtra returns null for a missing extra, and a TextView shows null as empty
        // text.
        mid = getIntent().getStringExtra("mid");
        tvName.setText(getIntent().getStringExtra("name"));
        tvOrderTitle.setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("avatarurl")).into(civHead);
    }

    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                DiscussOrderBean bean = new DiscussOrderBean();
                bean.setUid(SharedPreferenceHelper.getUid());
                bean.setTimestamp(System.currentTimeMillis() + "");
                bean.setMid(mid);
                // The rating is truncated to a whole number before it is sent: 3.5 becomes "3",
                // and a rating of 0 gives "0".
                bean.setStar((int) ratingBar.getRating() + "");
                // The text is sent exactly as typed, even when it is an empty string.
                bean.setContent(etContent.getText().toString());
                // sign is computed last, so it covers every field set above it.
                bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
                presenter.discussOrder(bean);
                break;
        }
    }

    @Override
    public void discussSuccess(BaseResponse response) {
        if (response.getCode() == 1000) {
            // setResult must come before finish for the caller to receive it.
            setResult(REFRESH_BACK);
            finish();
        }
        // The toast runs on both paths; on success, finish has only been requested at this point,
        // so the toast still shows.
        ToastUtils.showShortMsg(response.getMsg());
    }

}
