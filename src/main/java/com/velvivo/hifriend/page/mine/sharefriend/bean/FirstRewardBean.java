/*
 * Holds a reward list response as a list of entries. Each entry carries a nickname, avatar URL,
 * points and creation time as strings, read through getters by FirstOrderRewardAdapter.
 */
package com.velvivo.hifriend.page.mine.sharefriend.bean;

import java.util.List;

public class FirstRewardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String nickname;
        private String avatarurl;
        /**
         * Points and time are text, and the adapter prints them as received.
         */
        private String jifen;
        private String ctime;

        public String getNickname() {
            return nickname;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getJifen() {
            return jifen;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
