/*
 * Carries an order card through chat as a custom attachment. parseData and packData read and write
 * the same three keys, so a packed card parses back to equal fields. The fields have no setters
 * and are filled only by parseData.
 */
package com.velvivo.hifriend.page.message;

import com.alibaba.fastjson.JSONObject;

/**
 * 订单消息: an order card in chat. orderType "1" is an order the reader sent; orderId is its mid.
 */
public class OrderAttachment extends CustomAttachment {
    private static final String KEY_CONTENT = "content";
    private static final String KEY_ORDER_TYPE = "orderType";
    private static final String KEY_ORDER_ID = "orderId";

    private String content;
    private String orderType;
    private String orderId;

    public OrderAttachment() {
        // The attachment is tagged with the Order type so CustomAttachment knows which kind it is.
        super(CustomAttachmentType.Order);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for a missing key, so an incomplete card leaves that
        // field null rather than failing.
        content = data.getString(KEY_CONTENT);
        orderType = data.getString(KEY_ORDER_TYPE);
        orderId = data.getString(KEY_ORDER_ID);
    }

    @Override
    protected JSONObject packData() {
        // These keys must match the ones parseData reads, or the values will not come back when a
        // received card is parsed.
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_ORDER_TYPE, orderType);
        data.put(KEY_ORDER_ID, orderId);
        return data;
    }

    public String getContent() {
        return content;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }
}
