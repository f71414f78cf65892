/*
 * Holds VIP pricing data: the user's VIP flag and end time as strings, a yearly plan with id and
 * price, a level, and a list of further plans with id, name and price. Every field is read through
 * getters only, and the nested plans are kept as their own small types.
 */
package com.velvivo.hifriend.page.mine.vip.bean;

import java.util.List;

public class VipPriceBean {

    private String is_vip;
    private String vip_endtime;
    /**
     * The yearly plan has the same vid and price shape as a list entry, but no name.
     */
    private YearVipBean year_vip;
    private VipLevelBean vip_level;
    private List<ListBean> list;

    public String getIs_vip() {
        return is_vip;
    }

    public String getVip_endtime() {
        return vip_endtime;
    }

    public YearVipBean getYear_vip() {
        return year_vip;
    }

    public VipLevelBean getVip_level() {
        return vip_level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class YearVipBean {
        private String vid;
        private String price;

        public String getVid() {
            return vid;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class VipLevelBean {
        private String level;

        public String getLevel() {
            return level;
        }
    }

    public static class ListBean {
        private String vid;
        private String name;
        private String price;

        public String getVid() {
            return vid;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
