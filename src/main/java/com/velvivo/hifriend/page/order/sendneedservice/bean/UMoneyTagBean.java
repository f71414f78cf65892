/*
 * Read-only model of the send-order options: a tax integer, tag groups that each hold sub-tags
 * with tid and title, and a list of integer bond_money values.
 */
package com.velvivo.hifriend.page.order.sendneedservice.bean;

import java.io.Serializable;
import java.util.List;

public class UMoneyTagBean {

    private int tax;
    private List<TagListBean> tag_list;
    private List<BondMoneyBean> bond_money;

    public int getTax() {
        return tax;
    }

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public List<BondMoneyBean> getBond_money() {
        return bond_money;
    }

    /**
     * Serializable, together with SonBean, so a list of groups can travel in an intent extra, as
     * ServiceTagActivity reads it.
     */
    public static class TagListBean implements Serializable {
        private String title;
        private List<SonBean> son;

        public String getTitle() {
            return title;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public static class SonBean implements Serializable {
            private String tid;
            private String title;

            public String getTid() {
                return tid;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Unlike the tag types, this one is not Serializable.
     */
    public static class BondMoneyBean {
        private int val;

        public int getVal() {
            return val;
        }
    }
}
