/*
 * Supplies a grid with one cell per SexBean and highlights the cell at selectorPosition.
 * changeState moves the highlight and redraws the cells. getView restyles each cell every time it
 * is bound, so a recycled cell never keeps the look of its old position.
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
import com.velvivo.hifriend.page.order.sendneedservice.bean.SexBean;

import java.util.List;

/**
 * The sex choices of an order, in the cells of UMoneyAdapter. The first choice starts selected,
 * as the screen's default attr_sex is the first one's.
 */
public class SexAdapter extends BaseAdapter {

    /**
     * changeState does no range check; a value outside 0 to count-1 leaves no cell highlighted.
     */
    private int selectorPosition = 0;
    private Context context;
    private List<SexBean> list;

    public SexAdapter(Context context, List<SexBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is read live, so changing it needs notifyDataSetChanged.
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
        // The two child views are looked up once per inflated cell and kept in the tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money, parent, false);
            viewHolder.rl = convertView.findViewById(R.id.rl);
            viewHolder.tvSex = convertView.findViewById(R.id.tv_sex);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text color; without the else, a reused cell
        // would stay highlighted.
        if (selectorPosition == position) {
            viewHolder.rl.setBackgroundResource(R.drawable.shape_sex_selected);
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.colorOrigin));
        } else {
            viewHolder.rl.setBackgroundResource(R.drawable.shape_sex_unselected);
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.colorCommonGray));
        }
        viewHolder.tvSex.setText(list.get(position).getSex());
        return convertView;
    }

    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        RelativeLayout rl;
        TextView tvSex;
    }

}
