// Stand-in for OkHttpFinal (cn.finalteam.okhttpfinal, not served by any registry): told how a
// download goes, on the main thread. Every method does nothing unless overridden.
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {
    public void onStart() {
    }

    /** progress is 0 to 100; networkSpeed is in bytes per second. */
    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
