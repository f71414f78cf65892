/*
 * Catch-all attachment that stores the raw data object as a JSON string and parses it back into an
 * object when toJson packs it.
 */
package com.velvivo.hifriend.page.message;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息，这里要为了保证通过Json 传下来的消息解析出来能匹配到自定义消息
 */
public class DefaultCustomAttachment extends CustomAttachment{
    private String content;

    public DefaultCustomAttachment() {
        // toJson writes type 0, so an incoming type such as 3 is not carried over when the
        // attachment is packed again.
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = null;
        try {
            data = JSONObject.parseObject(content);
        } catch (Exception e) {
        }

        return data;
    }

    public String getContent() {
        return content;
    }
}
