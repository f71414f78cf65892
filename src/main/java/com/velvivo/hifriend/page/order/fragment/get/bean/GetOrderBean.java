/*
 * Holds a page of orders as a count and a list of entries. Each entry has order and participation
 * ids, two state strings, a review flag, type, title, description, cost, deposit, start and end
 * times, and a nested user. The user has identity fields, two verification strings and a numeric
 * star rating. Values are exposed only through getters.
 */
package com.velvivo.hifriend.page.order.fragment.get.bean;

import java.util.List;

public class GetOrderBean {

    /**
     * The count is an int kept apart from the list, so it need not equal the number of entries
     * received.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mid;
        private String pid;
        /**
         * The order keeps two separate state strings, state and j_state, each with its own getter;
         * compare them as text.
         */
        private String state;
        private String j_state;
        private String is_pj;
        private String type;
        private String title;
        private String describe;
        /**
         * Cost and deposit are strings, so any arithmetic needs parsing first.
         */
        private String consumption;
        private String bond_money;
        /**
         * Start and end times are kept as text, in whatever form the data gives.
         */
        private String s_time;
        private String e_time;
        private UserBean user;

        public String getMid() {
            return mid;
        }

        public String getPid() {
            return pid;
        }

        public String getState() {
            return state;
        }

        public String getJ_state() {
            return j_state;
        }

        public String getIs_pj() {
            return is_pj;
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

        public UserBean getUser() {
            return user;
        }

        /**
         * The user is nested in each order; its star is the only numeric field, a double, while
         * age stays a string.
         */
        public static class UserBean {
            private String uid;
            private String nickname;
            private String avatarurl;
            private String sex;
            private String age;
            private String address;
            private String wechat_true;
            private String name_true;
            private double star;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarurl() {
                return avatarurl;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getAddress() {
                return address;
            }

            public String getWechat_true() {
                return wechat_true;
            }

            public String getName_true() {
                return name_true;
            }

            public double getStar() {
                return star;
            }
        }
    }
}
