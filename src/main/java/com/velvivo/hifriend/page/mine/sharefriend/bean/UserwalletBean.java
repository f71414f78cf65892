/*
 * Holds seven string values that ShareFriendPresenter delivers inside a BaseResponse to the
 * share-friend view. Each private field has a plain getter and setter with no checks, so a field
 * stays null until it is set, and any value, empty or not, is stored exactly as given.
 */
package com.velvivo.hifriend.page.mine.sharefriend.bean;

public class UserwalletBean {

    /**
     * Every value is kept as a String, even one that looks numeric, so code that does arithmetic
     * or comparisons with it must parse it first and handle null or non-numeric text itself.
     */
    private String yaoq_jifen;
    private String first_order_jljifen;
    private String jifen;
    private String yaoq_num;
    private String first_order_jifen;
    private String first_chong_jifen;
    private String my_code;

    public String getYaoq_jifen() {
        return yaoq_jifen;
    }

    public void setYaoq_jifen(String yaoq_jifen) {
        this.yaoq_jifen = yaoq_jifen;
    }

    public String getFirst_order_jljifen() {
        return first_order_jljifen;
    }

    public void setFirst_order_jljifen(String first_order_jljifen) {
        this.first_order_jljifen = first_order_jljifen;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getMy_code() {
        return my_code;
    }

    public void setMy_code(String my_code) {
        this.my_code = my_code;
    }

    public String getYaoq_num() {
        return yaoq_num;
    }

    public void setYaoq_num(String yaoq_num) {
        this.yaoq_num = yaoq_num;
    }

    public String getFirst_order_jifen() {
        return first_order_jifen;
    }

    public void setFirst_order_jifen(String first_order_jifen) {
        this.first_order_jifen = first_order_jifen;
    }

    public String getFirst_chong_jifen() {
        return first_chong_jifen;
    }

    public void setFirst_chong_jifen(String first_chong_jifen) {
        this.first_chong_jifen = first_chong_jifen;
    }
}
