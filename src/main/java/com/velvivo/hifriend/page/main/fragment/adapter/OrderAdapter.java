/*
 * Shows a single-choice list of order entries, one text line per row taken from getName(). A
 * stored selected index decides, on each bind, which row is drawn bold in the darker gray while
 * the rest are drawn normal in the lighter gray. Taps only forward the row position to the
 * registered listener; the highlight moves only through changeState.
 */
package com.velvivo.hifriend.page.main.fragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.fragment.bean.SelectTypeBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectTypeBean.OrderBean> list;

    /**
     * Defaults to 0, so before any changeState call the first row shows as selected.
     */
    private int selectorPosition;

    public OrderAdapter(Context context, List<SelectTypeBean.OrderBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        areaViewHolder.tv.setText(list.get(position).getName());

        // Example: after changeState(1), row 1 is bold colorGrayFiveFour and rows 0 and 2 are
        // normal colorGrayA5. Each branch resets both color and typeface so a recycled holder
        // drops its old style.
        if (selectorPosition == position) {
            areaViewHolder.tv.setTextColor(context.getResources().getColor(R.color.colorGrayFiveFour));
            areaViewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            areaViewHolder.tv.setTextColor(context.getResources().getColor(R.color.colorGrayA5));
            areaViewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        areaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener!=null){
                    // The position is the one captured when this row was bound.
                    mItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // No placeholder row: an empty list shows nothing, and a null list would throw here.
        return list.size();
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_)
        TextView tv;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        public void onItemClick(int position);
    }
    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    /**
     * 更改单选状态
     * @param position
     */
    public void changeState(int position) {
        selectorPosition = position;
        // A full rebind is needed because the previously selected row must also be redrawn
        // unselected.
        notifyDataSetChanged();
    }
}
