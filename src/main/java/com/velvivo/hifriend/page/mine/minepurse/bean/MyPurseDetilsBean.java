/*
 * Holds a wallet-details response: a list of records, each with title, money and ctime strings
 * that MinePurseDetilsAdapter shows as given.
 */
package com.velvivo.hifriend.page.mine.minepurse.bean;

import java.util.List;

public class MyPurseDetilsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String money;
        private String ctime;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
