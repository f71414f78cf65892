/*
 * Models one page of home orders as read from a response: a count, the regular orders and a
 * separate list of promoted ones. Every class here has only getters, so values arrive by field
 * access rather than through setters. A promoted order reuses all order fields but carries its
 * user under a different key. getUser hides that difference, so both kinds can be displayed the
 * same way.
 */
package com.velvivo.hifriend.page.main.fragment.bean;

import java.util.List;

public class MainOrderBean {

    private int count;
    private List<ListBean> list;
    private List<TopListBean> top_list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    /**
     * Every order field is text, including type, is_jd, consumption and the start and end times.
     * Callers compare or parse these values themselves.
     */
    public static class ListBean {
        private String mid;
        private String fuid;
        private String type;
        private String is_jd;
        private String title;
        private String describe;
        private String consumption;
        private String s_time;
        private String e_time;
        /**
         * The poster of this order, with nickname, avatar, distance and rating.
         */
        private UserBean user;

        public String getMid() {
            return mid;
        }

        public String getFuid() {
            return fuid;
        }

        public String getType() {
            return type;
        }

        public String getIs_jd() {
            return is_jd;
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

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String uid;
            private String nickname;
            private String avatarurl;
            private String distance;
            /**
             * star is the only numeric field, and it reads 0.0 when no value was ever assigned.
             */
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

            public String getDistance() {
                return distance;
            }

            public double getStar() {
                return star;
            }
        }
    }

    /** A promoted order: the fields of ListBean, its user sent as "users". */
    public static class TopListBean extends ListBean {
        /**
         * The inherited user field goes unused for promoted orders; their user sits in users.
         */
        private UserBean users;

        public UserBean getUsers() {
            return users;
        }

        /**
         * Returning users here lets code call getUser on a mix of regular and promoted orders and
         * always get the populated user object.
         */
        @Override
        public UserBean getUser() {
            return users;
        }
    }
}
