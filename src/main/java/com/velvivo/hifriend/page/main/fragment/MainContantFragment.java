/*
 * A list tab shows a paged list of orders and the filters for it. initView reads the tag id and
 * title from the arguments, binds the shared list to the adapter, wires the listeners and the
 * filter popup, and asks the presenter for the filter options. Fresh loads come from loadData,
 * onResume, pull-to-refresh, filter changes, events and accepted orders. Each one calls cleanList
 * and then initMainOrder, so page goes back to 0 before the signed request is built. The presenter
 * answers through the view callbacks below; they append to the list that the adapter renders and
 * set the over flag that stops load-more. The filter strings, tid, page and over are fields shared
 * by all these paths.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpFragment;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.inter.AppBarStateChangeListener;
import com.velvivo.hifriend.page.main.fragment.adapter.AreaAdapter;
import com.velvivo.hifriend.page.main.fragment.adapter.MainOrderAdapter;
import com.velvivo.hifriend.page.main.fragment.adapter.OrderAdapter;
import com.velvivo.hifriend.page.main.fragment.adapter.TypeAdapter;
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.page.main.fragment.bean.SelectTypeBean;
import com.velvivo.hifriend.page.main.fragment.presenter.MainContantPresenter;
import com.velvivo.hifriend.page.main.fragment.presenter.MainContantView;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.PopWindowCustom;
import com.velvivo.hifriend.view.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainContantView so that the presenter made in createPresenter can hand back the order
 * pages, the order acceptance result and the filter options to the callbacks further down.
 */
public class MainContantFragment extends BaseMvpFragment<MainContantPresenter> implements MainContantView {

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_soft)
    TextView tvSoft;
    @BindView(R.id.iv_soft)
    ImageView ivSoft;
    @BindView(R.id.ll_soft)
    LinearLayout llSoft;

    @Override
    protected MainContantPresenter createPresenter() {
        return new MainContantPresenter(this);
    }


    @BindView(R.id.Listview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    /**
     * Stays 0 until the first getMainOrderSuccess sets it to 1. onResume reloads only after that,
     * so a resume before any page has arrived does not start a second load.
     */
    private int isfirst = 0;
    private MainOrderAdapter adapter;
    /**
     * The adapter is built on this same instance, so every change goes through addAll or clear on
     * it, followed by a notify, and the field is never reassigned.
     */
    private List<MainOrderBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set once a page comes back shorter than size; while true, load-more only shows a toast and
     * stops the indicators.
     */
    private boolean over;
    /**
     * Zero-based page number sent as pageNo. cleanList resets it to 0 and load-more raises it by
     * one.
     */
    private int page = 0;
    /**
     * Used only in the last-page test in getMainOrderSuccess; the request built in initMainOrder
     * carries no page size.
     */
    private int size = 15;
    private BaseBean baseBean;
    private Gson gson = new Gson();
    /**
     * Tag id from the arguments, replaced when a tag is picked in the popup. While it is null or
     * empty, onMessageEvent does nothing.
     */
    private String tid;
    private ScrollLinearLayoutManager scrollLinearLayoutManager;


    /**
     * Builds a new request from page and the current filters (tid, type, soft, qu, sex,
     * bond_money) plus the stored uid, location and city. Callers that want a fresh list call
     * cleanList first; load-more calls it without clearing, so the reply is appended.
     */
    private void initMainOrder() {
        baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPageNo(page + "");
        baseBean.setLongitude(SharedPreferenceHelper.getLongtitude());
        baseBean.setLatitude(SharedPreferenceHelper.getLatitude());
        baseBean.setCity(SharedPreferenceHelper.getCity());
        baseBean.setTag(tid);
        baseBean.setType(type);
        baseBean.setOrder(soft);
        baseBean.setArea(qu);
        baseBean.setSex(sex);
        baseBean.setBond_money(bond_money);
        // The sign is a hash of the JSON of every field set so far, so it must stay the last
        // setter; a field set after it would not be covered.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("ba", gson.toJson(baseBean));
        presenter.getMainOrder(baseBean);
    }

    /**
     * Runs on the main thread, and only between onStart and onStop because that is when the
     * fragment is registered. It takes type from preferences, which replaces any type chosen in
     * the popup, then reloads from page 0.
     */
    @Subscribe(priority = 5, sticky = false, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (!TextUtils.isEmpty(tid)) {
            type = SharedPreferenceHelper.getType();
            cleanList();
            initMainOrder();
        }
    }

    @Override
    protected void initView() {
        scaledTouchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();
        // initListener looks up the app bar in this parent's view. The fragment therefore has to
        // sit inside a MainFragment whose view already exists; any other parent makes the cast
        // throw ClassCastException.
        mainFragment = (MainFragment) getParentFragment();
        // The keys "tid" and "tittle" must match the ones newInstance writes.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tid = bundle.getString("tid");
            title = bundle.getString("tittle");
            tvType.setText(title);
        }

        adapter = new MainOrderAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // Kept in a field so the app bar listener can toggle vertical scrolling on this manager.
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(scrollLinearLayoutManager);
        // initListener needs adapter and scrollLinearLayoutManager already set. initPopMenu runs
        // before initSelectType so that the popup's three lists exist when the filter options
        // arrive and are bound to them.
        initListener();
        initPopMenu();
        initSelectType();
    }

    /**
     * Asks for the filter options for the current tag and city. Because of "" + tid, a null tid is
     * sent as the text "null", not left out. The sign is again set last.
     */
    private void initSelectType() {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setCity(SharedPreferenceHelper.getCity());
        bean.setTid("" + tid);
        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.getSelectType(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_contant;
    }

    @Override
    protected void initData() {

    }

    /**
     * Every data load starts from an empty list and page 0.
     */
    @Override
    protected void loadData() {
        cleanList();
        initMainOrder();
    }


    private void initListener() {
        AppBarLayout appBarLayout = mainFragment.getView().findViewById(R.id.appbar);
        // Pull-to-refresh is enabled only when the app bar is fully expanded and load-more only
        // when it is fully collapsed. In between, both are off, so neither can start while the bar
        // is moving. Vertical scrolling of the list stays on in all three states.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    //中间状态
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(false);
                }

            }

        });
        // Opens the report screen with the order's fuid passed as "tuid".
        adapter.setOnReportButtonClickListener(new MainOrderAdapter.OnReportButtonClickListener() {
            @Override
            public void onReportClick(int position) {
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("tuid", list.get(position).getFuid());
                startActivity(intent);
            }
        });

        adapter.setOnSendMessageButtonClick(new MainOrderAdapter.OnSendMessageButtonClick() {
            @Override
            public void onSendMssageButtonClick(int position) {
                // Opens a one-to-one chat with the uid of the order's user.
                NimUIKit.startP2PSession(context, list.get(position).getUser().getUid());
            }
        });


        // If the order was posted by the current user (fuid equals the stored uid), the button
        // opens the sender's detail screen. Otherwise an order of type "1" asks for confirmation
        // in a dialog first, and any other type is accepted at once through getOrder.
        adapter.setmButtonClickListener(new MainOrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(int position) {
                if (list.get(position).getFuid().equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", list.get(position).getMid());
                    startActivity(intent);
                } else {
                    if (list.get(position).getType().equals("1")) {
                        initDialog(position);
                    } else {
                        getOrder(position);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new MainOrderAdapter.OnItemClickListener() {
            @Override
            public void onHeadButtonClick(int position) {
                Intent intent = new Intent(context, PeopleInfoActivity.class);
                intent.putExtra("fuid", list.get(position).getUser().getUid() + "");
                startActivity(intent);
            }

            @Override
            public void onItemClick(int position) {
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
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last page is already in, the toast says there is no more data, and both
                // indicators are finished so the spinner does not hang.
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Only ++page matters here, because initMainOrder rebuilds baseBean from page.
                    // Example: after page 0 returned 15 items, this request asks for pageNo 1 and
                    // its items are appended.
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
    }

    /**
     * Writes the title under "tittle", the key that initView reads back.
     */
    public static MainContantFragment newInstance(String title, String tid) {
        MainContantFragment mainContantFragment = new MainContantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tittle", title);
        bundle.putString("tid", tid);
        mainContantFragment.setArguments(bundle);
        return mainContantFragment;
    }


    /**
     * Kept in a field so the button listeners built inside initDialog can dismiss the dialog they
     * belong to.
     */
    private Dialog userInfoDialog;
    protected int direction;


    /**
     * Confirmation step for type "1" orders. Cancel just dismisses; enter calls getOrder for the
     * captured position and then dismisses. Tapping outside or pressing back also closes the
     * dialog without accepting.
     */
    private void initDialog(int position) {
        userInfoDialog = new MyDialog.Builder(getActivity())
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
                        getOrder(position);
                        userInfoDialog.dismiss();
                    }
                }).build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
    }

    private void getOrder(int position) {
        // A local BaseBean shadows the field, so accepting an order leaves the paging request
        // alone. Type is fixed to "1" and bond_money to "0", with the sign set last.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setMid(list.get(position).getMid());
        baseBean.setType("1");
        baseBean.setBond_money("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("123",gson.toJson(baseBean));
        presenter.getOrder(baseBean);
    }

    @Override
    public void getMainOrderSuccess(BaseResponse<MainOrderBean> response) {
        // A response code of 1000 with a non-empty list appends the items. Any other code, or an
        // empty list, leaves the shown list as it is.
        if (response.getCode() == 1000) {
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                list.addAll(response.getData().getList());
                adapter.notifyDataSetChanged();
                Logger.e("asdad", response.getData().getCount() + "");
            }
        }
        // The same callback answers refresh and load-more, so both indicators are finished
        // whichever one started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // A page is the last one when it holds fewer than size items. With size 15, a page of 15
        // leaves load-more active and a page of 9 sets over. This is computed whatever the
        // response code is; a reply without data sets over too.
        over = response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < size;
        // Set after any response, whatever the code, which lets onResume start reloading.
        isfirst = 1;
    }

    @Override
    public void getMainOrderError(String msg) {
        // Any failure empties the list and resets page and over. The unconditional notify also
        // covers the case where cleanList found nothing to remove. The false arguments make both
        // indicators end in their failed state.
        cleanList();
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void getOrderSuccess(BaseResponse response) {
        // On code 1000 the list is reloaded from page 0 so that the accepted order shows its new
        // state; any other code shows the server's message.
        if (response.getCode() == 1000) {
            cleanList();
            initMainOrder();
            ToastUtils.showShortMsg("接单成功");
        } else {
            ToastUtils.showShortMsg(response.getMsg());
        }
    }

    private List<SelectTypeBean.AreaBean> area;
    private List<SelectTypeBean.OrderBean> order;
    private List<SelectTypeBean.TagListBean> tag_list;

    /**
     * Fills each popup list only when its section is present and non-empty; a missing section
     * leaves that list without an adapter. Each row click marks the row, stores the filter value
     * and updates the header label. It reloads from page 0 only if the popup is showing; otherwise
     * the new value waits for the next load.
     */
    @Override
    public void getTypeSelcetSuccess(BaseResponse<SelectTypeBean> response) {
        if (response.getCode() == 1000) {
            if (response.getData().getArea() != null && response.getData().getArea().size() > 0) {
                area = response.getData().getArea();
                final AreaAdapter areaAdapter = new AreaAdapter(context, area);
                rcvArea.setAdapter(areaAdapter);
                rcvArea.setLayoutManager(new LinearLayoutManager(context));
                areaAdapter.setOnItemClickListener(new AreaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        areaAdapter.changeState(position);
                        // The area text is used both as the qu filter value and as the header
                        // label.
                        qu = area.get(position).getArea();
                        tvAddress.setText(qu);
                        if (popMenu != null && popMenu.isShowing()) {
                            popMenu.dismiss();
                            cleanList();
                            initMainOrder();
                        }
                    }
                });
            }
            if (response.getData().getOrder() != null && response.getData().getOrder().size() > 0) {
                order = response.getData().getOrder();
                final OrderAdapter orderAdapter = new OrderAdapter(context, order);
                rcvSoft.setAdapter(orderAdapter);
                rcvSoft.setLayoutManager(new LinearLayoutManager(context));
                orderAdapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        orderAdapter.changeState(position);
                        // The sort request takes the row's val, while the header shows its name.
                        soft = order.get(position).getVal();
                        tvSoft.setText(order.get(position).getName());
                        if (popMenu != null && popMenu.isShowing()) {
                            popMenu.dismiss();
                            cleanList();
                            initMainOrder();
                        }
                    }
                });
            }
            if (response.getData().getTag_list() != null && response.getData().getTag_list().size() > 0) {
                tag_list = response.getData().getTag_list();
                final TypeAdapter typeAdapter = new TypeAdapter(context, tag_list);
                rcvType.setAdapter(typeAdapter);
                rcvType.setLayoutManager(new LinearLayoutManager(context));
                typeAdapter.setOnItemClickListener(new TypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        typeAdapter.changeState(position);
                        // Later calls to initMainOrder and onMessageEvent use the new tag, but the
                        // filter options are not fetched again for it.
                        tid = tag_list.get(position).getTid();
                        tvType.setText(tag_list.get(position).getTitle());

                        if (popMenu != null && popMenu.isShowing()) {
                            popMenu.dismiss();
                            cleanList();
                            initMainOrder();
                        }
                    }
                });
            }
        }
    }

    // Always force the fetch, whatever the caller asks for
    @Override
    public void prepareFetchData(boolean forceUpdate) {
        super.prepareFetchData(true);
    }

    /**
     * Resets the paging state before a fresh load. clear() keeps the instance the adapter holds,
     * and the adapter is told.
     */
    private void cleanList() {
        // page and over are reset even when the list is already empty, so the next initMainOrder
        // always asks for page 0.
        over = false;
        page = 0;
        if (list != null && list.size() > 0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }


    private String qu;
    private String soft;
    private String title;
    private MainFragment mainFragment;

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps each register paired with one
        // unregister, and events reach onMessageEvent only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only when the tab is visible and a first page has already come back
        // (isfirst is 1).
        if (isVisibleToUser == true && isfirst == 1) {
            cleanList();
            initMainOrder();
        }
    }

    private float mFirstY;
    private float mCurrentY;
    private int scaledTouchSlop;


    /**
     * One popup serves all four header buttons, and onViewClicked decides which panel is visible
     * in it. The views found here are kept in fields because the reset and enter buttons, the
     * radio listeners and getTypeSelcetSuccess all use them later.
     */
    private void initPopMenu() {
        View view;
        view = View.inflate(getActivity(), R.layout.popwin_list_single, null);
        popMenu = new PopWindowCustom(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        rcvArea = view.findViewById(R.id.popwin_supplier_list_lv);

        rcvSoft = view.findViewById(R.id.popwin_order);

        rcvType = view.findViewById(R.id.popwin_type);
        rgType = view.findViewById(R.id.rg_type);
        rgSex = view.findViewById(R.id.rg_sex);
        rgMoney = view.findViewById(R.id.rg_money);
        btEnter = view.findViewById(R.id.bt_queding);
        btCz = view.findViewById(R.id.bt_cz);
        llSelectBack = view.findViewById(R.id.ll_select);
        llBottom = view.findViewById(R.id.popwin_supplier_list_bottom);
        // A tap on the bottom area closes the popup without reloading.
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popMenu != null && popMenu.isShowing()) {
                    popMenu.dismiss();
                }
            }
        });
        btCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the radio groups to their "no" buttons, which fires their listeners when
                // the checked button changes, and sets type to "0" directly as well. Nothing
                // reloads until enter is pressed.
                rgType.check(R.id.rb_type_no);
                rgMoney.check(R.id.rb_money_no);
                rgSex.check(R.id.rb_sex_no);
                type = "0";
            }
        });
        btEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter applies the type, bond and sex choices by closing the popup and reloading
                // from page 0.
                if (popMenu != null && popMenu.isShowing()) {
                    popMenu.dismiss();
                    cleanList();
                    initMainOrder();
                }
            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button sets the type value that initMainOrder sends; an id not
                // listed leaves it unchanged.
                switch (checkedId) {
                    case R.id.rb_type_no:
                        type = "0";
                        break;
                    case R.id.rb_type_need:
                        type = "1";
                        break;
                    case R.id.rb_type_service:
                        type = "2";
                        break;
                }
            }
        });
        rgMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_money_no:
                        bond_money = "0";
                        break;
                    case R.id.rb_money_have:
                        bond_money = "1";
                        break;
                    case R.id.rb_money_nohave:
                        bond_money = "2";
                        break;
                }

            }
        });

        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sex_no:
                        // The letter o, not the digit zero; it matches the default of sex.
                        sex = "o";
                        break;
                    case R.id.rb_sex_men:
                        sex = "m";
                        break;
                    case R.id.rb_sex_women:
                        sex = "f";
                        break;
                }
            }
        });

        // On any dismissal, all four header labels go back to normal weight and all arrows point
        // down, whichever header opened the popup.
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvAddress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSoft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivAddress.setImageResource(R.drawable.sjxia);
                ivSelect.setImageResource(R.drawable.sjxia);
                ivSoft.setImageResource(R.drawable.sjxia);
                ivType.setImageResource(R.drawable.sjxia);
            }
        });
    }

    /**
     * The defaults bond_money "0", type "0" and sex "o" are the same values the "no" radio buttons
     * set, so a reset gives the starting filters.
     */
    private String bond_money = "0";

    private String type = "0";
    private String sex = "o";
    private PopWindowCustom popMenu;
    private RecyclerView rcvArea;
    private RecyclerView rcvSoft;
    private RecyclerView rcvType;
    private RadioGroup rgType;
    private RadioGroup rgSex;
    private RadioGroup rgMoney;
    private Button btEnter;
    private Button btCz;
    private LinearLayout llBottom;
    private LinearLayout llSelectBack;

    /**
     * Each header opens the same popup below llBack, makes its own label bold and flips its arrow.
     * For ll_select it shows the filter panel; for the other three it shows only that header's
     * list.
     */
    @OnClick({R.id.ll_adress, R.id.ll_select, R.id.ll_soft, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_adress:
                popMenu.showAsDropDown(llBack);
                tvAddress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAddress.setImageResource(R.drawable.sjshang);
                llSelectBack.setVisibility(View.GONE);
                rcvArea.setVisibility(View.VISIBLE);
                rcvSoft.setVisibility(View.GONE);
                rcvType.setVisibility(View.GONE);
                break;
            case R.id.ll_select:
                popMenu.showAsDropDown(llBack);
                tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivSelect.setImageResource(R.drawable.sjshang);
                llSelectBack.setVisibility(View.VISIBLE);
                rcvArea.setVisibility(View.GONE);
                rcvSoft.setVisibility(View.GONE);
                rcvType.setVisibility(View.GONE);
                break;
            case R.id.ll_soft:
                popMenu.showAsDropDown(llBack);
                tvSoft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivSoft.setImageResource(R.drawable.sjshang);
                llSelectBack.setVisibility(View.GONE);
                rcvArea.setVisibility(View.GONE);
                rcvSoft.setVisibility(View.VISIBLE);
                rcvType.setVisibility(View.GONE);
                break;
            case R.id.ll_type:
                popMenu.showAsDropDown(llBack);
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivType.setImageResource(R.drawable.sjshang);
                llSelectBack.setVisibility(View.GONE);
                rcvArea.setVisibility(View.GONE);
                rcvSoft.setVisibility(View.GONE);
                rcvType.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.llback)
    LinearLayout llBack;
}
