/*
 * Plain unit tests of BaseObserver and the request signing, run without Robolectric. Recorder is
 * the BaseView, and through observer() it also builds a BaseObserver whose onSuccess and onError
 * write to the same list. Each test can then compare one ordered string of everything the observer
 * did. The signing tests compare md5Md5 and Gson output with fixed expected strings.
 */
package com.velvivo.hifriend.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvivo.hifriend.utils.CommonUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * BaseObserver's routing of replies and errors, and the request signing.
 */
public class CoreRulesTest {

    /** Records what the observer tells the view and its own callbacks. */
    private static class Recorder implements BaseView {
        /**
         * Entries take the form "name" or "name:argument", so both order and arguments are checked
         * by a single toString comparison.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void closeLoading() { calls.add("closeLoading"); }
        @Override public void showError(String msg) { calls.add("showError:" + msg); }
        @Override public void errorResponse(BaseResponse r) { calls.add("errorResponse"); }
        @Override public void black(String msg) { calls.add("black:" + msg); }
        @Override public void loginOther(String msg) { calls.add("loginOther:" + msg); }

        BaseObserver<BaseResponse> observer(boolean dialog) {
            return new BaseObserver<BaseResponse>(this, dialog) {
                @Override
                public void onSuccess(BaseResponse response) {
                    // A reply whose msg is "boom" makes onSuccess throw, which is what
                    // exceptionInOnSuccessBecomesOnError relies on.
                    if ("boom".equals(response.getMsg())) {
                        throw new IllegalStateException("boom");
                    }
                    calls.add("onSuccess:" + response.getCode());
                }

                @Override
                public void onError(String msg) {
                    calls.add("onError:" + msg);
                }
            };
        }
    }

    private static BaseResponse reply(int code, String msg) {
        BaseResponse r = new BaseResponse();
        r.setCode(code);
        r.setMsg(msg);
        return r;
    }

    @Test
    public void everyCodeButLoginOtherReachesOnSuccess() {
        Recorder v = new Recorder();
        BaseObserver<BaseResponse> o = v.observer(false);
        // 1001, 1002 and 500 are not success codes, yet each one still reaches onSuccess.
        // onSuccess has to tell them apart itself, for example with isSuccess().
        for (int code : new int[]{1000, 1001, 1002, 500}) {
            o.onNext(reply(code, "m"));
        }
        assertEquals("[onSuccess:1000, onSuccess:1001, onSuccess:1002, onSuccess:500]", v.calls.toString());
        assertTrue(reply(1000, null).isSuccess());
        assertTrue(!reply(1001, null).isSuccess());
    }

    @Test
    public void code10000GoesToLoginOther() {
        Recorder v = new Recorder();
        v.observer(false).onNext(reply(10000, "elsewhere"));
        // Only loginOther is recorded, with no onSuccess. The argument it receives is the code as
        // text, 10000, not the reply's msg.
        assertEquals("[loginOther:10000]", v.calls.toString());
    }

    @Test
    public void exceptionInOnSuccessBecomesOnError() {
        Recorder v = new Recorder();
        v.observer(false).onNext(reply(1000, "boom"));
        // The exception thrown in onSuccess reaches onError as its toString, which is the class
        // name followed by the message.
        assertEquals("[onError:java.lang.IllegalStateException: boom]", v.calls.toString());
    }

    @Test
    public void transportErrorsAreMappedAndCloseTheDialog() {
        Recorder v = new Recorder();
        BaseObserver<BaseResponse> o = v.observer(true);
        // With the dialog on, each error first closes the loading dialog. Then onError gets a
        // message chosen by exception type: HttpException gives 网络问题, ConnectException and
        // UnknownHostException give 连接错误, SocketTimeoutException gives 连接超时, JsonSyntaxException
        // gives 解析数据失败, and anything else gives its toString.
        o.onError(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        o.onError(new ConnectException());
        o.onError(new UnknownHostException());
        o.onError(new SocketTimeoutException());
        o.onError(new JsonSyntaxException("x"));
        o.onError(new IllegalArgumentException("y"));
        assertEquals("[closeLoading, onError:网络问题, closeLoading, onError:连接错误, closeLoading, onError:连接错误,"
                + " closeLoading, onError:连接超时, closeLoading, onError:解析数据失败,"
                + " closeLoading, onError:java.lang.IllegalArgumentException: y]", v.calls.toString());
    }

    @Test
    public void md5Md5IsTheMd5OfTheLowerCaseMd5Hex() {
        // The second input is non-ASCII, so the test also pins how text is turned into bytes
        // before hashing.
        assertEquals("ec0405c5aef93e771cd80e0db180b88b", CommonUtil.md5Md5("abc"));
        assertEquals("e8e9934adc81ac040ec9b773e2cd29a9", CommonUtil.md5Md5("好友"));
    }

    @Test
    public void aRequestIsSignedOverItsSetFieldsOnly() {
        Gson gson = new Gson();
        BaseBean bean = new BaseBean();
        bean.setUid("7");
        bean.setTimestamp("1700000000000");
        bean.setType("2");
        // Gson leaves out null fields by default, so only the three set fields appear in the
        // signed text, in BaseBean's field order.
        String unsigned = gson.toJson(bean);
        assertEquals("{\"uid\":\"7\",\"timestamp\":\"1700000000000\",\"type\":\"2\"}", unsigned);
        // sign is set after hashing, so it is not part of the text it signs, and it comes last in
        // the JSON that is sent.
        bean.setSign(CommonUtil.md5Md5(unsigned));
        assertEquals("{\"uid\":\"7\",\"timestamp\":\"1700000000000\",\"type\":\"2\","
                + "\"sign\":\"967c6003ad4191db55f2b646805342d5\"}", gson.toJson(bean));
    }
}
