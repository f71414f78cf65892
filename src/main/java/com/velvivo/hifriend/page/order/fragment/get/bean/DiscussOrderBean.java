/*
 * Carries a review for an order: user id, timestamp, order id, star rating, text and a signature.
 * Each value is set as a string through setters, and there are no getters, so the object is only
 * filled and never read back here.
 */
package com.velvivo.hifriend.page.order.fragment.get.bean;

public class DiscussOrderBean {

    private String uid;
    private String timestamp;
    private String mid;
    private String star;
    private String content;
    private String sign;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
