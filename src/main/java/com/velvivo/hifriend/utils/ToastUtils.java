package com.velvivo.hifriend.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velvivo.hifriend.common.MyApp;

/**
 * Toasts on the application context. Callable from any thread: off the main thread the toast is
 * posted to the main looper.
 */
public class ToastUtils {

    public static void showShortMsg(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongMsg(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.APP_CONTEXT, msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.APP_CONTEXT, msg, duration).show();
                }
            });
        }
    }
}
