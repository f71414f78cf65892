/*
 * Shows a RecyclerView list of open cities from OpenCityBean, one name per cell, and reports taps
 * by position. onCreateViewHolder inflates the row and lets ButterKnife bind its text view.
 * onBindViewHolder then sets the name and attaches a fresh click listener. The optional listener
 * receives only the index, so the caller must look up the city in its own copy of the list.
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

/**
 * Open cities, one name per cell. Shares the history row layout with LocationHisAdapter.
 */
public class LocationAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OpenCityBean.ListBean> list;

    /**
     * This may stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LocationAdapter(List<OpenCityBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location_his, parent, false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_location_history)
        TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills tvName through the generated LocationAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder instances.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvName.setText(list.get(position).getName());
        // A new listener is set on each bind. It reports the position captured at bind time rather
        // than reading it again when tapped.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the list passed in, so changes to that list show up only after
        // the adapter is notified.
        return list.size();
    }
}
