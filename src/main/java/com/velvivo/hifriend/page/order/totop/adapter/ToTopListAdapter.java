/*
 * Shows the to-top ranking as a RecyclerView list: each row inflates item_to_top, loads the
 * entry's avatar with Glide, prints its rank and bid, and forwards presses of its button to the
 * registered OnItemClickListener by position. The constructor keeps the caller's list reference,
 * so callers that change it must notify the adapter themselves.
 */
package com.velvivo.hifriend.page.order.totop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.order.totop.bean.ToTopBean;
import com.velvivo.hifriend.view.ShapeImageView;

import java.util.List;

public class ToTopListAdapter extends RecyclerView.Adapter {
    protected ToTopListAdapter.OnItemClickListener mItemClickListener;
    private Context context;
    private List<ToTopBean.ListBean> list;

    public ToTopListAdapter(Context context, List<ToTopBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches rows itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_to_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Glide.with(context)
                .load(list.get(position).getAvatarurl())
                .into(viewHolder.civHead);
        // Rank is one-based from the adapter position, so position 0 shows 第1名 and position 4
        // shows 第5名.
        viewHolder.tvMingci.setText("第" + (position + 1) + "名");
        viewHolder.tvPrice.setText("当前出价： " + list.get(position).getTop_money() + " U币");
        // A new listener replaces the previous row's one on every bind and captures this bind's
        // position; mItemClickListener is read at click time, so setting it after binding still
        // takes effect.
        viewHolder.btTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    //点击的接口回调
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        ShapeImageView civHead;
        @BindView(R.id.tv_mingci)
        TextView tvMingci;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.bt_totop)
        Button btTotop;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
