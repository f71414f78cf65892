/*
 * Holds one location report as text fields: user id, timestamp, province, city, area, street
 * address, coordinates and a sign. Callers fill it only through setters, and the city is the one
 * value that can be read back.
 */
package com.velvivo.hifriend.page.main.bean;

public class SendAdressBean {

    private String uid;
    private String timestamp;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Latitude and longitude are kept as strings, so no parsing or rounding happens here.
     */
    private String latitude;
    private String longitude;
    private String sign;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
