/*
 * Read-only model with the user's my_money and my_level and a list of entries, each holding a
 * top_money amount and an avatar URL; the values have getters only.
 */
package com.velvivo.hifriend.page.order.totop.bean;

import java.util.List;

public class ToTopBean {

    private int my_money;
    private String my_level;
    private List<ListBean> list;

    public int getMy_money() {
        return my_money;
    }

    public String getMy_level() {
        return my_level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int top_money;
        private String avatarurl;

        public int getTop_money() {
            return top_money;
        }

        public String getAvatarurl() {
            return avatarurl;
        }
    }
}
