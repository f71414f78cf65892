/*
 * Builds the sent-orders screen as five tabbed pages. initData prepares the tab labels and one
 * 1-based parameter per tab. initFragment then creates a SendOrderContantFragment for each label,
 * hands them to a ViewPager and links the TabLayout to it. Finally initTabView gives each tab a
 * custom text view and keeps the selected tab bold and larger. The label, parameter and fragment
 * lists stay index-aligned throughout.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseFragment;
import com.velvivo.hifriend.page.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SendOrderFragment extends BaseFragment {
    @BindView(R.id.tab_id)
    TabLayout tabId;
    @BindView(R.id.vp)
    ViewPager vp;
    private ViewHolder holder;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fragmentName;
    private List<String> list = new ArrayList<>();
    private List<String> fragmentParam;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_send_order;
    }

    @Override
    protected void initView() {
        // initData must run first because initFragment reads both the label list and the parameter
        // list; with null lists the loop would throw.
        initData();
        initFragment();
    }

    private void initFragment() {
        for (int i = 0; i < fragmentName.size(); i++) {
            // Label and parameter are taken by the same index, so both lists must have the same
            // length; for example, the third tab gets "3".
            SendOrderContantFragment sendOrderContantFragment = SendOrderContantFragment.newInstance(fragmentName.get(i), fragmentParam.get(i));
            fragmentList.add(sendOrderContantFragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentList, fragmentName, getChildFragmentManager());
        vp.setAdapter(fragmentAdapter);
        // With five labels this limit is 6, more than the four other pages, so every page stays
        // alive and keeps its state when the user switches tabs.
        vp.setOffscreenPageLimit(fragmentName.size() + 1);
        // The tabs exist only after this call, so initTabView must run after it; otherwise
        // getTabAt would return null.
        tabId.setupWithViewPager(vp);
        initTabView();
    }

    private void initData() {
        fragmentName = new ArrayList<>();
        fragmentName.add("全部");
        fragmentName.add("发布中");
        fragmentName.add("进行中");
        fragmentName.add("已完成");
        fragmentName.add("已失效");

        fragmentParam = new ArrayList<>();
        for (int i = 0; i < fragmentName.size(); i++) {
            // Builds the strings "1" to "5", one per label, so each tab position maps directly to
            // its page's parameter.
            fragmentParam.add("" + (i + 1));
        }
    }

    private void initTabView() {
        holder = null;
        for (int i = 0; i < fragmentName.size(); i++) {
            TabLayout.Tab tab = tabId.getTabAt(i);
            // The custom layout must contain tv_tab1, because ViewHolder looks it up without a
            // null check.
            tab.setCustomView(R.layout.tablayout_order_textview_layout);
            holder = new ViewHolder(tab.getCustomView());
            holder.textView1.setText(fragmentName.get(i));
            // Only the first tab starts selected, which matches the ViewPager's initial page 0.
            if (i == 0) {
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Styling follows selection: the newly selected tab gets 19 sp bold and the tab being left
        // gets 17 sp normal, matching the initial loop. setCurrentItem keeps the pager in step
        // when a tab is tapped.
        tabId.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * Wraps a tab's custom view and finds its single label. A new instance is made for each
     * styling call, so it holds no state of its own.
     */
    class ViewHolder {
        TextView textView1;
        ViewHolder(View view) {
            textView1 = view.findViewById(R.id.tv_tab1);
        }
    }
}
