/*
 * Drives the publish screen, the promotion bidding screen and the add-deposit screen against the
 * stub server, checking view text and then server.state(). A tag is chosen by hand: the intent
 * asked for is taken from the shadow, ServiceTagActivity is started with it, and its result is
 * passed back with receiveResult. Grid options are picked by position after a layout pass, and
 * times are set through the TimePickerView that is showing.
 */
package com.velvivo.hifriend.page.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.page.mine.WebActivity;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseActivity;
import com.velvivo.hifriend.page.order.addsavemoney.AddSaveMoneyActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.page.order.sendneedservice.SendOrderActivity;
import com.velvivo.hifriend.page.order.sendneedservice.ServiceTagActivity;
import com.velvivo.hifriend.page.order.totop.ToTopActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import stubserver.State;

/** Publishing a demand or a service, promoting an order, adding a deposit. */
public class PublishJobsTest extends OrderTestBase {

    @Test
    public void publishADemandFromTheMainScreen() {
        String uid = signIn("13900000011");           // a new user: 100 U-coins
        SharedPreferenceHelper.setCity("上海市");
        Activity main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_send));
        click(popup(main, R.id.ll_send_need));
        SendOrderActivity send = follow(main, SendOrderActivity.class);
        assertEquals("发布需求", text(send, R.id.tv_title));
        // The total is filled only once the server's fees and deposits arrive, so the test waits
        // for it.
        waitFor("fees and deposits", () -> "10 U币".equals(text(send, R.id.tv_total_money)));
        // tv_time_free shows for a demand; the service screen in the next test hides it.
        assertEquals(View.VISIBLE, send.findViewById(R.id.tv_time_free).getVisibility());

        click(send.findViewById(R.id.bt_send));
        // Sending with no tag chosen stops at this check.
        assertEquals("请选择需求", lastToast());

        pickTag(send, "游戏陪玩");
        pick(send, R.id.gv_sex, 2);                          // 女性
        pick(send, R.id.gv_u_money, 3);                      // deposit 50
        assertEquals("50 U币", text(send, R.id.tv_total_money));
        Calendar start = tomorrowAt(10);
        pickTime(send, R.id.tv_start_time, start);
        start.add(Calendar.DATE, 1);
        // The end is set one day after the start.
        pickTime(send, R.id.tv_end_time, start);
        ((EditText) send.findViewById(R.id.et_service_money)).setText("88");
        ((EditText) send.findViewById(R.id.et_beizhu)).setText("周末一起打羽毛球");

        click(send.findViewById(R.id.tv_xieyi));
        Activity terms = follow(send, WebActivity.class);
        assertEquals("友嗨服务协议", text(terms, R.id.tv_title));
        // The terms link opens WebActivity on the user agreement page, whose URL ends in
        // type=userxy.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.wb)).getLastLoadedUrl().endsWith("type=userxy"));

        click(send.findViewById(R.id.bt_send));
        // A first tap on send only shows this confirmation; publishing happens on tv_enter.
        assertEquals("订单一旦生成将不可修改！请您认真核对订单内容", text(popup(send, R.id.tv_content)));
        click(popup(send, R.id.tv_enter));
        waitFor("published", send::isFinishing);
        assertEquals("发布成功", lastToast());
        State.Order o = mine(uid);
        // 游戏陪玩 is sent as tag 201 and the sex option at position 2 as "f", along with the price,
        // deposit and note.
        assertEquals("1 201 f 88 50 周末一起打羽毛球", o.type + " " + o.tagId + " " + o.attrSex + " " + o.consumption
                + " " + o.bond + " " + o.describe);
        // sTime is in seconds: the end was moved one day past the start, so taking 86400 off gives
        // the start that was picked.
        assertEquals(start.getTimeInMillis() / 1000 - 86400, o.sTime);
        // The new user's 100 U-coins minus the deposit of 50 leave 50.
        assertEquals(50, server.state().users.get(uid).umoney);

        RecyclerView home = list(tab(main, "0"));
        // Resuming main makes the home list reload, and that reload shows the new order.
        comeBack(main);                               // back on the home list, which reloads
        waitFor("the home list", () -> row(home, "周末一起打羽毛球") != null);
    }

    @Test
    public void serviceBeyondTheUCoinsOffersTheWallet() {
        String uid = signIn("13800000003");           // 50 U-coins
        int orders = server.state().orders.size();
        SendOrderActivity send = start(SendOrderActivity.class, new Intent().putExtra("ordertype", "2"));
        assertEquals("发布服务", text(send, R.id.tv_title));
        waitFor("fees and deposits", () -> "15 U币".equals(text(send, R.id.tv_total_money)));   // fee 5 + deposit 10
        assertEquals(View.GONE, send.findViewById(R.id.tv_time_free).getVisibility());
        pickTag(send, "摄影修图");
        pick(send, R.id.gv_u_money, 3);
        // Position 3 makes it 55: the fee of 5 plus a deposit of 50.
        assertEquals("55 U币", text(send, R.id.tv_total_money));
        Calendar start = tomorrowAt(10);
        pickTime(send, R.id.tv_start_time, start);
        // The service runs for three hours.
        start.add(Calendar.HOUR_OF_DAY, 3);
        pickTime(send, R.id.tv_end_time, start);
        ((EditText) send.findViewById(R.id.et_service_money)).setText("30");

        click(send.findViewById(R.id.bt_send));
        click(popup(send, R.id.tv_enter));
        // The shortage dialog's text is read with find rather than popup; its enter button then
        // reads 立即充值 and opens the wallet.
        waitFor("the shortage", () -> "您的U币不足".equals(text(find(send, R.id.tv_content))));
        assertEquals("立即充值", text(popup(send, R.id.tv_enter)));
        click(popup(send, R.id.tv_enter));
        follow(send, MinePurseActivity.class);
        // Nothing is published and no coins are taken when the balance is short.
        assertEquals(orders, server.state().orders.size());
        assertEquals(50, server.state().users.get(uid).umoney);
    }

    @Test
    public void promoteAboveAnotherBidAndAsTheFirstBid() {
        signIn("13800000002");                        // as the sent list's 推荐 button opens it
        Activity bids = start(ToTopActivity.class, new Intent().putExtra("mid", "20002"));
        RecyclerView list = bids.findViewById(R.id.rcv);
        waitFor("the bidding list", () -> "我的当前排名：未上榜".equals(text(bids, R.id.tv_rank)));
        assertEquals("当前出价： 5 U币", text(rowOf(list, "第1名"), R.id.tv_price));   // 20001 of 10001
        click(rowOf(list, "第1名").findViewById(R.id.bt_totop));
        // Overtaking a top price of 5 costs 6, one more.
        assertEquals("您还需支付6U币,即可超越Ta", text(popup(bids, R.id.tv_content)));
        click(popup(bids, R.id.tv_enter));
        waitFor("the rank", () -> "我的当前排名：第1名".equals(text(bids, R.id.tv_rank)));
        assertEquals("6U币", text(bids, R.id.tv_u_money));
        assertEquals(6, server.state().orders.get("20002").topMoney);
        // 10002 pays the 6, which leaves 74.
        assertEquals(74, server.state().users.get("10002").umoney);

        // no order is ranked yet: the first bid is "点击上推荐"
        synchronized (server.state()) {
            // Both bids are reset to 0 so that no order is ranked.
            server.state().orders.get("20001").topMoney = 0;
            server.state().orders.get("20002").topMoney = 0;
        }
        signIn("13800000001");
        Activity detail = start(SendOrderDetilsActivity.class, new Intent().putExtra("mid", "20001"));
        waitFor("no takers yet", () -> "暂时没有服务者接单".equals(text(detail, R.id.tv_center)));
        click(detail.findViewById(R.id.rl_stj));
        Activity first = follow(detail, ToTopActivity.class);
        // "点击上推荐" is also the layout's text: the rank shows once the reply (which sets the tap) is in
        waitFor("the empty list", () -> "我的当前排名：未上榜".equals(text(first, R.id.tv_rank))
                && "点击上推荐".equals(text(first, R.id.tv_u_money)));
        assertEquals(0, ((RecyclerView) first.findViewById(R.id.rcv)).getChildCount());
        // With no bids, tapping the label places the first bid.
        click(first.findViewById(R.id.tv_u_money));
        waitFor("the first bid", () -> "我的当前排名：第1名".equals(text(first, R.id.tv_rank)));
        assertEquals("成功", lastToast());
        // The first bid is stored as 1.
        assertEquals(1, server.state().orders.get("20001").topMoney);
    }

    @Test
    public void addDepositFromTheSentOrder() {
        signIn("13800000001");                        // 200 U-coins; 20001 holds a deposit of 10
        Activity detail;
        synchronized (server.state()) {               // 补充保证金 tapped before the order has come
            detail = start(SendOrderDetilsActivity.class, new Intent().putExtra("mid", "20001"));
            click(detail.findViewById(R.id.bt_pay_save_money));
        }
        waitFor("the detail", () -> "保证金：10元".equals(text(detail, R.id.tv_save_money)));
        AddSaveMoneyActivity add = follow(detail, AddSaveMoneyActivity.class);
        waitFor("the amounts", () -> "10U币".equals(text(add, R.id.tv_total_money)));
        // Position 2 adds 20.
        pick(add, R.id.gv_u_money, 2);
        assertEquals("20U币", text(add, R.id.tv_total_money));
        click(add.findViewById(R.id.bt_send));
        waitFor("added", add::isFinishing);
        assertEquals("补充保证金成功", lastToast());
        // The deposit grows from 10 to 30, and 20 is taken from 10001's 200, leaving 180.
        assertEquals(30, server.state().orders.get("20001").bond);
        assertEquals(180, server.state().users.get("10001").umoney);
        comeBack(detail);
        waitFor("the new deposit", () -> "保证金：30元".equals(text(detail, R.id.tv_save_money)));
    }

    @Test
    public void aSingleDepositOptionIsTheDefault() {
        signIn("13800000001");
        JsonArray one = new JsonArray();
        one.add(20);
        synchronized (server.state()) {
            // Seeding a single deposit option of 20 makes both the send screen and the add-deposit
            // screen select it with no pick.
            server.state().seed.add("deposits", one);
        }
        SendOrderActivity send = start(SendOrderActivity.class, new Intent().putExtra("ordertype", "1"));
        waitFor("the deposit", () -> "20 U币".equals(text(send, R.id.tv_total_money)));
        Activity add = start(AddSaveMoneyActivity.class, new Intent().putExtra("mid", "20001").putExtra("type", "1"));
        waitFor("the amount", () -> "20U币".equals(text(add, R.id.tv_total_money)));
        click(add.findViewById(R.id.bt_send));
        waitFor("added", add::isFinishing);
        // The seeded 20 is added to the existing 10, with no grid item picked.
        assertEquals(30, server.state().orders.get("20001").bond);
    }

    private void pickTag(SendOrderActivity send, String tag) {
        click(send.findViewById(R.id.rl_service));
        // Robolectric does not start the asked-for screen, so the intent is taken from the shadow
        // and started here.
        ShadowActivity.IntentForResult asked = shadowOf(send).getNextStartedActivityForResult();
        Activity tags = start(ServiceTagActivity.class, asked.intent);
        click(withText(tags.findViewById(R.id.ll_tags), tag));
        // Tapping a tag finishes the tag screen at once.
        assertTrue(tags.isFinishing());
        shadowOf(send).receiveResult(asked.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals(tag, text(send, R.id.tv_service_type));
    }

    private static void pick(Activity a, int grid, int position) {
        GridView g = a.findViewById(grid);
        // The layout pass gives the grid its child views, so getChildAt(position) is not null.
        layout();
        g.performItemClick(g.getChildAt(position), position, position);
    }

    private static void pickTime(Activity a, int label, Calendar time) {
        click(a.findViewById(label));
        // The click above opened this picker; getShowing returns it so a date can be set on it.
        TimePickerView picker = TimePickerView.getShowing();
        assertNotNull(picker);
        picker.setDate(time);
        // returnData delivers the date as a confirm would, and idle runs the screen's update of
        // the label.
        picker.returnData();
        idle();
    }

    private static Calendar tomorrowAt(int hour) {
        // Minutes, seconds and milliseconds are zeroed so the seconds stored on the server match
        // exactly.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private State.Order mine(String uid) {
        synchronized (server.state()) {
            for (State.Order o : server.state().orders.values()) {
                // Returns the first order posted by uid; a newly signed-in user has only the one
                // it just published.
                if (o.fuid.equals(uid)) {
                    return o;
                }
            }
            return null;
        }
    }
}
