// Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal, not served by any registry): downloads a URL
// to a file with OkHttp on a background thread and reports onStart, onProgress (each time the
// percentage changes), then onDone or onFailure (a transport error or a non-2xx answer) to the
// callback on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(final String url, final File target, final FileDownloadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
                    try {
                        ResponseBody body = response.body();
                        if (response.isSuccessful() && body != null) {
                            save(body, target, callback, main);
                            done = true;
                        }
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    // reported below as a failure
                }
                final boolean succeeded = done;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (succeeded) {
                            callback.onDone();
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }

    private static void save(ResponseBody body, File target, final FileDownloadCallback callback,
                             Handler main) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long read = 0;
        int lastProgress = -1;
        long startTime = System.nanoTime();
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                final int progress = total > 0 ? (int) (read * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    long elapsedMillis = Math.max(1, (System.nanoTime() - startTime) / 1000000);
                    final long speed = read * 1000 / elapsedMillis;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
        }
        if (total > 0 && read != total) {
            throw new IOException("download ended early: " + read + " of " + total + " bytes");
        }
        if (lastProgress != 100) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(100, 0);
                }
            });
        }
    }
}
