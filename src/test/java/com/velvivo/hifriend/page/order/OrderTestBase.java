package com.velvivo.hifriend.page.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.hifriend.JobTestBase;
import com.velvivo.hifriend.api.ApiServer;
import com.velvivo.hifriend.base.BaseBean;
import com.velvivo.hifriend.base.BaseResponse;
import com.velvivo.hifriend.common.Constants;
import com.velvivo.hifriend.page.order.fragment.get.bean.DiscussOrderBean;
import com.velvivo.hifriend.page.order.sendneedservice.bean.SendServiceBean;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Reads the order screens and lets users make orders through the app's own ApiServer calls. */
public abstract class OrderTestBase extends JobTestBase {

    static String text(View v) {
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The row of the list that shows this text, scrolled into view, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View v = withText(list, text);
            if (v != null) {
                while (v.getParent() != list) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        return null;
    }

    /** The order rows of a list of orders (0 when it shows its empty row). */
    static int rows(RecyclerView list) {
        layout();
        RecyclerView.Adapter<?> a = list.getAdapter();
        return a.getItemCount() == 1 && a.getItemViewType(0) == 0 ? 0 : a.getItemCount();
    }

    /** The app's ApiServer, built as its presenters build it. */
    static ApiServer api() {
        return new Retrofit.Builder().baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiServer.class);
    }

    static BaseBean bean(String uid, String type) {
        BaseBean b = new BaseBean();
        b.setUid(uid);
        b.setTimestamp(System.currentTimeMillis() + "");
        b.setType(type);
        return b;
    }

    /** uid publishes a demand of tag 101 (跑腿代办) for tomorrow, without deposit; returns its mid. */
    static String publish(String uid, String describe) {
        SendServiceBean b = new SendServiceBean();
        b.setUid(uid);
        b.setTimestamp(System.currentTimeMillis() + "");
        b.setTag_id("101");
        b.setDescribe(describe);
        b.setAttr_sex("o");
        b.setType("1");
        long now = System.currentTimeMillis() / 1000;
        b.setS_time(now + 3600 + "");
        b.setE_time(now + 86400 + "");
        b.setConsumption("30");
        b.setBond_money("0");
        return (String) ((Map<?, ?>) call(api().sendSeviceOrder(b).blockingFirst())).get("mid");
    }

    /** uid takes the order (as the order detail's 接单 does); returns the pid. */
    static String take(String uid, String mid) {
        BaseBean b = bean(uid, "1");
        b.setMid(mid);
        b.setBond_money("0");
        return (String) ((Map<?, ?>) call(api().getCancleOrder(b).blockingFirst())).get("pid");
    }

    /** The poster chooses the taker of pid. */
    static void choose(String uid, String pid) {
        BaseBean b = bean(uid, "1");
        b.setPid(pid);
        call(api().selectUser(b).blockingFirst());
    }

    /** Confirms completion: type "1" by the poster with the mid, "2" by the taker with the pid. */
    static void complete(String uid, String type, String id) {
        BaseBean b = bean(uid, type);
        b.setId(id);
        call(api().makeOrderSuccess(b).blockingFirst());
    }

    /** An order of the poster that the taker took and both confirmed done; returns its mid. */
    static String finished(String poster, String taker, String describe) {
        String mid = publish(poster, describe);
        String pid = take(taker, mid);
        choose(poster, pid);
        complete(poster, "1", mid);
        complete(taker, "2", pid);
        return mid;
    }

    static void review(String uid, String mid, int star, String content) {
        DiscussOrderBean b = new DiscussOrderBean();
        b.setUid(uid);
        b.setTimestamp(System.currentTimeMillis() + "");
        b.setMid(mid);
        b.setStar(star + "");
        b.setContent(content);
        call(api().discussOrder(b).blockingFirst());
    }

    private static Object call(BaseResponse<?> r) {
        if (r.getCode() != 1000) {
            throw new AssertionError(r.getCode() + " " + r.getMsg());
        }
        return r.getData();
    }
}
