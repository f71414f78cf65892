/*
 * Holds a profile response: a user with a photo wall, and a task holding that user's orders. Every
 * field is private with a getter and no setter, so callers only read it. Most values are strings,
 * numbers included, and star is the only double. MineInfoOrderAdapter reads ListBean and calls
 * equals on type and is_jd, so every row it shows needs both non-null.
 */
package com.velvivo.hifriend.page.mine.mineinfo.bean;

import java.util.List;

public class MineInfoListBean {

    private UserBean user;
    private TaskBean task;

    public UserBean getUser() {
        return user;
    }

    public TaskBean getTask() {
        return task;
    }

    public static class UserBean {
        private String uid;
        private String nickname;
        private String avatarurl;
        private String sex;
        private String age;
        private String birthday;
        private String sign;
        private String address;
        private String distance;
        private String pj_num;
        /**
         * The only numeric field; age, distance and pj_num are strings and must be parsed before
         * any arithmetic.
         */
        private double star;
        private String name_true;
        private String wechat_true;
        private String bank_true;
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

        public String getBirthday() {
            return birthday;
        }

        public String getSign() {
            return sign;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getPj_num() {
            return pj_num;
        }

        public double getStar() {
            return star;
        }

        public String getName_true() {
            return name_true;
        }

        public String getWechat_true() {
            return wechat_true;
        }

        public String getBank_true() {
            return bank_true;
        }

        public List<PhotoWallBean> getPhoto_wall() {
            return photo_wall;
        }

        /**
         * One photo-wall entry, holding only its image url.
         */
        public static class PhotoWallBean {
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }
        }
    }

    public static class TaskBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order row as MineInfoOrderAdapter shows it.
         */
        public static class ListBean {
            private String mid;
            private String fuid;
            /**
             * The adapter shows 需求 for "1" and 服务 for anything else.
             */
            private String type;
            /**
             * The adapter shows 接单 for "0" and 已接单 for any other value, on others' profiles only.
             */
            private String is_jd;
            private String title;
            /**
             * Null or empty shows 无 in the adapter.
             */
            private String describe;
            /**
             * consumption and bond_money are shown as given, with 元 appended.
             */
            private String consumption;
            private String bond_money;
            /**
             * s_time and e_time are joined with "-" and never parsed.
             */
            private String s_time;
            private String e_time;

            public String getMid() {
                return mid;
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

            public String getBond_money() {
                return bond_money;
            }

            public String getS_time() {
                return s_time;
            }

            public String getE_time() {
                return e_time;
            }
        }
    }
}
