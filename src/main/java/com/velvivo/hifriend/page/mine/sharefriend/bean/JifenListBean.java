/*
 * Holds a points exchange history as a list of entries with title, points, money and creation
 * time. All four values are strings, and JfenListAdapter prints them without conversion.
 */
package com.velvivo.hifriend.page.mine.sharefriend.bean;

import java.util.List;

public class JifenListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String jifen;
        /**
         * Money is text; the adapter shows it with only a suffix added.
         */
        private String money;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getJifen() {
            return jifen;
        }

        public String getMoney() {
            return money;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
