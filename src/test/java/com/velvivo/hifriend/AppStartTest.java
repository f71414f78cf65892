/*
 * Checks the first run end to end. The manifest's launcher activity must be LoginActivity. An SMS
 * code requested there is read back from the StubServer and typed in. After login, the stored uid
 * and myCode must match the server's user, and MainActivity must show four pages running from 首页
 * to 我的.
 */
package com.velvivo.hifriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.velvivo.hifriend.common.MyApp;
import com.velvivo.hifriend.page.login.LoginActivity;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import org.junit.Test;

public class AppStartTest extends JobTestBase {

    @Test
    public void launcherLogsInWithSmsCodeAndShowsTheFourTabs() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager tests the manifest itself, not
        // only the activity class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);
        LoginActivity login = (LoginActivity) start(launcher, launch);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        click(login.findViewById(R.id.tv_get_code));
        // The code exists only once the app's request has reached the server, so the test polls
        // for it instead of reading it at once.
        waitFor("the SMS code", () -> server.lastSmsCode("13900000009") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode("13900000009"));
        click(login.findViewById(R.id.bt_login));
        waitFor("login", login::isFinishing);

        String uid = SharedPreferenceHelper.getUid();
        assertEquals("13900000009", server.state().users.get(uid).phone);
        assertEquals(server.state().users.get(uid).myCode, SharedPreferenceHelper.getMyCode());
        // follow() fails unless the last activity the login screen started is MainActivity.
        MainActivity main = follow(login, MainActivity.class);
        ViewPager vp = main.findViewById(R.id.vp);
        assertEquals(4, vp.getAdapter().getCount());
        assertEquals("首页", vp.getAdapter().getPageTitle(0));
        assertEquals("我的", vp.getAdapter().getPageTitle(3));
        assertTrue(main.findViewById(R.id.rb_mine).isShown());
    }
}
