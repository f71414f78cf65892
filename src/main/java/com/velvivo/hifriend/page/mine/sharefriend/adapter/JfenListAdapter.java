/*
 * Lists points exchange records in a RecyclerView. Each row inflates item_jfen_list and shows the
 * title, time, points spent and money from the JifenListBean.ListBean at that position. The list
 * passed to the constructor is stored as given and read on every bind and count.
 */
package com.velvivo.hifriend.page.mine.sharefriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.sharefriend.bean.JifenListBean;

import java.util.List;

/**
 * Points exchanges: what, when, the points spent and the money they gave.
 */
public class JfenListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<JifenListBean.ListBean> list;

    public JfenListAdapter(Context context, List<JifenListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jfen_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        JifenListBean.ListBean listBean = list.get(position);
        myViewHolder.tvTitle.setText(listBean.getTitle());
        myViewHolder.tvTime.setText(listBean.getCtime());
        // Points are shown as spent, with a leading minus: jifen "100" becomes -100积分.
        myViewHolder.tvJifen.setText("-" + listBean.getJifen() + "积分");
        // Money gets the yuan suffix, so "5" shows as 5元; the text is used as received, with no
        // number formatting.
        myViewHolder.tvMoney.setText(listBean.getMoney() + "元");
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a null list passed to the constructor fails here on
        // the first layout.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
