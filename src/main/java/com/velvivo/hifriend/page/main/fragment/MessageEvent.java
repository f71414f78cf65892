package com.velvivo.hifriend.page.main.fragment;

/**
 * Posted on EventBus when the home type filter changes: "0" all, "1" demands, "2" services.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
