/*
 * Binds each order record of a profile into an item_people_info_order row. On every bind, fuid is
 * compared with the uid from SharedPreferenceHelper to decide whether the list is the viewer's
 * own, and that one flag picks both the heading text and the button label. Clicks are not acted on
 * here: the button and the whole row pass the bound position to listeners the caller sets, and a
 * click does nothing while its listener is unset. The list is kept by reference, so the caller's
 * edits show only after it notifies the adapter.
 */
package com.velvivo.hifriend.page.mine.mineinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.velvivo.hifriend.page.mine.mineinfo.bean.MineInfoListBean;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.util.List;

/**
 * The orders on a profile page. The first row carries the list's heading. On one's own profile the
 * button opens the order; on another's it takes the order, or says it is taken.
 */
public class MineInfoOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MineInfoListBean.TaskBean.ListBean> list;
    /**
     * Owner of the listed orders, compared with the current uid on each bind, so it must not be
     * null.
     */
    private String fuid;

    public MineInfoOrderAdapter(Context context, List<MineInfoListBean.TaskBean.ListBean> list, String fuid) {
        this.context = context;
        this.list = list;
        this.fuid = fuid;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_people_info_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        MineInfoListBean.TaskBean.ListBean listBean = list.get(position);
        // String.equals(null) is false, so a missing stored uid makes every list count as someone
        // else's.
        boolean mine = fuid.equals(SharedPreferenceHelper.getUid());
        // Only row 0 shows the heading; other rows set GONE because a recycled row-0 view would
        // otherwise keep it visible.
        if (position == 0) {
            myViewHolder.tvTittle.setVisibility(View.VISIBLE);
            myViewHolder.tvTittle.setText(mine ? "我发布的订单" : "Ta发布的订单");
        } else {
            myViewHolder.tvTittle.setVisibility(View.GONE);
        }
        // "1" shows 需求 on the xqy background, and any other value falls to 服务; type must be
        // non-null here.
        if (listBean.getType().equals("1")) {
            myViewHolder.tvNeedService.setText("需求");
            myViewHolder.tvNeedService.setBackgroundResource(R.drawable.xqy);
        } else {
            myViewHolder.tvNeedService.setText("服务");
            myViewHolder.tvNeedService.setBackgroundResource(R.drawable.fwy);
        }
        myViewHolder.tvType.setText(listBean.getTitle());
        // Values are joined as given, e.g. consumption "50" gives "金额：50元/次" and bond_money "10"
        // gives "10元".
        myViewHolder.tvOrderMoney.setText("金额：" + listBean.getConsumption() + "元/次");
        myViewHolder.tvSaveMoney.setText(listBean.getBond_money() + "元");
        // E.g. s_time "09:00" and e_time "18:00" give "服务时间：09:00-18:00", with no parsing of
        // either.
        myViewHolder.tvTime.setText("服务时间：" + listBean.getS_time() + "-" + listBean.getE_time());
        // isEmpty is true for both null and "", so either one shows 无.
        if (TextUtils.isEmpty(listBean.getDescribe())) {
            myViewHolder.tvContent.setText("无");
        } else {
            myViewHolder.tvContent.setText(listBean.getDescribe());
        }
        // On one's own list the label is 查看 whatever is_jd holds; otherwise is_jd "0" gives 接单 and
        // any other value gives 已接单.
        if (mine) {
            myViewHolder.btGoTo.setText("查看");
        } else if (listBean.getIs_jd().equals("0")) {
            myViewHolder.btGoTo.setText("接单");
        } else {
            myViewHolder.btGoTo.setText("已接单");
        }
        // The position passed is the one fixed at bind time, and the button itself is passed so
        // the listener can change its label.
        myViewHolder.btGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSeeOrderButtonClickListener != null) {
                    onSeeOrderButtonClickListener.onSeeOrderClick(position, myViewHolder.btGoTo);
                }
            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Read when the click happens, not at bind time, so setting it after rows are bound still
     * takes effect.
     */
    private OnSeeOrderButtonClickListener onSeeOrderButtonClickListener;

    public interface OnSeeOrderButtonClickListener {
        void onSeeOrderClick(int position, Button btn);
    }

    public void setOnSeeOrderButtonClick(OnSeeOrderButtonClickListener onSeeOrderButtonClickListener) {
        this.onSeeOrderButtonClickListener = onSeeOrderButtonClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife fills these fields by id when the holder is created, and a missing id fails
     * right there.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
