/*
 * Shows a paged list of the user's orders and lets the user act on each one. loadData builds the
 * adapter over the shared list, asks the presenter for the current page through getOrder, and
 * wires the listeners. getOrderSuccess appends each returned page and sets over once a response
 * reports fewer than size items, which stops further load-more. Pull-to-refresh, a confirmed
 * completion and a resume after the first load each clear the list and request from page 0 again;
 * an error only clears. Each request is a BaseBean whose sign field holds a CommonUtil.md5Md5 hash
 * of its own JSON.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;
import com.velvivo.hifriend.page.order.fragment.send.adapter.SendOrderAdapter;
import com.velvivo.hifriend.page.order.fragment.send.presenter.SendOrderContantPresenter;
import com.velvivo.hifriend.page.order.fragment.send.presenter.SendOrderContantView;
import com.velvivo.hifriend.page.order.orderdiscuss.OrderDiscussActivity;
import com.velvivo.hifriend.page.order.totop.ToTopActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

public class SendOrderContantFragment extends BaseMvpFragment<SendOrderContantPresenter> implements SendOrderContantView {

    @BindView(R.id.Listview)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private String title;

    /**
     * The adapter holds this same list instance, so it is only changed in place (addAll, clear)
     * and never reassigned.
     */
    private List<SendOrderBean.ListBean> list = new ArrayList<>();
    private SendOrderAdapter orderAdapter;
    private Gson gson = new Gson();
    /**
     * Zero-based page index sent as pageNo; load-more increments it and cleanList resets it to 0.
     */
    private int page = 0;
    private int size = 15;
    /**
     * Set from each successful response and cleared by cleanList; while true, load-more only shows
     * a toast and stops the spinners.
     */
    private boolean over;
    private String param;
    /**
     * Request code passed when opening the review screen for a state "4" order.
     */
    private static final int REFRESH = 1;
    private static final int REFRESH_BACK = 2;
    /**
     * Request most recently built by getOrder; it is null until loadData's first getOrder call,
     * which runs before initListener installs the load-more handler that uses it.
     */
    private BaseBean baseBean;
    /**
     * Stays 0 until the first getOrderSuccess, so onResume does not reload before the initial
     * request has answered.
     */
    private int isfirst = 0;

    @Override
    public void prepareFetchData(boolean forceUpdate) {
        // forceUpdate is not passed on; the base class always receives false.
        super.prepareFetchData(false);
    }

    @Override
    protected void loadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("string");
            param = arguments.getString("param");
        }
        // initList must run first because both getOrderSuccess and initListener use orderAdapter.
        initList();
        getOrder();
        initListener();
    }

    private void initListener() {
        orderAdapter.setOnItemClickListener(new SendOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), SendOrderDetilsActivity.class);
                // Positions index list directly, since the adapter draws one row per list entry.
                intent.putExtra("mid", list.get(position).getMid());
                startActivity(intent);
            }

            @Override
            public void onButtonClick(int position) {
                // State codes are strings. For "3", an f_statue of "2" only shows a
                // wait-for-the-other-party toast, otherwise a confirm dialog of type "2" opens.
                // "4" opens the review screen, and "2" and "5" do nothing.
                switch (list.get(position).getState()) {
                    case "2":
                        break;
                    case "3":
                        if (list.get(position).getF_statue().equals("2")) {
                            ToastUtils.showShortMsg("请等待对方确认中");
                        } else {
                            initDialog(position, "确认完成订单", "2");
                        }
                        break;
                    case "4":
                        if (list != null && list.size() > 0) {
                            Intent intent = new Intent(context, OrderDiscussActivity.class);
                            intent.putExtra("name", list.get(position).getUser().getNickname());
                            intent.putExtra("title", list.get(position).getTitle());
                            intent.putExtra("mid", list.get(position).getMid());
                            intent.putExtra("avatarurl", list.get(position).getUser().getAvatarurl());
                            startActivityForResult(intent, REFRESH);
                        }
                        break;
                    case "5":
                        break;
                }


            }

            @Override
            public void onGOTuijianClick(int position) {
                Intent intent = new Intent(context, ToTopActivity.class);
                intent.putExtra("mid", list.get(position).getMid());
                startActivity(intent);
            }

            @Override
            public void onSendMessageClick(int position) {
                // Opens a NIM peer-to-peer chat with the order's user, keyed by that user's uid.
                NimUIKit.startP2PSession(context, list.get(position).getUser().getUid());
            }

            @Override
            public void onTousuClick(int position, Button button) {
                showBottomPop(button);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    // Both finish calls are made so whichever spinner is running stops.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Example: after page 0 has loaded, this sets page to 1 and getOrder builds a
                    // new request with pageNo "1"; the increment of page is what carries the
                    // number forward.
                    baseBean.setPageNo(++page + "");
                    getOrder();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 0 with an empty list before requesting, so the first
                // page is not appended twice.
                cleanList();
                getOrder();
            }
        });


    }

    private void initList() {
        orderAdapter = new SendOrderAdapter(getActivity(), list);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected SendOrderContantPresenter createPresenter() {
        return new SendOrderContantPresenter(this);
    }

    /**
     * Builds the confirm-completion request (type "1", id = order mid). The sign is set last so
     * the hash covers uid, timestamp, id and type. sign is still null when serialized, and Gson
     * leaves null fields out by default, so sign is not part of its own hash. On success,
     * makeOrderSuccess reloads from page 0.
     */
    private void enterOrder(int position) {
        BaseBean bean = new BaseBean();
        bean.setUid(SharedPreferenceHelper.getUid());
        bean.setTimestamp(System.currentTimeMillis() + "");
        bean.setId(list.get(position).getMid());
        bean.setType("1");

        bean.setSign(CommonUtil.md5Md5(gson.toJson(bean)));
        presenter.makeOrderSucess(bean);
    }

    private void getOrder() {
        // A new bean for each request, so a fresh timestamp and the current page are always the
        // ones signed.
        baseBean = new BaseBean();

        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setType("1");
        baseBean.setParam(param);
        baseBean.setPageNo(page + "");
        // Sign last, after uid, timestamp, type, param and pageNo are in place, for the same reason as in
        // enterOrder.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("asd", gson.toJson(baseBean));
        presenter.getOrder(baseBean);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_contant;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("string");
            param = arguments.getString("param");
        }
    }

    /**
     * title is stored as "string" and param as "param"; param is sent with every order request.
     */
    public static SendOrderContantFragment newInstance(String title, String param) {
        SendOrderContantFragment fragment = new SendOrderContantFragment();
        Bundle args = new Bundle();
        args.putString("string", title);
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getOrderSuccess(BaseResponse<SendOrderBean> response) {
        // Only code 1000 adds rows. Example: with size 15, a count of 15 keeps over false and a
        // count of 7 sets it true. Other codes leave the list as it was but still stop the
        // spinners and mark the first load done.
        if (response.getCode() == 1000) {
            list.addAll(response.getData().getList());
            orderAdapter.notifyDataSetChanged();
            over = response.getData().getCount() < size;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        isfirst = 1;
    }

    @Override
    public void makeOrderSuccess(BaseResponse response) {
        // The response body is not read; any success reloads the list from the first page.
        cleanList();
        getOrder();
    }

    /**
     * Resets paging and empties the shown list; getOrderSuccess fills it again.
     */
    private void cleanList() {
        over = false;
        page = 0;
        list.clear();
        orderAdapter.notifyDataSetChanged();
    }

    private Dialog userInfoDialog;

    private void initDialog(int position, String content, String type) {
        // Builds a new dialog on each call and replaces the field, so the button listeners dismiss
        // the current one. The enter button acts only for type "2", by confirming completion of
        // the order at position, and type "1" does nothing. The only caller passes "2".
        userInfoDialog = new MyDialog.Builder(getActivity())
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

                        if (type.equals("2")) {//处理完成
                            enterOrder(position);
                        } else if (type.equals("1")) {

                        }
                        userInfoDialog.dismiss();

                    }
                }).build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
        // The message text is filled in after show, using the view found in the dialog_single
        // layout.
        TextView tv_content = userInfoDialog.findViewById(R.id.tv_content);
        tv_content.setText(content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is visible, each resume after the first load reloads from the first
        // page.
        if (isVisibleToUser && isfirst == 1) {
            cleanList();
            getOrder();
        }
    }

    @Override
    public void getOrderError(String msg) {
        // After an error the list is left empty, and both spinners finish with a failed state.
        cleanList();
        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * Shows a bottom popup with a complaint heading and two dialable numbers, and dims the
     * activity window while it is open. Choosing a number dismisses the popup before the dialer
     * opens, and cancel only dismisses.
     */
    private void showBottomPop(final View anchor) {
        //设置contentView
        View contentView = View.inflate(getActivity(), R.layout.bottom_support_layout, null);
        CommonUtil.showAnimation(contentView);
        final TextView takePhoto = contentView.findViewById(R.id.takePhoto);
        final TextView two = contentView.findViewById(R.id.two);
        final TextView three = contentView.findViewById(R.id.three);
        final TextView cancel = contentView.findViewById(R.id.cancel);

        takePhoto.setText("投诉热线");
        two.setText("13000000000");
        three.setText("010-00000000");

        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the inflated layout is visible.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Alpha 0.7 dims the whole activity behind the popup; the dismiss listener below sets it
        // back to 1, whichever way the popup closes.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                callPhone("010-00000000");
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                callPhone("13000000000");
            }
        });
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
