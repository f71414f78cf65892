/*
 * Plain data holder for two strings, sex and attr_sex, each with a getter and setter and no
 * validation.
 */
package com.velvivo.hifriend.page.order.sendneedservice.bean;

public class SexBean {

    private String sex;
    private String attr_sex;

    public String getAttr_sex() {
        return attr_sex;
    }

    public void setAttr_sex(String attr_sex) {
        this.attr_sex = attr_sex;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

}
