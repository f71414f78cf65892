/*
 * Lists orders in a RecyclerView, showing each order's poster, description, price, distance, time
 * range and star rating, or one placeholder row when the list is empty. getItemViewType,
 * getItemCount and onCreateViewHolder work together on that: an empty list yields one row of type
 * VIEW_TYPE_EMPTY backed by a bare holder, and otherwise every row is a MyViewHolder. Binding
 * compares each order's fuid with the uid from SharedPreferenceHelper to pick the button label and
 * whether the message area shows. Five tap targets per row send their bound position to four
 * separately set listener interfaces, and each is skipped while its listener is unset.
 */
package com.velvivo.hifriend.page.main.fragment.adapter;

import android.content.Context;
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
import com.velvivo.hifriend.page.main.fragment.bean.MainOrderBean;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class MainOrderAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<MainOrderBean.ListBean> list;

    public MainOrderAdapter(Context context, List<MainOrderBean.ListBean> list) {
        this.context = context;
        // Kept by reference, so changes to the caller's list show only after the adapter is
        // notified.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position. With zero orders
        // the single row counted by getItemCount is the placeholder; with any orders every
        // position is an order row.
        if (list.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * onCreateViewHolder checks only for VIEW_TYPE_EMPTY, and any other type builds an order row.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; it
            // has no bound fields, so onBindViewHolder's instanceof check skips it.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false)) {
            };
        } else {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_order, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Placeholder holders fall through here with nothing bound and no listeners attached.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Order holders exist only for a non-empty list, so this guard passes for them; the
            // listeners below are attached either way.
            if (list != null && list.size() > 0) {
                MainOrderBean.ListBean listBean = list.get(position);
                // getFuid() and getType() must be non-null because equals is called on them. When
                // the order's fuid matches the stored uid, the button is relabelled and enabled
                // and the send-message area is hidden; other rows get both back.
                if (listBean.getFuid().equals(SharedPreferenceHelper.getUid())) {
                    // The viewer's own order gets the first label, a button forced enabled, and no
                    // message area.
                    myViewHolder.btGetOrder.setText("查看");
                    myViewHolder.btGetOrder.setEnabled(true);
                    myViewHolder.llSendMessage.setVisibility(View.GONE);
                } else {
                    // This branch sets the label and message visibility but not the enabled state,
                    // which stays as the layout or the holder's previous bind left it.
                    myViewHolder.btGetOrder.setText("接单");
                    myViewHolder.llSendMessage.setVisibility(View.VISIBLE);
                }
                // Only types "1" and "2" load a drawable; for any other type, ivType keeps the
                // image from the holder's previous bind.
                if (listBean.getType().equals("1")) {
                    Glide.with(context).load(R.drawable.xqq).into(myViewHolder.ivType);
                } else if (listBean.getType().equals("2")) {
                    Glide.with(context).load(R.drawable.fww).into(myViewHolder.ivType);
                }
                // getUser() must be non-null, because the same user object supplies the name,
                // distance, avatar and star value.
                myViewHolder.tvName.setText(listBean.getUser().getNickname());
                myViewHolder.tvType.setText(listBean.getTitle());
                myViewHolder.tvContent.setText(listBean.getDescribe());
                myViewHolder.tvOrderMoney.setText(listBean.getConsumption());
                myViewHolder.tvKm.setText(listBean.getUser().getDistance());
                // Example: s_time "09:00" and e_time "18:00" display as "09:00-18:00".
                myViewHolder.tvTime.setText(listBean.getS_time() + "-" + listBean.getE_time());
                Glide.with(context).load(listBean.getUser().getAvatarurl()).into(myViewHolder.ivHead);
                // The same star value fills the score text, with a unit character appended, and,
                // cast to float, sets the rating bar.
                myViewHolder.tvScore.setText(listBean.getUser().getStar() + "分");
                myViewHolder.orderSimpleRatingBar.setRating((float) listBean.getUser().getStar());
            }
            //获取订单的点击监听器
            myViewHolder.btGetOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mButtonClickListener != null) {
                        mButtonClickListener.onButtonClick(position);
                    }
                }
            });
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
            myViewHolder.llSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSendMessageButtonClick != null) {
                        onSendMessageButtonClick.onSendMssageButtonClick(position);
                    }
                }
            });
            //举报的方法
            myViewHolder.llReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onReportButtonClickListener != null) {
                        onReportButtonClickListener.onReportClick(position);
                    }
                }
            });

            myViewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // Avatar taps go through the item listener's second method, so one
                        // OnItemClickListener covers both row and avatar taps.
                        mItemClickListener.onHeadButtonClick(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list counts as one row, the placeholder. The list must be non-null, since
        // size() is called before the null check below.
        if (this.list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_jubao)
        LinearLayout llReport;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.iv_renzheng)
        ImageView ivRenzheng;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_km)
        TextView tvKm;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.order_simpleRatingBar)
        ScaleRatingBar orderSimpleRatingBar;
        @BindView(R.id.bt_getOrder)
        Button btGetOrder;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.ll_send_message)
        LinearLayout llSendMessage;
        @BindView(R.id.iv_type)
        ImageView ivType;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; row and avatar taps are ignored while it is
     * unset.
     */
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);

        void onHeadButtonClick(int position);
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Public as well as settable through setmButtonClickListener; either way, button taps are
     * dropped while it is null.
     */
    public OnButtonClickListener mButtonClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns off button taps.
     */
    public void setmButtonClickListener(OnButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    //发送消息的接口
    private OnSendMessageButtonClick onSendMessageButtonClick;

    public interface OnSendMessageButtonClick {
        void onSendMssageButtonClick(int position);
    }

    /**
     * Message-area taps are forwarded only while this is set; own-order rows hide the area, so
     * they never fire it.
     */
    public void setOnSendMessageButtonClick(OnSendMessageButtonClick onSendMessageButtonClick) {
        this.onSendMessageButtonClick = onSendMessageButtonClick;
    }

    //举报
    private OnReportButtonClickListener onReportButtonClickListener;

    /**
     * Report taps are forwarded to this listener; until it is set, they do nothing.
     */
    public void setOnReportButtonClickListener(OnReportButtonClickListener onReportButtonClickListener) {
        this.onReportButtonClickListener = onReportButtonClickListener;
    }

    public interface OnReportButtonClickListener {
        void onReportClick(int position);
    }


}
