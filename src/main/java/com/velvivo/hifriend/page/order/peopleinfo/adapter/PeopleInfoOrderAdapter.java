/*
 * Shows a list of strings as RecyclerView rows built from item_people_info_order, one MyViewHolder
 * per row. onCreateViewHolder inflates the row, and the holder's constructor binds its views
 * through ButterKnife. onBindViewHolder then only switches the title on or off by position. The
 * adapter also declares its own @BindView fields, which are filled only by
 * PeopleInfoOrderAdapter_ViewBinding, and nothing shown here reads them.
 */
package com.velvivo.hifriend.page.order.peopleinfo.adapter;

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

import com.velvivo.hifriend.R;

import java.util.List;

public class PeopleInfoOrderAdapter extends RecyclerView.Adapter {
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_need_service)
    TextView tvNeedService;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.bt_see)
    Button btSee;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context context;
    /**
     * The backing rows. Only their count is used; the string values themselves are never shown.
     */
    private List<String> list;

    public PeopleInfoOrderAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be applied.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_people_info_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is safe because onCreateViewHolder only ever returns MyViewHolder.
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // With a null or empty list nothing is touched.
        if (list != null && list.size() != 0) {
            // Only the first item shows the title.
            if (position == 0) {
                viewHolder.tvTittle.setVisibility(View.VISIBLE);
            } else {
                // The GONE branch matters because holders are recycled. A holder that showed
                // position 0 and is reused for position 5 would otherwise keep its title visible.
                viewHolder.tvTittle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null whenever RecyclerView asks for the count.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.tv_need_service)
        TextView tvNeedService;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.bt_goto)
        Button btGoTo;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder when it is created, not on every onBindViewHolder
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
