/*
 * Drives the home screen. Data setup builds the type-filter popup and asks the presenter for tags
 * and banners. The success callback fills the tab titles, creates one content page per tag, links
 * the tabs to the pager and starts the image banner. Loading asks for location and phone-state
 * permission. Once granted, a single location fix is cached in preferences and posted to the
 * server as a signed request, and a success code updates the city label. Scrolling the app bar
 * restyles the header and hides the tabs, header clicks open other screens, and popup choices
 * store a type and broadcast it over EventBus.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseMvpFragment;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.inter.AppBarStateChangeListener;
import com.velvivo.hifriend.page.main.adapter.FragmentAdapter;
import com.velvivo.hifriend.page.main.bean.SendAdressBean;
import com.velvivo.hifriend.page.main.fragment.bean.TittleBannerBean;
import com.velvivo.hifriend.page.main.fragment.presenter.MainFragmentPresenter;
import com.velvivo.hifriend.page.main.fragment.presenter.MainFragmentView;
import com.velvivo.hifriend.page.main.location.LocationActivity;
import com.velvivo.hifriend.page.main.search.SearchActivity;
import com.velvivo.hifriend.page.mine.sharefriend.ShareFriendNewActivity;
import com.velvivo.hifriend.page.mine.vip.VipAcriviry;
import com.velvivo.hifriend.utils.CommonUtil;
import com.velvivo.hifriend.utils.GlideImageLoader;
import com.velvivo.hifriend.utils.LocationUtils;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.velvivo.hifriend.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseMvpFragment<MainFragmentPresenter> implements MainFragmentView {
    /**
     * Request code handed to the system permission settings screen opened from the settings
     * dialog.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    @BindView(R.id.tab_id)
    TabLayout tabId;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_select_type)
    RelativeLayout ivSelectType;
    /**
     * Serialises request beans to JSON, which is then hashed to produce each request's sign.
     */
    private Gson gson = new Gson();
    /**
     * Pages kept in tab order; index i here pairs with title i in fragmentName. Items are only
     * appended, never removed.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Banner image URLs in the order the server returned them.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Tab titles copied from tag_list; initFragment and initTabView both loop over its size.
     */
    private List<String> fragmentName = new ArrayList<>();
    /**
     * Tags from the latest response; initFragment reads title and tid at the same index as
     * fragmentName, so this list must be at least as long.
     */
    private List<TittleBannerBean.TagListBean> tag_list = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Request last sent by sendAddress; successSendAddress reads its city, so it must be assigned
     * before the reply arrives.
     */
    private SendAdressBean addressBean;
    /**
     * Points at the holder of whichever tab was styled last; each use builds a fresh one from the
     * tab's view.
     */
    private ViewHolder holder;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_main;
    }

    @Override
    protected MainFragmentPresenter createPresenter() {
        return new MainFragmentPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Builds the popup before the network call, so the filter button's popup does not depend
        // on the banner request succeeding.
        initPopWindow();
        initTittleBanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            if (resultCode == 3) {
                tvLocation.setText(SharedPreferenceHelper.getCity());
            }
        }
    }

    /**
     * Called from initFragment only after the tabs exist. It switches the header between three
     * looks: expanded, collapsed, and the in-between scroll state.
     */
    private void initListener() {
        // 监听AppBar展开/折叠状态
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    ivLocation.setImageResource(R.drawable.location);
                    tvLocation.setTextColor(getResources().getColor(R.color.white));
                    llSearch.setBackgroundResource(R.drawable.shape_white_background_13_dp);
                    ivJia.setImageResource(R.drawable.jhao);
                    tabId.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundResource(R.drawable.banner_back);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    ivLocation.setImageResource(R.drawable.location_gray);
                    tvLocation.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
                    llSearch.setBackgroundResource(R.drawable.shape_grayebebeb_background_13_dp);
                    ivJia.setImageResource(R.drawable.huijia);
                    toolbar.setBackgroundResource(R.color.white);
                    tabId.setVisibility(View.GONE);

                } else {
                    //中间状态
                    tabId.setVisibility(View.GONE);
                    toolbar.setBackgroundResource(R.color.white);
                    ivLocation.setImageResource(R.drawable.location_gray);
                    tvLocation.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
                    llSearch.setBackgroundResource(R.drawable.shape_white_background_13_dp);
                    ivJia.setImageResource(R.drawable.jhao);

                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Every data load starts with the permission request; location is only fetched after it is
        // granted.
        requestPermission();
    }

    /**
     * Toggles the banner and the header tint together. The toolbar and tabs are left alone, so a
     * later app bar state change can override the icon and text colour set here.
     */
    public void setVisableHead(boolean isVisable) {
        if (isVisable) {
            ivLocation.setImageResource(R.drawable.location);
            tvLocation.setTextColor(getResources().getColor(R.color.white));
            banner.setVisibility(View.VISIBLE);
        } else {
            ivLocation.setImageResource(R.drawable.location_gray);
            tvLocation.setTextColor(getResources().getColor(R.color.colorGrayFiveFour));
            banner.setVisibility(View.GONE);
        }
    }

    private void initTittleBanner() {
        // Signed request: uid and timestamp are set first, then sign is computed over the bean's
        // JSON.
        BaseBean baseBean = new BaseBean();
        baseBean.setUid(SharedPreferenceHelper.getUid());
        baseBean.setTimestamp(System.currentTimeMillis() + "");
        // Sign is still null here, and Gson leaves null fields out by default, so the hash covers
        // only uid and timestamp; any field set after this line would not be covered.
        baseBean.setSign(CommonUtil.md5Md5(gson.toJson(baseBean)));
        Logger.e("e", gson.toJson(baseBean));
        presenter.getTittleBanner(baseBean);
    }

    private void initBanner(List<String> list) {
        //设置图片加载器
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Builds one MainContantFragment per title using that index's title and tid, then sets the
     * adapter. setupWithViewPager then creates one tab per adapter page, and initTabView
     * customises those tabs.
     */
    private void initFragment(List<TittleBannerBean.TagListBean> tag_list) {
        for (int i = 0; i < fragmentName.size(); i++) {
            Fragment mainContantFragment = MainContantFragment.newInstance(tag_list.get(i).getTitle(), tag_list.get(i).getTid());
            fragmentList.add(mainContantFragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(fragmentList, fragmentName, getChildFragmentManager());
        vp.setAdapter(adapter);
        //TabLayout和ViewPager建立联系
        tabId.setupWithViewPager(vp);
        //viewpager离屏加载页面
        vp.setOffscreenPageLimit(fragmentName.size());
        initTabView();
        initListener();
    }

    /**
     * Swaps each tab's default view for a custom text layout. Tab 0 starts selected at 19sp bold
     * and the others at 17sp normal, the same styles the selection listener applies later.
     */
    private void initTabView() {
        holder = null;
        for (int j = 0; j < fragmentName.size(); j++) {
            // A tab exists for every j because setupWithViewPager made one per page, and the page
            // count equals fragmentName's size.
            TabLayout.Tab tabAt = tabId.getTabAt(j);
            //设置布局
            tabAt.setCustomView(R.layout.tablayout_textview_layout);
            holder = new ViewHolder(tabAt.getCustomView());
            holder.textView1.setText(fragmentName.get(j));

            if (j == 0) {
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        //TabLayout监听
        tabId.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting restyles the new tab to the bold look, while onTabUnselected reverts
                // the old one, so only one tab is bold at a time.
                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(false);
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void getTittleBannerSuccess(BaseResponse<TittleBannerBean> response) {
        tag_list = response.getData().getTag_list();
        if (response.getData().getBanner_list() != null && tag_list != null) {
            for (int i = 0; i < tag_list.size(); i++) {
                fragmentName.add(tag_list.get(i).getTitle());
            }
            initFragment(tag_list);
            for (int i = 0; i < response.getData().getBanner_list().size(); i++) {
                list.add(response.getData().getBanner_list().get(i).getUrl());
            }
            initBanner(list);
        }
    }

    @Override
    public void successSendAddress(BaseResponse response) {
        // Code 1000 counts as success. The city shown comes from the request just sent
        // (addressBean), not from the response body.
        if (response.getCode() == 1000) {
            tvLocation.setText(addressBean.getCity());
        }
    }

    /**
     * Coordinates become strings by concatenation, e.g. 39.9 becomes "39.9". As in
     * initTittleBanner, sign is hashed last over the JSON of every other field that is not null.
     */
    final void sendAddress(double latitude, double longitude, String province, String city, String area, String address) {
        addressBean = new SendAdressBean();
        addressBean.setUid(SharedPreferenceHelper.getUid());
        addressBean.setTimestamp(System.currentTimeMillis() + "");
        addressBean.setProvince(province);
        addressBean.setCity(city);
        addressBean.setArea(area);
        addressBean.setAddress(address);
        addressBean.setLatitude(latitude + "");
        addressBean.setLongitude(longitude + "");
        addressBean.setSign(CommonUtil.md5Md5(gson.toJson(addressBean)));
        presenter.sendAddress(addressBean);
    }

    @OnClick({R.id.tv_location, R.id.ll_search, R.id.iv_select_type, R.id.iv_share, R.id.iv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                Intent intent = new Intent(context, LocationActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.iv_select_type:
                // Shows the popup built in initData just below the filter button.
                popupWindow.showAsDropDown(ivSelectType);
                break;
            case R.id.ll_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.iv_share:
                startActivity(new Intent(context, ShareFriendNewActivity.class));
                break;
            case R.id.iv_vip:
                startActivity(new Intent(context, VipAcriviry.class));
                break;
        }
    }

    //授权
    private void requestPermission() {
        // Asks for fine location and phone-state permission. On grant it takes one location fix,
        // caches the values in preferences and sends them to the server. On denial, permissions
        // that are permanently denied open the settings dialog; otherwise a toast is shown and the
        // request starts again, repeating until the user grants or permanently denies.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE")
                .onGranted(permissions -> {
                    LocationUtils.getInstance().getLoacattion(new LocationUtils.OnLocationChangedListener() {
                        @Override
                        public void onSuccess(double latitude, double longitude, String province, String city, String area, String address, AMapLocationClient client) {
                            // Destroying the client after the first success ends updates for this
                            // request, so one fix leads to one upload.
                            if (client != null) {
                                client.onDestroy();
                            }
                            // Values are cached before the upload, so preferences hold the new
                            // location even if the server call fails.
                            SharedPreferenceHelper.setLatitude(latitude + "");
                            SharedPreferenceHelper.setLongtitude(longitude + "");
                            SharedPreferenceHelper.setArea(area);
                            SharedPreferenceHelper.setAddress(address);
                            SharedPreferenceHelper.setCity(city);
                            sendAddress(latitude, longitude, province, city, area, address);
                        }

                        @Override
                        public void onFail(int errorCode, String errorInfo) {

                        }
                    });
                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        showSettingDialog(getActivity());
                    } else {
                        ToastUtils.showShortMsg("请给予定位以及阅读手机状态权限");
                        requestPermission();
                    }
                }).start();
    }

    private void showSettingDialog(Context context) {
        // Not cancelable, so the user must pick a button. OK opens the system permission settings,
        // and Cancel closes the dialog without asking again.
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("获取系统权限")
                .setMessage("请给予应用权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission();
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    private void setPermission() {
        // Opens this app's permission page in system settings via AndPermission, tagged with
        // REQUEST_CODE_SETTING.
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    private void initPopWindow() {
        // Three entries each dismiss the popup if it is showing, store their code ("0", "1" or
        // "2") in preferences, and post the same code as a MessageEvent. Subscribers get the
        // change at once and can read it back from preferences later.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_select_need, null);
        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvNeed = contentView.findViewById(R.id.tv_need);
        TextView tvService = contentView.findViewById(R.id.tv_service);
        //popWindow显示和隐藏,显示效果和监听
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets a tap outside the popup, or the back key, close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SharedPreferenceHelper.setType("0");
                EventBus.getDefault().post(new MessageEvent("0"));
            }
        });
        tvNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SharedPreferenceHelper.setType("1");
                EventBus.getDefault().post(new MessageEvent("1"));
            }
        });
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SharedPreferenceHelper.setType("2");
                EventBus.getDefault().post(new MessageEvent("2"));
            }
        });
    }


    /**
     * Wraps a tab's custom view and finds tv_tab1 in it, so each new holder costs one view lookup.
     */
    class ViewHolder {
        TextView textView1;

        ViewHolder(View view) {
            textView1 = view.findViewById(R.id.tv_tab1);
        }
    }

}
