/*
 * Shows two order lists, sent and received, as pages of a view pager linked to a tab strip whose
 * tabs use a custom text layout. initView builds the title list first and then the pages, because
 * the pager adapter and the tab loop both read those titles. The selected tab's text is drawn at
 * size 19 in bold and the others at size 17 in normal weight. The loop sets this for the starting
 * state, and a listener keeps it in step after that.
 */
package com.velvivo.hifriend.page.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseFragment;
import com.velvivo.hifriend.page.main.adapter.FragmentAdapter;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderFragment;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderFragment;
import com.velvivo.hifriend.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.tab_id)
    TabLayout            tabId;
    @BindView(R.id.vp)
    NoScrollViewPager         vp;
    /**
     * Tab titles, in the same order as the pages in fragmentList: index 0 is sent orders and index
     * 1 is received orders.
     */
    private   List<String>   tittle;
    private   List<Fragment> fragmentList;
    /**
     * Holds only the most recently styled tab. Each use builds a fresh holder from that tab's
     * custom view, so no tab state is kept here.
     */
    private ViewHolder holder;

    @Override
    protected void initView() {
        initData();
        initFragment();
    }

    private void initData() {
        tittle = new ArrayList<>();
        tittle.add("发的订单");
        tittle.add("接的订单");
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new SendOrderFragment());
        fragmentList.add(new GetOrderFragment());
        FragmentAdapter orderFragmentAdp = new FragmentAdapter(fragmentList, tittle, getChildFragmentManager());
        vp.setAdapter(orderFragmentAdp);
        // The tabs are linked to the pager before initTabView runs, because that method expects a
        // tab at every title index to give a custom view to.
        tabId.setupWithViewPager(vp);
        //给TabLayout的每一个Tab添加自定义布局
        initTabView();
    }

    /**
     * 给TabLayout的每一个Tab添加自定义布局
     */
    private void initTabView() {
        holder=null;
        for (int i = 0; i < tittle.size(); i++) {
            //获取Tab
            TabLayout.Tab tab = tabId.getTabAt(i);
            //为Tab添加自定义布局
            tab.setCustomView(R.layout.tablayout_order_textview_layout);
            // 得到自定义Tab的布局中的控件实例
             holder = new ViewHolder(tab.getCustomView());
            //设置Tab的Title
            holder.textView1.setText(tittle.get(i));
            //设置第一个Tab为选中状态
            if (i == 0) {
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else {
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }


        // The listener is added after the loop, so the starting look of the first tab has to be
        // set by hand above.
        tabId.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置Tab选中事件监听，这里动态的改变TextView的字体大小
                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(true);
                holder.textView1.setTextSize(19);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab that loses selection is reset, so only one tab is shown large and bold.
                holder = new ViewHolder(tab.getCustomView());
                holder.textView1.setSelected(false);
                holder.textView1.setTextSize(17);
                holder.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //不做处理
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    class ViewHolder {
        TextView textView1;


        ViewHolder(View view) {
            textView1 = view.findViewById(R.id.tv_tab1);


        }
    }
}
