package com.velvivo.hifriend.base;

public interface BaseView {
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void closeLoading();

    /**
     * 显示错误信息
     */
    void showError(String msg);

    void errorResponse(BaseResponse baseResponse);

    void black(String msg);

    /**
     * "10000": the account logged in elsewhere.
     */
    void loginOther(String msg);
}
