/*
 * RecyclerView adapter that shows the getCname text of each history entry in a row and reports row
 * taps by position to an optional listener. onCreateViewHolder inflates item_location_his, and the
 * holder binds its TextView through Butter Knife. onBindViewHolder then fills in the text and
 * attaches the click handler. The adapter reads the caller's list directly, so the caller must
 * notify the adapter after changing that list.
 */
package com.velvivo.hifriend.page.main.location.adapter;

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
import com.velvivo.hifriend.page.main.location.bean.OpenCityBean;

import java.util.List;

public class LocationHisAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Kept by reference from the constructor, so getItemCount and binding see later changes made
     * by the caller.
     */
    private List<OpenCityBean.HistoryBean> list;

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void itemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public LocationHisAdapter(List<OpenCityBean.HistoryBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_his, parent, false));
    }
    class MyViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.tv_location_history)
        TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        OpenCityBean.HistoryBean bean = list.get(position);
        myViewHolder.tvName.setText(bean.getCname());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, taps are ignored.
                if (onItemClickListener != null) {
                    // Reports the position captured when the row was bound.
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
