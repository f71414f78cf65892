/*
 * Holds a U-coin response: a money string and a list of packages, each with uid, name and price,
 * of which MinePurseAdapter shows name and price.
 */
package com.velvivo.hifriend.page.mine.minepurse.bean;

import java.util.List;

public class UMoneyListBean {

    private String money;
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String name;
        private String price;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
