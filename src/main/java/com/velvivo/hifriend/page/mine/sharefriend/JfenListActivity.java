/*
 * Shows a paged list of points-exchange records with pull-to-refresh and load-more. initView
 * attaches the adapter to the shared list, fetches page 0 and sets the listeners. Each successful
 * response is appended to the list. Comparing its size with size decides over, which stops further
 * load-more requests. This screen only calls getJfenList, so the other callbacks of the shared
 * view interface do nothing here.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.widget.ImageView;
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
import com.velvivo.hifriend.page.mine.sharefriend.adapter.JfenListAdapter;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;
import com.velvivo.hifriend.page.mine.sharefriend.bean.UserwalletBean;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.ShareFriednActivityView;
import com.velvivo.hifriend.page.mine.sharefriend.presenter.ShareFriendPresenter;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class JfenListActivity extends BaseMvpActivity<ShareFriendPresenter> implements ShareFriednActivityView {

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
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Gson gson = new Gson();
    /**
     * Zero-based page number sent as pageNo. The first request and every refresh use 0.
     */
    private int page = 0;
    /**
     * A new bean replaces this one on every request.
     */
    private BaseBean bean;
    /**
     * Handed to the adapter when it is created. Additions and clears are announced with
     * notifyDataSetChanged.
     */
    private List<JifenListBean.ListBean> list = new ArrayList<>();
    /**
     * Page-size threshold: a page with fewer items than this sets over.
     */
    private int size=15;
    private boolean over;//是否结束
    private JfenListAdapter jfenListAdapter;



    @Override
    protected ShareFriendPresenter createPresenter() {
        return new ShareFriendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jfen_list;
    }

    //获取积分兑换明细
    private void getJfenList() {
        bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setPageNo(page+"");
        // The sign is computed after uid, timestamp and pageNo are set, so it covers all three.
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));

        presenter.getJfenList(bean);
    }


    @Override
    protected void initView() {

        tvTitle.setText("积分兑换明细");

        // The adapter is attached before the first fetch so that the success callback has
        // something to notify.
        jfenListAdapter = new JfenListAdapter(this, list);
        rcv.setAdapter(jfenListAdapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));

        getJfenList();
        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once over is set, pulling up only shows a notice and closes both indicators; no
                // request is made.
                if (over == true) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }else {
                    // The page advances before the request, so after page 0 the first load-more
                    // asks for page 1.
                    bean.setPageNo("" + ++page);
                    getJfenList();
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets over and page and empties the list before fetching.
                cleanList();
                getJfenList();
            }
        });
    }

    private void cleanList() {
        over = false;
        page = 0;
        list.clear();
        jfenListAdapter.notifyDataSetChanged();
    }




    @Override
    public void getJfenListSuccess(BaseResponse<JifenListBean> response) {
        // Other codes leave the list untouched; the refresh and load-more indicators are finished
        // either way.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (response.getCode()==1000){
            list.addAll(response.getData().getList());
            jfenListAdapter.notifyDataSetChanged();
            // With 15 items over stays false and the next pull asks for the next page; with 7
            // items over becomes true. A last page of exactly 15 items leaves over false, and the
            // empty page fetched after it then sets over.
            if (response.getData().getList().size()<size){
                over=true;
            }else {
                over=false;
            }
            // Sets both listeners again after each successful response.
            initListener();
        }
    }

    @Override
    public void getMonthBillbordSuccess(BaseResponse<MonthbillboardBean> response) { }

    @Override
    public void getUserWalletSuccess(BaseResponse<UserwalletBean> response) { }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
