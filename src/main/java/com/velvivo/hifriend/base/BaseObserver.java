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
 * The observer of every request. Code 10000 (logged in elsewhere) goes to the view's loginOther;
 * every other reply, success or not, goes to onSuccess, where the views branch on the code.
 * Transport errors become a message for onError(String).
 * <p>
 * The view field is private on purpose: the presenters' anonymous subclasses use their own typed
 * baseView field, which a visible field here would hide.
 */
public abstract class BaseObserver<T extends BaseResponse> extends DisposableObserver<T> {
    private BaseView view;
    private boolean isShowDialog;

    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T response) {
        try {
            if (response.getCode() == 10000) {
                if (view != null) {
                    view.loginOther("10000");
                }
            } else {
                onSuccess(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        // RxJava calls no onComplete after an error, so the loading dialog is closed here.
        if (view != null && isShowDialog) {
            view.closeLoading();
        }
        if (e instanceof HttpException) {
            onError("网络问题");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onError("连接错误");
        } else if (e instanceof InterruptedIOException) {
            onError("连接超时");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onError("解析数据失败");
        } else if (e != null) {
            onError(e.toString());
        } else {
            onError("未知错误");
        }
    }

    @Override
    public void onComplete() {
        if (view != null && isShowDialog) {
            view.closeLoading();
        }
    }

    /**
     * A reply that is not a success. Subclasses that override it call super first.
     */
    public void onErrorMsg(BaseResponse baseResponse) {
        if (view != null) {
            view.showError(baseResponse.getMsg());
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(String msg);
}
