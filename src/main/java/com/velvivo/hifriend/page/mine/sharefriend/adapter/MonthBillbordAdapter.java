/*
 * Renders a points ranking in a RecyclerView from the caller's list, where list order is the
 * ranking. Each bind writes the 1-based rank, loads the avatar with Glide, and sets the name and
 * points. It also installs a click listener that reports the row's position to the registered
 * OnItemClickListener. The listener may be set at any time, even after binding, because the click
 * handler reads the field only when tapped.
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
import com.velvivo.hifriend.page.mine.sharefriend.bean.MonthbillboardBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The points ranking, in list order: rank, avatar, name and points. A tap on a row goes to
 * onItemClick.
 */
public class MonthBillbordAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MonthbillboardBean.ListBean> list;

    public MonthBillbordAdapter(Context context, List<MonthbillboardBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_month_billbord, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        MonthbillboardBean.ListBean listBean = list.get(position);
        // Rank is position plus one, so the first element shows 1 and the tenth shows 10.
        myViewHolder.tvRank.setText(String.valueOf(position + 1));
        Glide.with(context).load(listBean.getAvatarurl()).into(myViewHolder.civHead);
        myViewHolder.tvName.setText(listBean.getNickname());
        // Unlike the reward list, points carry no sign: "350" shows as 350积分.
        myViewHolder.tvJifen.setText(listBean.getJifen() + "积分");
        // Each bind replaces the previous listener, so a recycled row reports the position it was
        // last bound to.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Protected, so subclasses can read or set it directly as well as through
     * setOnItemClickListener.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onButtonClick(int position);

        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
