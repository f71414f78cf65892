/*
 * Robolectric tests of the home tab against the StubServer, using HomeTestBase's helpers together
 * with JobTestBase's. Each test gets the main screen from home() with a phone number and waits for
 * the lists the server returns. It then acts as a user would: switching tabs, feeding a location
 * fix, picking a city, paging, refreshing, sorting, filtering or scrolling. Row counts and first
 * rows are polled with waitFor because every change is answered by a new request.
 */
package com.velvivo.hifriend.page.main;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.location.LocationActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** The home tab: server tabs and banner, location, city picker, the order list of a tag. */
public class HomeJobsTest extends HomeTestBase {
    @Test
    public void tabsAndBannerComeFromTheServer() {
        Activity main = home("13800000003");
        TabLayout tabs = main.findViewById(R.id.tab_id);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab1)).getText().toString());
        }
        assertEquals("[推荐, 生活服务, 休闲娱乐, 技能学习]", titles.toString());
        // The page count is compared with the seed's banners array, so the banner shows one page
        // for each entry the server sent.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(server.state().seed.getAsJsonArray("banners").size(), banner.getAdapter().getCount());

        // Tabs are looked up by tid: 0 is 推荐, and going by the titles above, 1 is 生活服务 and 2 is
        // 休闲娱乐.
        RecyclerView all = list(tab(main, "0"));
        waitFor("the 推荐 list", () -> rows(all) == 2);
        // Clicking the tab's view goes through the same path as a user's tap. Visiting 2 and then
        // 1 checks that each switch loads that tag's own list.
        tabs.getTabAt(2).view.performClick();
        RecyclerView fun = list(tab(main, "2"));
        waitFor("the 休闲娱乐 list", () -> rows(fun) == 1 && GAME.equals(first(fun)));
        tabs.getTabAt(1).view.performClick();
        RecyclerView life = list(tab(main, "1"));
        waitFor("the 生活服务 list", () -> rows(life) == 1 && ERRAND.equals(first(life)));
    }

    @Test
    public void locateStoresAmapsFixWhichHasNoAddress() {
        // Both permissions are granted before home(), so the screen already has them when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        Activity main = home("13800000003");
        ShadowLocationManager system = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        // The fix can be simulated only after AMap has registered a gps listener with the system
        // LocationManager.
        waitFor("AMap asking for GPS", () -> !system.getLocationUpdateListeners("gps").isEmpty());
        Location fix = new Location("gps");
        fix.setLatitude(31.2);
        fix.setLongitude(121.45);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        system.simulateLocation(fix);
        // AMap answers with the fix shifted to its own datum, and no address: it resolves addresses on
        // its servers, which can't be reached here.
        waitFor("the fix stored", () -> {
            layout();
            return SharedPreferenceHelper.getLatitude().startsWith("31.19");
        });
        // So the report carries no city: the server refuses it and the label keeps its text.
        assertEquals("定位中", text(main, R.id.tv_location));
        // The server's latitude for this user is unchanged by the fix, because the report without
        // a city was refused.
        assertEquals(31.235, server.state().users.get("10003").lat, 0);
    }

    @Test
    public void pickACity() {
        Activity main = home("13800000003");
        RecyclerView list = list(tab(main, "0"));
        waitFor("the list of 上海市", () -> rows(list) == 2);
        click(main.findViewById(R.id.tv_location));
        // Starting the picker with the exact intent main asked with gives it the extras main put
        // there.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity pick = start(LocationActivity.class, asked.intent);
        assertEquals("当前定位：上海市", text(pick, R.id.tv_location_now));
        RecyclerView cities = pick.findViewById(R.id.rcv);
        // The open cities arrive by request, so the test waits for an adapter and for three rows.
        waitFor("the open cities", () -> cities.getAdapter() != null && cities.getChildCount() == 3);
        assertNotNull("history", withText(pick.findViewById(R.id.history_rcv), "上海市"));
        // Picking a row finishes the picker with result code 3. The city and its latitude are
        // stored in preferences before main learns of the pick.
        click(rowOf(cities, "北京市"));
        assertTrue(pick.isFinishing());
        assertEquals(3, shadowOf(pick).getResultCode());
        assertEquals("北京市", SharedPreferenceHelper.getCity());
        assertEquals("39.9042", SharedPreferenceHelper.getLatitude());
        // Robolectric does not deliver results by itself. receiveResult hands main the picker's
        // result under the request's intent, and comeBack then resumes main as on return.
        shadowOf(main).receiveResult(asked.intent, 3, shadowOf(pick).getResultIntent());
        comeBack(main);
        assertEquals("北京市", text(main, R.id.tv_location));
        // Zero rows with the list at its end means the reload for 北京市 came back with nothing.
        waitFor("the list of 北京市", () -> rows(list) == 0 && atEnd(tab(main, "0")));
    }

    @Test
    public void orderListOfATagPagesRefreshesAndFilters() {
        addOrders(18, "10002");                 // 20 open orders in 上海市
        Activity main = home("13800000003");
        Fragment tab = tab(main, "0");
        RecyclerView list = list(tab);
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.smartRefreshLayout);
        AppBarLayout appbar = main.findViewById(R.id.appbar);
        // A page holds 15 rows. With 20 orders, page 1 adds the remaining 5, and a further load
        // has nothing left to return.
        waitFor("page 0", () -> rows(list) == 15 && ERRAND.equals(first(list)));
        appbar.setExpanded(false, false);       // the header scrolled away: loading more is on
        idle();
        refresh.autoLoadMore();
        waitFor("page 1", () -> rows(list) == 20);
        refresh.autoLoadMore();
        // With all 20 rows shown, the load-more attempt gives this toast instead of a new page.
        assertEquals("已无更多数据", lastToast());
        appbar.setExpanded(true, false);
        idle();
        synchronized (server.state()) {         // the refresh is held in flight
            refresh.autoRefresh();
            // While the server is held on the lock, the list must already have been cleared, so no
            // row from before the refresh is still shown.
            assertNull("stale row", withText(list, ERRAND));
        }
        // Leaving the synchronized block lets the reply through, and the refresh starts again from
        // the 15 rows of page 0.
        waitFor("refreshed", () -> rows(list) == 15);

        click(tab.getView().findViewById(R.id.ll_soft));
        // The sort popup is found among the activity's windows, and 费用最高 is matched as exact text.
        click(rowOf(popup(main, R.id.popwin_order), "费用最高"));
        waitFor("sorted by fee", () -> rows(list) == 15 && GAME.equals(first(list)));

        // Rows and first row are polled after every pick, before the next pick changes the query
        // again.
        filter(main, tab, R.id.rb_sex_men);
        waitFor("men's orders", () -> rows(list) == 1 && ERRAND.equals(first(list)));
        filter(main, tab, R.id.rb_sex_women);
        waitFor("women's orders", () -> rows(list) == 15 && GAME.equals(first(list)));
        filter(main, tab, R.id.rb_money_have);
        waitFor("with deposit", () -> rows(list) == 1 && ERRAND.equals(first(list)));
        filter(main, tab, R.id.rb_money_nohave);
        waitFor("without deposit", () -> rows(list) == 15 && GAME.equals(first(list)));
        filter(main, tab, R.id.rb_type_need);
        waitFor("demands", () -> rows(list) == 1 && ERRAND.equals(first(list)));
        filter(main, tab, 0);                   // reset only
        // After the reset, the list is back to the unfiltered 15-row first page.
        waitFor("reset", () -> rows(list) == 15);

        // The header's type popup offers the same demand and all choices as the filter panel and
        // must give the same counts.
        click(main.findViewById(R.id.iv_select_type));
        click(popup(main, R.id.tv_need));
        waitFor("popup: demands", () -> rows(list) == 1 && ERRAND.equals(first(list)));
        click(main.findViewById(R.id.iv_select_type));
        click(popup(main, R.id.tv_all));
        waitFor("popup: all", () -> rows(list) == 15);

        click(tab.getView().findViewById(R.id.ll_adress));
        click(rowOf(popup(main, R.id.popwin_supplier_list_lv), "徐汇区"));
        // The district cuts the list to 1 row. The type picked next combines with it and leaves 0
        // rows.
        waitFor("徐汇区", () -> rows(list) == 1 && ERRAND.equals(first(list)));
        assertEquals("徐汇区", ((TextView) tab.getView().findViewById(R.id.tv_address)).getText().toString());
        click(tab.getView().findViewById(R.id.ll_type));
        click(rowOf(popup(main, R.id.popwin_type), "休闲娱乐"));
        waitFor("休闲娱乐 in 徐汇区", () -> rows(list) == 0 && atEnd(tab));
        assertEquals("休闲娱乐", ((TextView) tab.getView().findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void recycledRowsOfOthersOffersTakeAndChat() {
        addOrders(12, "10002");
        Activity main = home("13800000001");    // 10001 owns the top order 20001
        RecyclerView list = list(tab(main, "0"));
        // 14 rows means the 12 added orders plus 2 others, all within one 15-row page.
        waitFor("the list", () -> rows(list) == 14 && ERRAND.equals(first(list)));
        View own = list.findViewHolderForAdapterPosition(0).itemView;
        // The own row offers 查看 and hides the message area. Every other row must show 接单 with the
        // message area visible.
        assertEquals("查看", text(own, R.id.bt_getOrder));
        assertEquals(View.GONE, own.findViewById(R.id.ll_send_message).getVisibility());
        boolean reused = false;
        while (list.canScrollVertically(1)) {   // the user scrolls down: row views are reused
            // Small 40px steps, each followed by a layout, make RecyclerView recycle the top row's
            // view and bind it to a later position.
            list.scrollBy(0, 40);
            layout();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Position 0 is skipped, so only other users' rows are checked, including any row
                // that reuses the own row's view.
                if (list.getChildAdapterPosition(row) > 0) {
                    reused |= row == own;
                    assertEquals("接单", text(row, R.id.bt_getOrder));
                    assertEquals(View.VISIBLE, row.findViewById(R.id.ll_send_message).getVisibility());
                }
            }
        }
        // Without reuse the loop would not have shown that binding a row resets the button text
        // and the visibility.
        assertTrue("the own row's view was not reused", reused);
    }
}
