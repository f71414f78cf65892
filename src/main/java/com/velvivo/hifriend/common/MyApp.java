/*
 * Runs once per process at start: onCreate keeps the application context in the static APP_CONTEXT
 * and then sets up the NIM SDK and its UI kit. loginInfo builds the login from the stored uid and
 * the token from getRYToken, and gives null when either is empty, so a user who never logged in
 * starts without an IM login.
 */
package com.velvivo.hifriend.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.velvivo.hifriend.page.main.MainActivity;
import com.velvivo.hifriend.page.message.CustomAttachParser;
import com.velvivo.hifriend.page.message.MsgViewHolderQuery;
import com.velvivo.hifriend.page.message.OrderAttachment;
import com.velvivo.hifriend.utils.SharedPreferenceHelper;

public class MyApp extends Application {
    public static Context APP_CONTEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initNim, so code reached during SDK setup already sees it.
        APP_CONTEXT = this;
        initNim();
    }

    /**
     * The IM client logs in at once with the stored account and token, if there are both.
     * Order cards in chat are parsed by CustomAttachParser and shown by MsgViewHolderQuery.
     */
    private void initNim() {
        SDKOptions options = new SDKOptions();
        // Tapping an IM status bar notification opens MainActivity.
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        NIMClient.init(this, loginInfo(), options);
        NimUIKit.init(this);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderQuery.class);
    }

    private LoginInfo loginInfo() {
        String account = SharedPreferenceHelper.getUid();
        // A separate value from the login token that LoginActivity stores with setToken.
        String token = SharedPreferenceHelper.getRYToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            return new LoginInfo(account, token);
        }
        return null;
    }
}
