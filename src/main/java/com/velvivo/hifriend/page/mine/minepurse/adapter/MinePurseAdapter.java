/*
 * Shows U-coin packages in a BaseAdapter-backed widget, with at most one cell highlighted. Rows
 * are reused through a holder stored in the view's tag. Every bind resets the background, so only
 * selectorPosition decides the highlight. changeState moves the highlight and redraws all rows.
 */
package com.velvivo.hifriend.page.mine.minepurse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.minepurse.bean.UMoneyListBean;

import java.util.List;

/**
 * U-coin packages, in the cells of VipPriceAdapter. None is selected until the screen calls
 * changeState, as the screen has no package chosen until then.
 */
public class MinePurseAdapter extends BaseAdapter {

    private Context context;
    private List<UMoneyListBean.ListBean> list;
    /**
     * -1 matches no index, so nothing is highlighted at first.
     */
    private int selectorPosition = -1;

    public MinePurseAdapter(Context context, List<UMoneyListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids change whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // First use inflates the row and caches its holder in the tag; a reused view reads the
        // holder back.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_vip_buy, parent, false);
            holder.tvMoney = view.findViewById(R.id.tv_money);
            holder.rl = view.findViewById(R.id.rl);
            holder.tvDay = view.findViewById(R.id.tv_day);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set a background, so a reused row cannot keep an old highlight.
        if (selectorPosition == i) {
            holder.rl.setBackgroundResource(R.drawable.shape_money_selected);
        } else {
            holder.rl.setBackgroundResource(R.drawable.shape_money_unselected);
        }
        holder.tvDay.setText(list.get(i).getName());
        // E.g. price "30" shows "30元".
        holder.tvMoney.setText(list.get(i).getPrice() + "元");
        return view;
    }

    class ViewHolder {
        TextView tvMoney, tvDay;
        RelativeLayout rl;
    }

    /**
     * An index outside the list, or -1, leaves every row unhighlighted.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }
}
