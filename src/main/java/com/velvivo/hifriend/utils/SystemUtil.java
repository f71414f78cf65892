/*
 * Returns the device brand exactly as Android's Build.BRAND reports it.
 */
package com.velvivo.hifriend.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * 获取手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
