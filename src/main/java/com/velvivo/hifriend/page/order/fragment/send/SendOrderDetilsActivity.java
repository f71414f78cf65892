/*
 * Shows one order the user published, with the people who joined it, and lets the user act on
 * those people. The order id comes in the "mid" extra. Each onResume empties the shared people
 * list and asks the presenter for the details. getOrderDetilsSuccess fills the text views, refills
 * that list for both adapters and only then attaches the row handlers, so task is already set when
 * a row is clicked. Row actions send signed BaseBean requests to the presenter, and each success
 * callback clears the list and reloads the order.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseActivity;
import com.velvivo.hifriend.page.order.addsavemoney.AddSaveMoneyActivity;
import com.velvivo.hifriend.page.order.fragment.send.adapter.MineSendOrderDetilsAdapter;
import com.velvivo.hifriend.page.order.fragment.send.adapter.SendOrderDetilsPeopleAdapter;
import com.velvivo.hifriend.page.order.fragment.send.bean.SendOrderDetilsBean;
import com.velvivo.hifriend.page.order.fragment.send.presenter.SendOrderDetilsPresenter;
import com.velvivo.hifriend.page.order.fragment.send.presenter.SendOrderDetilsView;
import com.velvivo.hifriend.page.order.orderdiscuss.OrderDiscussActivity;
import com.velvivo.hifriend.page.order.totop.ToTopActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.SpacesItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class SendOrderDetilsActivity extends BaseMvpActivity<SendOrderDetilsPresenter> implements SendOrderDetilsView {
    /**
     * 支付保证金
     */
    private static final int BOND_MONEY = 0x002;
    /**
     * 评论
     */
    private static final int DISCUSS = 0x003;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.bt_pay_save_money)
    Button btPaySaveMoney;
    @BindView(R.id.ll_users)
    LinearLayout llUsers;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rcv_user)
    RecyclerView rcvUser;
    @BindView(R.id.rl_stj)
    RelativeLayout rjStj;

    /**
     * adapter draws the vertical list in rcv, and peopleAdapter draws the horizontal row in
     * rcvUser. Both are built on the same user_list instance, so clearing or filling that list
     * affects both.
     */
    private MineSendOrderDetilsAdapter adapter;
    private SendOrderDetilsPeopleAdapter peopleAdapter;

    /**
     * Holds only the latest response's people, because every reload path clears it before
     * getOrderDetilsSuccess appends with addAll.
     */
    private List<SendOrderDetilsBean.UserListBean> user_list = new ArrayList<>();
    /**
     * Keeps the latest confirmation dialog so its anonymous button handlers can dismiss it through
     * this field.
     */
    private Dialog userInfoDialog;

    private Gson gson = new Gson();

    /**
     * Order id from the intent; it is sent when loading details and passed on to the deposit and
     * promotion screens.
     */
    private String mid;
    private String type;
    /**
     * Null until the first load succeeds; the row handlers that read it are attached only after it
     * is assigned.
     */
    private SendOrderDetilsBean.TaskBean task;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_order_detils;
    }

    @Override
    protected void initView() {
        mid = getIntent().getStringExtra("mid");
        type = getIntent().getStringExtra("type");
        tvTitle.setText("订单详情");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("分享");
        adapter = new MineSendOrderDetilsAdapter(this, user_list);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // Stops this list from running its own nested scrolling, so it moves with whatever scrolls
        // around it.
        rcv.setNestedScrollingEnabled(false);
        rcv.addItemDecoration(new SpacesItemDecoration(0, 10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needed because the load callback appends rather than replaces; without the clear,
        // returning to this screen would show every person twice. The notify runs before the
        // reload so the adapter never keeps positions for items already removed.
        user_list.clear();
        adapter.notifyDataSetChanged();
        initOrderDetils();
    }


    /**
     * Called from getOrderDetilsSuccess after task is assigned, so the handlers below can read
     * task and the current user_list positions.
     */
    private void initListener() {
        adapter.setOnSendButtonClickListener(new MineSendOrderDetilsAdapter.OnSendButtonClickListener() {
            @Override
            public void onSendButtonClick(int position) {
                // Opens a NIM one-to-one chat with the person in that row, keyed by their uid.
                NimUIKit.startP2PSession(SendOrderDetilsActivity.this.context, user_list.get(position).getUid());
            }
        });
        adapter.setOnTousuButtonClickListener(new MineSendOrderDetilsAdapter.OnTousuButtonClickListener() {
            @Override
            public void onTousuButtonClick(int position, Button button) {
                // For a row in state "1" this button un-chooses the person (unSelectTa sends type
                // "2"). In any other state it opens the complaint hotline popup above the pressed
                // button.
                if (user_list.get(position).getState().equals("1")) {
                    unSelectTa(user_list.get(position).getPid());
                } else {
                    showBottomPop(button);
                }
            }
        });
        adapter.setmButtonClickListener(new MineSendOrderDetilsAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                // Action depends on the row's state: "1" asks for confirmation to choose the
                // person, "2" opens the review screen, and "4" offers to confirm completion. Other
                // states do nothing.
                if (user_list.get(position).getState().equals("1")) {
                    String pid = user_list.get(position).getPid();
                    // Example: a state "1" row calls initDialog(..., "1", pid), and confirming
                    // calls selectTa("1", pid).
                    initDialog("选择后无法更改哦", "1", pid);
                } else if (user_list.get(position).getState().equals("2")) {
                    Intent intent = new Intent(context, OrderDiscussActivity.class);
                    intent.putExtra("name", user_list.get(position).getNickname());
                    intent.putExtra("title", task.getTitle());
                    intent.putExtra("mid", user_list.get(position).getMid());
                    intent.putExtra("avatarurl", user_list.get(position).getAvatarurl());
                    // DISCUSS is only the request code; onActivityResult does nothing beyond
                    // super, and the list is refreshed by onResume when this screen comes back.
                    startActivityForResult(intent, DISCUSS);
                } else if (user_list.get(position).getState().equals("4")) {
                    // When the task's f_statue is "1", only a waiting message is shown. Otherwise
                    // the dialog confirms completion using the row's mid as the id.
                    if (task.getF_statue().equals("1")) {
                        ToastUtils.showShortMsg("请等待对方确认中");
                    } else {
                        initDialog("是否确认完成订单", "2", user_list.get(position).getMid());
                    }
                }
            }
        });
    }

    /**
     * 获取任务详情
     */
    private void initOrderDetils() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setMid(mid);
        // The sign is the md5Md5 of the bean's JSON taken before sign is set, so it covers uid,
        // timestamp and mid. setSign must stay the last setter, or a field set afterwards would
        // not be covered.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getOrderDetis(bean);
    }

    /**
     * 确认订单完成
     */
    private void enterOrder(String id) {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setId(id);
        // Type "1" goes with this completion request; the sign is again computed last over the
        // finished bean.
        bean.setType("1");
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.makeOrderSucess(bean);
    }

    @OnClick({R.id.iv_back, R.id.rl_stj, R.id.tv_save, R.id.bt_pay_save_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay_save_money:
                // The order id comes from the intent, so this works before the order has loaded.
                Intent intent = new Intent(SendOrderDetilsActivity.this, AddSaveMoneyActivity.class);
                intent.putExtra("mid", mid);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_stj:
                // Opens the promotion screen for this order. Its entry rl_stj is visible only
                // while the order has no one attached.
                Intent toTopIntent = new Intent(SendOrderDetilsActivity.this, ToTopActivity.class);
                toTopIntent.putExtra("mid", mid);
                startActivity(toTopIntent);
                break;
            case R.id.tv_save:
                shareToFriend();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected SendOrderDetilsPresenter createPresenter() {
        return new SendOrderDetilsPresenter(this);
    }

    @Override
    public void getOrderDetilsSuccess(BaseResponse<SendOrderDetilsBean> response) {
        // Only code 1000 counts as success; any other code leaves the views and list unchanged.
        if (response.getCode() == 1000) {
            task = response.getData().getTask();
            tvContent.setText(task.getType() + "内容 ：" + task.getTitle());
            // Compared as the exact string "0". Example: "0" shows the not-prepaid text, while
            // "50" shows "保证金：50元".
            if (task.getBond_money().equals("0")) {
                tvSaveMoney.setText("保证金：暂未预付保证金");
            } else {
                tvSaveMoney.setText("保证金：" + task.getBond_money() + "元");

            }
            tvServiceMoney.setText("费用：" + task.getConsumption() + "元/次");
            tvStartTime.setText("开始时间：" + task.getS_time());
            tvEndTime.setText("结束时间：" + task.getE_time());
            // "m" means male and "f" means female; any other value, including an empty one, shows
            // no requirement.
            if (task.getAttr_sex().equals("m")) {
                tvSex.setText("性别要求：男");
            } else if (task.getAttr_sex().equals("f")) {
                tvSex.setText("性别要求：女");
            } else {
                tvSex.setText("性别要求：不限");
            }
            tvInfo.setText(task.getDescribe());
            // Appends to the list that was cleared before this load, then refreshes the vertical
            // list.
            user_list.addAll(response.getData().getUser_list());
            adapter.notifyDataSetChanged();

            // The single | evaluates both comparisons. The people panel appears only when the task
            // state is "1" or "2"; other states hide it.
            if (response.getData().getTask().getState().equals("2") | response.getData().getTask().getState().equals("1")) {
                llUsers.setVisibility(View.VISIBLE);
                // Example: 3 people on a task whose type is "服务" gives "已有3位需求者下单". Any other type
                // is worded as service providers accepting the order.
                if (user_list != null && user_list.size() > 0) {
                    rjStj.setVisibility(View.GONE);
                    if (task.getType().equals("服务")) {
                        tvCenter.setText("已有" + user_list.size() + "位需求者下单");
                    } else {
                        tvCenter.setText("已有" + user_list.size() + "位服务者接单");
                    }
                    // Both the adapter and the horizontal layout manager are rebuilt on every
                    // successful load that has people.
                    peopleAdapter = new SendOrderDetilsPeopleAdapter(SendOrderDetilsActivity.this, user_list);
                    rcvUser.setAdapter(peopleAdapter);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rcvUser.setLayoutManager(manager);
                } else {
                    // With nobody attached, the promotion entry is shown instead, and the wording
                    // again depends on whether the type is "服务".
                    rjStj.setVisibility(View.VISIBLE);
                    if (task.getType().equals("服务")) {
                        tvCenter.setText("暂时没有需求者下单");
                    } else {
                        tvCenter.setText("暂时没有服务者接单");
                    }
                }
            } else {
                llUsers.setVisibility(View.GONE);
            }
            // Attached here, after task is set, so row clicks never read a null task.
            initListener();
        }
    }

    @Override
    public void selectSuccess(BaseResponse response) {
        if (response.getCode() == 1000) {
            // After choosing or un-choosing, the list is emptied and the whole order is reloaded,
            // so row states come from the server rather than being edited locally.
            user_list.clear();
            adapter.notifyDataSetChanged();
            initOrderDetils();
        }
    }

    @Override
    public void makeOrderSuccess(BaseResponse response) {
        // Same reload as selectSuccess, so a completed order's new row states come from a fresh
        // fetch.
        if (response.getCode() == 1000) {
            user_list.clear();
            adapter.notifyDataSetChanged();
            initOrderDetils();
        }
    }

    /**
     * type picks what confirming does: "1" calls selectTa("1", id), "2" calls enterOrder(id), and
     * anything else opens the wallet screen. Only "3" turns the message red. The shown callers
     * pass "1" and "2".
     */
    private void initDialog(String content, String type, String id) {
        userInfoDialog = new MyDialog.Builder(this).
                view(R.layout.dialog_single)
                .heightDimenRes(R.dimen.dp_168)
                .widthDimenRes(R.dimen.dp_288)
                .addViewOnclick(R.id.tv_cancale, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userInfoDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // type here is the method parameter captured by the handler, not the
                        // activity's type field.
                        if (type.equals("1")) {
                            selectTa("1", id);

                        } else if (type.equals("2")) {
                            enterOrder(id);
                        } else {
                            changeActivity(MinePurseActivity.class);
                        }
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        // The inner views are looked up only after show(), so the dialog's content already exists
        // when tv_content is found.
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true); // Sets whether this dialog is
        // canceled when touched outside the window's
        // bounds. If setting to true, the dialog is set to be
        // cancelable if not already set.
        userInfoDialog.setCancelable(true); // Sets whether this dialog is
        // cancelable or not. default is true.
        TextView tv_content = userInfoDialog.findViewById(R.id.tv_content);
        TextView tv_enter = userInfoDialog.findViewById(R.id.tv_enter);
        if (type.equals("3")) {
            tv_content.setTextColor(getResources().getColor(R.color.color_red_E32921));
        } else {
            tv_content.setTextColor(getResources().getColor(R.color.black));
        }
        tv_content.setText(content);
    }

    /**
     * One request serves both choosing and un-choosing: type "1" chooses and type "2" (from
     * unSelectTa) reverses it. pid identifies the row, and the sign is computed last.
     */
    private void selectTa(String type, String pid) {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setType(type);
        bean.setPid(pid);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.selectTa(bean);
    }

    private void unSelectTa(String pid) {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setType("2");
        bean.setPid(pid);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.selectTa(bean);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 弹出底部弹窗
     */
    private void showBottomPop(View anchor) {
        View popupView = View.inflate(this, R.layout.bottom_support_layout, null);
        // Runs the utility's entry animation on the popup content before it is placed in the
        // window.
        CommonUtil.showAnimation(popupView);

        TextView takePhotoView = popupView.findViewById(R.id.takePhoto);
        TextView twoView = popupView.findViewById(R.id.two);
        TextView threeView = popupView.findViewById(R.id.three);
        TextView cancelView = popupView.findViewById(R.id.cancel);

        takePhotoView.setText("投诉热线");
        twoView.setText("13000000000");
        threeView.setText("000-00000000");
        // Full width, content height, shown at the bottom of the screen relative to the anchor's
        // window.
        PopupWindow mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        mPopWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Outside touch and focus are set after showAtLocation, so update() is needed to apply
        // them to the popup already showing.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is open. The dismiss
        // listener restores 1, so every dismiss path resets it, including cancel, a number tap or
        // an outside touch.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //cancel按钮点击事件
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        threeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before dialing, so the window dimming is undone first.
                mPopWindow.dismiss();
                callPhone("000-00000000");
            }
        });
        twoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Same order as the other number: dismiss first, then hand the number to
                // callPhone.
                callPhone("13000000000");
            }
        });
    }

    private void callPhone(String phoneNumber) {
        //用intent启动拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    private void shareToFriend() {
        // The shared link carries the user's own invite code as its code parameter; nothing about
        // this order is included.
        UMWeb web = new UMWeb("http://task.share.example/api/share/index?code=" + SharedPreferenceHelper.getMyCode());
        web.setTitle("友嗨");//标题
        web.setThumb(new UMImage(this, R.drawable.icon));  //缩略图
        web.setDescription("你的好友邀请您加入友嗨，你想要的这里都有，更有大把赚钱的机会！");//描述

        new ShareAction(SendOrderDetilsActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A success toast appears only for WeChat. Successful QQ and QZone shares,
                        // and all errors, show nothing.
                        if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showShortMsg("分享成功");
                        }

                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showShortMsg("取消分享");
                    }
                })//回调监听器
                .open();
    }

}
