/*
 * Tests of the profile page. From the "我的" tab, user 10001's own page shows its owner-only
 * controls, header values, photo banner and a paged order list. As user 10002, the same profile
 * offers open orders to take, records the taking on the server, and leads to report and reviews.
 * With the server stopped, the page keeps its list, and the reviews row still works on a profile
 * that never loaded. addOrders puts open orders straight into the server state under its lock, so
 * no request is needed to set them up.
 */
package com.velvivo.hifriend.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.EditMineInfoActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.page.mine.report.ReportActivity;
import com.velvivo.hifriend.page.order.fragment.send.SendOrderDetilsActivity;
import com.velvivo.hifriend.page.order.orderdiscuss.HisDiscussActivity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** The profile page, one's own from the "我的" tab and someone else's. */
public class ProfileJobsTest extends MineTestBase {

    @Test
    public void ownProfileShowsHeaderPhotoWallAndPagedOrders() {
        MineFragment mine = mineTab("13800000001");
        assertEquals("小林", text(mine.getView(), R.id.tv_name));
        // The 15 added orders come on top of the user's seeded ones, which the paging checks below
        // depend on.
        addOrders(15, "10001");
        click(mine.getView().findViewById(R.id.rl_info));
        PeopleInfoActivity page = follow(mine.getActivity(), PeopleInfoActivity.class);
        RecyclerView rcv = page.findViewById(R.id.rcv);
        waitFor("the profile", () -> "小林".equals(text(page, R.id.tv_name)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_edit).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_other_edit).getVisibility());
        assertEquals(4f, ((ScaleRatingBar) page.findViewById(R.id.simpleRatingBar)).getRating(), 0.01f);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_wx_check).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_idcard_check).getVisibility());
        assertEquals("Wo的评价(1)", text(page, R.id.tv_discuss));
        assertEquals("个性签名：周末有空", text(page, R.id.tv_mine_sign));
        assertEquals("上海市徐汇区漕溪北路", text(page, R.id.tv_km));

        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        // The first page holds the 15 rows, one load-more raises the total to 17, and a third load
        // finds nothing more.
        assertEquals(15, rcv.getAdapter().getItemCount());
        refresh.autoLoadMore();
        waitFor("the second page", () -> rcv.getAdapter().getItemCount() == 17);
        refresh.autoLoadMore();
        assertEquals("已无更多数据", lastToast());

        // The banner's first child is its ViewPager, whose adapter has one page for the user's one
        // photo.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());
        click(banner.getChildAt(0));
        ImagePreviewActivity preview = follow(page, ImagePreviewActivity.class);
        @SuppressWarnings("unchecked")
        List<ImageInfo> images = (List<ImageInfo>) preview.getIntent().getSerializableExtra(ImagePreviewActivity.IMAGE_INFO);
        // The preview receives the photo's server URL as its big image.
        assertEquals(server.state().users.get("10001").photos.get(0), images.get(0).getBigImageUrl());

        // On one's own profile the row button opens the order's detail screen.
        click(row(rcv, 0).findViewById(R.id.bt_goto));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(SendOrderDetilsActivity.class.getName(), detail.getComponent().getClassName());
        click(page.findViewById(R.id.iv_edit));
        assertEquals(EditMineInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void someoneElsesProfileTakesAnOrderAndLeadsToReportAndReviews() {
        signIn("13800000002");
        // The fuid extra picks whose profile is shown; here user 10002 views user 10001.
        PeopleInfoActivity page = start(PeopleInfoActivity.class, new Intent().putExtra("fuid", "10001"));
        RecyclerView rcv = page.findViewById(R.id.rcv);
        waitFor("the profile", () -> "小林".equals(text(page, R.id.tv_name)) && rcv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.iv_edit).getVisibility());
        assertEquals("Ta的评价(1)", text(page, R.id.tv_discuss));
        assertEquals("接单", text(row(rcv, 0), R.id.bt_goto));          // 20001, open
        assertEquals("已接单", text(row(rcv, 1), R.id.bt_goto));        // 20004, taken by 10002

        // Tapping an order already taken only shows a toast.
        click(row(rcv, 1).findViewById(R.id.bt_goto));
        assertEquals("已接单", lastToast());
        click(row(rcv, 0).findViewById(R.id.bt_goto));
        // Taking an open order needs confirmation in a popup.
        click(popup(page, R.id.tv_enter));
        waitFor("the order taken", () -> {
            // The row may be null while the list reloads, so a missing row counts as not done yet.
            View row = row(rcv, 0);
            return row != null && "已接单".equals(text(row, R.id.bt_goto));
        });
        State st = server.state();
        // partOf is read under the state's lock, as the server thread changes the same state.
        synchronized (st) {
            assertTrue(st.partOf("20001", "10002") != null);
        }

        click(page.findViewById(R.id.iv_other_edit));
        // The popup's third option opens the report screen for the profile's owner.
        click(popup(page, R.id.three));
        Intent report = shadowOf(page).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("10001", report.getStringExtra("tuid"));
        click(page.findViewById(R.id.rl_discuss));
        Intent reviews = shadowOf(page).getNextStartedActivity();
        assertEquals(HisDiscussActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("10001", reviews.getStringExtra("tuid"));
    }

    @Test
    public void profileWithTheServerDownKeepsItsListAndReviewsRowUsable() {
        signIn("13800000002");
        addOrders(15, "10001");
        PeopleInfoActivity page = start(PeopleInfoActivity.class, new Intent().putExtra("fuid", "10001"));
        RecyclerView rcv = page.findViewById(R.id.rcv);
        waitFor("the orders", () -> rcv.getAdapter().getItemCount() == 15);
        // The server stops only after the first page of 15 has loaded, so the refresh fails over a
        // list that has rows.
        server.stop();
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor("the refusal", () -> "连接错误".equals(lastToast()));
        rcv.scrollBy(0, 5000);                        // the header folds, then the list moves
        // Clearing toasts makes the next wait see a fresh error, not the one already shown.
        ShadowToast.reset();
        // Profile 10003 is opened only after the stop, so it never loads, yet its reviews row must
        // still pass the uid on.
        PeopleInfoActivity other = start(PeopleInfoActivity.class, new Intent().putExtra("fuid", "10003"));
        waitFor("the refusal", () -> "连接错误".equals(lastToast()));
        click(other.findViewById(R.id.rl_discuss));
        assertEquals("10003", shadowOf(other).getNextStartedActivity().getStringExtra("tuid"));
    }

    /** Open orders of a user, older than the seed's. */
    void addOrders(int n, String fuid) {
        State st = server.state();
        synchronized (st) {
            // sTime and eTime are in seconds, ending a day after the start, while ctime is in
            // milliseconds. Order i is created i ms before the first, an hour before now; for
            // example order 2 gets now - 3600002, so the orders sort in the order they were added.
            long now = System.currentTimeMillis();
            for (int i = 0; i < n; i++) {
                State.Order o = new State.Order();
                o.mid = st.newId();
                o.fuid = fuid;
                o.type = "2";
                o.tagId = "202";
                o.title = "运动健身";
                o.consumption = "1";
                o.sTime = now / 1000;
                o.eTime = now / 1000 + 86400;
                o.ctime = now - 3600000L - i;
                st.orders.put(o.mid, o);
            }
        }
    }
}
