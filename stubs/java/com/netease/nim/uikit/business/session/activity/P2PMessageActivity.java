// Stand-in for the NetEase NIM UI kit (not served by any registry): the one-to-one chat screen, kept
// plain: the other party's account (extra "account") as the title, then the session's messages,
// each shown by the view holder registered for its attachment (MsgViewHolderText otherwise),
// received ones on the left and sent ones on the right. While it is open the session is read: its
// unread count is cleared, and messages that arrive are shown.
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * There is no input panel, so nothing can be sent from this screen, unlike the UI kit's chat
 * screen with its input bar.
 */
public class P2PMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";

    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    private String account;
    private LinearLayout messageList;
    private boolean resumed;

    private final Observer<List<RecentContact>> observer = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            // The screen is refreshed on recent-contact changes rather than through an observer of
            // received messages, and every row is rebuilt each time. Clearing the unread count
            // notifies this observer once more, but the second clearUnreadCount returns at once
            // because the count is already 0, so the calls do not loop.
            showMessages();
            if (resumed) {
                NIMClient.clearUnreadCount(account);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(account);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        ScrollView scrollView = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        showMessages();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        NIMClient.clearUnreadCount(account);
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        super.onDestroy();
    }

    private void showMessages() {
        messageList.removeAllViews();
        for (IMMessage message : NIMClient.getMessages(account)) {
            MsgViewHolderBase holder = createViewHolder(message);
            View view = holder.bind(messageList, message);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = holder.isReceivedMessage() ? Gravity.START : Gravity.END;
            params.setMargins(16, 8, 16, 8);
            messageList.addView(view, params);
        }
    }

    private MsgViewHolderBase createViewHolder(IMMessage message) {
        Class<? extends MsgViewHolderBase> holderClass = message.getAttachment() == null
                ? null : NimUIKit.getMsgItemViewHolder(message.getAttachment());
        if (holderClass == null) {
            return new MsgViewHolderText(adapter);
        }
        try {
            return holderClass.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }
}
