/*
 * Empty reply data: LoginActivity shows only the reply's msg.
 */
package com.velvivo.hifriend.page.bean;

public class SendSmsSuccessBean {
}
