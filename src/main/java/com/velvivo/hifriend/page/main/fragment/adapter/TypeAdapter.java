/*
 * Shows a single-choice list of tag entries, one text line per row taken from getTitle(). The
 * adapter stores one selected position, and every bind styles its row bold in the darker gray when
 * it matches, otherwise normal in the lighter gray. Row taps just hand the position to
 * OnItemClickListener; changeState is the only way the highlight moves.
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

public class TypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectTypeBean.TagListBean> list;
    /**
     * Initially 0, so the first tag is highlighted before any selection is made.
     */
    private int selectorPosition;

    public TypeAdapter(Context context, List<SelectTypeBean.TagListBean> list) {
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
        areaViewHolder.tv.setText(list.get(position).getTitle());

        // Example: with selectorPosition 0, row 0 is bold colorGrayFiveFour and every later row is
        // normal colorGrayA5. Both properties are set in each branch because holders are reused
        // across rows.
        if (selectorPosition == position) {
            areaViewHolder.tv.setTextColor(context.getResources().getColor(R.color.colorGrayFiveFour));
            areaViewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            areaViewHolder.tv.setTextColor(context.getResources().getColor(R.color.colorGrayA5));
            areaViewHolder.tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        areaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    // Sends the position this holder had when it was last bound.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list directly, so an empty list shows no rows and the list must not be null.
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
     *
     * @param position
     */
    public void changeState(int position) {
        selectorPosition = position;
        // Every row is rebound, so the old highlight is cleared at the same time as the new one is
        // drawn.
        notifyDataSetChanged();
    }
}
