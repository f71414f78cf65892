/*
 * Chat row for order messages: it reuses the NIM text layout and fills the body with the
 * OrderAttachment's content plus an underlined "点击查看" link. A tap opens an order detail screen
 * chosen by the order type, passing the order id as "mid".
 */
package com.velvivo.hifriend.page.message;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;

public class MsgViewHolderQuery extends MsgViewHolderText {
    private TextView tv_content;
    private LinearLayout ll_order_msg;
    private TextView tv_order;
    private OrderAttachment attachment;

    public MsgViewHolderQuery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tv_content = findViewById(R.id.nim_message_item_text_body);

    }

    @Override
    protected void bindContentView() {
        // These padding values are pixels, not dp.
        tv_content.setPadding(15, 8, 10, 8);
        // The cast requires every message bound here to carry an OrderAttachment; any other
        // attachment throws ClassCastException.
        attachment = (OrderAttachment) message.getAttachment();
        tv_content.setText(Html.fromHtml(attachment.getContent() + "<u>" + "点击查看" + "</u>"));
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the field at tap time, so it follows the last message bound
                // to this holder. Order type "1" opens SendOrderDetilsActivity; any other value,
                // such as "2", opens GetOrderDetilsActivity.
                if (attachment.getOrderType().equals("1")) {
                    Intent intent = new Intent(context, SendOrderDetilsActivity.class);
                    intent.putExtra("mid", attachment.getOrderId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GetOrderDetilsActivity.class);
                    intent.putExtra("mid", attachment.getOrderId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_text;
    }

    @Override
    protected String getDisplayText() {
        // Returns the message's plain content, while the body text set in bindContentView comes
        // from the attachment instead.
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }


}
