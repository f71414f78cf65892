/*
 * Supplies rows for a list of VIP price options, each showing a name and a price followed by the
 * yuan sign, and highlights one selected row. The selection is a single index held in the adapter.
 * changeState moves it and redraws the list, and getView compares every row against it to choose
 * the selected or unselected background.
 */
package com.velvivo.hifriend.page.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.vip.bean.VipPriceBean;

import java.util.List;

public class VipPriceAdapter extends BaseAdapter {

    private Context                  context;
    private List<VipPriceBean.ListBean> list;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first option shows as
     * selected before any call to changeState.
     */
    private int selectorPosition;

    public VipPriceAdapter(Context context, List<VipPriceBean.ListBean> list) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row view is inflated and has its three child views looked up. A recycled row
        // reuses the holder stored in its tag, so the lookups run once per row view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_vip_buy,parent,false);
            holder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
            holder.rl = view.findViewById(R.id.rl);
            holder.tvDay = view.findViewById(R.id.tv_day);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (selectorPosition == i) {
            holder.rl.setBackgroundResource(R.drawable.shape_money_selected);

        } else {
            holder.rl.setBackgroundResource(R.drawable.shape_money_unselected);

        }

        holder.tvDay.setText(list.get(i).getName());
        holder.tvMoney.setText(list.get(i).getPrice() + "元");

        return view;
    }

    class ViewHolder {
        TextView tvMoney, tvDay;
        RelativeLayout rl;

    }

    public void changeState(int pos) {
        // Redrawing all rows repaints both the old and the new selection in one pass.
        selectorPosition = pos;
        notifyDataSetChanged();
    }
}
