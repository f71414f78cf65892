/*
 * Drives the main activity under Robolectric against the server and the chat client, one scenario
 * per test. The scenarios cover the bottom tabs and the publish chooser, the unread badge, the
 * double back press, the version update download, the chat login and notification, and the ways a
 * session ends. Every test signs in first and then starts the activity. Tests that need the
 * delayed version check idle the main looper with afterStart before they wait. Server state is
 * shared with the server's thread, so each change to it is made inside a lock on that state.
 */
package com.velvivo.hifriend.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.main.fragment.MainFragment;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.page.message.MessageFragment;
import com.velvivo.hifriend.page.mine.MineFragment;
import com.velvivo.hifriend.page.order.OrderFragment;
import com.velvivo.hifriend.page.order.sendneedservice.SendOrderActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs, publish chooser, unread badge, back key, version update, chat login, session end. */
public class MainScreenJobsTest extends JobTestBase {

    /**
     * Replaces the chat client's recent contacts with one contact per count, for accounts 10001,
     * 10002 and onward, so the badge reflects the counts given here.
     */
    private static void unread(int... counts) {
        ArrayList<RecentContact> list = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            list.add(new NIMClient.StandInRecentContact("1000" + (i + 1), "你好", null, counts[i]));
        }
        NIMClient.setRecentContacts(list);
    }

    /**
     * Grants external storage writing to the application; tests call it before starting the
     * activity so the permission is already held when the screen runs.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the main screen's delayed version check run. */
    private static void afterStart() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void tabsChooserBadgeAndBackTwice() {
        signIn("13800000001");
        // Counts 120 and 30 sum to 150, which the badge caps at two digits as "99".
        unread(120, 30);
        MainActivity main = start(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99", badge.getText().toString());
        // The badge follows a new contact list at once, with no restart: 2 and 5 show "7", and a
        // single zero hides the badge.
        unread(2, 5);
        assertEquals("7", badge.getText().toString());
        unread(0);
        assertEquals(View.GONE, badge.getVisibility());

        ViewPager vp = main.findViewById(R.id.vp);
        View home = main.findViewById(R.id.iv_sy);
        // Each pair is a bottom button and the page index it must select; the home icon comes last
        // so the loop ends back on page 0, the only page where that icon stays visible.
        int[][] buttons = {{R.id.rb_message, 1}, {R.id.rb_ground, 2}, {R.id.rb_mine, 3}, {R.id.iv_sy, 0}};
        // Indexed by page: the adapter item at each index must be of this type, so the message
        // button lands on the order page and the ground button on the messages page.
        Class<?>[] pages = {MainFragment.class, OrderFragment.class, MessageFragment.class, MineFragment.class};
        for (int[] b : buttons) {
            click(main.findViewById(b[0]));
            assertEquals(b[1], vp.getCurrentItem());
            assertTrue(pages[b[1]].isInstance(((FragmentPagerAdapter) vp.getAdapter()).getItem(b[1])));
            assertEquals(b[1] == 0 ? View.VISIBLE : View.GONE, home.getVisibility());
        }

        int[] choices = {R.id.ll_send_need, R.id.ll_give_service};
        // The first choice must start the send screen with ordertype "1" and the second with "2";
        // the chooser must close on either tap.
        for (int i = 0; i < 2; i++) {
            click(main.findViewById(R.id.rb_send));
            Dialog chooser = ShadowDialog.getLatestDialog();
            assertTrue(chooser.isShowing());
            click(chooser.findViewById(choices[i]));
            assertFalse(chooser.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SendOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), next.getStringExtra("ordertype"));
        }

        // Two back presses with no time passing between them: the first only shows the exit hint
        // toast, and the second finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void olderVersionOffersUpdateWhoseFileFailsTheSignatureCheck() {
        signIn("13800000002");
        // Storage and install permissions are granted up front, so a withheld permission cannot be
        // what keeps the install from starting; the expected stop is the package check.
        grantStorage();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = start(MainActivity.class);
        afterStart();
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本，请及时更新", shadowOf(update).getTitle().toString());
        assertEquals("发现新版本1.2.0，是否更新？", shadowOf(update).getMessage().toString());

        // The download's path in the external cache; after the failed check the file must no
        // longer exist.
        File apk = new File(main.getExternalCacheDir(), "paolegemian.apk");
        click(update.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the download", () -> ShadowToast.showedToast("下载成功"));
        assertEquals("安装包校验失败", lastToast());
        assertFalse(apk.exists());
        // Drains every started activity; none may be a view intent, so no install screen was
        // opened for the rejected file.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse("installs", Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    @Test
    public void chatLogsInAndANotificationOpensTheChat() {
        String uid = signIn("13800000001");
        // Builds the activity through a controller rather than start, since the test later
        // delivers a new intent and tears the activity down through that controller.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the chat login", () -> "聊天服务器登录成功".equals(lastToast()));
        // The chat token the server issued to this user must be the one the chat SDK logged in
        // with and the one stored in preferences.
        String token = server.state().users.get(uid).nimToken;
        assertEquals(uid, NimUIKit.getAccount());
        assertEquals(token, NIMClient.getLoginInfo().getToken());
        assertEquals(token, SharedPreferenceHelper.getRYToken());

        ArrayList<IMMessage> notified = new ArrayList<>(Collections.singletonList(
                new NIMClient.StandInMessage("10002", "10002", "在吗", null)));
        // A notification tap arrives as a new intent carrying the notified messages under the
        // SDK's notify key; one message from 10002 must open a one-to-one chat with that account.
        c.newIntent(new Intent(c.get(), MainActivity.class).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", notified));
        Intent chat = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        // Runs the rest of the lifecycle so the activity built here is destroyed.
        c.pause().stop().destroy();
    }

    @Test
    public void replyLoginOtherEndsTheSessionAtTheLoginScreen() {
        String uid = signIn("13800000003");
        grantStorage();
        MainActivity main = start(MainActivity.class);
        waitFor("the chat login", () -> "聊天服务器登录成功".equals(lastToast()));
        // Marks the user offline on the server after the chat login; afterStart then lets the
        // delayed check reach the server, and the reply is expected to end the session with the
        // logged-in-elsewhere toast.
        synchronized (server.state()) {
            server.state().users.get(uid).online = false;
        }
        afterStart();
        waitFor("the session end", main::isFinishing);
        assertEquals("您的账号在别处上线,请重新登录", lastToast());
        assertSignedOut(main);
    }

    @Test
    public void chatOfflineDialogConfirmEndsTheSession() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class);
        waitFor("the chat login", () -> "聊天服务器登录成功".equals(lastToast()));
        // A kick by another client, reported through the SDK status, must open the offline dialog
        // at once; confirming it signs out and finishes the activity.
        NIMClient.setOnlineStatus(StatusCode.KICK_BY_OTHER_CLIENT);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals("聊天服务器离线请重新登录", ((TextView) offline.findViewById(R.id.tv_content)).getText().toString());
        click(offline.findViewById(R.id.tv_enter));
        assertTrue(main.isFinishing());
        assertSignedOut(main);
    }

    @Test
    public void afterResumesAgainChatOfflineShowsOneDialog() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class);
        waitFor("the chat login", () -> "聊天服务器登录成功".equals(lastToast()));
        // Two extra pause-resume rounds: if each resume added another status listener, a single
        // kick would open several offline dialogs.
        comeBack(main);
        comeBack(main);
        NIMClient.setOnlineStatus(StatusCode.KICK_BY_OTHER_CLIENT);
        // After the latest offline dialog is cancelled, no other dialog with the cancel button may
        // still be showing, which would be a second copy.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancale));
        for (Dialog d : ShadowDialog.getShownDialogs()) {      // the list reloads' loading dialogs aside
            assertFalse(d.isShowing() && d.findViewById(R.id.tv_cancale) != null);
        }
    }

    /**
     * Signed out means uid, token, nickname and head image are all null or empty in preferences,
     * and the next screen started from main is the login screen.
     */
    private void assertSignedOut(MainActivity main) {
        for (String stored : Arrays.asList(SharedPreferenceHelper.getUid(), SharedPreferenceHelper.getToken(),
                SharedPreferenceHelper.getNickname(), SharedPreferenceHelper.getIvHead())) {
            assertTrue(stored == null || stored.isEmpty());
        }
        follow(main, LoginActivity.class);
    }
}
