/*
 * Holds one page of orders, as returned for SendOrderContantPresenter.getOrder. The page is a
 * count plus a list of ListBean rows, and each row has a single UserBean and a list of UsersBean.
 * Every field is private and read through a getter, with no setters, so nothing here changes a
 * value once it is filled. SendOrderContantView receives the page wrapped in a BaseResponse.
 * UsersBean is the element type that SendOrderPeopleAdapter draws;
 * SendOrderDetilsBean.UserListBean extends it, so lists of either type fit that adapter.
 */
package com.velvivo.hifriend.page.order.fragment.get.bean;

import java.util.List;

public class SendOrderBean {

    /**
     * An int, so a missing value reads as 0 rather than null; nothing here ties it to list.size().
     */
    private int count;
    /**
     * Has no initializer, so it stays null, not empty, when never filled.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mid;
        private String state;
        private String f_statue;
        private String is_pj;
        private String type;
        private String title;
        private String describe;
        /**
         * consumption and bond_money are kept as strings, so any arithmetic needs the caller to
         * parse them first.
         */
        private String consumption;
        private String bond_money;
        private String s_time;
        private String e_time;
        /**
         * Also a string, even though it holds a total.
         */
        private String user_total;
        /**
         * user is a single UserBean, while users is the list of UsersBean that
         * SendOrderPeopleAdapter shows as avatars.
         */
        private UserBean user;
        private List<UsersBean> users;

        public String getMid() {
            return mid;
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

        public String getUser_total() {
            return user_total;
        }

        public UserBean getUser() {
            return user;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UserBean {
            private String uid;
            private String nickname;
            private String avatarurl;
            private String sex;
            private String age;
            private String address;
            private String wechat_true;
            private String name_true;
            /**
             * The only non-string field of UserBean; as a double it reads 0.0 when absent.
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

        /**
         * Has only uid and avatarurl. SendOrderPeopleAdapter reads getAvatarurl for each row, and
         * SendOrderDetilsBean.UserListBean inherits both fields from here.
         */
        public static class UsersBean {
            private String uid;
            private String avatarurl;

            public String getUid() {
                return uid;
            }

            public String getAvatarurl() {
                return avatarurl;
            }
        }
    }
}
