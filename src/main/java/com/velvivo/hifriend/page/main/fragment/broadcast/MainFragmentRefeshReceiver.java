/*
 * Responds to every broadcast it receives by showing one fixed short toast, ignoring the intent's
 * action and extras.
 */
package com.velvivo.hifriend.page.main.fragment.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvivo.hifriend.utils.ToastUtils;

public class MainFragmentRefeshReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtils.showShortMsg("hahaha");
    }
}
