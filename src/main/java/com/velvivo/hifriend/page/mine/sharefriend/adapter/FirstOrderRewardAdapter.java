/*
 * Shows reward rows in a RecyclerView from a list supplied by the caller. Each row inflates
 * item_first_reward and has its views bound through ButterKnife in the holder. Binding loads the
 * avatar URL with Glide and writes the nickname, time and points. The constructor stores the
 * caller's list reference rather than a copy, so row count and content follow that list, and
 * changes to it need the usual notify calls to appear.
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

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.sharefriend.bean.FirstRewardBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Rewards for invited users' first order or first recharge: who, when, and the points earned.
 */
public class FirstOrderRewardAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<FirstRewardBean.ListBean> list;

    public FirstOrderRewardAdapter(Context context, List<FirstRewardBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_first_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates MyViewHolder, so this cast cannot fail.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        FirstRewardBean.ListBean listBean = list.get(position);
        Glide.with(context).load(listBean.getAvatarurl()).into(myViewHolder.civHead);
        myViewHolder.tvName.setText(listBean.getNickname());
        myViewHolder.tvTime.setText(listBean.getCtime());
        // Points appear signed and suffixed: jifen "20" shows as +20积分, and a null value would
        // show as +null积分.
        myViewHolder.tvJifen.setText("+" + listBean.getJifen() + "积分");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
