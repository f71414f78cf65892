/*
 * Holds an area name together with a list of SelectTypeBean entries, using plain accessors;
 * setOrder stores the given list reference as is.
 */
package com.velvivo.hifriend.page.main.fragment.bean;

import java.util.List;

public class AreaBean {
    private String area;
    private List<SelectTypeBean> order;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<SelectTypeBean> getOrder() {
        return order;
    }

    public void setOrder(List<SelectTypeBean> order) {
        this.order = order;
    }
}
