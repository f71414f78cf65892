/*
 * Date formatting helper.
 */
package com.velvivo.hifriend.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    public static String getDate2String(long time) {
        // A new formatter per call avoids sharing SimpleDateFormat across threads; the device time
        // zone applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
