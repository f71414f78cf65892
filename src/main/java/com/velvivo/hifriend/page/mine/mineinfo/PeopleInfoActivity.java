/*
 * Shows a user's profile header and a paged list of that user's orders, with different controls
 * depending on whether the viewed uid is the signed-in user. Each onResume clears the list and
 * calls initInfo, which builds a signed request for the current page and passes it to the
 * presenter. The result arrives in getUserInfo, which appends the orders, decides whether more
 * pages exist, and fills the header only for a first-page load. Load-more advances page, while
 * pull-to-refresh resets it. Taking another user's order goes through a confirm dialog, then
 * getOrder, and getOrderSuccess reloads from page 0.
 */
package com.velvivo.hifriend.page.mine.mineinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpActivity;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.inter.AppBarStateChangeListener;
import com.velvivo.hifriend.page.main.fragment.MainOrderDetilsActivity;
import com.velvivo.hifriend.page.mine.mineinfo.adapter.MineInfoOrderAdapter;
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.MineInfoActivityPresenter;
import com.velvivo.hifriend.page.mine.mineinfo.presenter.MineInfoActivityView;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.page.order.orderdiscuss.HisDiscussActivity;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.GlideImageLoader;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.velvivo.hifriend.view.MyDialog;
import com.velvivo.hifriend.view.ScrollLinearLayoutManager;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PeopleInfoActivity extends BaseMvpActivity<MineInfoActivityPresenter> implements MineInfoActivityView {
    /**
     * Uid of the profile being shown, read from the "fuid" extra; comparing it with the signed-in
     * uid picks between own-profile and other-user behaviour throughout.
     */
    private String fuid;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_other_edit)
    ImageView ivOtherEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rz)
    ImageView rz;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_check)
    ImageView tvPhoneCheck;
    @BindView(R.id.tv_wx_check)
    ImageView tvWxCheck;
    @BindView(R.id.tv_idcard_check)
    ImageView tvIdcardCheck;
    @BindView(R.id.tv_mine_sign)
    TextView tvMineSign;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.rl_shape)
    RelativeLayout rlShape;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rltop)
    RelativeLayout rltop;
    @BindView(R.id.bar_jubao)
    RelativeLayout barJubao;
    @BindView(R.id.bar_edit)
    RelativeLayout barEdit;
    @BindView(R.id.rl_discuss)
    RelativeLayout rlDiscuss;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    private Gson gson = new Gson();
    /**
     * Most recent profile request, rebuilt by every initInfo call.
     */
    private BaseBean baseBean;
    /**
     * Zero-based page index sent as pageNo; the first request sends "0" and the first load-more
     * sends "1".
     */
    private int page = 0;
    /**
     * Orders shown by the adapter; the adapter gets this same instance, so clearing or appending
     * here followed by notifyDataSetChanged updates the screen.
     */
    private List<MineInfoListBean.TaskBean.ListBean> list = new ArrayList<>();
    private MineInfoOrderAdapter adapter;
    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    /**
     * Set when the last page returned fewer than size items; load-more then only shows a toast
     * instead of requesting.
     */
    private boolean over;
    /**
     * Expected page length used to detect the last page: a reply with 12 items sets over, one with
     * 15 does not.
     */
    private int size = 15;
    /**
     * "0" means the next reply is a first-page load that also fills the profile header; "1" means
     * a load-more that only appends orders.
     */
    private String isLoad = "0";
    private Dialog userInfoDialog;
    /**
     * Profile part of the latest first-page reply.
     */
    private MineInfoListBean.UserBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initView() {
        // Only the signed-in user's own profile gets edit controls; any other profile gets the
        // follow/report controls in both the expanded header and the collapsed toolbar.
        fuid = getIntent().getStringExtra("fuid");
        if (!fuid.equals(SharedPreferenceHelper.getUid())) {
            ivEdit.setVisibility(View.GONE);
            ivOtherEdit.setVisibility(View.VISIBLE);
            barEdit.setVisibility(View.GONE);
            barJubao.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            ivOtherEdit.setVisibility(View.GONE);
            barEdit.setVisibility(View.VISIBLE);
            barJubao.setVisibility(View.GONE);
        }
        // initRCV must run first, because initListener registers callbacks on the adapter and uses
        // the layout manager it creates.
        initRCV();
        initListener();
    }

    private void initListener() {
        // Pull-to-refresh is allowed only while the header is not fully collapsed. Once collapsed,
        // the toolbar appears and auto load-more takes over, so the two gestures do not compete.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolbar.setVisibility(View.GONE);
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableAutoLoadMore(false);
                } else if (state == State.COLLAPSED) {
                    toolbar.setVisibility(View.VISIBLE);
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableAutoLoadMore(true);
                } else {
                    toolbar.setVisibility(View.GONE);
                    scrollLinearLayoutManager.setmCanVerticalScroll(true);
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableAutoLoadMore(false);
                }
            }
        });

        adapter.setOnSeeOrderButtonClick(new MineInfoOrderAdapter.OnSeeOrderButtonClickListener() {
            @Override
            public void onSeeOrderClick(int position, Button btn) {
                // On the owner's own profile the button opens the owner's order details. On
                // another user's profile it offers to take the order only while is_jd is "0";
                // otherwise it shows a toast that the order is already taken.
                if (fuid.equals(SharedPreferenceHelper.getUid())) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid",list.get(position).getMid());
                    startActivity(intent);
                }else {
                    if (list.get(position).getIs_jd().equals("0")){
                        getOrderDialog(position);
                    }else {
                        ToastUtils.showShortMsg("已接单");
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new MineInfoOrderAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(int position) {
                                               // Item taps pick the detail screen: own orders go to
                                               // the sender view, and other users' orders go to the
                                               // main detail view while is_jd is "0" or to the
                                               // taken-order view otherwise.
                                               if (fuid.equals(SharedPreferenceHelper.getUid())){
                                                   Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                                                   intent.putExtra("mid",list.get(position).getMid());
                                                   startActivity(intent);
                                               }else {
                                                   if (list.get(position).getIs_jd().equals("0")){
                                                       Intent intent = new Intent(context, MainOrderDetilsActivity.class);
                                                       intent.putExtra("mid",list.get(position).getMid());
                                                       startActivity(intent);
                                                   }else {
                                                       Intent intent = new Intent(context, GetOrderDetilsActivity.class);
                                                       intent.putExtra("mid",list.get(position).getMid());
                                                       startActivity(intent);
                                                   }
                                               }
                                           }
                                       }
        );
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both indicators are finished here because no request will arrive to stop them.
                if (over) {
                    ToastUtils.showShortMsg("已无更多数据");
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Incrementing page is what advances the request, since initInfo builds a new
                    // bean from page; isLoad "1" keeps the header untouched when the reply
                    // arrives.
                    baseBean.setPageNo("" + (++page));
                    isLoad = "1";
                    initInfo();
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 0, and the reply redraws the header.
                cleanList();
                initInfo();
            }
        });
    }

    private void initInfo() {
        baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        // A fresh timestamp goes into each request, so the sign differs even for the same page.
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        baseBean.setPageNo(page + "");
        baseBean.setFuid(fuid + "");
        // The sign is an md5Md5 hash of the JSON of all fields set so far, so it must be set last;
        // any field added after this line would not be covered by it.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        presenter.getMineInfo(baseBean);
    }

    private void initRCV() {
        // The adapter is given fuid so it can render rows differently for the owner and for other
        // users.
        adapter = new MineInfoOrderAdapter(this, list, fuid);
        rcv.setAdapter(adapter);
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        rcv.setLayoutManager(scrollLinearLayoutManager);
    }

    @OnClick({R.id.bar_back, R.id.bar_edit, R.id.bar_jubao, R.id.rl_discuss, R.id.iv_back, R.id.iv_edit, R.id.iv_other_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_edit:
                changeActivity(EditMineInfoActivity.class);
                break;
            case R.id.bar_jubao:
                // The report entry and the other-user menu icon open the same bottom popup,
                // anchored to ivOtherEdit.
                showBottomPop(ivOtherEdit);
                break;
            case R.id.rl_discuss:
                // Opens the reviews of the viewed user, passed as "tuid".
                Intent intent = new Intent(this, HisDiscussActivity.class);
                intent.putExtra("tuid", fuid);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                changeActivity(EditMineInfoActivity.class);
                break;
            case R.id.iv_other_edit:
                showBottomPop(ivOtherEdit);
                break;
            default:
                break;
        }
    }

    @Override
    protected MineInfoActivityPresenter createPresenter() {
        return new MineInfoActivityPresenter(this);
    }

    @Override
    public void getUserInfo(BaseResponse<MineInfoListBean> response) {
        // Both spinners are stopped before the code check, so a failed reply still ends the
        // loading state.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (response.getCode() == 1000) {
            user = response.getData().getUser();
            list.addAll(response.getData().getTask().getList());
            adapter.notifyDataSetChanged();
            // Checked on each reply, so one short page stops further load-more until cleanList
            // resets the flag.
            over = response.getData().getTask().getList().size() < size;
            // Header fields are set only on first-page replies, not on load-more.
            if (isLoad.equals("0")) {
                if (user.getSex().equals("m")) {
                    llSex.setBackgroundResource(R.drawable.boy);
                } else {
                    llSex.setBackgroundResource(R.drawable.girl);
                }
                // A verification badge is shown only when its status is "2"; any other value hides
                // it.
                if (user.getWechat_true().equals("2")) {
                    tvWxCheck.setVisibility(View.VISIBLE);
                } else {
                    tvWxCheck.setVisibility(View.GONE);
                }
                if (user.getName_true().equals("2")) {
                    tvIdcardCheck.setVisibility(View.VISIBLE);
                } else {
                    tvIdcardCheck.setVisibility(View.GONE);
                }
                // The review label says "Wo" on the owner's profile and "Ta" on anyone else's,
                // followed by the review count.
                if (user.getUid().equals(SharedPreferenceHelper.getUid())){
                    tvDiscuss.setText("Wo的评价(" + user.getPj_num() + ")");
                }else {
                    tvDiscuss.setText("Ta的评价(" + user.getPj_num() + ")");
                }
                tvKm.setText(user.getAddress());
                tvMineSign.setText("个性签名：" + user.getDistance());
                tvAge.setText(user.getAge());
                simpleRatingBar.setRating((float) user.getStar());
                // This second assignment to the sign label is the one that stays visible.
                tvMineSign.setText("个性签名：" + user.getSign());
                List<MineInfoListBean.UserBean.PhotoWallBean> photo_wall = response.getData().getUser().getPhoto_wall();
                // With no photo wall, the banner is not started and keeps its previous state.
                if (photo_wall != null) {
                    initBanner(photo_wall);
                }
                Glide.with(this).load(user.getAvatarurl()).into(civHead);
                tvName.setText(user.getNickname());
            }
        }
    }

    @Override
    public void getOrderSuccess(BaseResponse response) {
        if (response.getCode() == 1000){
            cleanList();
            initInfo();
        }
    }

    private void initBanner(List<MineInfoListBean.UserBean.PhotoWallBean> photo_wall) {
        // The banner needs plain URL strings, while the preview screen needs ImageInfo objects;
        // both lists are built from the same photos in the same order, so a banner position maps
        // directly to a preview index.
        List<String> imgInfo = new ArrayList<>();
        for (int i = 0; i < photo_wall.size(); i++) {
            imgInfo.add(photo_wall.get(i).getImgurl());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgInfo);
        banner.start();
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < photo_wall.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(photo_wall.get(i).getImgurl());
            // Thumbnail and full image use the same URL, so the preview loads the one image.
            info.setBigImageUrl(photo_wall.get(i).getImgurl()); // 原图的url
            imageInfo.add(info);
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfo);
                // 当前位置
                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position);
                intent.putExtras(bundle);
                // Zero transition animations make the preview open without a slide.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on screens opened from here, such as a
        // profile edit or a taken order. The list is cleared first so the page-0 reply does not
        // duplicate rows.
        cleanList();
        initInfo();
    }

    private void cleanList() {
        // Restores the first-page state: page 0, header refresh on the next reply, and load-more
        // allowed again.
        over = false;
        page = 0;
        isLoad = "0";
        list.clear();
        // The adapter is notified right after clearing, so it never draws positions that no longer
        // exist.
        adapter.notifyDataSetChanged();
    }

    private void showBottomPop(View view) {
        //实例化布局对象
        View popView = View.inflate(this, R.layout.bottom_pop_layout, null);
        CommonUtil.showAnimation(popView);
        // The shared popup layout is relabelled as follow and report; only cancel and report get
        // click handlers here.
        TextView followView = popView.findViewById(R.id.two);
        TextView reportView = popView.findViewById(R.id.three);
        TextView cancelView = popView.findViewById(R.id.cancel);
        followView.setText("关注");//修改弹出取名字显示
        reportView.setText("举报");//修改弹出取名字显示
        PopupWindow mPopWindow = new PopupWindow(popView
                , ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, together with outside-touchable and focusable, so a tap
        // outside or Back dismisses the popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(view,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //popWindow消失监听方法
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss listener restores full window alpha, undoing the 0.7 dim applied
                // once the popup is shown.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        // Dims the activity behind the popup; the alpha stays at 0.7 until the dismiss listener
        // runs.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the report screen opens, which also restores the
                // window alpha.
                mPopWindow.dismiss();
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("tuid",fuid);
                startActivity(intent);
            }
        });
    }

    private void getOrderDialog(int position) {
        // The confirm button calls getOrder with the same list position that was tapped; the list
        // is read again at click time.
        userInfoDialog = new MyDialog.Builder(this)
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
                })
                .build();
        userInfoDialog.show();
        //点击空处是否可取消
        userInfoDialog.setCanceledOnTouchOutside(true);
        userInfoDialog.setCancelable(true);
    }

    private void getOrder(int position) {
        // A local request, separate from the page-request field, so taking an order does not
        // change the paging state.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis()+"");
        // The order is identified by its mid, together with fixed type and bond values; as in
        // initInfo, the sign is computed over these fields and set last.
        baseBean.setMid(list.get(position).getMid());
        baseBean.setType("1");
        baseBean.setBond_money("0");
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        // Logs the signed request JSON before sending it.
        Logger.e("123",gson.toJson(baseBean));
        // The reply arrives in getOrderSuccess, which reloads from page 0 on code 1000.
        presenter.getOrder(baseBean);
    }
}
