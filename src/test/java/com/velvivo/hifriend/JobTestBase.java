/*
 * Base class of the Robolectric job tests. startServer opens a StubServer and rewrites the app's
 * URLs before any screen is built. stopServer destroys the activities built by start() and then
 * stops the server. Tests move between screens with start, follow and comeBack, and let queued
 * main-thread work run with idle, layout and waitFor. They locate views with helpers that skip
 * views that are not shown.
 */
package com.velvivo.hifriend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.page.main.fragment.MainContantFragment;
import com.velvivo.hifriend.page.main.fragment.MainFragment;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubserver.State;
import stubserver.StubServer;

/**
 * Each test gets its own backend stand-in on a free port, with the app's settings pointed at it,
 * and drives the app's screens as Android would start them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        // Port 0 asks for a free port; the port actually chosen is read back through port() when
        // the URLs are built.
        server = StubServer.start(0);
        // These are set before any activity is built, so the app's first requests already go to
        // this server.
        Constants.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        Constants.OSS_ENDPOINT = "http://localhost:" + server.port();
    }

    @After
    public void stopServer() {
        // Activities are torn down in the order they were started. A controller whose activity the
        // test already finished or destroyed throws, and that failure is ignored for that
        // controller only, so the remaining controllers are still torn down.
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        server.stop();
    }

    /** Signs the phone's user in on the server and stores it as a finished login would. */
    protected String signIn(String phone) {
        // The uid returned by login() is the user's key in the server state. The token, nickname,
        // avatar and code below are copied from that user into the app's preferences.
        String uid = server.login(phone);
        State.User user = server.state().users.get(uid);
        SharedPreferenceHelper.setUid(uid);
        SharedPreferenceHelper.setToken(user.token);
        SharedPreferenceHelper.setNickname(user.nickname);
        SharedPreferenceHelper.setIvHead(user.avatarurl);
        SharedPreferenceHelper.setMyCode(user.myCode);
        return uid;
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible. The controller is kept so
        // that stopServer and comeBack can drive this activity later.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent().getClassName(),
                next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    /** Comes back to a screen that start() opened, as Android does when the screens above it close. */
    protected void comeBack(Activity to) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == to) {
                // Mirrors the lifecycle a screen goes through when the screens above it close, so
                // its onRestart and onResume code runs again.
                c.pause().stop().restart().resume();
                idle();
                return;
            }
        }
        throw new AssertionError("not started by start(): " + to);
    }

    protected static void idle() {
        // Runs every task that is due on the paused main looper, including tasks queued by those
        // tasks. Delayed tasks whose time has not come stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View v) {
        assertTrue("not clickable or hidden: " + v, v.isEnabled());
        // Idling after the click means the work the click posted has run before the test asserts.
        v.performClick();
        idle();
    }

    /** Lets the app's requests to the stand-in come back, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Worked example: a condition that first holds on the third pass returns after two 20ms
        // sleeps. One that is still false after 15 seconds fails the assertion.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The idle comes before the check, so callbacks posted to the main looper since the
            // last pass are delivered first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static String lastToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets pending layout passes run. */
    protected static void layout() {
        // idleFor moves the looper clock forward 20ms, so delayed tasks due within that time also
        // run. idle() alone leaves them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    protected static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The first shown view with this id in the windows on top (dialogs, popups) or below, or null. */
    protected static View find(Activity a, int id) {
        layout();
        // The shadow lists the windows added through this activity's window manager in the order
        // they were added. Scanning from the end reaches dialogs and popups before the windows
        // beneath them.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    protected static View popup(Activity a, int id) {
        View v = find(a, id);
        assertNotNull("nothing shown with id " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected static TextView withText(View root, String text) {
        layout();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings: "费用" would also find "费用最高". Each
        // hit is therefore checked again for exact, shown text.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The row of a list that shows this text. */
    protected static View rowOf(View list, String text) {
        View v = withText(list, text);
        // Scrolls half the list's height at a time so no row is skipped, and stops once the list
        // can't scroll further down.
        while (v == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            v = withText(list, text);
        }
        assertNotNull("no row " + text, v);
        // Climbs from the matched text view up to the list's direct child, the row itself, which
        // is what tests click.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The home's tab of this tag id (0: 推荐). */
    protected static Fragment tab(Activity main, String tid) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof MainContantFragment && tid.equals(c.getArguments().getString("tid"))) {
                        return c;
                    }
                }
            }
        }
        throw new AssertionError("no tab " + tid);
    }

    protected static RecyclerView list(Fragment tab) {
        // Requires the tab's view to exist; before that, Fragment.getView() returns null.
        return tab.getView().findViewById(R.id.Listview);
    }
}
