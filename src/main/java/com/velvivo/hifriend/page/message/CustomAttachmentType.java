package com.velvivo.hifriend.page.message;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    int Guess = 1; // 猜拳

    int SnapChat = 2; // 阅后即焚

    int Sticker = 3; // 贴图消息

    int RTS = 4; // 白板

    int Crops = 5;

    /**
     * Only this value gets its own class in CustomAttachParser; all others parse as
     * DefaultCustomAttachment.
     */
    int Order = 6; // 订单消息
}
