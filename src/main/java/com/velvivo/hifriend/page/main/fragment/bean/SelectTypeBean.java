/*
 * Holds the choices for the home filter menus: a list of area names, sort options as name and val
 * pairs, and tags as title and tid pairs. It is read-only, with getters only.
 */
package com.velvivo.hifriend.page.main.fragment.bean;

import java.util.List;

public class SelectTypeBean {

    private List<AreaBean> area;
    private List<OrderBean> order;
    private List<TagListBean> tag_list;

    public List<AreaBean> getArea() {
        return area;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public static class AreaBean {
        private String area;

        public String getArea() {
            return area;
        }
    }

    /**
     * A sort option pairs the label name with its val string.
     */
    public static class OrderBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * This has the same shape as TittleBannerBean.TagListBean but is a separate type, so the two
     * cannot be passed for each other.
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
}
