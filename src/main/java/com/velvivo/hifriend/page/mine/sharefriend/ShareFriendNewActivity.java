/*
 * Shows the signed-in user's wallet values, such as the invite code, invite count and reward
 * scores, and a user list fetched by type, and lets the user share an invite link or open
 * OrderRewardActivity, PeopleInfoActivity and GetMoneyActivity. initView sends two signed requests
 * through the presenter, which answers through the ShareFriednActivityView callbacks.
 * getUserWalletSuccess fills the text views and stores the wallet that the reward clicks read, and
 * getMonthBillbordSuccess installs a fresh adapter whose rows open a profile. The radio buttons
 * change type and resend the list request, so each switch replaces the rows.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.getmoney.GetMoneyActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.sharefriend.adapter.MonthBillbordAdapter;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.UserwalletBean;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.ShareFriednActivityView;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.ShareFriendPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareFriendNewActivity extends BaseMvpActivity<ShareFriendPresenter> implements ShareFriednActivityView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_wenhao)
    ImageView ivWenhao;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.bt_duihuan)
    Button btDuihuan;
    @BindView(R.id.share_code)
    TextView shareCode;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_first_score)
    TextView tvFirstScore;
    @BindView(R.id.tv_first_buy)
    TextView tvFirstBuy;
    @BindView(R.id.bt_share_friend)
    Button btShareFriend;
    @BindView(R.id.bt_share_order)
    Button btShareOrder;
    @BindView(R.id.bt_share_buy)
    Button btShareBuy;
    @BindView(R.id.rb_now)
    RadioButton rbNow;
    @BindView(R.id.rb_his)
    RadioButton rbHis;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_yq_people_num)
    LinearLayout llYqPeopleNum;
    @BindView(R.id.ll_first_order)
    LinearLayout llFirstOrder;
    @BindView(R.id.ll_first_buy)
    LinearLayout llFirstBuy;
    @BindView(R.id.tv_yq_score)
    TextView tvYqScore;
    @BindView(R.id.tv_yq_order)
    TextView tvYqOrder;
    @BindView(R.id.tv_yq_buy)
    TextView tvYqBuy;
    /**
     * Used only to serialize request beans so their signature can be computed.
     */
    private Gson gson = new Gson();
    private Dialog userInfoDialog;
    private int page = 0;
    private int size = 15;
    private String isLoad = "0";
    private boolean over;
    /**
     * Either "1" or "2", set by the radio buttons and copied into every list request; it starts at
     * "1" to match the first request.
     */
    private String type="1";
    private BaseBean baseBean;
    /**
     * Null until a wallet response with code 1000 arrives; the reward entries read from it and do
     * nothing until then.
     */
    private UserwalletBean wallet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friend_new;
    }

    @Override
    protected void initView() {
        initUserWallet();
        initBillboard();
    }

    private void initBillboard() {
        BaseBean bean=new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        // Each call stamps a fresh timestamp, so two requests with the same type still carry
        // different signed content.
        bean.setTimestamp(System.currentTimeMillis()+"");
        bean.setType(type);
        // The sign is computed from the JSON of the fields set above and only then stored, so it
        // covers uid, timestamp and type.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getMonthbillboard(bean);
    }

    /**
     * Same signing steps as initBillboard but without a type, so this signature covers only uid
     * and timestamp.
     */
    private void initUserWallet() {
        BaseBean bean=new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis()+"");
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getuserwallet(bean);
    }

    @Override
    protected ShareFriendPresenter createPresenter() {
        // The presenter gets this activity as its view so its results come back through the
        // callback methods below.
        return new ShareFriendPresenter(this);
    }


    @Override
    public void getUserWalletSuccess(BaseResponse<UserwalletBean> response) {
        // Any code other than 1000 is ignored: the views keep their earlier text and wallet keeps
        // its earlier value.
        if(response.getCode()==1000){
            // Stored before the texts are set so the reward entries in onViewClicked can use it
            // from this point on.
            this.wallet = response.getData();
            //我的积分
            tvMoney.setText(this.wallet.getJifen());
            //我的邀请码
            shareCode.setText(this.wallet.getMy_code());
            //邀请人数
            tvPeopleNum.setText(this.wallet.getYaoq_num());
            tvFirstScore.setText(this.wallet.getFirst_order_jifen());
            //首次充值
            tvFirstBuy.setText(this.wallet.getFirst_chong_jifen());
            //首次邀请
            tvYqScore.setText(this.wallet.getYaoq_jifen()+"积分");
            //首次下单
            tvYqOrder.setText(this.wallet.getFirst_order_jljifen()+"积分");
            
        }
    }

    @Override
    public void getMonthBillbordSuccess(BaseResponse<MonthbillboardBean> response) {
        if(response.getCode()==1000){
            List<MonthbillboardBean.ListBean> list = response.getData().getList();
            // A null list keeps whatever adapter was shown before; an empty one shows no rows.
            if(list!=null){
                // A new adapter and layout manager are created on every successful response, so
                // switching type swaps the whole list.
                MonthBillbordAdapter adapter=new MonthBillbordAdapter(this, list);
                rcv.setAdapter(adapter);
                rcv.setLayoutManager(new LinearLayoutManager(this));

                adapter.setOnItemClickListener(new MonthBillbordAdapter.OnItemClickListener() {

                    @Override
                    public void onButtonClick(int position) {

                    }

                    @Override
                    public void onItemClick(int position) {
                        // position indexes the same list that was handed to the adapter; the uid
                        // is turned into a string for the "fuid" extra.
                        Intent intent = new Intent(context, PeopleInfoActivity.class);
                        intent.putExtra("fuid", list.get(position).getUid() + "");
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void getJfenListSuccess(BaseResponse<JifenListBean> response) {

    }
    @OnClick({R.id.ll_yq_people_num, R.id.ll_first_order, R.id.ll_first_buy,R.id.iv_yq,R.id.ll_back,R.id.rb_now,R.id.rb_his,
            R.id.bt_duihuan,R.id.bt_share_friend,R.id.bt_share_order,R.id.bt_share_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both reward entries open OrderRewardActivity with a "type" of "1" or "2" and a
            // "score" read from wallet, and neither does anything until a wallet has loaded.
            case R.id.ll_first_order:
                //首次下单奖励
                if (wallet == null) {
                    break;
                }
                Intent firstOrderIntent = new Intent(this, OrderRewardActivity.class);
                firstOrderIntent.putExtra("type", "1");
                firstOrderIntent.putExtra("score",wallet.getFirst_order_jljifen());
                startActivity(firstOrderIntent);
                break;
            case R.id.ll_first_buy:
                //首次充值奖励
                if (wallet == null) {
                    break;
                }
                Intent firstBuyIntent = new Intent(this, OrderRewardActivity.class);
                firstBuyIntent.putExtra("type", "2");
                firstBuyIntent.putExtra("score",wallet.getFirst_order_jljifen());
                startActivity(firstBuyIntent);
                break;
            // The three share buttons and the invite icon all share the same invite link.
            case R.id.bt_share_friend:
            case R.id.bt_share_order:
            case R.id.bt_share_buy:
            case R.id.iv_yq:
                shareToFriend();
                break;
            case R.id.ll_back:
                finish();
                break;
            // These are click listeners, not checked-change ones, so tapping an already checked
            // button still sends a new request.
            case R.id.rb_now:
                // type must be set before initBillboard, which copies it into the request.
                type="1";
                initBillboard();
                break;
            case R.id.rb_his:
                type="2";
                initBillboard();
                break;
            case R.id.bt_duihuan:
                // changeActivity comes from the base activity and is given only the target class.
                changeActivity(GetMoneyActivity.class);
                break;
        }
    }
    /**
     * Builds a web share with the invite link, title, app icon thumbnail and description, then
     * opens the share panel listing WeChat, QQ and QZone.
     */
    private void shareToFriend() {
        // The invite link carries the user's code stored at login.
        UMWeb web = new UMWeb("http://share.example/api/share/index?code="+SharedPreferenceHelper.getMyCode());
        web.setTitle("友嗨");
        web.setThumb(new UMImage(this, R.drawable.icon));
        web.setDescription("你的好友邀请您加入友嗨，你想要的这里都有，更有大把赚钱的机会！");
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)

                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Only a WeChat result shows the success toast; QQ and QZone results show
                        // nothing.
                        if(share_media.equals(SHARE_MEDIA.WEIXIN)){
                            ToastUtils.showShortMsg("分享成功");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        // A cancel shows its toast whichever platform was chosen.
                        ToastUtils.showShortMsg("取消分享");
                    }
                })
                .open();

    }

}
