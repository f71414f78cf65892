/*
 * Shows a list of other people's entries as RecyclerView rows, each inflated from one item layout
 * and filled from the OtherBean at its position. onBindViewHolder sets name, address, avatar, sex
 * background, verification badges, star rating, order time and deposit text. Tapping the avatar
 * opens PeopleInfoActivity for that person's uid. The adapter keeps the list reference it was
 * given, so row count and contents follow that list as it stands when rows are bound.
 */
package com.velvivo.hifriend.page.order.fragment.get.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderDetilsBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GetOrderOtherPeopledapter extends RecyclerView.Adapter {

    /**
     * Assigned directly from the constructor argument, not copied; getItemCount and every bind
     * read it live.
     */
    private List<GetOrderDetilsBean.OtherBean> list;
    private Context context;

    public GetOrderOtherPeopledapter(Context context, List<GetOrderDetilsBean.OtherBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row gets layout params from the parent while RecyclerView
        // attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_get_order_other_people, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        GetOrderDetilsBean.OtherBean bean = list.get(position);

        // The listener looks the entry up again at click time using the position captured at bind
        // time, and sends its uid as a String extra named fuid.
        viewHolder.civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PeopleInfoActivity.class);
                intent.putExtra("fuid", "" + list.get(position).getUid());
                context.startActivity(intent);
            }
        });

        viewHolder.tvName.setText(bean.getNickname());
        viewHolder.tvKm.setText(bean.getAddress());

        Glide.with(context).load(bean.getAvatarurl()).into(viewHolder.civHead);
        // Only the exact value "m" gives the boy background; any other value, including an empty
        // one, gives the girl background, and a null sex throws here.
        if (bean.getSex().equals("m")) {
            viewHolder.llSex.setBackgroundResource(R.drawable.boy);
        } else {
            viewHolder.llSex.setBackgroundResource(R.drawable.girl);
        }

        // Both branches set visibility because holders are recycled; without the GONE branch a row
        // could keep a badge from the entry it showed before. Only the string "2" shows the badge.
        if (bean.getWechat_true().equals("2")) {
            viewHolder.tvWxCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvWxCheck.setVisibility(View.GONE);

        }

        if (bean.getName_true().equals("2")) {
            viewHolder.tvIdcardCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvIdcardCheck.setVisibility(View.GONE);
        }

        // Example: a bean with star 4 sets the bar to 4.0; the value is cast to float for the
        // rating bar.
        viewHolder.simpleRatingBar.setRating((float) bean.getStar());
        viewHolder.tvCTime.setText("接单时间：" + bean.getCtime());
        // Example: a bond_money of 50 shows "Ta的保证金：50元", meaning their deposit is 50 yuan; the
        // line above prefixes the order-taking time.
        viewHolder.tvSaveMoney.setText("Ta的保证金：" + bean.getBond_money() + "元");


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Plain holder whose annotated fields the constructor fills through ButterKnife, using the
     * binding class for this holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.bt_pay_save_money)
        Button btPaySaveMoney;
        @BindView(R.id.tv_center)
        TextView tvCenter;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;
        @BindView(R.id.rl_stj)
        RelativeLayout rlStj;
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_sex)
        LinearLayout llSex;
        @BindView(R.id.rz)
        ImageView rz;
        @BindView(R.id.tv_phone_check)
        ImageView tvPhoneCheck;
        @BindView(R.id.tv_wx_check)
        ImageView tvWxCheck;
        @BindView(R.id.tv_idcard_check)
        ImageView tvIdcardCheck;
        @BindView(R.id.simpleRatingBar)
        ScaleRatingBar simpleRatingBar;
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.ll_user)
        LinearLayout llUser;
        @BindView(R.id.tv_c_time)
        TextView tvCTime;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public GetOrderOtherPeopledapter.OnButtonClickListener mButtonClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }

    public void setmButtonClickListener(OnButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }
}
