/*
 * Builds a tabbed order list from five fixed titles, each paired with a parameter string from "1"
 * to "5". Each pair gets one GetOrderContantFragment in a ViewPager, and a TabLayout is linked to
 * that pager and given custom label views. initView runs initData and then initFragment, which
 * calls initTabView last. The lists must be filled before the pages and tabs are built, because
 * both loop over fragmentName. The selected tab's label is drawn at 19 sp bold and the others at
 * 17 sp normal, and a listener moves that styling as the selection changes.
 */
package com.velvivo.hifriend.page.order.fragment.get;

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

public class GetOrderFragment extends BaseFragment {
    @BindView(R.id.tab_id)
    TabLayout tabId;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * One fragment per tab, in tab order. initFragment appends to this list and never clears it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Scratch holder, reassigned for each tab it styles; it keeps no state between tabs.
     */
    private ViewHolder holder;
    private List<String> fragmentName;
    private List<String> fragmentParam;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_send_order;
    }

    /**
     * Wraps a tab's custom view to reach its one label; building it costs a single findViewById.
     */
    class ViewHolder {
        TextView textView1;


        ViewHolder(View view) {
            textView1 = view.findViewById(R.id.tv_tab1);
        }
    }

    @Override
    protected void initView() {
        initData();
        initFragment();
    }

    private void initFragment() {


        // fragmentParam is read at the same index, so it must be at least as long as fragmentName.
        for (int i = 0; i < fragmentName.size(); i++) {
            GetOrderContantFragment getOrderContantFragment = GetOrderContantFragment.newInstance(fragmentName.get(i), fragmentParam.get(i));
            fragmentList.add(getOrderContantFragment);

        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentList, fragmentName, getChildFragmentManager());
        vp.setAdapter(fragmentAdapter);
        // With five tabs the limit is 6, more than the page count, so every page stays alive once
        // created.
        vp.setOffscreenPageLimit(fragmentName.size() + 1);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it. That is why initTabView runs last.
        tabId.setupWithViewPager(vp);
        initTabView();


    }

    private void initData() {
        fragmentName = new ArrayList<>();
        fragmentName.add("全部");
        fragmentName.add("已接单");
        fragmentName.add("进行中");
        fragmentName.add("已完成");
        fragmentName.add("已失效");
        fragmentParam = new ArrayList<>();
        for (int i = 0; i < fragmentName.size(); i++) {
            // Parameters are 1-based: tab 0 gets "1" and tab 4 gets "5".
            fragmentParam.add(""+(i+1));
        }
    }

    private void initTabView() {
        holder = null;

        for (int i = 0; i < fragmentName.size(); i++) {
            // getTabAt depends on setupWithViewPager having made one tab per page; a missing index
            // would give null here.
            TabLayout.Tab tab = tabId.getTabAt(i);
            //设置自定义布局一定要放在获取view的前面，否则会导致获取的view为null。
            tab.setCustomView(R.layout.tablayout_order_textview_layout);
            View tabView = tab.getCustomView();
            holder = new ViewHolder(tabView);
            holder.textView1.setText(fragmentName.get(i));
            // Tab 0 starts selected, so only it gets the 19 sp bold style at first.
            if (i == 0) {
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//变粗

            } else {
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//改正常

            }
        }
        tabId.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//变粗
                // Moves the pager to the chosen tab's page so the shown fragment matches the
                // restyled label.
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(false);
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//改正常

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
