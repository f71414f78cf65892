/*
 * Holds ranking data as an ordered list of users, each with uid, nickname, avatar URL and points
 * as strings. MonthBillbordAdapter derives each rank from the entry's list index, so the order of
 * this list is the ranking shown.
 */
package com.velvivo.hifriend.page.mine.sharefriend.bean;

import java.util.List;

public class MonthbillboardBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String nickname;
        private String avatarurl;
        private String jifen;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getJifen() {
            return jifen;
        }
    }
}
