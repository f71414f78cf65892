/*
 * Tests from the "我的" tab, run as user 10002 except the web-page test. The verification centre
 * shows its ID and bank-card states before and after each binding, and the test checks them by
 * text and colour. Settings rows 1 to 5 open WebActivity with matching type extras. The feedback
 * form's submission is checked in the server's feedback list. send fills one field and taps the
 * screen's send button, returning the toast shown during the tap. color reads a view's current
 * text colour for the state checks.
 */
package com.velvivo.hifriend.page.mine;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.page.mine.checkcenter.BankCardCheckActivity;
import com.velvivo.hifriend.page.mine.checkcenter.CheckCenterActivity;
import com.velvivo.hifriend.page.mine.checkcenter.IdCardCheckActivity;
import com.velvivo.hifriend.page.mine.setting.SettingActivity;
import com.velvivo.hifriend.page.mine.setting.feedback.MessageBackActivity;
import com.velvivo.hifriend.utils.CommonUtil;

import org.junit.Test;

import stubserver.State;

/** From the "我的" tab: the verification centre, the settings and feedback, the web pages. */
public class MineJobsTest extends MineTestBase {

    @Test
    public void verificationStatesChangeOnceTheIdAndBankCardAreBound() {
        MineFragment mine = mineTab("13800000002");
        click(mine.getView().findViewById(R.id.rl_check_center));
        CheckCenterActivity center = follow(mine.getActivity(), CheckCenterActivity.class);
        // Polling waits until the states have loaded; the three rows all start unverified and
        // shown in orange.
        waitFor("the states", () -> "未认证".equals(text(center, R.id.tv_idcard_type)));
        assertEquals("未认证", text(center, R.id.tv_bankcard_type));
        assertEquals("未认证", text(center, R.id.tv_wx_type));
        assertEquals(center.getColor(R.color.colorOrigern), color(center, R.id.tv_idcard_type));

        click(center.findViewById(R.id.rl_idcard_check));
        IdCardCheckActivity id = follow(center, IdCardCheckActivity.class);
        // Each call fills one more field, and the toast names the first one still empty: an empty
        // name asks for the name, and a filled name then asks for the ID number.
        assertEquals("请填写姓名", send(id, R.id.et_name, ""));
        assertEquals("请填写身份证号", send(id, R.id.et_name, "王芳"));
        // The bad number is refused after the tap rather than during it, so the toast is polled
        // for and the screen must stay open.
        send(id, R.id.et_idcard, "1234");
        waitFor("the refusal", () -> "身份证号格式不正确".equals(lastToast()));
        assertFalse(id.isFinishing());
        send(id, R.id.et_idcard, "11010119980312002X");
        // A valid number binds the card, and the screen closes on success.
        waitFor("the ID card bound", id::isFinishing);
        assertEquals("认证成功", lastToast());
        // Resuming the centre reloads the states, and the ID row turns to "已认证" drawn in
        // colorGrayFiveFour.
        comeBack(center);
        waitFor("ID verified", () -> "已认证".equals(text(center, R.id.tv_idcard_type)));
        assertEquals(center.getColor(R.color.colorGrayFiveFour), color(center, R.id.tv_idcard_type));

        click(center.findViewById(R.id.rl_bankcard_check));
        BankCardCheckActivity bank = follow(center, BankCardCheckActivity.class);
        assertEquals("请输入银行名称", send(bank, R.id.et_bank, ""));
        assertEquals("请输入姓名", send(bank, R.id.et_bank, "招商银行"));
        // The bank form checks bank name, then holder name, then card number, in that order.
        assertEquals("请输入银行卡号", send(bank, R.id.et_name, "王芳"));
        send(bank, R.id.et_card_num, "6225880212345678");
        waitFor("the card bound", bank::isFinishing);
        assertEquals("绑定成功", lastToast());
        comeBack(center);
        waitFor("card verified", () -> "已认证".equals(text(center, R.id.tv_bankcard_type)));
        // Both bindings must reach the server's user record, not only the screen.
        State.User me = server.state().users.get("10002");
        assertEquals("11010119980312002X", me.idcard);
        assertEquals("6225880212345678", me.kardNo);
    }

    @Test
    public void settingsRowsOpenTheirPagesAndFeedbackIsHeldByTheServer() {
        MineFragment mine = mineTab("13800000002");
        click(mine.getView().findViewById(R.id.rl_setting));
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        int[] rows = {R.id.rl_disclaimer, R.id.rl_about, R.id.rl_privacy, R.id.rl_customer_service, R.id.rl_community_rule};
        // Row i opens WebActivity with type i + 1; for example rl_privacy at index 2 opens type
        // "3".
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), page.getStringExtra("type"));
        }

        click(settings.findViewById(R.id.rl_feedback));
        MessageBackActivity feedback = follow(settings, MessageBackActivity.class);
        assertEquals("发送", text(feedback, R.id.tv_save));
        // An empty text is refused after the tap, and the form stays open.
        send(feedback, R.id.et_feedback, "");
        waitFor("the refusal", () -> "请输入反馈内容".equals(lastToast()));
        assertFalse(feedback.isFinishing());
        send(feedback, R.id.et_feedback, "希望增加夜间模式");
        waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("反馈成功，感谢您的建议", lastToast());
        State.Feedback held = server.state().feedback.get(0);
        assertEquals("10002", held.uid);
        assertEquals("希望增加夜间模式", held.content);
        // The server stores the sender's uid and the app's version name with the text.
        assertEquals(CommonUtil.getVerName(feedback), held.version);
    }

    @Test
    public void webPagesComeFromTheStandInForEachType() throws Exception {
        MineFragment mine = mineTab("13800000001");
        click(mine.getView().findViewById(R.id.rl_help));
        // The help row opens WebActivity with type "7".
        assertEquals("7", follow(mine.getActivity(), WebActivity.class).getIntent().getStringExtra("type"));
        String[][] pages = {{"1", "免责申明", "affirming"}, {"2", "关于我们", "about"}, {"3", "隐私政策", "yingsi"},
                {"4", "客服中心", "kefu"}, {"5", "社区规则", "shequ"}, {"6", "提现说明", "tixian"}, {"7", "帮助", "help"},
                {"8", "充值协议", "mywallet"}, {"9", "积分兑换协议", "jifdh"}, {"10", "友嗨服务协议", "userxy"},
                {"12", "会员服务协议", "hyfw"}};
        // Each entry gives the type extra, the expected title and the slug in the loaded URL. For
        // example, type "3" loads getReadActile?type=yingsi under the title 隐私政策, and the page
        // served there must carry that title in an h3.
        for (String[] p : pages) {
            WebActivity web = start(WebActivity.class, new Intent().putExtra("type", p[0]));
            String url = shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl();
            assertEquals(Constants.BASE_URL + "api/hfive/getReadActile?type=" + p[2], url);
            assertEquals(p[1], text(web, R.id.tv_title));
            assertTrue(p[1], new String(fetch(url), UTF_8).contains("<h3>" + p[1] + "</h3>"));
        }
    }

    /** Types into the field and taps the screen's send button; returns the toast it shows at once. */
    static String send(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
        // The feedback screen's send button is tv_save, while the verification screens use
        // bt_send.
        click(screen.findViewById(screen instanceof MessageBackActivity ? R.id.tv_save : R.id.bt_send));
        return lastToast();
    }

    static int color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }
}
