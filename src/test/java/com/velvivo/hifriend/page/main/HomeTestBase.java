package com.velvivo.hifriend.page.main;


import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.fragment.adapter.MainOrderAdapter;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/** Opens the home at a stored place and reads what its lists, popups and dialogs show. */
public abstract class HomeTestBase extends JobTestBase {
    static final String ERRAND = "帮忙取个快递";      // order 20001 of 10001: need, tag 101, 徐汇区, deposit 10, top
    static final String GAME = "王者荣耀陪玩，段位星耀"; // order 20002 of 10002: service, tag 201, 浦东新区

    /** Signs in and opens the main screen at the stored place (上海市). */
    Activity home(String phone) {
        signIn(phone);
        SharedPreferenceHelper.setCity("上海市");
        SharedPreferenceHelper.setLatitude("31.2304");
        SharedPreferenceHelper.setLongtitude("121.4737");
        Activity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_id);
        waitFor("the tabs", () -> tabs.getTabCount() > 0);
        return main;
    }

    /** Open orders of a user in his city, cheaper and older than the seed's. */
    void addOrders(int n, String fuid) {
        State st = server.state();
        synchronized (st) {
            State.User u = st.users.get(fuid);
            long now = System.currentTimeMillis();
            for (int i = 0; i < n; i++) {
                State.Order o = new State.Order();
                o.mid = st.newId();
                o.fuid = fuid;
                o.type = "2";
                o.tagId = "202";
                o.title = "运动健身";
                o.describe = "陪跑 " + i;
                o.consumption = String.valueOf(i + 1);
                o.city = u.city;
                o.area = u.area;
                o.lat = u.lat;
                o.lng = u.lng;
                o.sTime = now / 1000;
                o.eTime = now / 1000 + 86400;
                o.ctime = now - 3600000L - i;
                st.orders.put(o.mid, o);
            }
        }
    }

    /** The filter panel: reset, then the radio (0: none), then confirm. */
    void filter(Activity main, Fragment tab, int radio) {
        click(tab.getView().findViewById(R.id.ll_select));
        click(popup(main, R.id.bt_cz));
        if (radio != 0) {
            click(popup(main, radio));
            assertTrue(((RadioButton) popup(main, radio)).isChecked());
        }
        click(popup(main, R.id.bt_queding));
    }

    /** Order rows the list holds (0 when it shows the empty view). */
    static int rows(RecyclerView list) {
        layout();
        RecyclerView.Adapter<?> a = list.getAdapter();
        boolean empty = a instanceof MainOrderAdapter && a.getItemCount() == 1 && a.getItemViewType(0) == 0;
        return empty ? 0 : a.getItemCount();
    }

    /**
     * Whether the tab's reply has come: a reload empties the list at once (0 rows before any reply)
     * and clears "over", which the reply sets when it brings the last page; an empty reply shows
     * nothing else.
     */
    static boolean atEnd(Fragment tab) {
        return ReflectionHelpers.<Boolean>getField(tab, "over");
    }

    static String first(RecyclerView list) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        return h == null ? null : text(h.itemView, R.id.tv_content);
    }
}
