/*
 * Shows one order fetched by the "mid" intent extra, and lets a viewer who is not its poster
 * accept it, chat with the poster or report them. initView reads the extra and calls initDetils,
 * which sends a signed BaseBean through the presenter. The GetOrderDetilsView callback
 * getOrderSuccess takes the GetOrderDetilsBean response, stores the poster's uid, fills the views
 * and starts the photo banner. The accept button only opens a confirmation dialog, and its confirm
 * button sends the accept request through getOrder. jiedanSuccess, on code 1000, hands the same
 * mid to GetOrderDetilsActivity and closes this screen.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderDetilsBean;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderDetilsPresenter;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderDetilsView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.GlideRoundImageLoader;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MainOrderDetilsActivity extends BaseMvpActivity<GetOrderDetilsPresenter> implements GetOrderDetilsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.order_civ_head)
    CircleImageView orderCivHead;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_order_sex)
    LinearLayout llOrderSex;
    @BindView(R.id.order_rz)
    ImageView orderRz;
    @BindView(R.id.tv_order_phone_check)
    ImageView tvOrderPhoneCheck;
    @BindView(R.id.tv_order_wx_check)
    ImageView tvOrderWxCheck;
    @BindView(R.id.tv_order_idcard_check)
    ImageView tvOrderIdcardCheck;
    @BindView(R.id.order_simpleRatingBar)
    ScaleRatingBar orderSimpleRatingBar;
    @BindView(R.id.tv_order_km)
    TextView tvOrderKm;
    @BindView(R.id.ll_order_user)
    LinearLayout llOrderUser;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_send_message)
    Button llSendMessage;
    @BindView(R.id.bt_success)
    Button btSuccess;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The "mid" extra, sent unchanged in both the details and the accept requests and passed on to
     * GetOrderDetilsActivity.
     */
    private String mid;
    /**
     * The poster's uid, set only in getOrderSuccess; until that response arrives it is null, and
     * it is what the report and chat clicks use.
     */
    private String uid;
    private Gson gson = new Gson();
    ////图片
    private List<String> list = new ArrayList<>();
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog userInfoDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_order_detils;
    }

    @Override
    protected void initView() {
        // Must be read before initDetils, since the request body carries it.
        mid = getIntent().getStringExtra("mid");
        ivRightImg.setImageResource(R.drawable.jubao);
        // Placeholder only; getOrderSuccess overwrites tvContent with the task type and title.
        tvContent.setText("订单详情");
        initDetils();
    }

    /**
     * Builds the details request: the current uid, a millisecond timestamp and mid, then a sign
     * over those fields.
     */
    private void initDetils() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setMid(mid);
        // The sign is computed from the JSON of the bean before sign is set, and Gson leaves null
        // fields out by default, so sign itself is not part of what is hashed; any field set after
        // this line would not be covered.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getOrderDetis(baseBean);
    }

    @Override
    protected GetOrderDetilsPresenter createPresenter() {
        return new GetOrderDetilsPresenter(this);
    }


    /**
     * One handler for four views; the generated binding attaches it with a debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.ll_send_message, R.id.bt_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_success:
                initJiedanDialog();
                break;
            // Sends the poster's uid as "tuid", so reporting before the details arrive passes
            // null.
            case R.id.iv_right:
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("tuid", uid);
                startActivity(intent);
                break;
            case R.id.ll_send_message:
                NimUIKit.startP2PSession(context,uid);
                break;
        }
    }

    /**
     * Builds the accept request: the same fields as the details request plus type "1" and
     * bond_money "0", all set before signing so the sign covers them.
     */
    private void getOrder() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setMid(mid);
        baseBean.setType("1");
        baseBean.setBond_money("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("123", gson.toJson(baseBean));
        presenter.getOrder(baseBean);
    }

    @Override
    public void getOrderSuccess(BaseResponse<GetOrderDetilsBean> response) {
        // Any code other than 1000 leaves the screen as it was, with no message.
        if (response.getCode() == 1000) {

            GetOrderDetilsBean.TaskBean task = response.getData().getTask();

            uid = task.getUser().getUid();
            // When the poster is the signed-in user, the accept and chat buttons are hidden, so
            // nobody can accept or message their own order.
            if (task.getUser().getUid().equals(SharedPreferenceHelper.getUid())) {
                btSuccess.setVisibility(View.GONE);
                llSendMessage.setVisibility(View.GONE);
            } else {
                btSuccess.setVisibility(View.VISIBLE);
                llSendMessage.setVisibility(View.VISIBLE);
            }

            List<GetOrderDetilsBean.TaskBean.UserBean.PhotoWallBean> photo_wall = response.getData().getTask().getUser().getPhoto_wall();

            /////获取图片
            for (int i = 0; i < photo_wall.size(); i++) {
                list.add(photo_wall.get(i).getImgurl());
            }

            initBanner();


            Glide.with(this).load(task.getUser().getAvatarurl()).into(orderCivHead);
            tvOrderType.setText(task.getUser().getNickname());
            if (task.getUser().getSex().equals("m")) {
                llOrderSex.setBackgroundResource(R.drawable.boy);
            } else {
                llOrderSex.setBackgroundResource(R.drawable.girl);
            }
            // Only the value "2" shows the WeChat check icon; every other value hides it, and the
            // name check below follows the same rule.
            if (task.getUser().getWechat_true().equals("2")) {
                tvOrderWxCheck.setVisibility(View.VISIBLE);
            } else {
                tvOrderWxCheck.setVisibility(View.GONE);
            }
            tvTitle.setText("订单详情");
            if (task.getUser().getName_true().equals("2")) {
                tvOrderIdcardCheck.setVisibility(View.VISIBLE);
            } else {
                tvOrderIdcardCheck.setVisibility(View.GONE);
            }

            // Only the button text depends on the task type; both labels open the same
            // confirmation dialog.
            if (task.getType().equals("服务")) {
                btSuccess.setText("下单");
            } else {
                btSuccess.setText("接单");
            }

            orderSimpleRatingBar.setRating((float) task.getUser().getStar());
            tvOrderKm.setText(task.getUser().getAddress() + " " + task.getUser().getDistance());
            // A bond of exactly "0" shows the no-bond notice; any other string is shown as the
            // amount.
            if (task.getBond_money().equals("0")) {
                tvSaveMoney.setText("保证金:暂未预付保证金");
            } else {
                tvSaveMoney.setText("保证金：" + task.getBond_money());
            }
            tvContent.setText(task.getType() + "内容 ：" + task.getTitle());
            tvServiceMoney.setText("费用：" + task.getConsumption() + "元/次(线下交易)");
            tvStartTime.setText("开始时间：" + task.getS_time());
            tvEndTime.setText("结束时间：" + task.getE_time());
            // The order's required sex, in three cases: "m", "f", and anything else, which is
            // shown as 不限.
            if (task.getAttr_sex().equals("m")) {
                tvSex.setText("性别要求：男");
            } else if (task.getAttr_sex().equals("f")) {
                tvSex.setText("性别要求：女");
            } else {
                tvSex.setText("性别要求：不限");
            }
            tvInfo.setText(task.getDescribe());
        }
    }

    /**
     * On API 21 and later the banner is clipped to a rounded rectangle with a 25 px corner radius;
     * older versions show square corners.
     */
    private void initBanner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is built from the view's current width and height each time it
                    // is asked for, so it follows the banner's size after layout.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25);
                }
            });
            banner.setClipToOutline(true);
        }

        // The images must be set before start so the banner begins with the photo-wall URLs.
        banner.setImageLoader(new GlideRoundImageLoader());
        banner.setImages(list);
        banner.start();
    }

    /**
     * On success, this opens the order in GetOrderDetilsActivity with the same mid and finishes
     * this screen; otherwise the server's message is shown as a toast.
     */
    @Override
    public void jiedanSuccess(BaseResponse response) {
        if (response.getCode() == 1000) {
            Intent intent = new Intent(context, GetOrderDetilsActivity.class);
            intent.putExtra("mid", mid);
            startActivity(intent);
            finish();
            ToastUtils.showShortMsg("接单成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    @Override
    public void makeOrderSuccess(BaseResponse response) {

    }

    @Override
    public void cancleOrderSuccess(BaseResponse response) {

    }
    /**
     * Confirmation dialog for accepting: cancel only dismisses it, while confirm sends the accept
     * request and then dismisses; back and touches outside also close it.
     */
    private void initJiedanDialog() {
        userInfoDialog = new MyDialog.Builder(this)
                .view(R.layout.dialog_base)
                .heightDimenRes(R.dimen.dp_168)
                .widthDimenRes(R.dimen.dp_288)
                .addViewOnclick(R.id.tv_cancale, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        userInfoDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_enter, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getOrder();
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);

    }
}
