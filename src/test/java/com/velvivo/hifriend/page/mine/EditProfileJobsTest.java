/*
 * Drives the profile editing screen under Robolectric against the stub server. Nickname, sex,
 * birthday and signature are each changed through their own widget, and each change is checked in
 * the server's user record; the "我的" tab is checked last. Picture changes never open a real
 * picker: openPicker clears the picker's static double-tap guard and taps, then pick answers the
 * captured start-for-result with a LocalMedia. That LocalMedia points at a temp file from file,
 * which holds real PNG bytes fetched from the server, so the upload path sends real data. photos
 * copies user 10002's wall under the state's lock so the background server can keep changing it.
 */
package com.velvivo.hifriend.page.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.velvivo.hifriend.R;
import com.velvivo.hifriend.page.mine.mineinfo.EditMineInfoActivity;
import com.velvivo.hifriend.page.mine.mineinfo.EditSingleSignActivity;
import com.velvivo.hifriend.page.mine.mineinfo.PeopleInfoActivity;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/** Editing one's own profile; pictures go through PictureSelector's result and the OSS SDK. */
@Config(shadows = EditProfileJobsTest.AndroidNumericAddress.class)
public class EditProfileJobsTest extends MineTestBase {

    /**
     * As on Android, only an address literal is numeric (Robolectric's shadow resolves names, so the
     * OSS SDK would take the endpoint "localhost" for an IP and send it without a Host header).
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class AndroidNumericAddress {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            try {
                boolean literal = address.matches("\\d+(\\.\\d+){3}") || address.contains(":");
                // getByName on a literal does no lookup, so only input the regex accepted but that
                // still fails to parse reaches the catch below.
                return literal ? InetAddress.getByName(address) : null;
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }

    @Test
    public void editProfileSavesEachFieldAndTheMineTabShowsTheNewNameAndAvatar() throws Exception {
        MineFragment mine = mineTab("13800000002");
        click(mine.getView().findViewById(R.id.rl_info));
        PeopleInfoActivity page = follow(mine.getActivity(), PeopleInfoActivity.class);
        waitFor("the profile", () -> "阿芳".equals(text(page, R.id.tv_name)));
        click(page.findViewById(R.id.iv_edit));
        EditMineInfoActivity edit = follow(page, EditMineInfoActivity.class);
        EditText nickname = edit.findViewById(R.id.et_nickname);
        waitFor("the profile", () -> "阿芳".equals(nickname.getText().toString()));
        assertEquals("女", text(edit, R.id.tv_sex));
        assertEquals("请输入你的个性签名", text(edit, R.id.et_mine_sign));
        State.User me = server.state().users.get("10002");

        // Emptying the field and leaving it gives the refusal toast, and the next step still
        // starts from the old name on the server.
        type(nickname, "");
        assertEquals("昵称不能为空哦", lastToast());
        type(nickname, "芳芳");
        // The save happens when the field loses focus, which type forces, and it finishes
        // asynchronously, so the test polls the shared user record instead of asserting at once.
        waitFor("the nickname saved", () -> "芳芳".equals(me.nickname));

        click(edit.findViewById(R.id.rl_sex));
        ListView wheel = (ListView) popup(edit, R.id.wheellist);
        wheel.performItemClick(null, 0, 0);                      // 男
        click(popup(edit, R.id.bt_enter));
        waitFor("the sex saved", () -> "男".equals(text(edit, R.id.tv_sex)));
        // The screen shows the Chinese label while the server keeps the code "m" for the same
        // choice.
        assertEquals("m", me.sex);

        click(edit.findViewById(R.id.rl_birthday));
        Calendar day = Calendar.getInstance();
        // Calendar months count from zero, so month 4 is May and the field is expected to read
        // "1999-05-20".
        day.set(1999, 4, 20);
        TimePickerView.getShowing().setDate(day);
        // setDate followed by returnData hands the date back as if the user had confirmed the
        // showing picker.
        TimePickerView.getShowing().returnData();
        waitFor("the birthday saved", () -> "1999-05-20".equals(text(edit, R.id.tv_birthday)));
        assertEquals("1999-05-20", me.birthday);

        click(edit.findViewById(R.id.et_mine_sign));
        // Robolectric only records the start-for-result, so the signature screen is started by
        // hand with the same intent, and its result is passed back later with receiveResult.
        ShadowActivity.IntentForResult toSign = shadowOf(edit).getNextStartedActivityForResult();
        EditSingleSignActivity sign = start(EditSingleSignActivity.class, toSign.intent);
        ((EditText) sign.findViewById(R.id.et_sign)).setText("爱摄影");
        click(sign.findViewById(R.id.tv_save));
        waitFor("the sign saved", sign::isFinishing);
        // The server holds the new signature as soon as the signature screen finishes, before the
        // edit screen hears of it.
        assertEquals("爱摄影", me.sign);
        shadowOf(edit).receiveResult(toSign.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        // The edit screen's field only changes once the result is delivered above.
        assertEquals("爱摄影", text(edit, R.id.et_mine_sign));

        // The same root serves the sample PNG and is the expected prefix of every uploaded URL.
        String host = "http://127.0.0.1:" + server.port() + "/";
        byte[] png = fetch(host + "yohi/photo/1.png");
        openPicker(edit.findViewById(R.id.civ_head));
        LocalMedia cut = new LocalMedia();
        // The head request is answered with a cropped path, while the photo wall below uses a
        // compressed path.
        cut.setCutPath(file(png).getPath());
        pick(edit, EditMineInfoActivity.HEAD_REQUEST, cut);
        waitFor("the avatar uploaded and saved", () -> me.avatarurl.startsWith(host + "yohi/user/icon/uid-10002/"));
        // Comparing the served bytes with the picked file shows that the upload went through
        // whole.
        assertArrayEquals(png, fetch(me.avatarurl));
        waitFor("the avatar shown again", () -> me.avatarurl.equals(SharedPreferenceHelper.getIvHead()));

        // Resuming the main screen makes the tab reload, so it must show the saved nickname and
        // the avatar stored in preferences.
        comeBack(mine.getActivity());                                // the tab loads the stored name and avatar
        assertEquals("芳芳", text(mine.getView(), R.id.tv_name));
        assertEquals(me.avatarurl, SharedPreferenceHelper.getIvHead());
    }

    @Test
    public void photoWallUploadsPhotosAndDeletesTheTappedOnes() throws Exception {
        signIn("13800000002");
        EditMineInfoActivity edit = start(EditMineInfoActivity.class);
        RecyclerView grid = edit.findViewById(R.id.recycler);
        waitFor("the profile", () -> "阿芳".equals(text(edit, R.id.et_nickname)));
        String host = "http://127.0.0.1:" + server.port() + "/";
        byte[] png = fetch(host + "yohi/photo/1.png");
        // After i uploads the add cell sits at position i, so each pass taps row i; for example,
        // the third pass taps row 2.
        for (int i = 0; i < 3; i++) {
            int n = i + 1;
            openPicker(row(grid, i).findViewById(R.id.iv_photo));            // the add cell
            LocalMedia photo = new LocalMedia();
            photo.setCompressPath(file(png).getPath());
            pick(edit, EditMineInfoActivity.MORE_HEAD_REQUEST, photo);
            // the grid is reloaded from the server once the photo is saved
            waitFor("photo " + n + " uploaded and saved", () -> photos().size() == n
                    && ReflectionHelpers.<List<?>>getField(edit, "listPicUrl").size() == n);
        }
        List<String> wall = photos();
        assertTrue(wall.get(2).startsWith(host + "yohi/photoWall/uid-10002/"));
        assertArrayEquals(png, fetch(wall.get(2)));
        ImageView shown = row(grid, 2).findViewById(R.id.iv_photo);
        waitFor("the photo shown from its URL", () -> shown.getDrawable() != null);

        // After a delete the adapter holds one more cell than the wall has photos, so two photos
        // give 3 cells and one photo gives 2.
        click(row(grid, 0).findViewById(R.id.iv_del));
        waitFor("the first deleted", () -> photos().equals(wall.subList(1, 3)) && grid.getAdapter().getItemCount() == 3);
        // Once the first photo is gone, the photo that was third sits at position 1.
        click(row(grid, 1).findViewById(R.id.iv_del));                // the third, now second
        waitFor("the third deleted", () -> photos().equals(wall.subList(1, 2)) && grid.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", lastToast());
    }

    List<String> photos() {
        State st = server.state();
        synchronized (st) {
            // The copy is made inside the lock, so callers can compare it after the server thread
            // goes on changing the list.
            return new ArrayList<>(st.users.get("10002").photos);
        }
    }

    /** Types into a field and leaves it, as a user moving on would. */
    static void type(EditText field, String text) {
        // Focusing first and clearing focus after the text is set gives the focus-loss that the
        // screen reacts to; idle then runs the queued work.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        idle();
    }

    /** Taps what opens the picker, which ignores a tap within 800 ms of its last (kept across tests). */
    static void openPicker(View v) {
        // The guard keeps its last tap time in a static field, so resetting it to 0 lets the tap
        // through whatever an earlier test did.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(v);
    }

    /** Answers the picker that the screen opened last with the chosen image. */
    static void pick(Activity screen, int request, LocalMedia chosen) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // These checks make the test fail here if the screen opened something else or used another
        // request code, instead of later at the result.
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(request, picker.requestCode);
        // RESULT_OK with a one-item list built by PictureSelector's own helper is what the
        // screen's result handler reads back.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
    }

    static File file(byte[] data) throws Exception {
        // The upload reads from a path, so the bytes are written to a real temp file.
        File f = File.createTempFile("pick", ".png");
        Files.write(f.toPath(), data);
        return f;
    }
}
