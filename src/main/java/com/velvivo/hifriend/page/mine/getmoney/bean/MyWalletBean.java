/*
 * Holds one wallet reply: an int jifen plus a nested BankcardBean with the name, number and user
 * strings of one card. It is the payload type that getWalletSuccess receives in
 * BaseResponse<MyWalletBean>. Until they are set, bankcard is null and jifen is 0.
 */
package com.velvivo.hifriend.page.mine.getmoney.bean;

public class MyWalletBean {

    private BankcardBean bankcard;
    private int jifen;

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public BankcardBean getBankcard() {
        return bankcard;
    }

    public void setBankcard(BankcardBean bankcard) {
        this.bankcard = bankcard;
    }

    /**
     * A plain holder for the three card strings. The callers decide whether they are empty or
     * null.
     */
    public static class BankcardBean {

        private String kard_name;
        private String kard_no;
        private String kard_user;

        public String getKard_name() {
            return kard_name;
        }

        public void setKard_name(String kard_name) {
            this.kard_name = kard_name;
        }

        public String getKard_no() {
            return kard_no;
        }

        public void setKard_no(String kard_no) {
            this.kard_no = kard_no;
        }

        public String getKard_user() {
            return kard_user;
        }

        public void setKard_user(String kard_user) {
            this.kard_user = kard_user;
        }
    }
}
