/*
 * Base RxJava observer for server replies. onStart can show a loading view, and onNext casts each
 * item to BaseResponse and sends it to onSuccess or to the view's error display. onError turns a
 * failure into a Chinese message for the abstract onError(String): exception types map to status
 * codes, and onException maps those codes to fixed texts. The loading view is closed in onComplete
 * or onError, and only when the observer was built with isShowDialog true.
 */
package com.velvivo.hifriend.base;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 处理错误的观察者
 */
public abstract class BaseErrorMsgObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    private boolean isShowDialog;

    public static final int PARSE_ERROR = 1001;
    public static final int BAD_NETWORK = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int CONNECT_TIMEOUT = 1004;

    public BaseErrorMsgObserver(BaseView view) {
        this.view = view;
    }

    /**
     * With isShowDialog true, onStart shows the view's loading indicator and onComplete or onError
     * closes it; the one-argument constructor leaves it false.
     */
    public BaseErrorMsgObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    /**
     * DisposableObserver calls this on subscription, before any item arrives.
     */
    @Override
    protected void onStart() {
        if (view != null) {
            if (isShowDialog) {
                view.showLoading();
            }
        }
    }

    @Override
    public void onNext(T t) {
        // An item that is not a BaseResponse throws ClassCastException here. Any exception from
        // onSuccess lands in the same catch, and both are reported through onError(String) without
        // closing the loading view.
        try {
            BaseResponse baseResponse = (BaseResponse) t;
            if (baseResponse.isSuccess()) {
                onSuccess(baseResponse);
            } else {
                if (view != null) {
                    view.showError(baseResponse.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            if (isShowDialog) {
                view.closeLoading();
            }
        }
        // The checks run in this order. SocketTimeoutException is an InterruptedIOException, so a
        // read timeout reports 连接超时, while a refused connection or an unresolved host reports
        // 连接错误.
        if (e instanceof HttpException) {
            onException(BAD_NETWORK, e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR, e);
        } else if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT, e);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onException(PARSE_ERROR, e);
        } else {
            // Other errors pass their toString text through unchanged.
            if (e != null) {
                onError(e.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    private void onException(int status, Throwable e) {
        switch (status) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case BAD_NETWORK:
                onError("网络问题");
                break;
            case PARSE_ERROR:
                onError("解析数据失败");
                break;
            default:
                break;

        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            if (isShowDialog) {
                view.closeLoading();
            }
        }
    }

    public abstract void onError(String msg);

    public abstract void onSuccess(BaseResponse baseResponse);

    public abstract void MyOnError(BaseResponse baseResponse);
}
