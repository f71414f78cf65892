/*
 * Feeds a RecyclerView with a list of order entries, drawing each one as a card and showing a
 * single placeholder row when the list is empty. getItemCount and getItemViewType agree on the
 * empty case: a zero-size list gives a count of 1 and the empty view type, which
 * onCreateViewHolder inflates as a plain holder that onBindViewHolder leaves alone. For real rows,
 * onBindViewHolder picks which card sections to show from the entry's state string, then fills the
 * person's profile and the order details, and wires clicks. Every click except the avatar goes to
 * the one OnItemClickListener set through setOnItemClickListener, carrying the position of that
 * bind; the avatar opens PeopleInfoActivity directly.
 */
package com.velvivo.hifriend.page.order.fragment.send.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SendOrderAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating rows, reading colors, loading avatars with Glide and starting
     * PeopleInfoActivity.
     */
    private Context context;

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up after the
     * adapter is notified.
     */
    private List<SendOrderBean.ListBean> list;

    public SendOrderAdapter(Context context, List<SendOrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * With a non-empty list every position is a normal item; with zero elements the only row, the
     * one counted by getItemCount, is the placeholder.
     */
    @Override
    @NonNull
    public int getItemViewType(int position) {
        // 根据数据源的长度判断 item 的类型
        if (list.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    //创建View，被LayoutManager所用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // RecyclerView.ViewHolder is abstract, so the placeholder uses an empty anonymous
        // subclass, since it needs no fields or binding.
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_send_empty_view, viewGroup, false);
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // attachToRoot is false because the parent only supplies layout params; RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, viewGroup, false);
        return new MyViewHolder(view);
    }//onCreateViewHolder


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is not a MyViewHolder and gets no binding.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            //渲染视图
            if (list == null || list.size() == 0) {
                return;
            }
            // users may be null; only the state "2" branch reads it, and it checks for null first.
            final SendOrderBean.ListBean listBean = list.get(position);
            List<SendOrderBean.ListBean.UsersBean> users = listBean.getUsers();


            // Each state branch sets the visibility of the card's sections itself, because a
            // recycled holder keeps whatever a previous row set; a state other than "1" to "5"
            // skips this chain and leaves those views as they were.
            if (listBean.getState().equals("1")) {
                viewHolder.tvOrderType.setText("发布中");
                viewHolder.btSuccess.setVisibility(View.GONE);//底部按钮
                viewHolder.llSendMessage.setVisibility(View.GONE);//发送消息按钮
                viewHolder.llUser.setVisibility(View.GONE);//显示用户信息
                viewHolder.rlStj.setVisibility(View.VISIBLE);//显示推荐
                // type "1" picks the first wording here, and the same test later chooses the xqy
                // background for tvNeedService.
                if (listBean.getType().equals("1")) {//是否有人报名中心的文字提示
                    viewHolder.tvCenter.setText("暂时没有服务者接单");
                } else {
                    viewHolder.tvCenter.setText("暂时没有需求者下单");
                }
                viewHolder.rcvUser.setVisibility(View.GONE);//所有人信息的rcv
                viewHolder.llGq.setVisibility(View.GONE);//已过期
                viewHolder.rlText.setVisibility(View.VISIBLE);//订单类型
                viewHolder.ivGoTuijian.setVisibility(View.VISIBLE);//右上角去推荐图标
                viewHolder.tvOrderType.setTextColor(context.getResources().getColor(R.color.colorPink));//订单类型
                viewHolder.rlAll.setVisibility(View.VISIBLE);
                viewHolder.btTousu.setVisibility(View.GONE);

            } else if (listBean.getState().equals("2")) {
                viewHolder.tvOrderType.setText("发布中");
                viewHolder.btSuccess.setVisibility(View.GONE);
                viewHolder.llSendMessage.setVisibility(View.GONE);
                viewHolder.llUser.setVisibility(View.GONE);
                viewHolder.llGq.setVisibility(View.GONE);
                viewHolder.rlText.setVisibility(View.VISIBLE);
                viewHolder.ivGoTuijian.setVisibility(View.VISIBLE);
                viewHolder.tvOrderType.setTextColor(context.getResources().getColor(R.color.colorPink));//订单类型
                viewHolder.rlAll.setVisibility(View.VISIBLE);
                viewHolder.btTousu.setVisibility(View.GONE);
                // Non-empty users swap the recommend area for the horizontal list of people; for
                // example, with 3 users and a user_total of 3, tvCenter reads 已有3位服务者应邀 when type
                // is "1". The count shown comes from getUser_total, not from users.size().
                if (users != null && users.size() > 0) {
                    viewHolder.rcvUser.setVisibility(View.VISIBLE);
                    viewHolder.rlStj.setVisibility(View.GONE);
                    String type = listBean.getType();
                    if (type.equals("1")) {
                        viewHolder.tvCenter.setText("已有" + listBean.getUser_total() + "位服务者应邀");
                    } else {
                        viewHolder.tvCenter.setText("已有" + listBean.getUser_total() + "位需求者应邀");

                    }

                    // A new nested adapter and layout manager are built on each bind, replacing
                    // whatever the recycled rcvUser held.
                    SendOrderPeopleAdapter peopleAdapter = new SendOrderPeopleAdapter(context, users);
                    viewHolder.rcvUser.setAdapter(peopleAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.rcvUser.setLayoutManager(linearLayoutManager);
                } else {
                    if (listBean.getType().equals("1")) {//是否有人报名中心的文字提示
                        viewHolder.tvCenter.setText("暂时没有服务者接单");
                    } else {
                        viewHolder.tvCenter.setText("暂时没有需求者下单");
                    }
                    viewHolder.rlStj.setVisibility(View.VISIBLE);
                    viewHolder.rcvUser.setVisibility(View.GONE);
                }


            } else if (listBean.getState().equals("3")) {
                viewHolder.tvOrderType.setText("进行中");
                // This text is always overwritten by one of the two branches below, depending on
                // f_statue.
                viewHolder.btSuccess.setText("确定完成");
                // f_statue "2" shows 确定中 and disables the button; any other value shows 确定完成 and
                // enables it.
                if (listBean.getF_statue().equals("2")) {
                    viewHolder.btSuccess.setText("确定中");
                    viewHolder.btSuccess.setEnabled(false);//不可用并且部可点击
                } else {
                    viewHolder.btSuccess.setText("确定完成");
                    viewHolder.btSuccess.setEnabled(true);
                }
                viewHolder.btSuccess.setVisibility(View.VISIBLE);
                viewHolder.llSendMessage.setVisibility(View.VISIBLE);
                viewHolder.llUser.setVisibility(View.VISIBLE);
                viewHolder.rlStj.setVisibility(View.GONE);
                viewHolder.rcvUser.setVisibility(View.GONE);


                if (listBean.getType().equals("1")) {//是否有人报名中心的文字提示
                    viewHolder.tvCenter.setText("已确定应邀服务者");
                } else {
                    viewHolder.tvCenter.setText("已确定应邀需求者");
                }
                viewHolder.llGq.setVisibility(View.GONE);
                viewHolder.rlText.setVisibility(View.VISIBLE);
                viewHolder.ivGoTuijian.setVisibility(View.GONE);
                viewHolder.tvOrderType.setTextColor(context.getResources().getColor(R.color.colorPink));//订单类型
                viewHolder.rlAll.setVisibility(View.VISIBLE);
                viewHolder.btTousu.setVisibility(View.GONE);
            } else if (listBean.getState().equals("4")) {
                viewHolder.tvOrderType.setText("已完成");
                viewHolder.btSuccess.setText("评价");
                viewHolder.btSuccess.setVisibility(View.VISIBLE);
                viewHolder.llSendMessage.setVisibility(View.GONE);
                viewHolder.llUser.setVisibility(View.VISIBLE);
                if (listBean.getType().equals("1")) {//是否有人报名中心的文字提示
                    viewHolder.tvCenter.setText("已确定应邀服务者");
                } else {
                    viewHolder.tvCenter.setText("已确定应邀需求者");
                }
                viewHolder.rlStj.setVisibility(View.GONE);
                viewHolder.rcvUser.setVisibility(View.GONE);
                viewHolder.llGq.setVisibility(View.GONE);
                viewHolder.rlText.setVisibility(View.VISIBLE);
                viewHolder.ivGoTuijian.setVisibility(View.GONE);
                viewHolder.tvOrderType.setTextColor(context.getResources().getColor(R.color.colorPink));//订单类型

                // In the completed state, rlAll is shown only while is_pj is "0"; any other value
                // hides it.
                String is_pj = listBean.getIs_pj();//是否评价
                if (is_pj.equals("0")) {//0未评价，1已评价
                    viewHolder.rlAll.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.rlAll.setVisibility(View.GONE);

                }
            } else if (listBean.getState().equals("5")) {
                viewHolder.tvOrderType.setText("已失效");
                viewHolder.btSuccess.setVisibility(View.GONE);
                viewHolder.llSendMessage.setVisibility(View.GONE);
                viewHolder.llUser.setVisibility(View.GONE);
                if (listBean.getType().equals("1")) {//是否有人报名中心的文字提示
                    viewHolder.tvCenter.setText("已确定应邀服务者");
                } else {
                    viewHolder.tvCenter.setText("已确定应邀需求者");
                }
                viewHolder.rlStj.setVisibility(View.GONE);
                viewHolder.rcvUser.setVisibility(View.GONE);
                // For state "5", the order-type row is hidden and the expired block llGq is shown
                // instead, with the label turned grey instead of pink.
                viewHolder.rlText.setVisibility(View.GONE);
                viewHolder.llGq.setVisibility(View.VISIBLE);
                viewHolder.ivGoTuijian.setVisibility(View.GONE);
                viewHolder.rlAll.setVisibility(View.VISIBLE);
                viewHolder.btTousu.setVisibility(View.GONE);
                viewHolder.tvOrderType.setTextColor(context.getResources().getColor(R.color.colorGrayA5));
            }


            // When the nickname is null this whole block is skipped, and the profile views keep
            // what they last showed.
            if (listBean.getUser().getNickname() != null) {
                viewHolder.tvName.setText(listBean.getUser().getNickname());
                Glide.with(context).load(listBean.getUser().getAvatarurl()).into(viewHolder.civHead);
                String sex = listBean.getUser().getSex();
                // Any sex value other than "m" gets the girl background.
                if (sex.equals("m")) {
                    viewHolder.llSex.setBackgroundResource(R.drawable.boy);
                } else {//女
                    viewHolder.llSex.setBackgroundResource(R.drawable.girl);
                }
                String age = listBean.getUser().getAge();
                viewHolder.tvAge.setText(age);

                String wechat_true = listBean.getUser().getWechat_true();//是否微信认证，2为已认证
                // Only the value "2" shows the WeChat badge; any other value hides it.
                if (wechat_true.equals("2")) {
                    viewHolder.tvWxCheck.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvWxCheck.setVisibility(View.GONE);
                }
                String name_true = listBean.getUser().getName_true();//是否实名认证
                // Same rule as the WeChat badge: only "2" shows the ID badge.
                if (name_true.equals("2")) {
                    viewHolder.tvIdcardCheck.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvIdcardCheck.setVisibility(View.GONE);
                }
                // getStar is cast to float because setRating takes a float.
                viewHolder.simpleRatingBar.setRating((float) listBean.getUser().getStar());
                viewHolder.tvKm.setText(listBean.getUser().getAddress());
            }
            // Runs after the state branches, so for every state this decides btSuccess's enabled
            // flag, and when is_pj is "1" it also replaces the button text with 已评价.
            String is_pj = listBean.getIs_pj();//是否评价
            if (is_pj.equals("1")) {//0未评价，1已评价
                viewHolder.btSuccess.setEnabled(false);//不可用并且部可点击
                viewHolder.btSuccess.setText("已评价");

            } else {
                viewHolder.btSuccess.setEnabled(true);

            }
            String type = listBean.getType();
            if (type.equals("1")) {
                viewHolder.tvNeedService.setBackgroundResource(R.drawable.xqy);
            } else {
                viewHolder.tvNeedService.setBackgroundResource(R.drawable.fwy);
            }
            viewHolder.tvType.setText(listBean.getTitle());
            // The text is built by concatenation; for example, a consumption of 50 shows as
            // 金额：50元/次.
            viewHolder.tvOrderMoney.setText("金额：" + listBean.getConsumption() + "元/次");
            viewHolder.tvSaveMoney.setText(listBean.getBond_money() + "元");
            // Start and end times are joined with a dash, as in 服务时间：S-E.
            viewHolder.tvTime.setText("服务时间：" + listBean.getS_time() + "-" + listBean.getE_time());
            String describe = listBean.getDescribe();
            // isEmpty covers both null and "", and both show 无.
            if (TextUtils.isEmpty(describe)) {
                viewHolder.tvContent.setText("无");
            } else {
                viewHolder.tvContent.setText(describe);
            }

            // The uid is turned into a String with "" + before it goes into the fuid extra.
            viewHolder.civHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PeopleInfoActivity.class);
                    intent.putExtra("fuid", "" + listBean.getUser().getUid());
                    context.startActivity(intent);
                }
            });

            // Each listener captures the position passed to this bind and reports that value;
            // while no listener is set, clicks do nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });

            viewHolder.btSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onButtonClick(position);
                    }
                }
            });
            // The corner icon and the recommend area both report onGOTuijianClick, so either one
            // starts the same action.
            viewHolder.ivGoTuijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onGOTuijianClick(position);
                    }
                }
            });

            viewHolder.rlStj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onGOTuijianClick(position);
                    }
                }
            });
            viewHolder.llSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onSendMessageClick(position);
                    }
                }
            });
            // The complaint callback receives the button view itself as well as the position.
            viewHolder.btTousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onTousuClick(position, viewHolder.btTousu);
                    }
                }
            });
        }
    }

    /**
     * An empty list counts as one row, so the placeholder can appear; a null list gives zero rows.
     */
    @Override
    public int getItemCount() {
        // 如果 list 为空则返回 1
        if (list != null && list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    //自定义ViewHolder，得到每个列表项的布局中的视图
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_need_service)
        TextView tvNeedService;//需求者服务者
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_center)
        TextView tvCenter;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;//订单信息
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rcv_user)
        RecyclerView rcvUser;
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
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.ll_send_message)
        LinearLayout llSendMessage;
        @BindView(R.id.bt_success)
        Button btSuccess;
        @BindView(R.id.bt_tousu)
        Button btTousu;
        @BindView(R.id.ll_user)
        LinearLayout llUser;//所有人信息
        @BindView(R.id.rl_stj)
        RelativeLayout rlStj;
        @BindView(R.id.rl_text)
        RelativeLayout rlText;//订单信息
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;
        @BindView(R.id.ll_gq)
        LinearLayout llGq;//过期
        @BindView(R.id.simpleRatingBar)
        ScaleRatingBar simpleRatingBar;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.iv_go_tuijian)
        ImageView ivGoTuijian;//点击去推荐

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }//myViewHolder

    //单击事项回调接口
    public interface OnItemClickListener {
        /**
         * Called for a tap anywhere on the row that no child listener handles.
         */
        void onItemClick(int position);

        /**
         * Called from btSuccess; the same button acts for confirming completion and for rating,
         * depending on the state.
         */
        void onButtonClick(int position);

        /**
         * Called from both ivGoTuijian and rlStj.
         */
        void onGOTuijianClick(int position);

        /**
         * Called from llSendMessage, which is visible only in state "3".
         */
        void onSendMessageClick(int position);

        /**
         * Called from btTousu, passing that button along with the position.
         */
        void onTousuClick(int position, Button btTousu);
    }

    /**
     * Null until setOnItemClickListener is called; each click handler checks for null before
     * calling it.
     */
    protected OnItemClickListener mItemClickListener;//声明自定义的监听接口

    //回调方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        // A later call replaces the earlier listener; rows already bound use the new one, because
        // their handlers read this field on each click.
        mItemClickListener = listener;
    }

}
