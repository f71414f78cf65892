/*
 * Declares an empty class with no fields or methods.
 */
package com.velvivo.hifriend.page.order.fragment.get.bean;

public class OrderDetilsBean {
}
