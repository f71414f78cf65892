package com.velvivo.hifriend.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * -1 when d1 is before d2, 1 when after, 0 when equal.
     */
    public static int compare_date(Date d1, Date d2) {
        return Integer.signum(d1.compareTo(d2));
    }

    public static String convertToTime(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
