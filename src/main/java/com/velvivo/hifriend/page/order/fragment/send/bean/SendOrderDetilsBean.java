/*
 * Holds the detail of one sent order: task carries the order's own fields and user_list the users
 * attached to it. UserListBean extends SendOrderBean's UsersBean, so a List<UserListBean> can go
 * straight to SendOrderPeopleAdapter, which reads only the inherited avatarurl. As in
 * SendOrderBean, every field is read through a getter only. SendOrderDetilsView receives the whole
 * object from SendOrderDetilsPresenter.getOrderDetis.
 */
package com.velvivo.hifriend.page.order.fragment.send.bean;

import com.velvivo.hifriend.page.order.fragment.get.bean.SendOrderBean;

import java.util.List;

public class SendOrderDetilsBean {

    /**
     * Neither task nor user_list has an initializer, so both stay null when never filled.
     */
    private TaskBean task;
    private List<UserListBean> user_list;

    public TaskBean getTask() {
        return task;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /**
     * Repeats most of SendOrderBean.ListBean's order fields. It lacks is_pj, user_total, user and
     * users, and adds attr_sex.
     */
    public static class TaskBean {
        private String mid;
        private String state;
        private String f_statue;
        private String type;
        private String title;
        private String describe;
        /**
         * consumption and bond_money are strings, so a caller parses them before doing arithmetic.
         */
        private String consumption;
        private String bond_money;
        private String s_time;
        private String e_time;
        private String attr_sex;

        public String getMid() {
            return mid;
        }

        public String getState() {
            return state;
        }

        public String getF_statue() {
            return f_statue;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getConsumption() {
            return consumption;
        }

        public String getBond_money() {
            return bond_money;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public String getAttr_sex() {
            return attr_sex;
        }
    }

    /** A user who answered the order; uid and avatarurl as in the order list's strip. */
    public static class UserListBean extends SendOrderBean.ListBean.UsersBean {
        /**
         * uid and avatarurl are not redeclared here; they live in UsersBean's private fields and
         * are read through its getters.
         */
        private String mid;
        private String pid;
        private String state;
        private String f_statue;
        private String is_pj;
        private String nickname;
        private String sex;
        private String address;
        private String phone;
        private String wechat_true;
        private String name_true;
        private String ctime;
        private String bond_money;
        /**
         * star is a double and reads 0.0 when absent; every other field here is a string and reads
         * null.
         */
        private double star;

        public String getMid() {
            return mid;
        }

        public String getPid() {
            return pid;
        }

        public String getState() {
            return state;
        }

        public String getF_statue() {
            return f_statue;
        }

        public String getIs_pj() {
            return is_pj;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechat_true() {
            return wechat_true;
        }

        public String getName_true() {
            return name_true;
        }

        public String getCtime() {
            return ctime;
        }

        public String getBond_money() {
            return bond_money;
        }

        public double getStar() {
            return star;
        }
    }
}
