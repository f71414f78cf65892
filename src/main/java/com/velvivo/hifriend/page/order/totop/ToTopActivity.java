/*
 * Shows the ranking list for the item given by the "mid" intent extra and lets the user pay U币 to
 * move up it. initView reads mid and calls initTopList, whose signed request returns through
 * getToTopListSuccess. That callback fills the RecyclerView, stores my_money, and shows the user's
 * rank and avatar. Tapping a row compares its top_money with my_money and, if the row's amount is
 * higher, opens a confirmation dialog whose confirm button calls toTop. A successful toTop calls
 * initTopList again, so list, adapter and my_money are replaced on every refresh.
 */
package com.velvivo.hifriend.page.order.totop;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.order.totop.adapter.ToTopListAdapter;
import com.velvivo.hifriend.page.order.totop.bean.ToTopBean;
import com.velvivo.hifriend.page.order.totop.presenter.ToTopMoneyView;
import com.velvivo.hifriend.page.order.totop.presenter.ToTopPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ToTopActivity extends BaseMvpActivity<ToTopPresenter> implements ToTopMoneyView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.civ)
    ShapeImageView civ;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    private ToTopListAdapter adapter;
    /**
     * Replaced by the server list on each successful load. Row clicks index into it, so it has to
     * match the adapter built from it.
     */
    private List<ToTopBean.ListBean> list = new ArrayList<>();
    /**
     * The user's current bid for this item, taken from the last list response. A value of 0 leaves
     * the tvUMoney button enabled.
     */
    private int my_money;
    private Gson gson = new Gson();
    /**
     * Item id from the launching intent; it is included in every request this screen sends.
     */
    private String mid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_top;
    }

    @Override
    protected ToTopPresenter createPresenter() {
        return new ToTopPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我要上榜");
        // mid must be read before initTopList runs, because that method puts it into the request.
        mid = getIntent().getStringExtra("mid");
        initTopList();
    }

    private void initTopList() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setMid(mid);
        // The sign is an md5Md5 of the bean's JSON as filled so far, so it has to be set last; any
        // field set after it would not be covered.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getTopList(bean);
    }

    @Override
    public void getToTopListSuccess(BaseResponse<ToTopBean> response) {
        // Only code 1000 is handled. Any other response leaves the screen unchanged and shows no
        // message.
        if (response.getCode() == 1000) {
            my_money = response.getData().getMy_money();
            list = response.getData().getList();
            // A null or empty list creates no adapter and no row listener, so row taps do nothing
            // until a later load returns rows.
            if (list != null && list.size() > 0) {
                // A new adapter and row listener are created on each successful load, replacing
                // the previous ones.
                adapter = new ToTopListAdapter(this, list);
                rcv.setAdapter(adapter);
                rcv.setLayoutManager(new LinearLayoutManager(this));
                initListener();
            }
            // The listener is set again on every load and always bids 1. The button is disabled
            // below unless my_money is 0, so it acts only for a user with no bid yet.
            tvUMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toTop(1);
                }
            });
            if (my_money == 0) {
                tvUMoney.setText("点击上推荐");
                tvUMoney.setEnabled(true);
            } else {
                tvUMoney.setText(my_money + "U币");
                tvUMoney.setEnabled(false);
            }
            // A level equal to "未上榜" gets its own message; any other value is inserted into the
            // ranked-position text.
            if (response.getData().getMy_level() != null && response.getData().getMy_level().equals("未上榜")) {
                tvRank.setText("我的当前排名：未上榜");
            } else {
                tvRank.setText("我的当前排名：第" + response.getData().getMy_level() + "名");
            }
            Glide.with(this).load(SharedPreferenceHelper.getIvHead()).into(civ);
        }
    }

    private void initListener() {
        adapter.setOnItemClickListener(new ToTopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (list != null && list.size() > 0) {
                    // Worked example: a row with top_money 30 against my_money 10 gives a
                    // difference of 20, so the dialog asks for 31, one more than that row's
                    // amount. An equal amount shows one toast and a lower amount shows another.
                    if ((list.get(position).getTop_money() - my_money) > 0) {
                        initDialog(list.get(position).getTop_money() + 1);
                    } else if ((list.get(position).getTop_money() - my_money) == 0) {
                        ToastUtils.showShortMsg("您已经是第一名了哦");
                    } else {
                        ToastUtils.showShortMsg("您的排名已高于他了哦");
                    }
                }
            }
        });
    }

    /**
     * Sends a bid of the given amount along with uid, timestamp and mid; the result arrives in
     * toTopSuccess.
     */
    private void toTop(int money) {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setMid(mid + "");
        bean.setTop_money(money + "");
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.toTop(bean);
    }

    /**
     * Sends the same signed request without an amount through presenter.toLTopBand; the result
     * arrives in toTopBandSuccess.
     */
    private void toTopBand() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setMid(mid);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        Logger.e("g", gson.toJson(bean));
        presenter.toLTopBand(bean);
    }

    @Override
    public void toTopSuccess(BaseResponse response) {
        // On success the list is reloaded so the rank, the bid and the rows reflect the new bid.
        // On failure the server's message is shown.
        if (response.getCode() == 1000) {
            initTopList();
            ToastUtils.showShortMsg("成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    @Override
    public void toTopBandSuccess(BaseResponse response) {
        if (response.getCode() == 1000) {
            initTopList();
            ToastUtils.showShortMsg("成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holds the dialog most recently built by initDialog. The button listeners dismiss whichever
     * dialog this field refers to at click time.
     */
    private Dialog userInfoDialog;
    @BindView(R.id.tv_u_money)
    TextView tvUMoney;

    /**
     * Builds and shows a cancelable confirmation dialog for the given amount; confirm calls
     * toTop(money) and then dismisses it. The content text is set after show(), from the dialog's
     * own view tree.
     */
    private void initDialog(int money) {
        this.userInfoDialog = new MyDialog.Builder(this)
                .view(R.layout.dialog_single)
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
                        toTop(money);
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
        TextView tv_content = userInfoDialog.findViewById(R.id.tv_content);
        TextView tv_enter = userInfoDialog.findViewById(R.id.tv_enter);
        tv_content.setText("您还需支付" + money + "U币,即可超越Ta");
    }

}
