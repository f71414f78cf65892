/*
 * Tests of wallet, VIP, invite and points-exchange screens, reached from the "我的" tab, the home
 * header or started directly. The server's state is changed before and between steps: entries,
 * card details, VIP end time and entry ages. Then each test checks what the screens show and what
 * the server records. Shared helpers check that a list has a first page, one further page, no more
 * after that, and a refresh back to the first page. They also check web pages by title and URL,
 * tap grid items, and read which drawable the VIP icon was made from. The main field holds the
 * main screen that later follow calls start from.
 */
package com.velvivo.hifriend.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.page.mine.getmoney.GetMoneyActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseActivity;
import com.velvivo.hifriend.page.mine.minepurse.MinePurseDetilsActivity;
import com.velvivo.hifriend.page.mine.sharefriend.JfenListActivity;
import com.velvivo.hifriend.page.mine.sharefriend.OrderRewardActivity;
import com.velvivo.hifriend.page.mine.sharefriend.ShareFriendNewActivity;
import com.velvivo.hifriend.page.mine.vip.VipAcriviry;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** Wallet and U-coins, VIP, invite and points, points exchange: from the "我的" tab or the home header. */
public class WalletJobsTest extends MineTestBase {
    /**
     * Set by mine or directly by a test before follow uses it as the screen that started the next
     * one.
     */
    private MainActivity main;

    @Test
    public void walletPackagesPayUnpaidAgreementAndPagedDetails() throws Exception {
        View mine = mine("13800000001");
        State.User me = server.state().users.get("10001");
        // 17 added wallet entries give a first details page of 15 and 17 after one load.
        addEntries(me.wallet, "publish", 17);
        click(mine.findViewById(R.id.rl_mine_purpers));
        MinePurseActivity purse = follow(main, MinePurseActivity.class);
        GridView gv = purse.findViewById(R.id.gv);
        waitFor("the U-coin packages", () -> gv.getAdapter() != null && gv.getAdapter().getCount() == 3);
        assertEquals("200", text(purse, R.id.tv_money));

        click(purse.findViewById(R.id.bt_pay));
        waitFor("the refusal", () -> "请选择套餐".equals(lastToast()));
        // Paying with no package chosen is refused before any payment is created.
        assertTrue(server.state().payments.isEmpty());
        pick(gv, 1);
        click(purse.findViewById(R.id.bt_pay));
        // The prepay order is created on the server, but the app then stops because WeChat is
        // missing, so the payment stays unpaid.
        waitFor("the prepay", () -> "请先安装微信".equals(lastToast()));
        State.Payment p = server.state().payments.get(0);
        // Fields are joined with pipes so one assertion covers them all: the package at index 1 is
        // vid 2, costing 30, for user 10001.
        assertEquals("2|2|30|10001|unpaid", p.type + "|" + p.vid + "|" + p.price + "|" + p.uid + "|" + p.state);
        // An unpaid payment leaves the balance at 200.
        assertEquals(200, me.umoney);

        click(purse.findViewById(R.id.tv_text));
        webPage(purse, "充值协议", "mywallet");
        click(purse.findViewById(R.id.tv_detils));
        MinePurseDetilsActivity details = follow(purse, MinePurseDetilsActivity.class);
        pages(details, 15, 17);
    }

    @Test
    public void vipPlansStatePayByMonthOrYearAndTerms() throws Exception {
        signIn("13800000001");
        main = start(MainActivity.class);
        click(main.findViewById(R.id.iv_vip));
        VipAcriviry vip = follow(main, VipAcriviry.class);
        GridView gv = vip.findViewById(R.id.gv);
        waitFor("the plans", () -> gv.getAdapter() != null && gv.getAdapter().getCount() == 3);
        // Without membership the icon is the gray drawable and the buttons offer to start a
        // membership.
        assertEquals(R.drawable.vip_gray, drawn(vip));
        assertEquals("点亮会员 尊享特权", text(vip, R.id.tv_vip_type));
        assertEquals("立即开通会员", text(vip, R.id.bt_buy_month_vip));
        assertEquals("128元开通年费会员", text(vip, R.id.bt_buy_year_vip));

        pick(gv, 2);
        click(vip.findViewById(R.id.bt_buy_month_vip));
        // Both waits use the payment count, so the year order is checked to be a second payment
        // rather than a replacement.
        waitFor("the month prepay", () -> server.state().payments.size() == 1 && "请先安装微信".equals(lastToast()));
        click(vip.findViewById(R.id.bt_buy_year_vip));
        waitFor("the year prepay", () -> server.state().payments.size() == 2);
        List<State.Payment> paid = server.state().payments;
        assertEquals("3:75:unpaid 4:128:unpaid", paid.get(0).vid + ":" + paid.get(0).price + ":" + paid.get(0).state
                + " " + paid.get(1).vid + ":" + paid.get(1).price + ":" + paid.get(1).state);
        // Neither unpaid payment extends the membership.
        assertEquals(0, server.state().users.get("10001").vipEnd);

        click(vip.findViewById(R.id.iv_right));
        webPage(vip, "会员服务协议", "hyfw");

        // Setting the end 40 days of 86400000 ms ahead in the state, then resuming, switches the
        // screen to the member state.
        server.state().users.get("10001").vipEnd = System.currentTimeMillis() + 86400000L * 40;
        comeBack(vip);
        waitFor("the VIP state", () -> "立即续费会员".equals(text(vip, R.id.bt_buy_month_vip)));
        assertEquals(R.drawable.vip_gold, drawn(vip));
        // The member label is a yyyy-MM-dd date followed by "到期".
        assertTrue(text(vip, R.id.tv_vip_type).matches("\\d{4}-\\d\\d-\\d\\d 到期"));
    }

    @Test
    public void invitePointsRankingShareAndPagedRewards() {
        View mine = mine("13800000001");
        State.Entry old = server.state().entry("order", "好友首次下单奖励", 5, null);
        // An entry 400 days old puts 10002 in the all-time ranking but not in this month's.
        old.ctime = System.currentTimeMillis() - 400L * 86400000L;
        server.state().users.get("10002").points.add(old);
        click(mine.findViewById(R.id.rl_send_friend));
        ShareFriendNewActivity share = follow(main, ShareFriendNewActivity.class);
        waitFor("the points", () -> "55".equals(text(share, R.id.tv_money)));
        // Joining the six fields lets one assertion check the code, invite count and the four
        // reward amounts.
        assertEquals("HI10001 2 5 30 20积分 5积分", text(share, R.id.share_code) + " " + text(share, R.id.tv_people_num)
                + " " + text(share, R.id.tv_first_score) + " " + text(share, R.id.tv_first_buy)
                + " " + text(share, R.id.tv_yq_score) + " " + text(share, R.id.tv_yq_order));
        RecyclerView rank = share.findViewById(R.id.rcv);
        waitFor("this month's ranking", () -> rank.getAdapter() != null && rank.getAdapter().getItemCount() == 2);
        click(share.findViewById(R.id.rb_his));
        waitFor("the all-time ranking", () -> rank.getAdapter().getItemCount() == 3);
        // The third all-time row is 10002, and tapping it opens that user's profile.
        click(rank.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("10002", follow(share, PeopleInfoActivity.class).getIntent().getStringExtra("fuid"));
        for (State.User u : server.state().users.values()) {
            for (State.Entry e : u.points) {
                // Moving every entry 400 days back leaves the month's ranking empty.
                e.ctime -= 400L * 86400000L;                                      // none earned this month
            }
        }
        click(share.findViewById(R.id.rb_now));
        waitFor("the empty month", () -> rank.getAdapter().getItemCount() == 0);

        click(share.findViewById(R.id.bt_share_friend));
        // Only the opened share action is recorded, so the URL carrying the invite code is checked
        // there, and no success toast follows.
        assertEquals("http://share.example/api/share/index?code=HI10001", ShareAction.lastOpened.getUrl());
        assertNotEquals("分享成功", lastToast());

        // 15 added order rewards on top of the one already there make 16 in all.
        addEntries(server.state().users.get("10001").points, "order", 15);
        click(share.findViewById(R.id.ll_first_order));
        OrderRewardActivity orders = follow(share, OrderRewardActivity.class);
        assertEquals("下单奖励 5积分", text(orders, R.id.tv_title) + " " + text(orders, R.id.tv_score));
        pages(orders, 15, 16);
        click(share.findViewById(R.id.ll_first_buy));
        OrderRewardActivity buys = follow(share, OrderRewardActivity.class);
        RecyclerView rows = buys.findViewById(R.id.rcv);
        waitFor("the recharge rewards", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("充值奖励", text(buys, R.id.tv_title));
        // The recharge-reward screen hides the score row.
        assertEquals(View.GONE, buys.findViewById(R.id.ll_score).getVisibility());
    }

    @Test
    public void exchangePointsRefusedOverBalanceUnbindCardAndPagedList() throws Exception {
        signIn("13800000001");
        State.User me = server.state().users.get("10001");
        // The card is written into the state before the screen opens, so it is shown without a
        // binding step.
        me.kardName = "招商银行";
        me.kardNo = "6225880012345678";
        me.kardUser = "林一";
        addEntries(me.points, "exchange", 15);
        ShareFriendNewActivity share = start(ShareFriendNewActivity.class);
        click(share.findViewById(R.id.bt_duihuan));
        GetMoneyActivity get = follow(share, GetMoneyActivity.class);
        waitFor("the points", () -> "55".equals(text(get, R.id.tv_jifen)));
        assertEquals("招商银行 6225880012345678 林一", text(get, R.id.tv_card_name) + " "
                + text(get, R.id.tv_card_no) + " " + text(get, R.id.tv_card_user));

        ((EditText) get.findViewById(R.id.et_money)).setText("56");
        click(get.findViewById(R.id.bt_duihuan));
        waitFor("the refusal", () -> "积分不足".equals(lastToast()));
        assertEquals(55, me.jifen);
        ((EditText) get.findViewById(R.id.et_money)).setText("20");
        click(get.findViewById(R.id.bt_duihuan));
        // Exchanging 20 of 55 leaves 35 on screen and on the server.
        waitFor("the exchange", () -> "35".equals(text(get, R.id.tv_jifen)));
        assertEquals("兑换成功", lastToast());
        assertEquals(35, me.jifen);

        // Unbinding clears the server's card number and swaps the card block for the bind prompt.
        click(get.findViewById(R.id.tv_unbind));
        waitFor("the unbinding", () -> get.findViewById(R.id.tv_bind_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, get.findViewById(R.id.ll_bank_card).getVisibility());
        assertNull(me.kardNo);

        click(get.findViewById(R.id.tv_save));
        JfenListActivity list = follow(get, JfenListActivity.class);
        // The 15 added entries plus the exchange just made give 16.
        pages(list, 15, 16);
        View first = row(list.findViewById(R.id.rcv), 0);
        // The exchange just made is listed first.
        assertEquals("-20积分 2.00元", text(first, R.id.tv_jifen) + " " + text(first, R.id.tv_money));
        click(get.findViewById(R.id.tv_tixian));
        webPage(get, "提现说明", "tixian");
        click(get.findViewById(R.id.tv_xieyi));
        webPage(get, "积分兑换协议", "jifdh");
    }

    @Test
    public void listsRefreshedAndInviteEntriesTappedWithTheServerDown() {
        signIn("13800000001");
        State.User me = server.state().users.get("10001");
        addEntries(me.wallet, "publish", 15);
        addEntries(me.points, "order", 15);
        addEntries(me.points, "exchange", 15);
        // Each list is seeded with 15 entries; the reward list is opened with type "1" and score
        // "5".
        List<Activity> lists = Arrays.asList(start(MinePurseDetilsActivity.class), start(JfenListActivity.class),
                start(OrderRewardActivity.class, new Intent().putExtra("type", "1").putExtra("score", "5")));
        for (Activity a : lists) {
            RecyclerView rcv = a.findViewById(R.id.rcv);
            waitFor("the first page", () -> rcv.getAdapter().getItemCount() == 15);
        }
        // The server stops after every first page has loaded, so each refresh fails over existing
        // rows.
        server.stop();
        for (Activity a : lists) {
            // Toasts are cleared for each list so every wait sees that list's own error.
            ShadowToast.reset();
            ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoRefresh();
            waitFor("the refusal", () -> "连接错误".equals(lastToast()));
            RecyclerView rcv = a.findViewById(R.id.rcv);
            // Scrolling after the failed refresh checks that the list can still be moved.
            rcv.scrollBy(0, rcv.getHeight());                            // the old rows are gone
        }
        ShadowToast.reset();
        ShareFriendNewActivity share = start(ShareFriendNewActivity.class);
        waitFor("the refusal", () -> "连接错误".equals(lastToast()));
        // With the server down the reward entry can still be tapped, and the share URL is still
        // built from the invite code.
        click(share.findViewById(R.id.ll_first_order));
        click(share.findViewById(R.id.bt_share_friend));
        assertEquals("http://share.example/api/share/index?code=HI10001", ShareAction.lastOpened.getUrl());
    }

    /** Signs in, opens the main screen and its "我的" tab; returns the tab's view. */
    private View mine(String phone) {
        // Unlike mineTab, no city or location is set and the tab is not checked to be resumed.
        signIn(phone);
        main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_mine));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    private void addEntries(List<State.Entry> to, String kind, int n) {
        for (int i = 0; i < n; i++) {
            // Publish and exchange entries count -10 each and every other kind +1.
            to.add(server.state().entry(kind, kind + i, kind.equals("publish") || kind.equals("exchange") ? -10 : 1, null));
        }
    }

    /** The list shows a first page, one pull up loads the rest, the next says there is no more. */
    private void pages(Activity a, int first, int all) {
        RecyclerView rcv = a.findViewById(R.id.rcv);
        SmartRefreshLayout srl = a.findViewById(R.id.smartRefreshLayout);
        waitFor("the first page", () -> rcv.getAdapter().getItemCount() == first);
        srl.autoLoadMore();
        // Waiting until loading has stopped keeps the next load-more from being swallowed by one
        // still running.
        waitFor("the next page", () -> rcv.getAdapter().getItemCount() == all && !srl.isLoading());
        srl.autoLoadMore();
        assertEquals("已无更多数据", lastToast());
        // A refresh drops the second page and brings the first 15 rows back.
        srl.autoRefresh();
        waitFor("the refresh", () -> rcv.getAdapter().getItemCount() == first && !srl.isRefreshing());
    }

    private void webPage(Activity from, String title, String type) throws Exception {
        WebActivity web = follow(from, WebActivity.class);
        assertEquals(title, text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl();
        assertEquals(Constants.BASE_URL + "api/hfive/getReadActile?type=" + type, url);
        // The page served at that URL must contain the title.
        assertTrue(new String(fetch(url), StandardCharsets.UTF_8).contains(title));
    }

    private static void pick(GridView gv, int i) {
        // Idling first lays out the grid so that getChildAt(i) finds the child to pass to the
        // click.
        idle();
        gv.performItemClick(gv.getChildAt(i), i, gv.getItemIdAtPosition(i));
        idle();
    }

    private static int drawn(Activity a) {
        // getCreatedFromResId gives the resource id the shown drawable was made from, to compare
        // with R.drawable values.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_vip_type)).getDrawable()).getCreatedFromResId();
    }
}
