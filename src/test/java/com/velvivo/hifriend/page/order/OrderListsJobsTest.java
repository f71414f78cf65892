/*
 * Drives the order screens under Robolectric against the stub server. Orders are set up directly
 * through the inherited API helpers, then the screens are opened, tapped and checked against both
 * their views and server.state(). The private helpers reach one side (sent or taken) and one state
 * tab of the main screen's orders tab, page through a list, and hand a finished screen's result
 * back to the screen that started it. Holding server.state()'s lock while a screen reloads keeps
 * its reply back, so a test can check the screen before the new data lands.
 */
package com.velvivo.hifriend.page.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.addsavemoney.AddSaveMoneyActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.get.GetOrderFragment;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderFragment;
import com.velvivo.hifriend.page.order.orderdiscuss.HisDiscussActivity;
import com.velvivo.hifriend.page.order.orderdiscuss.OrderDiscussActivity;
import com.velvivo.hifriend.page.order.totop.ToTopActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.time.LocalDate;
import java.time.Period;

import org.junit.Before;
import org.junit.Test;

import stubserver.State;

/** Sent and taken orders, their details, reviews and reports, between 阿芳 (10002) and 小林 (10001). */
public class OrderListsJobsTest extends OrderTestBase {

    /** Signed in on their phones, where they make orders through the app's calls. */
    @Before
    public void usersSignedIn() {
        // These log in on the stub server only, so the API helpers can act for those users; which
        // user the app runs as is set later in each test by signIn.
        server.login("13800000001");
        server.login("13800000002");
        server.login("13800000003");
    }

    @Test
    public void sentOrdersByStateAndTheirDetail() {
        for (int i = 0; i < 15; i++) {
            publish("10002", "帮忙 " + i);             // with 20002: 16 open orders
        }
        String mid = publish("10002", "帮我搬家");
        // Two takers, so the detail starts at a count of 2, and one taker can be turned down while
        // the other is chosen.
        take("10001", mid);
        take("10003", mid);
        signIn("13800000002");
        Activity main = start(MainActivity.class);
        Fragment all = orders(main, SendOrderFragment.class, 0);
        RecyclerView list = list(all);
        // 17 is the fifteen 帮忙 orders, 帮我搬家 and the seeded order: page 0 shows 15, load-more
        // brings the other 2, and the refresh goes back to 15.
        pages(all, 17);

        click(row(list, "帮忙 3").findViewById(R.id.iv_go_tuijian));
        // The promotion button on a row opens ToTopActivity with that row's order id.
        assertEquals(publishedMid("帮忙 3"), next(main, ToTopActivity.class).getStringExtra("mid"));
        click(row(list, "帮我搬家"));
        SendOrderDetilsActivity detail = follow(main, SendOrderDetilsActivity.class);
        // tv_center holds the layout's text until the detail's reply fills it, so the test waits
        // for the taker count rather than reading it at once.
        waitFor("the takers", () -> "已有2位服务者接单".equals(text(detail, R.id.tv_center)));
        RecyclerView takers = detail.findViewById(R.id.rcv);
        click(rowOf(takers, "小林").findViewById(R.id.ll_send_message));
        assertEquals("10001", next(detail, P2PMessageActivity.class).getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        click(rowOf(takers, "小林").findViewById(R.id.civ_head));
        assertEquals("10001", next(detail, PeopleInfoActivity.class).getStringExtra("fuid"));

        click(rowOf(takers, "老周").findViewById(R.id.bt_tousu));                  // 不合适
        // Turning down 10003 drops the count to 1 before 10001 is chosen.
        waitFor("rejected", () -> "已有1位服务者接单".equals(text(detail, R.id.tv_center)));
        click(rowOf(takers, "小林").findViewById(R.id.bt_success));                // 选择Ta
        assertEquals("选择后无法更改哦", text(popup(detail, R.id.tv_content)));
        click(popup(detail, R.id.tv_enter));
        // Once a taker is chosen, that taker's row button becomes 确认完成; the server marks the other
        // taking rejected and sets the order's state to 3.
        waitFor("chosen", () -> withText(takers, "确认完成") != null);
        assertEquals("rejected", part(mid, "10003").status);
        assertEquals(3, server.state().orders.get(mid).state);

        click(detail.findViewById(R.id.bt_pay_save_money));
        Intent deposit = next(detail, AddSaveMoneyActivity.class);
        // From the poster's side the deposit screen gets the mid with type 1; the taker's side
        // passes the pid with type 2.
        assertEquals(mid + " 1", deposit.getStringExtra("mid") + " " + deposit.getStringExtra("type"));
        click(detail.findViewById(R.id.tv_save));                                 // share: no platform here
        click(withText(takers, "确认完成"));
        assertEquals("是否确认完成订单", text(popup(detail, R.id.tv_content)));
        click(popup(detail, R.id.tv_enter));
        // The poster's confirmation alone sets posterDone and shows 确认中; the order is not finished
        // until the taker confirms too.
        waitFor("confirmed", () -> withText(takers, "确认中") != null);
        assertTrue(server.state().orders.get(mid).posterDone);

        RecyclerView running = list(orders(main, SendOrderFragment.class, 2));
        // Tab 2 of the sent side holds only this order, and its button reads 确定中 while it waits
        // for the other side.
        waitFor("进行中", () -> rows(running) == 1 && row(running, "确定中") != null);
        click(row(running, "确定中").findViewById(R.id.bt_success));
        assertEquals("请等待对方确认中", lastToast());
        // The taker confirms through the API with type 2 and the pid, which finishes the order on
        // the server.
        complete("10001", "2", part(mid, "10001").pid);
        // The lock holds back the reload's reply, so the check below sees the list as the screen
        // clears it, not the old 确认中 row.
        synchronized (server.state()) {               // back on the detail: no old row while it reloads
            comeBack(detail);
            assertEquals(null, withText(takers, "确认中"));
        }
        waitFor("done", () -> withText(takers, "评价") != null);
        click(withText(takers, "评价"));                       // on the row that was a disabled 确认中
        next(detail, OrderDiscussActivity.class);
        RecyclerView done = list(orders(main, SendOrderFragment.class, 3));
        waitFor("已完成", () -> rows(done) == 1 && row(done, "评价") != null);
        click(row(done, "评价").findViewById(R.id.bt_success));
        Intent review = next(main, OrderDiscussActivity.class);
        // The review screen is given the taker's name, the tag's title and the mid, checked here
        // in one string.
        assertEquals("小林 跑腿代办 " + mid, review.getStringExtra("name") + " " + review.getStringExtra("title") + " "
                + review.getStringExtra("mid"));
    }

    @Test
    public void takenOrdersByStateAndTheirDetail() {
        String moving = publish("10002", "帮我搬家");
        String running = publish("10002", "陪我跑步");
        // 10001 is chosen for 帮我搬家, so that order moves to 进行中 for 10001; 陪我跑步 stays open with two
        // takers.
        choose("10002", take("10001", moving));
        take("10001", running);
        take("10003", running);
        for (int i = 0; i < 13; i++) {
            take("10001", publish("10002", "帮忙 " + i));  // with 20003: 16 taken orders
        }
        signIn("13800000001");
        Activity main = start(MainActivity.class);
        Fragment all = orders(main, GetOrderFragment.class, 0);
        RecyclerView list = list(all);
        // Page 0 holds 15 of the 16 takings, and load-more brings the last one.
        pages(all, 16);

        click(row(list, "帮忙 0").findViewById(R.id.bt_success));              // 取消应邀
        assertEquals("真的要取消应邀吗", text(popup(main, R.id.tv_content)));
        click(popup(main, R.id.tv_enter));
        // pages ended on a refreshed page 0 of 15 rows; cancelling one taking leaves 14.
        waitFor("cancelled", () -> rows(list) == 14);
        assertEquals("取消应邀成功", lastToast());
        // The taking is deleted on the server, so part finds nothing for 10001.
        assertEquals(null, part(publishedMid("帮忙 0"), "10001"));

        click(row(list, "陪我跑步"));
        GetOrderDetilsActivity detail = follow(main, GetOrderDetilsActivity.class);
        // "取消应邀" is also the layout's text: the poster's name shows once the order is loaded
        waitFor("the detail", () -> "阿芳".equals(text(detail, R.id.tv_order_type))
                && "取消应邀".equals(text(detail, R.id.bt_cancel_order)));
        RecyclerView others = detail.findViewById(R.id.rcv);
        // With the reply held back, the other takers' list must be empty while the detail reloads.
        synchronized (server.state()) {               // back on the detail: no old row while it reloads
            comeBack(detail);
            assertEquals(null, withText(others, "老周"));
        }
        waitFor("reloaded", () -> withText(others, "老周") != null);
        click(detail.findViewById(R.id.bt_cancel_order));
        click(popup(detail, R.id.tv_enter));
        // Cancelling from the detail finishes the screen; back then delivers its result to main,
        // which reloads the list without 陪我跑步.
        waitFor("cancelled", detail::isFinishing);
        back(main, detail);
        waitFor("reloaded", () -> rows(list) == 14 && row(list, "陪我跑步") == null);

        RecyclerView going = list(orders(main, GetOrderFragment.class, 2));
        waitFor("进行中", () -> rows(going) == 2 && row(going, "帮我搬家") != null);
        click(row(going, "帮我搬家"));
        GetOrderDetilsActivity mine = follow(main, GetOrderDetilsActivity.class);
        waitFor("the detail", () -> "确定完成".equals(text(mine, R.id.bt_cancel_order)));
        // Both ages are worked out from the stored birthdays the same way the screen does it.
        assertEquals(age("10002"), text(mine, R.id.tv_age));
        assertEquals(age("10001"), text(mine, R.id.tv_my_age));
        // The two ages differ, so the poster's and the taker's labels cannot both pass if they
        // were swapped.
        assertNotEquals(age("10001"), age("10002"));
        click(mine.findViewById(R.id.ll_send_message));
        assertEquals("10002", next(mine, P2PMessageActivity.class).getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        click(mine.findViewById(R.id.order_civ_head));
        assertEquals("10002", next(mine, PeopleInfoActivity.class).getStringExtra("fuid"));
        click(mine.findViewById(R.id.bt_pay_save_money));
        Intent deposit = next(mine, AddSaveMoneyActivity.class);
        // On the taker's side the deposit screen gets the pid with type 2.
        assertEquals(part(moving, "10001").pid + " 2", deposit.getStringExtra("mid") + " " + deposit.getStringExtra("type"));
        click(mine.findViewById(R.id.tv_save));                                   // share: no platform here

        click(mine.findViewById(R.id.bt_cancel_order));
        assertEquals("确认完成订单", text(popup(mine, R.id.tv_content)));
        click(popup(mine, R.id.tv_enter));
        // The taker's confirmation changes the button to 确定中 and sets takerDone on the taking.
        waitFor("confirmed", () -> "确定中".equals(text(mine, R.id.bt_cancel_order)));
        assertTrue(part(moving, "10001").takerDone);
        // The 进行中 list still shows the old 确定完成 until it reloads on the detail's result.
        assertEquals("确定完成", text(row(going, "帮我搬家"), R.id.bt_success));
        mine.onBackPressed();
        back(main, mine);
        waitFor("reloaded", () -> row(going, "帮我搬家") != null
                && "确定中".equals(text(row(going, "帮我搬家"), R.id.bt_success)));
    }

    @Test
    public void reviewAFinishedOrder() {
        // finished publishes, takes, chooses and has both sides confirm, so the order lands in the
        // taker's 已完成 tab.
        String mid = finished("10002", "10001", "帮我搬家");
        signIn("13800000001");
        Activity main = start(MainActivity.class);
        RecyclerView done = list(orders(main, GetOrderFragment.class, 3));
        waitFor("已完成", () -> rows(done) == 1 && row(done, "评价") != null);
        // Before any review, the row's rating bar shows 5.
        assertEquals(5f, ((ScaleRatingBar) row(done, "评价").findViewById(R.id.simpleRatingBar)).getRating(), 0);
        click(row(done, "评价").findViewById(R.id.bt_success));
        OrderDiscussActivity review = follow(main, OrderDiscussActivity.class);
        assertEquals("阿芳", text(review, R.id.tv_name));
        assertEquals("跑腿代办", text(review, R.id.tv_order_title));
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) review.findViewById(R.id.et_content)).setText("准时，态度好");
        click(review.findViewById(R.id.bt_send));
        waitFor("reviewed", review::isFinishing);
        assertEquals("评价成功", lastToast());
        back(main, review);
        waitFor("the list", () -> row(done, "已评价") != null);
        // After the review, the row's button reads 已评价 and is disabled, and its bar shows the 3
        // stars that were sent.
        assertFalse(row(done, "已评价").findViewById(R.id.bt_success).isEnabled());
        assertEquals(3f, ((ScaleRatingBar) row(done, "已评价").findViewById(R.id.simpleRatingBar)).getRating(), 0);
        // The newest review is the last one in the server's list.
        State.Review r = server.state().reviews.get(server.state().reviews.size() - 1);
        assertEquals(mid + " 10001 10002 3.0 准时，态度好", r.mid + " " + r.fromUid + " " + r.toUid + " " + r.star + " " + r.content);

        // after a refresh, the new taking's row reuses the disabled "已评价" row and can still be cancelled
        Fragment allTab = orders(main, GetOrderFragment.class, 0);
        RecyclerView all = list(allTab);
        SmartRefreshLayout refresh = allTab.getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        // The refresh puts the reviewed order at the top of 全部, so the next refresh reuses that
        // row.
        waitFor("全部", () -> "已评价".equals(text(all.getChildAt(0), R.id.bt_success)));
        take("10001", publish("10002", "帮我取快递"));
        refresh.autoRefresh();
        waitFor("refreshed", () -> rows(all) == 3 && "取消应邀".equals(text(all.getChildAt(0), R.id.bt_success)));
        assertTrue(all.getChildAt(0).findViewById(R.id.bt_success).isEnabled());

        // that taking turned down (过期, no button), then a newer one chosen (进行中) in the same row
        choose("10002", take("10003", publishedMid("帮我取快递")));
        refresh.autoRefresh();
        waitFor("turned down", () -> "过期".equals(text(all.getChildAt(0), R.id.tv_order_type)));
        choose("10002", take("10001", publish("10002", "帮我买菜")));
        // The lock keeps the refresh's reply back, so the old 帮我取快递 row must already be gone.
        synchronized (server.state()) {               // no old row while the refresh is pending
            refresh.autoRefresh();
            assertEquals(null, withText(all, "帮我取快递"));
        }
        waitFor("chosen", () -> rows(all) == 4 && "进行中".equals(text(all.getChildAt(0), R.id.tv_order_type)));
        assertTrue(all.getChildAt(0).findViewById(R.id.bt_success).isShown());
    }

    @Test
    public void reviewsOfAUserArePaged() {
        for (int i = 0; i < 16; i++) {
            // 10001 reviews sixteen finished orders posted by 10002; these fill the profile's
            // review count and its two pages.
            review("10001", finished("10002", "10001", "帮忙 " + i), 4, "第" + i + "次");
        }
        signIn("13800000001");
        Activity profile = start(PeopleInfoActivity.class, new Intent().putExtra("fuid", "10002"));
        waitFor("the profile", () -> "Ta的评价(16)".equals(text(profile, R.id.tv_discuss)));
        click(profile.findViewById(R.id.rl_discuss));
        HisDiscussActivity reviews = follow(profile, HisDiscussActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rcv);
        // The first page holds 15 reviews, newest first, so 第15次 is on it and 第0次 comes only with
        // page 1.
        waitFor("page 0", () -> list.getAdapter().getItemCount() == 15);
        assertEquals("小林", text(row(list, "第15次"), R.id.tv_name));
        assertEquals("服务内容跑腿代办", text(row(list, "第15次"), R.id.tv_content));
        SmartRefreshLayout refresh = reviews.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 16 && row(list, "第0次") != null);
        refresh.autoLoadMore();
        // A load-more past the last page only shows a toast.
        assertEquals("已无更多数据", lastToast());
    }

    @Test
    public void reportAUserFromTheProfile() {
        signIn("13800000001");
        Activity profile = start(PeopleInfoActivity.class, new Intent().putExtra("fuid", "10002"));
        click(profile.findViewById(R.id.iv_other_edit));
        click(popup(profile, R.id.three));                                        // 举报
        ReportActivity report = follow(profile, ReportActivity.class);
        RadioGroup types = report.findViewById(R.id.rg_type);
        // The report types come from the server; the group waits until all five buttons are added.
        waitFor("the report types", () -> types.getChildCount() == 5);
        click(report.findViewById(R.id.bt_send));
        assertEquals("请选择举报类型", lastToast());
        // Sending without a type only shows a toast and stores no report.
        assertTrue(server.state().reports.isEmpty());

        click(withText(types, "欺诈骗钱"));
        ((EditText) report.findViewById(R.id.et_content)).setText("收了保证金不见人");
        click(report.findViewById(R.id.bt_send));
        waitFor("sent", report::isFinishing);
        assertEquals("举报成功，我们会尽快处理", lastToast());
        State.Report r = server.state().reports.get(0);
        // The reporter, the reported uid, the chosen button's type (2) and the text are all
        // stored.
        assertEquals("10001 10002 2 收了保证金不见人", r.uid + " " + r.tuid + " " + r.type + " " + r.content);
    }

    /** The list of one state tab (0 全部 .. 4 已失效) of the sent or taken orders, from the main screen's orders tab. */
    private static Fragment orders(Activity main, Class<? extends Fragment> side, int state) {
        // rb_message opens the main screen's orders tab, which holds OrderFragment.
        click(main.findViewById(R.id.rb_message));
        Fragment order = child(((FragmentActivity) main).getSupportFragmentManager(), OrderFragment.class);
        // Side tab 0 is the sent orders and tab 1 is the taken ones.
        click(((TabLayout) order.getView().findViewById(R.id.tab_id)).getTabAt(side == SendOrderFragment.class ? 0 : 1).view);
        Fragment f = child(order.getChildFragmentManager(), side);
        click(((TabLayout) f.getView().findViewById(R.id.tab_id)).getTabAt(state).view);
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            // Each state fragment carries its state as "param", one more than the tab index: tab 0
            // has "1".
            if (String.valueOf(state + 1).equals(c.getArguments().getString("param"))) {
                return c;
            }
        }
        throw new AssertionError("no tab " + state);
    }

    private static Fragment child(FragmentManager fm, Class<? extends Fragment> cls) {
        // Returns the first fragment of the class, so each manager is expected to hold one such
        // fragment.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Page 0 (15 rows), then the rest up to total, then "no more", then a refresh to page 0. */
    private static void pages(Fragment tab, int total) {
        RecyclerView list = list(tab);
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.smartRefreshLayout);
        waitFor("page 0", () -> rows(list) == 15);
        // A single load-more is expected to bring every row past page 0.
        refresh.autoLoadMore();
        waitFor("page 1", () -> rows(list) == total);
        refresh.autoLoadMore();
        // A second load-more past the end only shows a toast.
        assertEquals("已无更多数据", lastToast());
        refresh.autoRefresh();
        waitFor("refreshed", () -> rows(list) == 15);
    }

    /** Hands the finished screen's result back to the one that started it. */
    private static void back(Activity main, Activity finished) {
        // Robolectric does not deliver a result by itself: receiveResult passes the finished
        // screen's result to main's onActivityResult, and idle runs the work it posts.
        shadowOf(main).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // Each call takes the next started intent off the queue, so checks must follow the order
        // in which screens were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private State.Part part(String mid, String uid) {
        synchronized (server.state()) {
            return server.state().partOf(mid, uid);
        }
    }

    /**
     * Returns the first order with this description, or null if none, so a test's descriptions
     * need to be unique.
     */
    private String publishedMid(String describe) {
        synchronized (server.state()) {
            for (State.Order o : server.state().orders.values()) {
                if (describe.equals(o.describe)) {
                    return o.mid;
                }
            }
            return null;
        }
    }

    private String age(String uid) {
        // Whole years from the ISO birthday up to today, the same figure the detail screens show.
        return String.valueOf(Period.between(LocalDate.parse(server.state().users.get(uid).birthday), LocalDate.now()).getYears());
    }
}
