/*
 * Feeds a list view with bond-money choices, one cell per UMoneyTagBean.BondMoneyBean, and marks
 * one of them as selected. getView inflates item_money only when no recycled cell is passed in and
 * keeps its two views in a ViewHolder stored in the view tag. It then colours each cell by
 * comparing its position with selectorPosition. Callers move the selection with changeState, which
 * rebinds every visible cell so that only the new position stays highlighted.
 */
package com.velvivo.hifriend.page.order.sendneedservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.order.sendneedservice.bean.UMoneyTagBean;

import java.util.List;

public class UMoneyAdapter extends BaseAdapter {

    /**
     * Position of the highlighted item. Starting at 1 means the second entry shows as selected
     * before any changeState call, and nothing is highlighted if the list has fewer than two
     * items.
     */
    private int selectorPosition = 1;
    private Context context;
    /**
     * The caller's list is kept as given rather than copied; getCount reads its size, so it must
     * not be null.
     */
    private List<UMoneyTagBean.BondMoneyBean> list;

    public UMoneyAdapter(Context context, List<UMoneyTagBean.BondMoneyBean> bond_money) {
        this.context = context;
        list = bond_money;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its views are looked up once. Recycled cells reuse the holder kept in their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //load the layout xml
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money, parent, false);
            viewHolder.rl = convertView.findViewById(R.id.rl);
            viewHolder.tvSex = convertView.findViewById(R.id.tv_sex);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // highlight the selected item
        if (selectorPosition == position) {
            // Both branches set the background and the text colour, because a recycled cell may
            // still carry the other state.
            viewHolder.rl.setBackgroundResource(R.drawable.shape_sex_selected);
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.colorOrigin));
        } else {
            viewHolder.rl.setBackgroundResource(R.drawable.shape_sex_unselected);
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.colorCommonGray));
        }
        // A value of 0 shows the literal "无" instead of an amount; any other value gets a " U币"
        // suffix, so 50 becomes "50 U币".
        if (list.get(position).getVal() == 0) {
            viewHolder.tvSex.setText("无");
        } else {
            viewHolder.tvSex.setText(list.get(position).getVal() + " U币");
        }
        return convertView;
    }

    /**
     * Stores the new position and notifies the adapter so each visible cell is rebound. No range
     * check is made, so a position outside the list leaves nothing highlighted.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        RelativeLayout rl;
        TextView tvSex;
    }

}
