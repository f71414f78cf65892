/*
 * Holds one page of reviews as handed to DiscussListView: a list of rows, each with a title,
 * content, an int star and a nested user with uid, nickname and avatarurl. HisDiscussActivity
 * appends getList() to its adapter's list and compares its size with 15 to decide whether more
 * pages remain.
 */
package com.velvivo.hifriend.page.order.orderdiscuss.bean;

import java.util.List;

public class DiscussListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        /**
         * An int, unlike the double star of the order beans, so it reads 0 when absent.
         */
        private int star;
        private UserBean user;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getStar() {
            return star;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String uid;
            private String nickname;
            private String avatarurl;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarurl() {
                return avatarurl;
            }
        }
    }
}
