/*
 * Holds the parameters of a send-order request, each a String set through its own setter with no
 * checks; fields that are never set stay null, and the class has no getters.
 */
package com.velvivo.hifriend.page.order.sendneedservice.bean;

public class SendServiceBean {

    private String uid;
    private String timestamp;
    private String tag_id;
    private String describe;
    private String attr_sex;
    private String type;
    /**
     * Start and end times are kept as given; no format is enforced here.
     */
    private String s_time;
    private String e_time;
    /**
     * Money amounts are also Strings, so any number formatting is up to the caller.
     */
    private String consumption;
    private String bond_money;
    /**
     * Coordinates are Strings too, matching how SharedPreferenceHelper stores latitude and
     * longtitude.
     */
    private String latitude;
    private String longitude;
    private String area;
    private String city;
    private String sign;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setAttr_sex(String attr_sex) {
        this.attr_sex = attr_sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public void setE_time(String e_time) {
        this.e_time = e_time;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
