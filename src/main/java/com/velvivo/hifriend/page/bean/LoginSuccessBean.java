/*
 * Data of a successful login reply, filled by Gson; LoginActivity.successLogin stores all five
 * values through SharedPreferenceHelper, including the uid whose presence skips the login form on
 * later launches.
 */
package com.velvivo.hifriend.page.bean;

public class LoginSuccessBean {

    private String uid;
    private String token;
    private String nickname;
    private String avatarurl;
    private String my_code;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public String getMy_code() {
        return my_code;
    }
}
