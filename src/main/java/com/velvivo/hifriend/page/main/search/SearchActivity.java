/*
 * Search screen that sends the typed text, with the stored uid and location, to SearchPresenter
 * page by page, and shows two result lists: regular orders in rcv and top orders in tuiRcv. Each
 * fresh search runs cleanList and then initMainOrder, which resets paging and builds a signed
 * BaseBean. SearchSuccess appends both result sets, toggles the empty view and sets over, and
 * load-more increments page until over is set. Row callbacks open order details, a profile, a
 * report screen or a chat, or show a confirm dialog whose enter button sends a signed take-order
 * request through getOrder.
 */
package com.velvivo.hifriend.page.main.search;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.main.fragment.MainOrderDetilsActivity;
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.page.main.search.adapter.SearchOrderAdapter;
import com.velvivo.hifriend.page.main.search.adapter.SearchTuijianOrderAdapter;
import com.velvivo.hifriend.page.main.search.presenter.SearchPresenter;
import com.velvivo.hifriend.page.main.search.presenter.SearchView;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:搜索界面
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchView {

    /**
     * Holds the last request sent; it stays null until the first search, and load-more uses that
     * to refuse paging before any search has run.
     */
    private BaseBean baseBean;
    /**
     * Zero-based page index that initMainOrder copies into pageNo; cleanList resets it to 0.
     */
    private int page = 0;
    /**
     * Expected page length; it is not sent in the request and is only compared with the number of
     * returned rows to decide over.
     */
    private int size = 15;
    private Gson gson = new Gson();
    /**
     * Set to true once a page comes back shorter than size or with no data; it blocks further
     * load-more until cleanList resets it.
     */
    private boolean over;
    private SearchOrderAdapter adapter;
    private SearchTuijianOrderAdapter tuijianAdapter;
    /**
     * The adapters receive these same list objects, so results are changed in place and then
     * announced with notifyDataSetChanged.
     */
    private List<MainOrderBean.ListBean> list = new ArrayList<>();
    private List<MainOrderBean.TopListBean> topList = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tuijian_rcv)
    RecyclerView tuiRcv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        CommonUtil.showSoftInputFromWindow(etSearch);
        adapter = new SearchOrderAdapter(this, list);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new ScrollLinearLayoutManager(this));
        rcv.setNestedScrollingEnabled(false);
        tuijianAdapter = new SearchTuijianOrderAdapter(this, topList);
        tuiRcv.setAdapter(tuijianAdapter);
        tuiRcv.setLayoutManager(new ScrollLinearLayoutManager(this));
        tuiRcv.setNestedScrollingEnabled(false);
        // Listeners are attached only after both adapters exist, because initListener registers
        // callbacks on them.
        initListener();
    }

    private void initListener() {
        // Pull-to-refresh is switched off, so a pull gesture does not reach the refresh listener
        // below; paging goes through load-more.
        smartRefreshLayout.setEnableRefresh(false);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.getText().clear();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action starts a fresh search and returning true consumes
                // it; other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hideKeyboard(etSearch);
                    cleanList();
                    initMainOrder();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any search (baseBean is null) or after the last short page, the code only
                // stops the load-more animation and sends no request.
                if (over || baseBean == null) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Increments page first; initMainOrder then builds a new bean from page, so
                    // after page 0 the next request asks for page 1, and so on.
                    baseBean.setPageNo(++page + "");
                    initMainOrder();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cleanList();
                initMainOrder();
            }
        });
        adapter.setOnReportButtonClickListener(new SearchOrderAdapter.OnReportButtonClickListener() {
            @Override
            public void onReportClick(int position) {
                Intent intent = new Intent(context, ReportActivity.class);
                // The order's fuid is sent as the report's tuid.
                intent.putExtra("tuid", list.get(position).getFuid());
                startActivity(intent);
            }
        });
        adapter.setOnSendMessageButtonClick(new SearchOrderAdapter.OnSendMessageButtonClick() {
            @Override
            public void onSendMssageButtonClick(int position) {
                // Opens a one-to-one chat with the uid of the order's user.
                NimUIKit.startP2PSession(context, list.get(position).getUser().getUid());
            }
        });
        adapter.setmButtonClickListener(new SearchOrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                // On one's own order (fuid equals the stored uid) the button opens
                // SendOrderDetilsActivity for that mid; on anyone else's order it first asks for
                // confirmation before taking it.
                if (list.get(position).getFuid().equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", list.get(position).getMid());
                    startActivity(intent);
                } else {
                    initDialog(list.get(position).getMid());
                }

            }
        });
        adapter.setOnItemClickListener(new SearchOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routes a row tap: if the user's uid matches the stored uid,
                // SendOrderDetilsActivity opens; otherwise is_jd "0" opens MainOrderDetilsActivity
                // and any other value opens GetOrderDetilsActivity, each given the order's mid.
                if (list.get(position).getUser().getUid().equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", list.get(position).getMid());
                    startActivity(intent);
                } else {
                    if (list.get(position).getIs_jd().equals("0")) {
                        Intent intent = new Intent(context, MainOrderDetilsActivity.class);
                        intent.putExtra("mid", list.get(position).getMid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, GetOrderDetilsActivity.class);
                        intent.putExtra("mid", list.get(position).getMid());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onHeadButtonClick(int position) {
                Intent intent = new Intent(context, PeopleInfoActivity.class);
                // Appending an empty string makes the extra a String, whatever type getUid
                // returns.
                intent.putExtra("fuid", list.get(position).getUser().getUid() + "");
                startActivity(intent);
            }
        });
        // Same handlers as for rcv, but they read topList and use getUsers() where the regular
        // list uses getUser().
        tuijianAdapter.setOnReportButtonClickListener(new SearchTuijianOrderAdapter.OnReportButtonClickListener() {
            @Override
            public void onReportClick(int position) {
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("tuid", topList.get(position).getFuid());
                startActivity(intent);
            }
        });
        tuijianAdapter.setOnSendMessageButtonClick(new SearchTuijianOrderAdapter.OnSendMessageButtonClick() {
            @Override
            public void onSendMssageButtonClick(int position) {
                NimUIKit.startP2PSession(context, topList.get(position).getUsers().getUid());
            }
        });
        tuijianAdapter.setmButtonClickListener(new SearchTuijianOrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                if (topList.get(position).getFuid().equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", topList.get(position).getMid());
                    startActivity(intent);
                } else {
                    initDialog(topList.get(position).getMid());
                }
            }
        });
        tuijianAdapter.setOnItemClickListener(new SearchTuijianOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (topList.get(position).getUsers().getUid().equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", topList.get(position).getMid());
                    startActivity(intent);
                } else {
                    if (topList.get(position).getIs_jd().equals("0")) {
                        Intent intent = new Intent(context, MainOrderDetilsActivity.class);
                        intent.putExtra("mid", topList.get(position).getMid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, GetOrderDetilsActivity.class);
                        intent.putExtra("mid", topList.get(position).getMid());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onHeadButtonClick(int position) {
                Intent intent = new Intent(context, PeopleInfoActivity.class);
                intent.putExtra("fuid", topList.get(position).getUsers().getUid() + "");
                startActivity(intent);
            }
        });

    }

    /**
     * 接单弹窗
     */
    private Dialog userInfoDialog;

    /**
     * Builds a confirm dialog from dialog_base: cancel only dismisses it, while enter calls
     * getOrder with this mid and then dismisses it. The dialog is kept in the userInfoDialog field
     * because both click handlers are created before build returns and need to reach the dialog
     * later. Each call replaces the field with a new dialog.
     */
    private void initDialog(String mid) {
        userInfoDialog = new MyDialog.Builder(this)
                .view(R.layout.dialog_base)//这里填自定义对话框布局文件
                .heightDimenRes(R.dimen.dp_168)//高度
                .widthDimenRes(R.dimen.dp_288)//宽度
                .addViewOnclick(R.id.tv_cancale, new View.OnClickListener() {//为自定义布局中的控件添加事件
                    @Override
                    public void onClick(View v) {
                        userInfoDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.tv_enter, new View.OnClickListener() {//为自定义布局中的控件添加事件
                    @Override
                    public void onClick(View v) {
                        getOrder(mid);
                        userInfoDialog.dismiss();
                    }
                })
                .build();
        userInfoDialog.show();
        // Tapping outside the dialog or pressing back closes it without taking the order.
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
    }

    //接单
    private void getOrder(String mid) {
        // All fields are set before the sign, because the sign is derived from the JSON of the
        // bean as built so far; a field set after setSign would not be covered by it.
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setMid(mid);
        bean.setType("1");
        bean.setBond_money("0");
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        // Writes the full signed request JSON to the log under tag 123.
        Logger.e("123", gson.toJson(bean));
        presenter.getOrder(bean);
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        // The iv_delete case does nothing here; clearing the box is handled by the listener set in
        // initListener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                break;
            case R.id.tv_search:
                // Tapping the search text starts a fresh search, the same as the keyboard search
                // action.
                cleanList();
                initMainOrder();
                break;
        }
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void SearchSuccess(BaseResponse<MainOrderBean> response) {
        // Only code 1000 adds rows; any other code shows the server message and leaves both lists
        // unchanged.
        if (response.getCode() == 1000) {
            // Rows are appended, so each load-more page extends what is already shown since the
            // last cleanList.
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            // The empty view depends on the total row count, so it shows only when the first page
            // brings no regular rows.
            if (list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            topList.addAll(response.getData().getTop_list());
            tuijianAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
        // Both spinners are stopped for success and error codes alike.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Example with size 15: a page of 15 rows keeps over false and allows another load-more,
        // while 7 rows, or no data at all, set over to true.
        over = response.getData() == null || response.getData().getList().size() < size;
    }

    @Override
    public void getOrderSuccess(BaseResponse response) {
        // Only the outcome is shown; the result lists are not reloaded.
        if (response.getCode() == 1000) {
            ToastUtils.showShortMsg("接单成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    private void initMainOrder() {
        // A new bean is built for each request with a fresh timestamp, the current page, the
        // stored coordinates and whatever text is in the box now, so a load-more uses the text
        // present at that moment.
        baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPageNo(page + "");
        baseBean.setLongitude(SharedPreferenceHelper.getLongtitude());
        baseBean.setLatitude(SharedPreferenceHelper.getLatitude());
        baseBean.setValue(etSearch.getText().toString());
        // The sign is computed last, over the JSON of every field set above.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.search(baseBean);
    }

    /**
     * Resets paging and empties both lists, notifying both adapters so stale rows disappear before
     * the new first page arrives.
     */
    private void cleanList() {
        over = false;
        page = 0;
        topList.clear();
        list.clear();
        tuijianAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen comes back with results on display, the search reruns from page 0 so
        // both lists are reloaded; with nothing shown, as on the first resume, no request is made.
        if (topList.size() > 0 || list.size() > 0) {
            cleanList();
            initMainOrder();
        }
    }
}
