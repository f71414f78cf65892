package com.velvivo.hifriend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        server = StubServer.start(0);
        Constants.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        Constants.OSS_ENDPOINT = "http://localhost:" + server.port();
    }

    @After
    public void stopServer() {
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
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent().getClassName(),
                next.getComponent().getClassName().equals(expected.getName()));
        return start(expected, next);
    }

    /** Brings a started activity back to the front (pause, resume), as closing the screen on top of it does. */
    protected void resume(Activity a) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == a) {
                c.pause().resume();
                idle();
            }
        }
    }

    /** Comes back to a screen that start() opened, as Android does when the screens above it close. */
    protected void comeBack(Activity to) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == to) {
                c.pause().stop().restart().resume();
                idle();
                return;
            }
        }
        throw new AssertionError("not started by start(): " + to);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View v) {
        assertTrue("not clickable or hidden: " + v, v.isEnabled());
        v.performClick();
        idle();
    }

    /** Lets the app's requests to the stand-in come back, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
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
}
