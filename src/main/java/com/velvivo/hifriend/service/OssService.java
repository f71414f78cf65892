/*
 * Uploads a local file to an Alibaba Cloud OSS bucket. The constructor only stores the key pair,
 * endpoint and bucket; initOSSClient must run before beginupload, since the upload uses the oss
 * client it builds. beginupload checks the object key and file path, starts an asynchronous put,
 * and reports the outcome to the optional ProgressSuccessCallback while also logging and showing
 * toasts.
 */
package com.velvivo.hifriend.service;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvivo.hifriend.utils.Logger;
import com.velvivo.hifriend.utils.ToastUtils;

/**
 * Oss上传
 */
public class OssService {

    /**
     * Read only when an upload finishes, so it can be set or replaced after beginupload is called;
     * while null, results are only logged and toasted.
     */
    private ProgressSuccessCallback successCallback;
    private OSS oss;
    private Context context;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void initOSSClient() {
        // Builds the client from the stored key pair; calling this again replaces the previous
        // client.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时时间
        conf.setSocketTimeout(15 * 1000); // socket超时时间
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        // Two retries allow up to three attempts in total before onFailure is reached.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * 直传
     */
    public void beginupload(Context context, String uploadObject, String filePath) {
        // A null or empty object key stops here with a toast, before any request is built, and
        // neither callback runs.
        if (uploadObject == null || uploadObject.equals("")) {
            ToastUtils.showShortMsg("文件名不能为空");
            return;
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, uploadObject, filePath);
        // A null or empty path only logs a message: no request is sent and neither callback runs,
        // so a caller waiting on the callback gets no result.
        if (filePath != null && !filePath.equals("")) {
            Logger.d("", "正在上传中....");
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }

            });
            // The completion callbacks run after this method has already returned.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (successCallback != null)
                        successCallback.onSuccessCallback();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 两个异常之一可能为空
                    Logger.e("123", (clientException != null ? clientException.getMessage() : null)
                            + (serviceException != null ? serviceException.getErrorCode() : null));
                    // onFailCallback runs before the toasts and logs, whichever exception is
                    // present.
                    if (successCallback != null)
                        successCallback.onFailCallback();
                    // 请求异常
                    Logger.d("", "UploadFailure");
                    ToastUtils.showShortMsg("网络异常");
                    // When both exceptions are set, both branches run, each adding its own toast
                    // after the general one.
                    if (clientException != null) {
                        // 本地异常如网络异常等
                        ToastUtils.showShortMsg("网络异常");
                        Logger.d("", "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                                "  *例如，当网络不可用时，这个异常将被抛出");
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        ToastUtils.showShortMsg("服务器具异常");
                        // 服务异常
                        Logger.e("", "UploadFailure：表示在OSS服务端发生错误");
                        Logger.e("ErrorCode", serviceException.getErrorCode());
                        Logger.e("RequestId", serviceException.getRequestId());
                        Logger.e("HostId", serviceException.getHostId());
                        Logger.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });
        } else {
            Logger.d("", "请选择图片....");
        }
    }

    public void setUpdataSuccessCallBack(ProgressSuccessCallback callBack) {
        successCallback = callBack;
    }

    public interface ProgressSuccessCallback {
        void onSuccessCallback();

        void onFailCallback();
    }
}
