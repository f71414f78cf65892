/*
 * Shows one of two paged reward lists, chosen by the "type" intent extra. A value of "1" requests
 * getFirstReward and shows the score row; any other value requests getFirstBuy and hides it.
 * Paging starts at page 0, and each successful response is appended to the shared list. A page
 * shorter than size sets over, which turns load-more into a notice. Refresh clears page, over and
 * the list before fetching again. Both success callbacks handle the response in the same way.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.mine.sharefriend.adapter.FirstOrderRewardAdapter;
import com.velvivo.hifriend.page.mine.sharefriend.bean.FirstRewardBean;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.OrderRewardPresenter;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.OrderRewardView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderRewardActivity extends BaseMvpActivity<OrderRewardPresenter> implements OrderRewardView{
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
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Gson gson = new Gson();
    /**
     * Zero-based page number sent as pageNo.
     */
    private int page = 0;
    private BaseBean bean;
    private List<FirstRewardBean.ListBean> list = new ArrayList<>();
    /**
     * A response with fewer items than this, for example 7, ends paging; one with 15 items allows
     * another load-more.
     */
    private int size = 15;
    private boolean over;//是否结束
    private FirstOrderRewardAdapter adapter;
    /**
     * type is read once in initView and decides the endpoint for every later request. score is
     * only displayed.
     */
    private String type, score;

    //获取下单奖励或充值奖励明细
    private void getRewardList() {
        bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setPageNo(page + "");
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        // Because this check runs on every call, refresh and load-more keep using the endpoint
        // chosen at start.
        if (type.equals("1")) {
            presenter.getFirstReward(bean);
        } else {
            presenter.getFirstBuy(bean);
        }
    }

    @Override
    protected void initView() {
        // Has to be read before getRewardList runs, since that method branches on type.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tvTitle.setText("下单奖励");
            llScore.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("充值奖励");
            llScore.setVisibility(View.GONE);
        }
        score = getIntent().getStringExtra("score");
        // The score text is set even when its row is hidden, followed by a fixed suffix.
        tvScore.setText(score + "积分");
        // The adapter is attached before the first fetch so that the success callbacks have
        // something to notify.
        adapter = new FirstOrderRewardAdapter(this, list);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        getRewardList();
        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With over set, no request is made; both indicators are closed directly.
                if (over == true) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // The page counter advances before the request. getRewardList rebuilds the bean
                    // from page, which replaces this setPageNo.
                    bean.setPageNo("" + ++page);
                    getRewardList();
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first makes the refreshed page 0 replace the old items instead of being
                // appended after them.
                cleanList();
                getRewardList();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Brings back the start state: paging re-enabled, page 0 and an empty list shown.
     */
    private void cleanList() {
        over = false;
        page = 0;
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected OrderRewardPresenter createPresenter() {
        return new OrderRewardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reward_list;
    }

    @Override
    public void getFirstRewardSuccess(BaseResponse<FirstRewardBean> response) {
        // Other codes leave the list untouched; both indicators are finished either way.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (response.getCode() == 1000) {
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            // Example: 15 items leave over false and the next pull fetches page+1; 3 items set
            // over true.
            if (response.getData().getList().size() < size) {
                over = true;
            } else {
                over = false;
            }
            // Sets both listeners again after each successful response.
            initListener();
        }
    }

    @Override
    public void getFirstBuySuccess(BaseResponse<FirstRewardBean> response) {
        // Handled the same way as getFirstRewardSuccess: the indicators are finished before the
        // code is checked, and only code 1000 changes the list.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (response.getCode() == 1000) {
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            if (response.getData().getList().size() < size) {
                over = true;
            } else {
                over = false;
            }
            initListener();
        }
    }
}
