/*
 * Holds the home header data: tag entries with a title and tid, and banner entries that carry only
 * a url. It is read-only, with getters only.
 */
package com.velvivo.hifriend.page.main.fragment.bean;

import java.util.List;

public class TittleBannerBean {

    private List<TagListBean> tag_list;
    private List<BannerListBean> banner_list;

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    /**
     * A tag here has the same title and tid shape as the one in SelectTypeBean, but it is a
     * separate type.
     */
    public static class TagListBean {
        private String title;
        private String tid;

        public String getTitle() {
            return title;
        }

        public String getTid() {
            return tid;
        }
    }

    public static class BannerListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
