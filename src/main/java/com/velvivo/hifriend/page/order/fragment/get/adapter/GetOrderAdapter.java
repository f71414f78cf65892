/*
 * Shows a list of orders in a RecyclerView, or a single placeholder row when the list is empty.
 * getItemCount and getItemViewType both test the list size, so an empty list yields one item of
 * the empty type. onCreateViewHolder inflates that item from its own layout, and onBindViewHolder
 * leaves it untouched. For real rows, onBindViewHolder maps each order's state string to a status
 * label and to the text, enabled flag and visibility of the action views, then fills in user,
 * certification and order details. Clicks are passed on by position to whatever listeners were set
 * through the two setters, while the avatar opens PeopleInfoActivity directly.
 */
package com.velvivo.hifriend.page.order.fragment.get.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.order.fragment.get.bean.GetOrderBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GetOrderAdapter extends RecyclerView.Adapter {
    /**
     * View type codes: 0 for the placeholder shown only when the list is empty, 1 for an order
     * row.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private Context context;
    /**
     * Held by reference, so later changes by the caller show once the adapter is notified. It must
     * not be null, because getItemCount and getItemViewType call size() on it first.
     */
    private List<GetOrderBean.ListBean> list;
    /**
     * Receives row clicks, btSuccess clicks and btTousu clicks. It is null until
     * setOnItemClickListener is called, and while null those clicks do nothing.
     */
    protected OnItemClickListener mItemClickListener;
    /**
     * Receives llSendMessage clicks. It is null until setOnSendMessageButtonClick is called.
     */
    private OnSendMessageButtonClick onSendMessageButtonClick;

    @Override
    public int getItemViewType(int position) {
        // The choice ignores position. With an empty list, the single item reported by
        // getItemCount is the placeholder; otherwise every position is an order row.
        if (list.size() == 0) {
            return VIEW_TYPE_EMPTY;//需要显示emptyview
        } else {
            return VIEW_TYPE_ITEM;//正常显示
        }
    }

    public GetOrderAdapter(Context context, List<GetOrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            // The placeholder row has no fields to fill, so an anonymous subclass is enough;
            // RecyclerView.ViewHolder is abstract and cannot be created directly.
            View view = LayoutInflater.from(context).inflate(R.layout.item_get_empty_view, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_get_order, parent, false);
            // MyViewHolder's constructor binds all of its view fields at once.
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Placeholder holders fail this check, so nothing is bound on the empty row.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            if (list != null && list.size() != 0) {
                // position is captured here and in the click listeners below, so every listener
                // reports the position the row had when it was bound.
                final GetOrderBean.ListBean listBean = list.get(position);
                //显示订单状态
                if (listBean.getState().equals("1")) {//发布中
                    viewHolder.tvOrderType.setText("发布中");
                    viewHolder.btSuccess.setText("取消应邀");
                    viewHolder.btSuccess.setEnabled(true);
                    viewHolder.btSuccess.setVisibility(View.VISIBLE);
                    viewHolder.llSendMessage.setVisibility(View.VISIBLE);
                    viewHolder.btTousu.setVisibility(View.GONE);
                } else if (listBean.getState().equals("2")) {//洽谈中
                    viewHolder.tvOrderType.setText("洽谈中");
                    viewHolder.btSuccess.setText("取消应邀");
                    viewHolder.btSuccess.setEnabled(true);
                    viewHolder.btTousu.setVisibility(View.GONE);
                    viewHolder.btSuccess.setVisibility(View.VISIBLE);
                    viewHolder.llSendMessage.setVisibility(View.VISIBLE);
                } else if (listBean.getState().equals("3")) {//进行中
                    viewHolder.tvOrderType.setText("进行中");
                    viewHolder.btSuccess.setVisibility(View.VISIBLE);
                    viewHolder.llSendMessage.setVisibility(View.VISIBLE);
                    viewHolder.btTousu.setVisibility(View.VISIBLE);
                    if (listBean.getJ_state().equals("2")) {//确定完成中
                        viewHolder.btSuccess.setText("确定中");
                        viewHolder.btSuccess.setEnabled(false);
                    } else {
                        viewHolder.btSuccess.setText("确定完成");
                        viewHolder.btSuccess.setEnabled(true);
                    }
                } else if (listBean.getState().equals("4")) {//完成
                    // In state 4, an is_pj of "0" leaves btSuccess enabled for rating; any other
                    // value shows it disabled with the already-rated label.
                    viewHolder.tvOrderType.setText("完成");
                    viewHolder.llSendMessage.setVisibility(View.VISIBLE);
                    viewHolder.btTousu.setVisibility(View.GONE);
                    if (listBean.getIs_pj().equals("0")) {//未评论
                        viewHolder.btSuccess.setText("评价");
                        viewHolder.btSuccess.setEnabled(true);
                        viewHolder.btSuccess.setVisibility(View.VISIBLE);
                    } else {//已评论
                        viewHolder.btSuccess.setText("已评价");
                        viewHolder.btSuccess.setEnabled(false);
                        viewHolder.btSuccess.setVisibility(View.VISIBLE);
                    }
                } else if (listBean.getState().equals("5")) {//过期
                    viewHolder.btTousu.setVisibility(View.GONE);
                    // State 5 hides btSuccess, llSendMessage and btTousu, leaving only the status
                    // label.
                    viewHolder.tvOrderType.setText("过期");
                    viewHolder.btSuccess.setVisibility(View.GONE);
                    viewHolder.llSendMessage.setVisibility(View.GONE);
                }

                //用户信息
                viewHolder.tvName.setText(listBean.getUser().getNickname());
                // Glide loads the avatar URL into civHead without blocking the bind.
                Glide.with(context).load(listBean.getUser().getAvatarurl()).into(viewHolder.civHead);

                // Only the exact string "m" picks the boy background; any other value shows the
                // girl background.
                if (listBean.getUser().getSex().equals("m")) {
                    viewHolder.llSex.setBackgroundResource(R.drawable.boy);
                } else {
                    viewHolder.llSex.setBackgroundResource(R.drawable.girl);
                }

                viewHolder.tvAge.setText(listBean.getUser().getAge());

                //认证图标
                if (listBean.getUser().getWechat_true().equals("2")) {
                    //显示微信认证成功图标
                    viewHolder.tvWxCheck.setVisibility(View.VISIBLE);
                } else {
                    //不显示微信认证图标
                    viewHolder.tvWxCheck.setVisibility(View.GONE);
                }

                // As with WeChat above, only the value "2" shows the real-name icon; any other
                // value hides it.
                if (listBean.getUser().getName_true().equals("2")) {
                    // 显示实名认证成功图标
                    viewHolder.tvIdcardCheck.setVisibility(View.VISIBLE);
                } else {
                    //不显示实名认证图标
                    viewHolder.tvIdcardCheck.setVisibility(View.GONE);
                }

                // A type of "1" picks the xqy background for tvNeedService; every other type picks
                // fwy.
                if (listBean.getType().equals("1")) {
                    viewHolder.tvNeedService.setBackgroundResource(R.drawable.xqy);
                } else {
                    viewHolder.tvNeedService.setBackgroundResource(R.drawable.fwy);
                }
                // The user's star value is cast to float for the rating bar, and tvKm shows the
                // address text as received.
                viewHolder.simpleRatingBar.setRating((float) listBean.getUser().getStar());
                viewHolder.tvKm.setText(listBean.getUser().getAddress());


                viewHolder.tvType.setText(listBean.getTitle());
                // Amounts are shown unformatted; a consumption of 50 reads 金额：50元/次, and a bond of
                // 20 reads 20元.
                viewHolder.tvOrderMoney.setText("金额：" + listBean.getConsumption() + "元/次");
                viewHolder.tvSaveMoney.setText(listBean.getBond_money() + "元");
                // Start and end are joined with a dash, so 10:00 and 12:00 give 服务时间：10:00-12:00.
                viewHolder.tvTime.setText("服务时间：" + listBean.getS_time() + "-" + listBean.getE_time());
                // TextUtils.isEmpty treats null and zero-length text alike, so both show the 无
                // placeholder.
                if (TextUtils.isEmpty(listBean.getDescribe())){
                    viewHolder.tvContent.setText("无");
                }else {
                    viewHolder.tvContent.setText(listBean.getDescribe());
                }

                // Avatar clicks bypass the listeners. They open PeopleInfoActivity with the user's
                // uid, turned into a string by concatenation, as the extra named fuid.
                viewHolder.civHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PeopleInfoActivity.class);
                        intent.putExtra("fuid", listBean.getUser().getUid() + "");
                        context.startActivity(intent);
                    }
                });

                // Row clicks and btSuccess clicks go to the same listener through different
                // methods. Only the position is passed, not the state that chose the button's
                // text.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }
                });
                viewHolder.btSuccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onButtonClick(position);
                        }
                    }
                });
                //发送消息
                viewHolder.llSendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSendMessageButtonClick != null) {
                            onSendMessageButtonClick.onSendMssageButtonClick(position);
                        }
                    }
                });
                // btTousu hands over the button itself along with the position.
                viewHolder.btTousu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onTousuClick(position, viewHolder.btTousu);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, the placeholder that getItemViewType marks as
        // empty.
        if (list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the annotated fields by their ids.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.ll_sex)
        LinearLayout llSex;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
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
        @BindView(R.id.tv_need_service)
        TextView tvNeedService;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_send_message)
        LinearLayout llSendMessage;
        @BindView(R.id.bt_success)
        Button btSuccess;
        @BindView(R.id.bt_tousu)
        Button btTousu;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds every @BindView field from itemView. If any id is missing from the inflated
            // layout, holder creation fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    ///////////////////Listener/////////////////////////
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Replaces any earlier listener. Passing null turns off handling of row, btSuccess and
        // btTousu clicks.
        mItemClickListener = itemClickListener;
    }

    public void setOnSendMessageButtonClick(OnSendMessageButtonClick onSendMessageButtonClick) {
        // Replaces any earlier callback. Passing null makes llSendMessage clicks do nothing.
        this.onSendMessageButtonClick = onSendMessageButtonClick;
    }

    public interface OnSendMessageButtonClick {
        void onSendMssageButtonClick(int position);
    }

    public interface OnItemClickListener {
        /**
         * Every position passed to these methods is the one captured when the row was last bound.
         */
        void onItemClick(int position);

        void onButtonClick(int position);

        void onTousuClick(int position, Button button);
    }
}
