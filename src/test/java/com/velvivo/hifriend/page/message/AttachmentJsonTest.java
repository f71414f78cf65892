/*
 * Checks that CustomAttachParser turns type 6 JSON into an order card whose fields pack back to
 * the same JSON. Other types get a default attachment, and input without a type, or text that is
 * not JSON, gives null.
 */
package com.velvivo.hifriend.page.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CustomAttachParser and the attachments' JSON: {"type":..,"data":{..}}.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentJsonTest {
    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void orderCardParsesAndPacksTheSameData() {
        String json = "{\"type\":6,\"data\":{\"content\":\"<b>订单</b>\",\"orderType\":\"1\",\"orderId\":\"42\"}}";
        MsgAttachment a = parser.parse(json);
        assertTrue(a instanceof OrderAttachment);
        OrderAttachment order = (OrderAttachment) a;
        assertEquals(6, order.getType());
        assertEquals("<b>订单</b>", order.getContent());
        assertEquals("1", order.getOrderType());
        assertEquals("42", order.getOrderId());
        // Compared as parsed objects, so key order in the packed text does not matter; the output
        // of toJson(true) must also parse back to a card.
        assertEquals(JSON.parseObject(json), JSON.parseObject(order.toJson(false)));
        OrderAttachment again = (OrderAttachment) parser.parse(order.toJson(true));
        assertEquals("42", again.getOrderId());
    }

    @Test
    public void otherTypesKeepTheirDataAsDefaultAttachment() {
        MsgAttachment a = parser.parse("{\"type\":3,\"data\":{\"k\":\"v\"}}");
        assertTrue(a instanceof DefaultCustomAttachment);
        JSONObject out = JSON.parseObject(a.toJson(false));
        // The default attachment packs type 0 rather than the 3 it was parsed from, while its data
        // is kept.
        assertEquals(0, (int) out.getInteger("type"));
        assertEquals("v", out.getJSONObject("data").getString("k"));
    }

    @Test
    public void noTypeOrBadJsonGivesNull() {
        assertNull(parser.parse("{\"data\":{}}"));
        assertNull(parser.parse("not json"));
    }

    @Test
    public void orderCardWithoutDataPacksNulls() {
        // A type 6 card without data still parses; its fields stay null and pack to an empty data
        // object.
        OrderAttachment order = (OrderAttachment) parser.parse("{\"type\":6}");
        assertNull(order.getOrderId());
        JSONObject out = JSON.parseObject(order.toJson(false));
        assertEquals(6, (int) out.getInteger("type"));
        assertTrue(out.getJSONObject("data").isEmpty());
    }
}
