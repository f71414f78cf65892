package com.velvivo.hifriend.page.main.search.adapter;

import android.content.Context;

import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;

import java.util.List;

/**
 * Promoted orders shown under the search results, in the rows and with the callbacks of
 * SearchOrderAdapter.
 */
public class SearchTuijianOrderAdapter extends SearchOrderAdapter {

    public SearchTuijianOrderAdapter(Context context, List<MainOrderBean.TopListBean> list) {
        super(context, list);
    }
}
