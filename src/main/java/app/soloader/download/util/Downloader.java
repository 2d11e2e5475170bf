package app.soloader.download.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import network.interceptor.LocalServerInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one file of the native-library set (the md5 list or a library's zip) into a folder,
 * under the last segment of its address, on the calling thread. Listener serves the md5 list,
 * Callback a library zip (it unzips and checks the file once the download is complete).
 */
public final class Downloader {
    public interface Listener {
        void onError(String message);

        void onProgress(int progress);

        void onDownloadSuccess();
    }

    public interface Callback {
        void onProgress(int progress);

        void onFailure(String reason);

        void unzipAndVerify();
    }

    private static final Downloader INSTANCE = new Downloader();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(LocalServerInterceptor.INSTANCE).build();

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String dirPath, Listener listener) {
        String error = fetch(url, dirPath, listener::onProgress);
        if (error == null) {
            listener.onDownloadSuccess();
        } else {
            listener.onError(error);
        }
    }

    public void download(String url, String dirPath, Callback callback) {
        String error = fetch(url, dirPath, callback::onProgress);
        if (error == null) {
            callback.unzipAndVerify();
        } else {
            callback.onFailure(error);
        }
    }

    private interface Progress {
        void update(int percent);
    }

    /** Writes the body to dirPath/name; returns null when done, else why it failed. */
    private String fetch(String url, String dirPath, Progress progress) {
        File dir = new File(dirPath);
        File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return "HTTP " + response.code();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        progress.update((int) (done * 100 / total));
                    }
                }
            }
            return null;
        } catch (Exception e) {
            target.delete();
            return e.getMessage();
        }
    }
}
