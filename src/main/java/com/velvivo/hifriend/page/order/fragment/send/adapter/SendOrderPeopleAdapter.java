/*
 * Feeds a RecyclerView with one circular avatar per entry of a UsersBean list, each loaded by
 * Glide from the entry's avatarurl. The list is kept by reference, so the caller edits it and then
 * notifies the adapter. The wildcard type lets lists of SendOrderDetilsBean.UserListBean be passed
 * as well, as SendOrderDetilsPeopleAdapter does.
 */
package com.velvivo.hifriend.page.order.fragment.send.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The avatars of the users who answered a sent order, in a horizontal strip of its row.
 */
public class SendOrderPeopleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<? extends SendOrderBean.ListBean.UsersBean> list;

    public SendOrderPeopleAdapter(Context context, List<? extends SendOrderBean.ListBean.UsersBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_people, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Glide.with(context) ties the request to that context's lifecycle. Binding a recycled
        // holder starts a new load into the same image view, which replaces the earlier request.
        Glide.with(context).load(list.get(position).getAvatarurl()).into(viewHolder.civHead);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView civHead;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills civHead from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
