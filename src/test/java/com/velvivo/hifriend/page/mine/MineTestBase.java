package com.velvivo.hifriend.page.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

/** Signs in, opens the main screen on its "我的" tab, and reads list rows and what the stand-in serves. */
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
        layout();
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
}
