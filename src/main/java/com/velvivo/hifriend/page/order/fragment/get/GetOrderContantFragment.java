/*
 * Shows a paged list of orders for the stored uid and lets the user act on each row. loadData
 * reads the arguments, builds the adapter and asks the presenter for the first page;
 * getOrderSuccess appends each returned page. Pull-to-refresh, a confirmed completion and a
 * REFRESH_BACK result from a child screen all call cleanList and then getOrder, so they reload
 * from the first page. Load-more asks for the next page until a page shorter than size sets over.
 * Row buttons open a chat, a cancel or confirm dialog, a review screen, or a complaint popup that
 * can open the dialer.
 */
package com.velvivo.hifriend.page.order.fragment.get;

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
import com.velvivo.hifriend.page.order.fragment.get.adapter.GetOrderAdapter;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderBean;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderContantPresenter;
import com.velvivo.hifriend.page.order.fragment.get.presenter.GetOrderContantView;
import com.velvivo.hifriend.page.order.orderdiscuss.OrderDiscussActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class uses createPresenter to build the presenter, and the presenter reports back
 * through the GetOrderContantView callbacks below.
 */
public class GetOrderContantFragment extends BaseMvpFragment<GetOrderContantPresenter> implements GetOrderContantView {


    @BindView(R.id.Listview)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private String title;
    /**
     * Read from the "param" argument and sent as the param field of every list request.
     */
    private String param;
    private Gson gson = new Gson();
    private GetOrderAdapter orderAdapter;
    private Dialog userInfoDialog;
    private BaseBean baseBean;
    /**
     * Rows shown by the adapter. Every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<GetOrderBean.ListBean> list = new ArrayList<>();
    /**
     * The row whose cancel request is waiting for its reply.
     */
    private GetOrderBean.ListBean cancelled;
    /**
     * Set by the last list reply when it held fewer than size rows, and cleared by cleanList.
     */
    private boolean over;
    /**
     * Zero means the first page, which is requested with no pageNo.
     */
    private int page = 0;
    /**
     * Threshold for over. A reply with a count of 15 allows another load-more, while a count of 7
     * ends paging.
     */
    private int size = 15;
    /**
     * Request code for screens opened from a row.
     */
    private static final int REFRESH = 1;
    /**
     * Result code that makes onActivityResult reload the list.
     */
    private static final int REFRESH_BACK = 2;

    @Override
    protected void loadData() {
        // With no arguments, param stays null and is sent that way.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString("string");
            param = bundle.getString("param");
        }
        // The adapter must exist before getOrder, whose reply notifies it. initListener also needs
        // orderAdapter, so it comes after initList.
        initList();
        getOrder();
        initListener();
    }

    private void getOrder() {
        baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setType("2");
        baseBean.setParam(param);
        // After two load-mores page is 2 and "2" is sent. On page 0 no pageNo is set.
        if (page > 0) {
            baseBean.setPageNo(page + "");
        }
        // The sign is computed after every other field is set. A field changed after this line
        // would make the sign disagree with the sent data.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getOrder(baseBean);
    }

    private void initList() {
        orderAdapter = new GetOrderAdapter(getActivity(), list);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

    }

    private void initListener() {
        orderAdapter.setOnSendMessageButtonClick(new GetOrderAdapter.OnSendMessageButtonClick() {
            @Override
            public void onSendMssageButtonClick(int pos) {
                //私信功能
                NimUIKit.startP2PSession(context, list.get(pos).getUser().getUid());
            }
        });
        orderAdapter.setOnItemClickListener(new GetOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Opened for a result with REFRESH, so a REFRESH_BACK reply reloads the list.
                Intent intent = new Intent(getActivity(), GetOrderDetilsActivity.class);
                intent.putExtra("mid", list.get(pos).getMid());
                startActivityForResult(intent, REFRESH);
            }

            @Override
            public void onButtonClick(int pos) {
                // A state of "2" offers a cancel dialog. A state of "3" shows a waiting toast when
                // j_state is "2" and otherwise offers a confirm dialog. A state of "4" opens the
                // review screen. Any other state does nothing.
                switch (list.get(pos).getState()) {
                    case "2":
                        initDialog(pos, "真的要取消应邀吗", "1");
                        break;
                    case "3":
                        if (list.get(pos).getJ_state().equals("2")) {
                            ToastUtils.showShortMsg("请等待对方确认中");
                        } else {
                            //        进入确认完成订单
                            initDialog(pos, "确认完成订单", "2");
                        }
                        break;
                    case "4":
                        // The review screen opens only when is_pj is "0". Any other value makes
                        // the button do nothing.
                        if (list.get(pos).getIs_pj().equals("0")) {
                            if (list != null && list.size() > 0) {
                                Intent intent = new Intent(context, OrderDiscussActivity.class);
                                intent.putExtra("name", list.get(pos).getUser().getNickname());
                                intent.putExtra("title", list.get(pos).getTitle());
                                intent.putExtra("mid", list.get(pos).getMid());
                                intent.putExtra("avatarurl", list.get(pos).getUser().getAvatarurl());
                                startActivityForResult(intent, REFRESH);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onTousuClick(int pos, Button btn) {
                // The tapped button only serves as the anchor whose window hosts the popup.
                showBottomPop(btn);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // over comes from the last reply, so no request is sent once a short page has
                // arrived. Both spinners are stopped by hand because nothing else will finish
                // them.
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    //加载更多
                    baseBean.setPageNo((++page) + "");
                    // getOrder builds a fresh request, taking its pageNo from the page just
                    // incremented.
                    getOrder();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 0 makes getOrder fetch the first page. Emptying list first
                // keeps getOrderSuccess from appending onto old rows.
                cleanList();
                getOrder();
            }
        });

    }

    /**
     * 取消应邀
     */
    private void cancleOrder(int pos) {
        // The cancel request sends pid with bond_money fixed at "0". The row is kept so that the
        // reply removes that row and no other.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPid(list.get(pos).getPid());
        baseBean.setType("2");
        baseBean.setBond_money("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        cancelled = list.get(pos);
        presenter.cancleOrder(baseBean, pos);
    }

    private void enterOrder(int pos) {
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // The row's pid goes in the id field here, while the cancel request puts it in pid.
        baseBean.setId(list.get(pos).getPid());
        baseBean.setType("2");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        // Logs the signed request JSON.
        Logger.e("asd", gson.toJson(baseBean));
        // Its success handler reloads the whole list, not just this row.
        presenter.makeOrderSucess(baseBean);
    }

    @Override
    protected GetOrderContantPresenter createPresenter() {
        return new GetOrderContantPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_contant;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * The keys "string" and "param" must match the ones loadData reads. Arguments stored this way
     * are handed back when the system recreates the fragment.
     */
    public static GetOrderContantFragment newInstance(String title, String param) {
        GetOrderContantFragment fragment = new GetOrderContantFragment();
        Bundle args = new Bundle();
        args.putString("string", title);
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getOrderSuccess(BaseResponse<GetOrderBean> response) {
        // Only code 1000 appends rows. Any other code leaves the list unchanged, but the spinners
        // are still stopped below.
        if (response.getCode() == 1000) {
            // Rows are always appended. A fresh load therefore depends on cleanList having emptied
            // the list first.
            list.addAll(response.getData().getList());
            orderAdapter.notifyDataSetChanged();
            // Uses the count field of the reply. For example, 15 rows against a size of 15 leaves
            // over false.
            over = response.getData().getCount() < size;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void cancleOrderSuccess(BaseResponse response, int pos) {
        if (response.getCode() == 1000) {
            // Removes the row the cancel was sent for. A list reloaded meanwhile holds new rows, so
            // nothing is removed from it.
            list.remove(cancelled);
            orderAdapter.notifyDataSetChanged();
            ToastUtils.showShortMsg("取消应邀成功");
        }
        // Shows the server message for every reply. On code 1000 it follows the success toast.
        ToastUtils.showShortMsg(response.getMsg());
    }

    @Override
    public void makeOrderSuccess(BaseResponse response) {
        // A confirmed completion reloads from page 0, so each row's state comes from the server
        // again.
        cleanList();
        getOrder();
    }

    @Override
    public void updateOrderSuccess(BaseResponse<GetOrderBean> response) {

    }

    @Override
    public void getOrderError(String msg) {
        // On a failed list request the list is emptied, not kept. finish(false) marks the refresh
        // and the load-more as failed.
        cleanList();
        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);

    }

    /**
     * Resets paging state and empties the shown list. Callers then call getOrder, whose success
     * handler fills it again.
     */
    private void cleanList() {
        over = false;
        page = 0;
        list.clear();
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * type "1" leads to cancleOrder and type "2" to enterOrder for the same pos. The content
     * becomes the dialog's message text.
     */
    private void initDialog(int pos, String content, String type) {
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
                        // The request is sent before the dismiss. An unknown type only dismisses
                        // the dialog.
                        if (type.equals("2")) {
                            enterOrder(pos);
                        } else if (type.equals("1")) {
                            cancleOrder(pos);
                        }
                        userInfoDialog.dismiss();
                    }
                }).build();
        userInfoDialog.show();
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
        // The message is set on the built dialog rather than through the builder.
        TextView textView = userInfoDialog.findViewById(R.id.tv_content);
        textView.setText(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a screen opened with REFRESH returns REFRESH_BACK, as the detail's
        // back key does. Other results leave the list as is.
        if (requestCode == REFRESH && resultCode == REFRESH_BACK) {
            cleanList();
            getOrder();
        }
    }

    private void showBottomPop(View v) {
        View bottomView = View.inflate(getActivity(), R.layout.bottom_support_layout, null);
        CommonUtil.showAnimation(bottomView);
        TextView takePhoto = bottomView.findViewById(R.id.takePhoto);
        TextView two = bottomView.findViewById(R.id.two);
        TextView three = bottomView.findViewById(R.id.three);
        TextView cancel = bottomView.findViewById(R.id.cancel);
        takePhoto.setText("投诉热线");
        two.setText("13000000000");
        three.setText("020-00000000");
        PopupWindow mPopWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a transparent background drawable.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // update applies the outside-touch and focus settings, which were set after the popup was
        // already shown.
        mPopWindow.update();
        // Dims the activity window to 70% while the popup is open. The dismiss listener sets it
        // back to 1.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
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
                // The popup is dismissed before the dialer opens, so its dismiss listener restores
                // the window alpha.
                mPopWindow.dismiss();
                callPhone("020-00000000");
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
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
