package com.velvivo.hifriend.page.order.fragment.send.adapter;

import android.content.Context;

import com.velvivo.hifriend.page.order.fragment.send.bean.SendOrderDetilsBean;

import java.util.List;

/**
 * The avatars of the users who answered a sent order, in a horizontal strip of its detail page.
 */
public class SendOrderDetilsPeopleAdapter extends SendOrderPeopleAdapter {

    public SendOrderDetilsPeopleAdapter(Context context, List<SendOrderDetilsBean.UserListBean> list) {
        super(context, list);
    }
}
