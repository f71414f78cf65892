/*
 * Shows the wallet transaction details as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. initView loads page 0. Pulling up requests the next page and appends it.
 * Pulling down resets page and the list, then loads from the start. myPurseListSuccess appends
 * each successful page and sets over when a page has fewer than size items, which stops further
 * load-more requests. Both refresh indicators are finished after every response.
 */
package com.velvivo.hifriend.page.mine.minepurse;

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
import com.velvivo.hifriend.page.bean.WXPayInfoBean;
import com.velvivo.hifriend.page.mine.minepurse.adapter.MinePurseDetilsAdapter;
import com.velvivo.hifriend.page.mine.minepurse.bean.MyPurseDetilsBean;
import com.velvivo.hifriend.page.mine.minepurse.bean.UMoneyListBean;
import com.velvivo.hifriend.page.mine.minepurse.presenter.MinePurseActivityView;
import com.velvivo.hifriend.page.mine.minepurse.presenter.MinePursePresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePurseDetilsActivity extends BaseMvpActivity<MinePursePresenter> implements MinePurseActivityView {


    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_right)
    RelativeLayout ivRight;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Gson gson = new Gson();
    /**
     * The adapter shares this list, so it is changed in place and never reassigned.
     */
    private List<MyPurseDetilsBean.ListBean> list=new ArrayList<>();

    private MinePurseDetilsAdapter adapter;
    private BaseBean baseBean;

    /**
     * Zero-based number of the page most recently requested.
     */
    private int page = 0;

    /**
     * Set when the latest page came back short; only cleanList clears it.
     */
    private boolean over;

    /**
     * Expected page size; a response with fewer items than this marks the last page.
     */
    private int size = 15;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_purse_detils;
    }

    @Override
    protected void initView() {
        tvTitle.setText("明细");
        adapter = new MinePurseDetilsAdapter(this, list);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));

        initList();
        initListener();

    }

    private void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Once over is set, a load-more gesture only shows a toast and closes the
                // indicators, without sending a request.
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }

                // page is incremented before initList reads it, so after page 0 the next request
                // asks for page 1; initList then builds a new bean that carries the same page
                // number.
                baseBean.setPageNo(++page + "");
                initList();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Clearing first makes the new page 0 replace the old rows instead of being
                // appended to them.
                cleanList();


                initList();
            }
        });

    }

    private void initList() {

        baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPageNo(page + "");
        // The sign is an md5Md5 digest of the JSON of the fields set above, taken before sign
        // itself is set.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));

        presenter.getMyPurseList(baseBean);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected MinePursePresenter createPresenter() {
        return new MinePursePresenter(this);
    }

    @Override
    public void buyCodeSuccess(BaseResponse<WXPayInfoBean> response) {

    }

    @Override
    public void myPurseListSuccess(BaseResponse<MyPurseDetilsBean> response) {

        if(response.getCode()==1000){
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            // With size 15, a page of 15 rows leaves over false, while 9 rows sets it true; a full
            // final page is followed by one more request that returns 0 rows and sets over.
            over = response.getData().getList().size() < size;
        }
        // These calls sit outside the success check, so the indicators stop even when the code is
        // not 1000.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void UMoneyListSuccess(BaseResponse<UMoneyListBean> response) {

    }

    /**
     * notifyDataSetChanged is needed because the adapter holds this same list object.
     */
    private void cleanList() {
        over = false;
        page = 0;
        if (list != null && list.size()>0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
