/*
 * Shows the reviews of the user passed in as tuid, asking DiscussListPresenter for one page at a
 * time and appending each successful page to a list that HisDiscussAdapter shares. page, over and
 * list are the shared state. Load-more raises page unless over is set, refresh resets all three,
 * and discussSuccess appends the rows and sets over from the size of the returned page. initView
 * must run first, because it reads tuid, creates the adapter and fires the first request before
 * the listeners are attached.
 */
package com.velvivo.hifriend.page.order.orderdiscuss;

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
import com.velvivo.hifriend.page.order.adapter.HisDiscussAdapter;
import com.velvivo.hifriend.page.order.orderdiscuss.bean.DiscussListBean;
import com.velvivo.hifriend.page.order.orderdiscuss.presenter.DiscussListPresenter;
import com.velvivo.hifriend.page.order.orderdiscuss.presenter.DiscussListView;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of the user "tuid", in pages of 15 from page 0; load more appends the next page and
 * pull-to-refresh reloads from page 0.
 */
public class HisDiscussActivity extends BaseMvpActivity<DiscussListPresenter> implements DiscussListView {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Gson gson = new Gson();
    private String tuid;
    /**
     * Zero-based page index sent as pageNo; it is raised before each load-more request and set
     * back to 0 on refresh.
     */
    private int page = 0;
    /**
     * Only compared with the number of rows returned; the request itself sends no page size.
     */
    private int size = 15;
    private boolean over;//是否结束
    /**
     * The adapter holds this same list, so rows change by editing it and then notifying the
     * adapter.
     */
    private List<DiscussListBean.ListBean> list = new ArrayList<>();
    private HisDiscussAdapter hisDiscussAdapter;

    @Override
    protected DiscussListPresenter createPresenter() {
        return new DiscussListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_his_discuss;
    }

    @Override
    protected void initView() {
        tvTitle.setText("Ta的评价");
        tuid = getIntent().getStringExtra("tuid");

        hisDiscussAdapter = new HisDiscussAdapter(this, list);
        rcv.setAdapter(hisDiscussAdapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));

        getDiscussList();
        initListener();
    }

    private void getDiscussList() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setFuid(tuid);
        bean.setPageNo(page + "");
        // The sign is a digest of the bean's JSON, taken after every other field is set and while
        // sign itself is still unset. A field set after this line would not be covered.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.discussList(bean);
    }

    private void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page has already been seen, no request is made; finishing both
                // animations ends the spinner that the gesture started.
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // page is raised before the request, so the call loads the next page; for
                    // example, it goes from 0 to 1 after the first 15 rows.
                    ++page;
                    getDiscussList();
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // over, page and list are all reset before the request, so the reply is treated as
                // page 0 and appended to an empty list.
                over = false;
                page = 0;
                list.clear();
                getDiscussList();
            }
        });
    }

    @Override
    public void discussSuccess(BaseResponse<DiscussListBean> response) {
        // Any other code leaves list and over as they were.
        if (response.getCode() == 1000) {
            list.addAll(response.getData().getList());
            hisDiscussAdapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // A short page marks the end: 15 rows leave over false, while 7 rows set it true, so
            // the next load-more only shows the toast.
            over = response.getData().getList().size() < size;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
