/*
 * Holds one order's details in three parts: the task with its user, the viewer's own entry, and a
 * list of other users. The task repeats the order fields of the list bean and adds a sex
 * requirement. Its user adds a distance and a photo wall of image URLs. The other entries carry
 * join time, deposit and profile data, and everything is read through getters only.
 */
package com.velvivo.hifriend.page.order.fragment.get.bean;

import java.util.List;

public class GetOrderDetilsBean {

    private TaskBean task;
    private MyselfBean myself;
    /**
     * The other users form a list kept beside the single myself entry.
     */
    private List<OtherBean> other;

    public TaskBean getTask() {
        return task;
    }

    public MyselfBean getMyself() {
        return myself;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    public static class TaskBean {
        private String mid;
        private String state;
        private String type;
        private String title;
        private String describe;
        private String consumption;
        private String bond_money;
        private String s_time;
        private String e_time;
        /**
         * attr_sex is a task-level setting kept as a string, separate from the user's own sex.
         */
        private String attr_sex;
        private UserBean user;

        public String getState() {
            return state;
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

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String uid;
            private String nickname;
            private String avatarurl;
            private String sex;
            private String age;
            private String address;
            /**
             * Distance is found on this task user but not on GetOrderBean's user or on OtherBean.
             */
            private String distance;
            private String wechat_true;
            private String name_true;
            /**
             * Star is a double, for example 4.5, unlike the other fields here, which are strings.
             */
            private double star;
            /**
             * Each photo wall entry holds only an image URL.
             */
            private List<PhotoWallBean> photo_wall;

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

            public String getDistance() {
                return distance;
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

            public List<PhotoWallBean> getPhoto_wall() {
                return photo_wall;
            }

            public static class PhotoWallBean {
                private String imgurl;

                public String getImgurl() {
                    return imgurl;
                }
            }
        }
    }

    /**
     * Carries a participation id and state, join time and deposit alongside a short profile with
     * no uid.
     */
    public static class MyselfBean {
        private String pid;
        private String j_state;
        private String ctime;
        /**
         * Deposit appears on the task, on the own entry and on each other user, always as a
         * string, so the amounts can be compared only after parsing.
         */
        private String bond_money;
        private String nickname;
        private String sex;
        private String age;
        private String avatarurl;

        public String getPid() {
            return pid;
        }

        public String getJ_state() {
            return j_state;
        }

        public String getCtime() {
            return ctime;
        }

        public String getBond_money() {
            return bond_money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getAvatarurl() {
            return avatarurl;
        }
    }

    /**
     * Each other user has a profile, verification strings, join time, deposit and a numeric star,
     * but no participation id or state.
     */
    public static class OtherBean {
        private String uid;
        private String nickname;
        private String avatarurl;
        private String sex;
        private String address;
        private String wechat_true;
        private String name_true;
        private String ctime;
        private String bond_money;
        /**
         * Star is the only double here; the rest are strings.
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

        public String getAddress() {
            return address;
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
