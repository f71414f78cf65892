/*
 * Turns a message attachment's JSON into a CustomAttachment and builds that JSON back. parse reads
 * the integer "type" to pick the subclass and hands the "data" object to its fromJson. packData is
 * the shared encoder that CustomAttachment.toJson calls.
 */
package com.velvivo.hifriend.page.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.velvivo.hifriend.utils.Logger;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing "type" makes the Integer unboxing throw, so the catch logs it and parse
            // returns null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Only 6 (Order) maps to OrderAttachment; any other value, say 3, becomes a
            // DefaultCustomAttachment.
            switch (type) {
                case CustomAttachmentType.Order:
                    attachment = new OrderAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            attachment.fromJson(data);
        }catch (Exception e){
            Logger.e("eee", String.valueOf(e.getMessage()));
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the "data" key is left out, so packData(6, null) yields {"type":6}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }

}
