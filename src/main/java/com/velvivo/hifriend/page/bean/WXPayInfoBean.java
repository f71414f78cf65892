/*
 * Prepay data of the pay reply, filled by Gson, with every value kept as a String.
 * BuyCodeActivity.WXPay copies every value except key into a WeChat PayReq; key is not read there.
 */
package com.velvivo.hifriend.page.bean;

public class WXPayInfoBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String key;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getKey() {
        return key;
    }

    public String getSign() {
        return sign;
    }
}
