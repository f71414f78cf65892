/*
 * Shows photos from a list of LocalMedia paths, loaded with Glide, with one add cell after the
 * last photo. The view type comes only from comparing the position with the list size; both types
 * inflate the same layout and differ only in what is bound. The add-click listener is given at
 * construction and is called without a null check, while the photo and delete listener is optional
 * and set later. setList replaces the list by reference without notifying, so the caller must
 * notify after calling it.
 */
package com.velvivo.hifriend.page.mine.mineinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvivo.hifriend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo wall grid: one cell per photo with a delete button, then an add cell while there is
 * room for more. A delete only tells the listener; the caller removes the photo from the list it
 * shares with this adapter once the server has deleted it.
 */
public class PhotoWallImageAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    /**
     * Cap on photo cells; once the list reaches it, the add cell is dropped.
     */
    private int selectMax = 9;
    private Context context;
    /**
     * Starts empty, so before setList the grid holds just the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public PhotoWallImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // E.g. 5 photos give 6 items, with the add cell at index 5; 9 photos give 9 items and no
        // add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to size is the add cell; with 9 photos no position reaches 9, so no
        // cell is typed TYPE_ADD.
        if (position == list.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_wall, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            // Cancels any photo load still pending on a recycled view, which would otherwise
            // replace the add icon when it finished.
            Glide.with(context).clear(viewHolder.ivPhoto);
            viewHolder.ivPhoto.setImageResource(android.R.drawable.ic_input_add);
            // INVISIBLE keeps the delete icon's space, so the add cell lays out like a photo cell.
            viewHolder.ivDel.setVisibility(View.INVISIBLE);
            viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // A recycled add cell has the delete icon hidden, so it is shown again here.
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getPath()).into(viewHolder.ivPhoto);
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time so earlier removals are counted; NO_POSITION means the
                    // holder is being removed, and the click is dropped.
                    int index = viewHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onDeleteButtonClick(index, view);
                        }
                    }
                }
            });
            viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDeleteButtonClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
