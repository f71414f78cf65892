/*
 * Exercises the search screen and the detail screen of another user's order against the server's
 * seeded orders, signed in through HomeTestBase.home as the user of 13800000003 (10003). Search
 * results and list rows open a different detail screen depending on how the signed-in user is tied
 * to the order. Taking an order is checked both on screen and in server state, read under its
 * lock. A last test feeds refusal replies straight into the callbacks to check the end-of-list
 * flag and the toasts.
 */
package com.velvivo.hifriend.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.page.main.fragment.MainContantFragment;
import com.velvivo.hifriend.page.main.fragment.MainOrderDetilsActivity;
import com.velvivo.hifriend.page.main.search.SearchActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;

import org.junit.Test;

import stubserver.State;

/** Search from the home, the detail of someone else's order opened from the home list, refusals without data. */
public class SearchDetailJobsTest extends HomeTestBase {

    @Test
    public void searchShowsResultsAndTakesAnOrder() {
        addOrders(1, "10003");                 // an own order, "陪跑 0"
        Activity main = home("13800000003");    // 10003 has applied for 20002
        click(main.findViewById(R.id.ll_search));
        Activity search = follow(main, SearchActivity.class);
        RecyclerView found = search.findViewById(R.id.rcv);
        RecyclerView top = search.findViewById(R.id.tuijian_rcv);

        search(search, "快递");
        waitFor("results", () -> rows(found) == 1 && ERRAND.equals(first(found)));
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty).getVisibility());
        assertTrue("recommended", withText(top, ERRAND) != null);

        // Holding the state lock keeps the server from answering, so the checks inside see the
        // screen between submit and reply: both lists must already be cleared of the old rows.
        synchronized (server.state()) {         // the next search is held in flight
            search(search, "没有这种单");
            assertNull("stale row", withText(found, ERRAND));
            assertNull("stale top row", withText(top, ERRAND));
        }
        waitFor("no results", () -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // With no results the adapter is counted directly, since rows() only maps a
        // MainOrderAdapter's single empty-view item to zero.
        assertEquals(0, found.getAdapter().getItemCount());

        search(search, "");
        // An empty query returns all three open orders, the added own one and the two seeded ones;
        // waiting on the child count as well ensures the rows are laid out before they are looked
        // up by text.
        waitFor("every open order", () -> found.getAdapter().getItemCount() == 3 && found.getChildCount() == 3);
        // The screen opened depends on the user's tie to the order: the own order opens the send
        // detail, another user's order opens the main detail, and 20002, which 10003 applied for,
        // opens the taken detail.
        assertOpens(search, rowOf(found, "陪跑 0"), SendOrderDetilsActivity.class);
        assertOpens(search, rowOf(found, ERRAND), MainOrderDetilsActivity.class);
        assertOpens(search, rowOf(found, GAME), GetOrderDetilsActivity.class);

        // Taking from a row goes through the confirm popup; afterwards the server must list 10003
        // as part of 20001.
        click(rowOf(found, ERRAND).findViewById(R.id.bt_getOrder));
        click(popup(search, R.id.tv_enter));
        waitFor("taken", () -> "接单成功".equals(lastToast()));
        assertTrue(taken("20001", "10003"));
    }

    @Test
    public void detailOfSomeoneElsesOrderIsTaken() {
        Activity main = home("13800000003");
        RecyclerView list = list(tab(main, "0"));
        // The first row of tab 0 is the seeded errand, which HomeTestBase marks as top.
        waitFor("the list", () -> ERRAND.equals(first(list)));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = follow(main, MainOrderDetilsActivity.class);
        waitFor("the detail", () -> "小林".equals(text(detail, R.id.tv_order_type)));
        assertEquals("需求内容 ：跑腿代办", text(detail, R.id.tv_content));
        assertEquals("性别要求：不限", text(detail, R.id.tv_sex));   // the order's, not the poster's (男)
        assertEquals("保证金：10", text(detail, R.id.tv_save_money));
        assertEquals("接单", text(detail, R.id.bt_success));

        click(detail.findViewById(R.id.ll_send_message));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        click(detail.findViewById(R.id.iv_right));
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("10001", report.getStringExtra("tuid"));

        // Taking from the detail finishes it with the success toast and moves on to the
        // taken-order detail for the same mid.
        click(detail.findViewById(R.id.bt_success));
        click(popup(detail, R.id.tv_enter));
        waitFor("taken", () -> detail.isFinishing());
        assertEquals("接单成功", lastToast());
        assertTrue(taken("20001", "10003"));
        Activity taken = follow(detail, GetOrderDetilsActivity.class);
        assertEquals("20001", taken.getIntent().getStringExtra("mid"));
    }

    @Test
    public void refusalWithoutDataAndLoadingMoreBeforeASearch() {
        Activity main = home("13800000003");
        Fragment tab = tab(main, "0");
        waitFor("the list", () -> rows(list(tab)) == 2);
        ((MainContantFragment) tab).getMainOrderSuccess(refusal());
        assertTrue(atEnd(tab));
        click(main.findViewById(R.id.ll_search));
        SearchActivity search = follow(main, SearchActivity.class);
        ((SmartRefreshLayout) search.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        assertEquals("已无更多数据", lastToast());
        search.SearchSuccess(refusal());
        assertEquals("暂不可用", lastToast());
    }

    /**
     * A reply with code 1001, a message and no data; it is generic so the same builder fits both
     * callbacks.
     */
    static <T> BaseResponse<T> refusal() {
        BaseResponse<T> r = new BaseResponse<>();
        r.setCode(1001);
        r.setMsg("暂不可用");
        return r;
    }

    void search(Activity search, String text) {
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        click(search.findViewById(R.id.tv_search));
    }

    static void assertOpens(Activity from, View row, Class<?> screen) {
        click(row);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * True when the server state holds a participation of uid in order mid; it is read under the
     * same state lock the other writers take.
     */
    boolean taken(String mid, String uid) {
        State st = server.state();
        synchronized (st) {
            return st.partOf(mid, uid) != null;
        }
    }
}
