/*
 * Runs the messages tab, one-to-one chats and order cards through the chat SDK's NIMClient, whose
 * messages the tests receive directly before or after the screens start. The recent-contact rows,
 * the unread badge and the chat bubbles are then read back from the views. Order cards are type 6
 * attachments built from JSON, and tapping one opens the order screen that its order type selects.
 */
package com.velvivo.hifriend.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;

import org.junit.Test;

/** The messages tab, opening a chat, and order cards in a chat. */
public class MessageJobsTest extends JobTestBase {

    /**
     * Builds the JSON of a type 6 order card, with the three data fields inserted as given as
     * strings.
     */
    private static String card(String content, String orderType, String mid) {
        return "{\"type\":6,\"data\":{\"content\":\"" + content + "\",\"orderType\":\"" + orderType
                + "\",\"orderId\":\"" + mid + "\"}}";
    }

    /**
     * Reads the text of the laid-out child at i, not of adapter position i.
     */
    private static String row(ListView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString();
    }

    /**
     * The chat's message views are found by position: the content root's first child, then its
     * second child, then that child's first child.
     */
    private static ViewGroup bubbles(Activity chat) {
        ViewGroup root = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void messagesTabListsRecentContactsOpensTheTappedChatAndTheBadgeFollows() {
        signIn("13800000003");
        MainActivity main = start(MainActivity.class);
        // rb_ground selects the messages page; if several MessageFragments are present, the last
        // one found is used.
        click(main.findViewById(R.id.rb_ground));
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                tab = f;
            }
        }
        Fragment recent = tab.getChildFragmentManager().findFragmentById(R.id.messages_fragment);
        assertTrue(recent instanceof RecentContactsFragment);
        ListView list = (ListView) recent.getView();
        TextView badge = main.findViewById(R.id.tv_num);

        NIMClient.receiveMessage("10001", "在吗", null);
        NIMClient.receiveMessage("10002", "明天几点", null);
        NIMClient.receiveMessage("10001", "我到了", null);
        idle();
        // Three messages from two accounts give two rows: 10001, with two unread and the latest
        // message, is listed first, and the badge shows the total 2 + 1 = 3.
        assertEquals(2, list.getCount());
        assertEquals("10001 (2)", row(list, 0));
        assertEquals("10002 (1)", row(list, 1));
        assertEquals("3", badge.getText().toString());

        // Opening a chat clears that contact's count: its row loses the count suffix and the badge
        // drops to the other contact's 1.
        list.performItemClick(list.getChildAt(0), 0, 0);
        P2PMessageActivity chat = follow(main, P2PMessageActivity.class);
        assertEquals("10001", chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertEquals("10001", row(list, 0));
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void orderDetailOpensTheChatWithItsPoster() {
        signIn("13800000001");
        // The message is received before the chat opens, so the chat must show it as its only
        // bubble.
        NIMClient.receiveMessage("10003", "订单的事聊一下", null);
        Intent detail = new Intent().putExtra("mid", "20003");
        GetOrderDetilsActivity taken = start(GetOrderDetilsActivity.class, detail);
        // Waits for the poster's name, which shows that order 20003 has loaded, before tapping the
        // message button.
        waitFor("the detail", () -> "老周".equals(((TextView) taken.findViewById(R.id.tv_order_type)).getText().toString()));
        click(taken.findViewById(R.id.ll_send_message));
        P2PMessageActivity chat = follow(taken, P2PMessageActivity.class);
        assertEquals("10003", chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertEquals(1, bubbles(chat).getChildCount());
        assertEquals("订单的事聊一下", ((TextView) bubbles(chat).getChildAt(0)).getText().toString());
    }

    @Test
    public void orderCardsShowWithTheHintAndOpenTheirOrder() {
        signIn("13800000001");
        NIMClient.receiveMessage("10002", "[订单]", NIMClient.parseAttachment(card("我发布的需求", "1", "20001")));
        NIMClient.receiveMessage("10002", "[订单]", NIMClient.parseAttachment(card("我接的服务", "2", "20003")));
        MsgAttachment other = NIMClient.parseAttachment("{\"type\":3,\"data\":{}}");
        assertTrue(other instanceof DefaultCustomAttachment);
        NIMClient.receiveMessage("10002", "别的消息", other);
        Intent open = new Intent().putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "10002");
        P2PMessageActivity chat = start(P2PMessageActivity.class, open);
        ViewGroup bubbles = bubbles(chat);
        // Each message gives one bubble: a card shows its content with a hint appended, and a
        // default attachment shows the message text.
        assertEquals(3, bubbles.getChildCount());
        assertEquals("我发布的需求点击查看", ((TextView) bubbles.getChildAt(0)).getText().toString());
        assertEquals("别的消息", ((TextView) bubbles.getChildAt(2)).getText().toString());

        Class<?>[] opens = {SendOrderDetilsActivity.class, GetOrderDetilsActivity.class};
        String[] mids = {"20001", "20003"};
        // Order type 1 opens the send-side detail and type 2 the taken-side detail, each with the
        // card's orderId passed as mid.
        for (int i = 0; i < 2; i++) {
            click(bubbles.getChildAt(i));
            Intent next = shadowOf(chat).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            assertEquals(mids[i], next.getStringExtra("mid"));
        }
    }
}
