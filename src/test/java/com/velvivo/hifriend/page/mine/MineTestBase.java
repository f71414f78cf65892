package com.velvivo.hifriend.page.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Signs in, opens the main screen on its "我的" tab, and reads screens, dialogs and popups. */
public abstract class MineTestBase extends JobTestBase {

    /** The "我的" tab of the main screen of the phone's user. */
    protected MineFragment mineTab(String phone) {
        signIn(phone);
        SharedPreferenceHelper.setCity("上海市");
        SharedPreferenceHelper.setLatitude("31.2304");
        SharedPreferenceHelper.setLongtitude("121.4737");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rb_mine));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                assertTrue(f.isResumed());
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The row at this position of a list, scrolled into view (null while the list has no such row). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** What the stand-in serves at this URL. */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The shown view with this id in the top-most window that has one (dialogs, popups). */
    protected static View popup(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("nothing shown with id " + a.getResources().getResourceEntryName(id));
    }
}
