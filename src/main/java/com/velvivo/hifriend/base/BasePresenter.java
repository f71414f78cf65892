/*
 * Gives a presenter its view and its own ApiServer, and runs its requests: addDisposable
 * subscribes on the io scheduler, delivers to the BaseObserver on the Android main thread and
 * keeps the subscription. detachView drops the view and clears the kept subscriptions, so no reply
 * is delivered after it.
 */
package com.velvivo.hifriend.base;

import com.velvivo.hifriend.api.ApiServer;
import com.velvivo.hifriend.common.Constants;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client is built when the presenter is created, from Constants.BASE_URL as it is
 * at that moment.
 */
public class BasePresenter<V extends BaseView> {
    private CompositeDisposable compositeDisposable;
    public V baseView;
    protected ApiServer apiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        // Each presenter builds its own OkHttpClient; a timeout here reaches BaseObserver.onError
        // as an InterruptedIOException and is shown as a timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        apiServer = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    /**
     * 解除绑定
     */
    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        // Made on the first request, so a presenter that sends none never creates it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private void removeDisposable() {
        if (compositeDisposable != null) {
            // clear, not dispose: the set stays usable, so requests added after detachView are
            // still tracked.
            compositeDisposable.clear();
        }
    }
}
