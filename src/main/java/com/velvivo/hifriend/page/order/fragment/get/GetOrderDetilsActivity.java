/*
 * Shows the details of an order the current user has taken, fetched by order id, and lets them
 * share, cancel their acceptance, confirm completion, top up their deposit, view the order owner's
 * profile or open a chat. Data flows one way: initDetils builds a signed request, the presenter
 * calls back getOrderSuccess, and that method fills both the order section and the user's own
 * section and stores task, user and myself for later clicks. The state strings "1" to "5" decide
 * which sections and button labels appear, and the same strings decide which confirm dialog the
 * cancel button opens. Successful actions either reload the details or close the screen with
 * REFRESH_BACK.
 */
package com.velvivo.hifriend.page.order.fragment.get;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.order.addsavemoney.AddSaveMoneyActivity;
import com.velvivo.hifriend.page.order.fragment.get.adapter.GetOrderOtherPeopledapter;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderDetilsBean;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderDetilsPresenter;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderDetilsView;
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
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/*
我接的订单详情
 */
public class GetOrderDetilsActivity extends BaseMvpActivity<GetOrderDetilsPresenter> implements GetOrderDetilsView{
    /**
     * Result code set on each exit shown here: the back key, the back icon and a successful
     * cancellation.
     */
    private static final int REFRESH_BACK =2 ;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_get_order_time)
    TextView tvGetOrderTime;
    @BindView(R.id.order_simpleRatingBar)
    ScaleRatingBar orderSimpleRatingBar;
    @BindView(R.id.order_civ_head)
    CircleImageView orderCivHead;
    @BindView(R.id.ll_order_sex)
    LinearLayout llOrderSex;
    @BindView(R.id.tv_order_wx_check)
    ImageView tvOrderWxCheck;
    @BindView(R.id.tv_order_phone_check)
    ImageView tvOrderPhoneCheck;
    @BindView(R.id.order_rz)
    ImageView orderRz;
    @BindView(R.id.tv_order_idcard_check)
    ImageView tvOrderIdcardCheck;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_order_user)
    LinearLayout llOrderUser;
    @BindView(R.id.tv_order_km)
    TextView tvOrderKm;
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
    @BindView(R.id.tv_mine_save_money)
    TextView tvMineSaveMoney;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_check)
    ImageView tvPhoneCheck;
    @BindView(R.id.rz)
    ImageView rz;
    @BindView(R.id.tv_idcard_check)
    ImageView tvIdcardCheck;
    @BindView(R.id.tv_wx_check)
    ImageView tvWxCheck;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_my_age)
    TextView tvMyAge;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.bt_cancel_order)
    Button btCancelOrder;
    @BindView(R.id.bt_pay_save_money)
    Button btPaySaveMoney;
    /**
     * Shared by every request builder below to serialise the BaseBean before it is signed.
     */
    private Gson gson =new Gson()  ;
    /**
     * Order id from the launching intent, read once in initView and sent with every details
     * request.
     */
    private String mid;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Other takers of the order, backing the adapter; getOrderSuccess only appends, so callers
     * must clear it before reloading.
     */
    private List<GetOrderDetilsBean.OtherBean> other = new ArrayList<>();
    private GetOrderOtherPeopledapter adapter;
    @BindView(R.id.rl_botton)
    RelativeLayout rlBotton;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    /**
     * These three stay null until the first response with code 1000, and the click handlers and
     * request builders read them, so those actions rely on a completed load.
     */
    private GetOrderDetilsBean.TaskBean.UserBean user;
    private GetOrderDetilsBean.TaskBean task;
    private GetOrderDetilsBean.MyselfBean myself;
    private Dialog userInfoDialog;
    @Override
    protected void initView() {
        // The adapter is built on the same list instance that later gets cleared and refilled, so
        // notifyDataSetChanged is enough to update it.
        mid = getIntent().getStringExtra("mid");
        adapter = new GetOrderOtherPeopledapter(this,other);
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("分享");
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setNestedScrollingEnabled(false);
        rcv.addItemDecoration(new SpacesItemDecoration(0,10));
        tvTitle.setText("订单详情");
    }
    //请求我接的订单详情
    private void initDetils() {
        // Sign is set last so the digest is computed over uid, timestamp and mid as they stand;
        // the timestamp changes on each call, so each request gets a different sign.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(""+System.currentTimeMillis());
        baseBean.setMid(mid);
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getOrderDetis(baseBean);
    }

    @Override
    public void onBackPressed() {
        // Result is set before the activity finishes so it is delivered with the close.
        setResult(REFRESH_BACK,new Intent());
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied before reloading because getOrderSuccess appends; without this each
        // return to the screen would repeat the other takers' rows.
        if(other!=null&&other.size()>0){
            other.clear();
            adapter.notifyDataSetChanged();
        }
        initDetils();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.bt_cancel_order, R.id.bt_pay_save_money, R.id.order_civ_head, R.id.ll_send_message})
    public void onViewClicked(View view) {
        // Handles the six views bound by the annotation; the last four use task or myself from the
        // loaded details.
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(REFRESH_BACK,new Intent());
                finish();
                break;
            case R.id.tv_save:
                shareToFriend();
                break;
            // Only states "2" and "3" do anything; in state "3" with J_state "2" a toast is shown
            // instead of a dialog, so completion cannot be confirmed twice.
            case R.id.bt_cancel_order:
                //根据订单的不同状态(分为5种),展示不同的取消订单的提示,判断确认弹窗顶部的文字提示
                if(task.getState().equals("1")){
                    //待应邀
                }else if(task.getState().equals("2")){
                    //已应邀：取消应邀
                    initDialog("真的要取消应邀吗","1");
                }else if(task.getState().equals("3")){
                    //执行中：确认完成订单
                    if(myself.getJ_state().equals("2")){
                        ToastUtils.showShortMsg("等待对方确认");
                    }else {
                        initDialog("确认完成订单","2");
                    }
                }else if(task.getState().equals("4")){
                    //待评价
                }else if(task.getState().equals("5")){
                    //已完成
                }
                break;
            case R.id.bt_pay_save_money:
                //充保证金
                Intent intent = new Intent(this, AddSaveMoneyActivity.class);
                // The pid from the user's own entry goes out under the key "mid", with type "2",
                // to the deposit screen.
                intent.putExtra("mid",myself.getPid());
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.order_civ_head:
                //查看对方详情
                Intent peopleInfoIntent = new Intent(context, PeopleInfoActivity.class);
                // The owner's uid is turned into a string with an empty-string concatenation,
                // since the extra is read as a string.
                peopleInfoIntent.putExtra("fuid",""+task.getUser().getUid());
                context.startActivity(peopleInfoIntent);
                break;
            // The chat is opened with the order owner's uid as the account, converted to a string
            // the same way.
            case R.id.ll_send_message:
                //打开聊天界面
                NimUIKit.startP2PSession(context, task.getUser().getUid()+"");

                break;
        }
    }

    @Override
    protected GetOrderDetilsPresenter createPresenter() {
        return new GetOrderDetilsPresenter(this);
    }
    //获取我接的订单详情数据
    @Override
    public void getOrderSuccess(BaseResponse<GetOrderDetilsBean> response) {
        // Only code 1000 updates the screen; any other code leaves the current views and fields as
        // they were.
        if(response.getCode()==1000){
            task = response.getData().getTask();
            user = task.getUser();
            // The other-takers heading is shown only when the list is non-null and non-empty;
            // otherwise it is hidden.
            if(response.getData().getOther()!=null&&response.getData().getOther().size()>0){
                other.addAll(response.getData().getOther());
                adapter.notifyDataSetChanged();
                tvOther.setVisibility(View.VISIBLE);
            }else {
                tvOther.setVisibility(View.GONE);
            }
            //填充订单父布局
            myself = response.getData().getMyself();
            // The order section shows the owner's data, while the lower section shows the current
            // user's own entry.
            tvOrderType.setText(user.getNickname());
            tvGetOrderTime.setText("接单时间："+myself.getCtime());
            Glide.with(context).load(user.getAvatarurl()).into(orderCivHead);
            // Any sex value other than "m" gets the girl background, including an unexpected
            // value.
            if(user.getSex().equals("m")){
                llOrderSex.setBackgroundResource(R.drawable.boy);
            }else {
                llOrderSex.setBackgroundResource(R.drawable.girl);
            }
            tvAge.setText(user.getAge());
            // Verification icons appear only for the value "2"; every other value hides them.
            if(user.getWechat_true().equals("2")) {
                tvOrderWxCheck.setVisibility(View.VISIBLE);
            }else {
                tvOrderWxCheck.setVisibility(View.GONE);
            }
            if(user.getName_true().equals("2")){
                tvOrderIdcardCheck.setVisibility(View.VISIBLE);
            }else {
                tvOrderIdcardCheck.setVisibility(View.GONE);
            }
            tvOrderKm.setText(user.getAddress());
            // For example, type "X" and title "Y" give "X内容 ：Y", and consumption "50" gives
            // "费用：50元/次".
            tvContent.setText(task.getType()+"内容 ："+task.getTitle());
            tvSaveMoney.setText("保证金："+task.getBond_money());
            tvServiceMoney.setText("费用："+task.getConsumption()+"元/次");
            tvStartTime.setText("开始时间："+task.getS_time());
            tvEndTime.setText("结束时间："+task.getE_time());
            // "m" shows male, "f" shows female, and any other value is treated as no requirement.
            if(task.getAttr_sex().equals("m")){
                tvSex.setText("性别要求：男");
            }else {
                if(task.getAttr_sex().equals("f")){
                    tvSex.setText("性别要求：女");
                }else {
                    tvSex.setText("性别要求：不限");
                }
            }
            tvInfo.setText(task.getDescribe());

            // States outside "1" to "5" change no visibility, so the sections keep whatever the
            // layout or an earlier load left.
            if(task.getState().equals("1")){
                //待应邀
                rlBotton.setVisibility(View.GONE);
                llMine.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }else if(task.getState().equals("2")){
                //已应邀
                llMine.setVisibility(View.VISIBLE);
                rlBotton.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.VISIBLE);
                btCancelOrder.setText("取消应邀");
            }else if(task.getState().equals("3")){
                //执行中
                rcv.setVisibility(View.GONE);
                llMine.setVisibility(View.VISIBLE);
                rlBotton.setVisibility(View.VISIBLE);
                // J_state "2" shows the waiting label; the click handler checks the same value to
                // show a toast instead of the dialog.
                if(myself.getJ_state().equals("2")){
                    //我点击完成状态J_state=2
                    btCancelOrder.setText("确定中");
                }else {
                    btCancelOrder.setText("确定完成");
                }
            }else if(task.getState().equals("4")){
                //待评价
                llMine.setVisibility(View.VISIBLE);
                rlBotton.setVisibility(View.VISIBLE);
                btCancelOrder.setText("评价");
                rlBotton.setVisibility(View.GONE);
                rcv.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);
            }else if(task.getState().equals("5")){
                //已完成
                llMine.setVisibility(View.GONE);
                rlBotton.setVisibility(View.GONE);
                rcv.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);
            }

            // myself 的profile
            tvMineSaveMoney.setText("我的保证金："+myself.getBond_money()+"元");
            // This block runs for every state, including those where llMine is hidden.
            tvName.setText(myself.getNickname());
            if(myself.getSex().equals("m")){
                llSex.setBackgroundResource(R.drawable.boy);
            }else {
                llSex.setBackgroundResource(R.drawable.girl);
            }

            Glide.with(context).load(myself.getAvatarurl()).into(civHead);
            tvMyAge.setText(myself.getAge());

        }
    }

    //确定完成订单的结果，成功后刷新详情
    @Override
    public void makeOrderSuccess(BaseResponse response) {
        // On success the list is cleared and the details reloaded, for the same reason as in
        // onResume; the message toast shows whether or not the code is 1000.
        if(response.getCode()==1000){
            if(other!=null&&other.size()>0){
                other.clear();
                adapter.notifyDataSetChanged();
            }
            initDetils();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    /**
     * Required by the view interface; this screen does nothing with the result.
     */
    @Override
    public void jiedanSuccess(BaseResponse response) {

    }

    @Override
    public void cancleOrderSuccess(BaseResponse response) {
        // Only code 1000 closes the screen with REFRESH_BACK; the server message is shown in every
        // case.
        if(response.getCode()==1000){
            setResult(REFRESH_BACK,new Intent());
            finish();
        }
        ToastUtils.showShortMsg(response.getMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_detils;
    }
    //取消订单
    private void cancleOrder() {
        // Identifies the user's own entry by pid and sends type "2" with a deposit amount of "0",
        // signed after all other fields are set.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis()+"");
        baseBean.setPid(myself.getPid());
        baseBean.setType("2");
        baseBean.setBond_money("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.cancleOrder(baseBean);
    }

    //确定完成订单
    private void enterOrder() {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis()+"");
        // The pid goes into the id field here rather than pid, so this request differs from
        // cancleOrder.
        baseBean.setId(myself.getPid());
        baseBean.setType("2");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.makeOrderSucess(baseBean);
    }

    //展示取消和确认订单弹窗
    private void initDialog(String content,String type){

        // The dialog is stored in a field so both button listeners can dismiss it; type "2"
        // confirms completion, "1" cancels the acceptance, and any other type only dismisses.
        userInfoDialog = new MyDialog.Builder(this)
                .view(R.layout.dialog_single)
                .heightDimenRes((R.dimen.dp_168))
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
                        // type is captured from the parameter, so each dialog keeps the action it
                        // was built with.
                        if(type.equals("2")){
                            enterOrder();
                        }else {
                            if(type.equals("1")){
                                cancleOrder();
                            }
                        }
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        // Both settings let the user close the dialog without choosing, with no request sent.
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
        // This local tvContent is the dialog's own view and hides the activity field of the same
        // name, so the activity's content text is left untouched.
        TextView tvContent = userInfoDialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
    }

    //分享
    private void shareToFriend() {
        // The shared link carries the user's own code read from SharedPreferenceHelper, so each
        // user shares a different link.
        UMWeb web = new UMWeb("http://task.example/api/share/index?code="+ SharedPreferenceHelper.getMyCode());
        web.setTitle("友嗨");
        web.setThumb(new UMImage(this,R.drawable.icon));
        web.setDescription("你的好友邀请您加入友嗨，你想要的这里都有，更有大把赚钱的机会！");
        // Offers three share targets; open shows the picker and the callback reports the outcome.
        new ShareAction(this).withMedia(web)
        .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
        .setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // A success toast appears only for the WEIXIN target; success on the other two
                // targets is silent, and errors are ignored.
                if(share_media.equals(SHARE_MEDIA.WEIXIN)){
                    ToastUtils.showShortMsg("分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                // Cancelling on any target shows the same toast.
                ToastUtils.showShortMsg("取消分享");
            }
        }).open();

    }

}
