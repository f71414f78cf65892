/*
 * Each getter and setter reads or writes one key in a single private preferences file, opened
 * through MyApp.APP_CONTEXT, which must be set before first use. Writes go through apply, so they
 * reach disk later, but a read right after in the same process sees the new value.
 */
package com.velvivo.hifriend.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvivo.hifriend.common.MyApp;

/**
 * The stored login and location values, all Strings, "" when never set.
 */
public class SharedPreferenceHelper {
    /**
     * Renaming the file would leave all earlier saved values unread.
     */
    private static final String NAME = "hifriend";

    /**
     * The platform caches the instance per file name, so fetching it on each access costs little.
     */
    private static SharedPreferences preferences() {
        return MyApp.APP_CONTEXT.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // An unset key and a stored empty string both read as "".
        return preferences().getString(key, "");
    }

    private static void set(String key, String value) {
        // Storing null removes the key, so it reads back as "".
        preferences().edit().putString(key, value).apply();
    }


    public static String getUid() {
        return get("uid");
    }

    public static void setUid(String uid) {
        set("uid", uid);
    }

    public static String getToken() {
        return get("token");
    }

    public static void setToken(String token) {
        set("token", token);
    }

    public static String getRYToken() {
        return get("rYToken");
    }

    public static void setRYToken(String rYToken) {
        set("rYToken", rYToken);
    }

    public static String getCity() {
        return get("city");
    }

    public static void setCity(String city) {
        set("city", city);
    }

    public static String getArea() {
        return get("area");
    }

    public static void setArea(String area) {
        set("area", area);
    }

    public static String getLatitude() {
        return get("latitude");
    }

    public static void setLatitude(String latitude) {
        set("latitude", latitude);
    }

    /**
     * The key must stay "longtitude" as written, or values saved under it are no longer found.
     */
    public static String getLongtitude() {
        return get("longtitude");
    }

    public static void setLongtitude(String longtitude) {
        set("longtitude", longtitude);
    }

    public static String getIvHead() {
        return get("ivHead");
    }

    public static void setIvHead(String ivHead) {
        set("ivHead", ivHead);
    }

    public static String getNickname() {
        return get("nickname");
    }

    public static void setNickname(String nickname) {
        set("nickname", nickname);
    }

    public static String getMyCode() {
        return get("myCode");
    }

    public static void setMyCode(String myCode) {
        set("myCode", myCode);
    }

    public static String getType() {
        return get("type");
    }

    public static void setType(String type) {
        set("type", type);
    }

    public static void setAddress(String address) {
        set("address", address);
    }
}
