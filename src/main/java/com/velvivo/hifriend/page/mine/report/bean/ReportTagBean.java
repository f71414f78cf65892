/*
 * Holds one report reason as an id and a title, read through getters only.
 */
package com.velvivo.hifriend.page.mine.report.bean;

public class ReportTagBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
