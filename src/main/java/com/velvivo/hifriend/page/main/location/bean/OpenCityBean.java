/*
 * Holds the city picker data: open cities, each with a name and coordinates, and the user's
 * history entries. Coordinates are text, and history entries name the city cname instead of name.
 */
package com.velvivo.hifriend.page.main.location.bean;

import java.util.List;

public class OpenCityBean {

    private List<ListBean> list;
    private List<HistoryBean> history;

    public List<ListBean> getList() {
        return list;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public static class ListBean {
        private String name;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    /**
     * The history entry field is cname, not name, so code that reads both lists must use different
     * getters.
     */
    public static class HistoryBean {
        private String cname;
        private String latitude;
        private String longitude;

        public String getCname() {
            return cname;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
