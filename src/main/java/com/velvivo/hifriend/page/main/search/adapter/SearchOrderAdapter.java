package com.velvivo.hifriend.page.main.search.adapter;

import android.content.Context;

import com.velvivo.hifriend.page.main.fragment.adapter.MainOrderAdapter;
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;

import java.util.List;

/**
 * Search results, in the rows and with the callbacks of MainOrderAdapter. The screen shows its own
 * empty view, so an empty list shows no row instead of the placeholder.
 */
public class SearchOrderAdapter extends MainOrderAdapter {

    private List<? extends MainOrderBean.ListBean> list;

    @SuppressWarnings("unchecked")
    public SearchOrderAdapter(Context context, List<? extends MainOrderBean.ListBean> list) {
        super(context, (List<MainOrderBean.ListBean>) list);
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
