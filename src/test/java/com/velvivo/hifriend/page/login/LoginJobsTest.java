/*
 * Robolectric tests of LoginActivity's input checks and of the BuyCodeActivity flow opened from
 * it, run against JobTestBase's StubServer. The first test expects each refusal to show a toast
 * and send nothing. The second lets the prepay request reach the server and checks the payment
 * record kept there.
 */
package com.velvivo.hifriend.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import org.junit.Test;

import stubserver.State;

/** The login screen refuses empty fields; a registration code is bought from it (never paid here). */
public class LoginJobsTest extends JobTestBase {

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", lastToast());
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入手机号", lastToast());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000008");
        click(login.findViewById(R.id.bt_login));
        assertEquals("请输入验证码", lastToast());
        assertFalse(login.isFinishing());
        // Neither button sent anything: no SMS code was issued and no uid was stored.
        assertTrue(server.state().smsCodes.isEmpty());
        String uid = SharedPreferenceHelper.getUid();
        assertTrue(uid == null || uid.isEmpty());
    }

    @Test
    public void buyingARegistrationCodeAsksForWeChatAndStaysUnpaid() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_buy_code));
        BuyCodeActivity buy = follow(login, BuyCodeActivity.class);
        ((EditText) buy.findViewById(R.id.et_phone)).setText("13900000007");
        click(buy.findViewById(R.id.bt_buy));
        // The toast follows the prepay reply because no WeChat app is installed under Robolectric,
        // so it serves as the signal that the server has the payment.
        waitFor("the prepay reply", () -> "请先安装微信".equals(lastToast()));
        State st = server.state();
        // Holding the state's monitor stops server threads that lock it from changing the payments
        // during the checks.
        synchronized (st) {
            assertEquals(1, st.payments.size());
            State.Payment p = st.payments.get(0);
            assertEquals("1", p.type);
            assertEquals("13900000007", p.phone);
            assertEquals("unpaid", p.state);
        }
    }
}
