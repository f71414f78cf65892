package com.velvivo.hifriend.page.main.search.adapter;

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

/**
 * Search results, one item_main_order row per order, with the callbacks of MainOrderAdapter. The
 * screen shows its own empty view, so an empty list shows no row.
 */
public class SearchOrderAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<? extends MainOrderBean.ListBean> list;

    public SearchOrderAdapter(Context context, List<? extends MainOrderBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        MainOrderBean.ListBean listBean = list.get(position);
        if (listBean.getFuid().equals(SharedPreferenceHelper.getUid())) {
            myViewHolder.btGetOrder.setText("查看");
            myViewHolder.llSendMessage.setVisibility(View.GONE);
        } else {
            myViewHolder.btGetOrder.setText("接单");
            myViewHolder.llSendMessage.setVisibility(View.VISIBLE);
        }
        if (listBean.getType().equals("1")) {
            Glide.with(context).load(R.drawable.xqq).into(myViewHolder.ivType);
        } else if (listBean.getType().equals("2")) {
            Glide.with(context).load(R.drawable.fww).into(myViewHolder.ivType);
        }
        myViewHolder.tvName.setText(listBean.getUser().getNickname());
        myViewHolder.tvType.setText(listBean.getTitle());
        myViewHolder.tvContent.setText(listBean.getDescribe());
        myViewHolder.tvOrderMoney.setText(listBean.getConsumption());
        myViewHolder.tvKm.setText(listBean.getUser().getDistance());
        myViewHolder.tvTime.setText(listBean.getS_time() + "-" + listBean.getE_time());
        Glide.with(context).load(listBean.getUser().getAvatarurl()).into(myViewHolder.ivHead);
        myViewHolder.tvScore.setText(listBean.getUser().getStar() + "分");
        myViewHolder.orderSimpleRatingBar.setRating((float) listBean.getUser().getStar());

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
                    mItemClickListener.onHeadButtonClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_jubao)
        LinearLayout llReport;
        @BindView(R.id.tv_name)
        TextView tvName;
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

    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);

        void onHeadButtonClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public OnButtonClickListener mButtonClickListener;

    public interface OnButtonClickListener {
        void onButtonClick(int position);
    }

    public void setmButtonClickListener(OnButtonClickListener mButtonClickListener) {
        this.mButtonClickListener = mButtonClickListener;
    }

    private OnSendMessageButtonClick onSendMessageButtonClick;

    public interface OnSendMessageButtonClick {
        void onSendMssageButtonClick(int position);
    }

    public void setOnSendMessageButtonClick(OnSendMessageButtonClick onSendMessageButtonClick) {
        this.onSendMessageButtonClick = onSendMessageButtonClick;
    }

    private OnReportButtonClickListener onReportButtonClickListener;

    public void setOnReportButtonClickListener(OnReportButtonClickListener onReportButtonClickListener) {
        this.onReportButtonClickListener = onReportButtonClickListener;
    }

    public interface OnReportButtonClickListener {
        void onReportClick(int position);
    }
}
