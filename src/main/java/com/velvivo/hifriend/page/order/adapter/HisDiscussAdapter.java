/*
 * Shows a list of reviews. Each row has the reviewer's avatar, name and star rating, the service
 * title after a fixed label, and the review text. Rows are inflated from one layout, MyViewHolder
 * finds their views through ButterKnife, and onBindViewHolder fills them from the list entry at
 * that position. Tapping an avatar opens PeopleInfoActivity for that reviewer.
 */
package com.velvivo.hifriend.page.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.order.orderdiscuss.bean.DiscussListBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HisDiscussAdapter extends RecyclerView.Adapter {
    private Context               context;
    private List<DiscussListBean.ListBean> list;

    public HisDiscussAdapter(Context context, List<DiscussListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row layout is used, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_his_discuss, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (list != null && list.size() != 0) {
            // The entry is captured as final so that the click listener below can read it later.
            final DiscussListBean.ListBean listBean = list.get(position);
            // A new listener is set on every bind and replaces the one from the row's previous
            // position, so a recycled row opens the reviewer it now shows.
            viewHolder.civHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PeopleInfoActivity.class);
                    // The uid is sent as a string under the key fuid. For uid 42 the extra is
                    // "42".
                    intent.putExtra("fuid","" + listBean.getUser().getUid() );
                    context.startActivity(intent);
                }
            });
            Glide.with(context)
                    .load(listBean.getUser().getAvatarurl())
                    .into(viewHolder.civHead);
            viewHolder.tvContent.setText("服务内容"+listBean.getTitle());
            viewHolder.tvDiscuss.setText(listBean.getContent());
            viewHolder.tvName.setText(listBean.getUser().getNickname());
            // The star value is cast to float because setRating takes a float.
            viewHolder.simpleRatingBar.setRating((float) listBean.getStar());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * A pair of callbacks, one for a tap on a whole row and one for a tap on a button in a row,
     * each given the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onButtonClick(int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView    civHead;
        @BindView(R.id.tv_name)
        TextView           tvName;
        @BindView(R.id.simpleRatingBar)
        ScaleRatingBar     simpleRatingBar;
        @BindView(R.id.tv_content)
        TextView           tvContent;
        @BindView(R.id.tv_discuss)
        TextView           tvDiscuss;
        @BindView(R.id.ll_user)
        LinearLayout       llUser;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the annotated fields once per holder, so onBindViewHolder only
            // has to set content.
            ButterKnife.bind(this, itemView);
        }
    }

}
