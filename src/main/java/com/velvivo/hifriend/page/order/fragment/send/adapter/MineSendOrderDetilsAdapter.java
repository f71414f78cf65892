/*
 * Shows the people who took a sent order as RecyclerView rows. For each row, onBindViewHolder
 * reads one UserListBean, picks which action buttons to show from its state code, fills in the
 * profile data and wires the clicks. The avatar opens a profile screen directly. The action
 * button, complaint button and message area report the row position to listeners that the owner
 * registers through the setters.
 */
package com.velvivo.hifriend.page.order.fragment.send.adapter;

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
import com.velvivo.hifriend.page.order.fragment.send.bean.SendOrderDetilsBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineSendOrderDetilsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored as passed in, not copied, so the row count and contents follow later changes to this
     * same list once the adapter is notified.
     */
    private List<SendOrderDetilsBean.UserListBean> list;
    /**
     * The listeners default to null and each click checks for null first, so a click before its
     * setter runs does nothing.
     */
    public OnButtonClickListener mButtonClickListener;
    private OnTousuButtonClickListener onTousuButtonClickListener;
    public OnSendButtonClickListener onSendButtonClickListener;

    public MineSendOrderDetilsAdapter(Context context, List<SendOrderDetilsBean.UserListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the layout params come from the
        // parent while RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_send_order_people, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This adapter only ever creates MyViewHolder, so the cast cannot fail.
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final SendOrderDetilsBean.UserListBean userListBean = list.get(position);

        // Rows are recycled, so each branch sets the visibility of both buttons and rlCheck
        // itself; otherwise a row would keep the buttons of the user it showed before. getState
        // must not return null, or equals throws.
        if (userListBean.getState().equals("1")) {
            viewHolder.btTousu.setVisibility(View.VISIBLE);
            viewHolder.btSuccess.setVisibility(View.VISIBLE);
            viewHolder.rlCheck.setVisibility(View.GONE);
            viewHolder.btTousu.setText("不合适");
            viewHolder.btSuccess.setText("选择Ta");
            viewHolder.btSuccess.setEnabled(true);
        } else if (userListBean.getState().equals("4")) {
            viewHolder.btTousu.setVisibility(View.VISIBLE);
            viewHolder.btSuccess.setVisibility(View.VISIBLE);
            viewHolder.rlCheck.setVisibility(View.VISIBLE);
            viewHolder.btTousu.setText("申诉维权");
            viewHolder.btSuccess.setText("确定完成");
            // The label set just above is always overwritten here. f_statue "0" gives an enabled
            // button; any other value gives a disabled one, so "1", for example, shows the waiting
            // label and ignores taps.
            if (userListBean.getF_statue().equals("0")) {
                viewHolder.btSuccess.setText("确认完成");
                viewHolder.btSuccess.setEnabled(true);
            } else {
                viewHolder.btSuccess.setText("确认中");
                viewHolder.btSuccess.setEnabled(false);
            }
        } else if (userListBean.getState().equals("2")) {
            viewHolder.btTousu.setVisibility(View.GONE);
            viewHolder.btSuccess.setVisibility(View.VISIBLE);
            viewHolder.rlCheck.setVisibility(View.GONE);
            viewHolder.btSuccess.setText("评价");
            viewHolder.btSuccess.setEnabled(true);
            // is_pj "0" keeps the review button shown; any other value hides it, even though it
            // was just made visible.
            if (userListBean.getIs_pj().equals("0")) {
                viewHolder.btSuccess.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btSuccess.setVisibility(View.GONE);
            }
        } else {
            viewHolder.btTousu.setVisibility(View.GONE);
            viewHolder.btSuccess.setVisibility(View.GONE);
            viewHolder.rlCheck.setVisibility(View.GONE);
        }

        viewHolder.civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is concatenated with an empty string, so the extra is put as a String
                // whatever uid's type is.
                Intent intent = new Intent(context, PeopleInfoActivity.class);
                intent.putExtra("fuid", userListBean.getUid() + "");
                context.startActivity(intent);
            }
        });

        //填值
        viewHolder.tvName.setText(userListBean.getNickname());
        // tvKm shows the address field exactly as given.
        viewHolder.tvKm.setText(userListBean.getAddress());
        Glide.with(context).load(userListBean.getAvatarurl()).into(viewHolder.civHead);
        // Any sex value other than "m", including an empty one, gets the girl background.
        if (userListBean.getSex().equals("m")) {
            viewHolder.llSex.setBackgroundResource(R.drawable.boy);
        } else {
            viewHolder.llSex.setBackgroundResource(R.drawable.girl);
        }

        // Only the value "2" shows a verification badge. tvPhoneCheck and rz are not changed here,
        // so they keep whatever visibility the layout gives them.
        if (userListBean.getWechat_true().equals("2")) {
            viewHolder.tvWxCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvWxCheck.setVisibility(View.GONE);
        }
        if (userListBean.getName_true().equals("2")) {
            viewHolder.tvIdcardCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvIdcardCheck.setVisibility(View.GONE);
        }

        // The star value is cast to float for the rating bar.
        viewHolder.simpleRatingBar.setRating((float) userListBean.getStar());
        viewHolder.tvPhoneNum.setText("联系方式：" + userListBean.getPhone());

        viewHolder.tvCTime.setText("接单时间：" + userListBean.getCtime());
        viewHolder.tvSaveMoney.setText(userListBean.getBond_money() + "元");

        // Each listener receives the position captured at this bind, not one looked up when the
        // click happens.
        viewHolder.btSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onButtonClick(position);
                }
            }
        });

        viewHolder.llSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSendButtonClickListener != null) {
                    onSendButtonClickListener.onSendButtonClick(position);
                }
            }
        });

        // The button itself is passed along too, so the listener can read or change its label,
        // which differs between state "1" and state "4".
        viewHolder.btTousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实现不合适或申诉维权功能
                if (onTousuButtonClickListener != null) {
                    onTousuButtonClickListener.onTousuButtonClick(position, viewHolder.btTousu);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list's size at the moment of the call.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_c_time)
        TextView tvCTime;
        @BindView(R.id.tv_phone_num)
        TextView tvPhoneNum;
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
        @BindView(R.id.ll_send_message)
        LinearLayout llSendMessage;
        @BindView(R.id.bt_tousu)
        Button btTousu;
        @BindView(R.id.bt_success)
        Button btSuccess;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;

        MyViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setmButtonClickListener(OnButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    /**
     * Receives the position of a row whose main action button was tapped. One callback serves
     * every label that button can show, so the receiver must check that user's state.
     */
    public interface OnButtonClickListener {
        public void onButtonClick(int position);
    }


    public void setOnSendButtonClickListener(OnSendButtonClickListener onSendButtonClickListener) {
        this.onSendButtonClickListener = onSendButtonClickListener;
    }

    public interface OnSendButtonClickListener {
        public void onSendButtonClick(int position);
    }


    public void setOnTousuButtonClickListener(OnTousuButtonClickListener onTousuButtonClickListener) {
        this.onTousuButtonClickListener = onTousuButtonClickListener;
    }

    public interface OnTousuButtonClickListener {
        public void onTousuButtonClick(int position, Button button);
    }

}
