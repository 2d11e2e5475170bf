/*
 * Handles two kinds of work. Quick text translation is passed to an HdTranslateComponent. A
 * whole-file task runs on its own thread and posts every step to the main thread. A volatile
 * generation counter ties each posted answer to the task that made it: starting a task,
 * cancelQueryTask and destroy all move the counter on, so answers of older tasks are dropped. A
 * task creates itself with UploadPar, uploads the file, polls taskstate, then fetches and
 * downloads the result files.
 */
package com.hd.trans.network.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.share.DownloadArg;
import com.hd.trans.ui.base.TransInit;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Translation of a file's text (the recognised text of a picture or document) for its result
 * screens: textTranslateQuick translates through HdTranslateComponent and answers the text
 * callback set with setTextTranslateCallback. fileTranslate runs a server translation task for a
 * whole file (a photo: the translated picture and its texts come back as files) and reports it to
 * the FileTranslateCallback: create the task (UploadPar), upload the file, poll taskstate, fetch
 * the result addresses (taskdown) and download them.
 */
public class FileTranslateManager {
    private final HdTranslateComponent translateComponent = new HdTranslateComponent();
    private TextTranslateCallback textTranslateCallback;
    private static final int CODE_OK = 10000;
    private static final long POLL_MILLIS = 1000L;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileTranslateCallback fileTranslateCallback;
    /**
     * -1 and an empty user id are sent until setProductInfo is called.
     */
    private int productId = -1;
    private String userId = "";
    /** Bumped by cancelQueryTask(); a running task stops when it no longer matches. */
    private volatile int generation;

    public void setFileTranslateCallback(FileTranslateCallback callback) {
        this.fileTranslateCallback = callback;
    }

    /** The host's product id and user id, sent with every task. */
    public void setProductInfo(int productId, String userId) {
        this.productId = productId;
        this.userId = userId;
    }

    public void fileTranslate(String fromLanguage, String toLanguage, String filePath, String password) {
        fileTranslate(fromLanguage, toLanguage, filePath, "auto", 1, 0, password);
    }

    /**
     * Starts the task on a worker thread; a task started earlier is dropped. ocrMode, outputType
     * and pageIndex go to the server as they are; password opens a protected document.
     */
    public void fileTranslate(String fromLanguage, String toLanguage, String filePath, String ocrMode,
                              int outputType, int pageIndex, String password) {
        // Each start takes a new generation, so the loop of any earlier task exits at its next
        // check and its queued answers are dropped.
        final int gen = ++generation;
        // This is posted rather than called, so startTranslate runs on the main thread after this
        // method returns.
        post(gen, cb -> cb.startTranslate());
        new Thread(() -> runTask(gen, fromLanguage, toLanguage, filePath, ocrMode, outputType, pageIndex, password)).start();
    }

    private interface Call {
        void to(FileTranslateCallback callback);
    }

    /**
     * The callback and the generation are read when the message runs on the main thread, not when
     * it is posted. An answer queued just before cancelQueryTask is therefore dropped too.
     */
    private void post(int gen, Call call) {
        mainHandler.post(() -> {
            FileTranslateCallback cb = fileTranslateCallback;
            if (cb != null && gen == generation) {
                call.to(cb);
            }
        });
    }

    private void runTask(int gen, String from, String to, String filePath, String ocrMode, int outputType,
                         int pageIndex, String password) {
        String taskTag = null;
        DownloadArg arg = null;
        try {
            File file = new File(filePath);
            JSONObject create = new JSONObject()
                    .put("filename", file.getName()).put("filesize", file.length())
                    .put("fromlanguage", from).put("tolanguage", to).put("ocrmode", ocrMode)
                    .put("outputtype", outputType).put("pageindex", pageIndex).put("password", password)
                    .put("productid", productId).put("userid", userId);
            // null means call() has already reported the failure.
            JSONObject task = callJson("api/v4/UploadPar", create);
            if (task == null) {
                return;
            }
            taskTag = task.optString("tasktag");
            final String tag = taskTag;
            post(gen, cb -> cb.onTaskId(tag));
            // The whole file goes up as chunk 0 of 1 under the task's tag and token.
            HttpUrl uploadUrl = HttpUrl.get(UrlConstant.BASE_URL_PRODUCTION + "api/v4/uploadfile").newBuilder()
                    .addQueryParameter("tasktag", taskTag).addQueryParameter("tasktoken", task.optString("tasktoken"))
                    .addQueryParameter("fileindex", "0").addQueryParameter("chunk", "0").addQueryParameter("chunks", "1")
                    .build();
            // The whole file is read into memory before upload.
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (call(uploadUrl, RequestBody.create(MediaType.get("application/octet-stream"), bytes)) == null) {
                return;
            }
            JSONObject query = new JSONObject().put("tasktag", taskTag);
            // Polls once a second until isfinish is true, a call fails, or the generation moves
            // on. There is no limit on the number of polls.
            while (true) {
                if (gen != generation) {
                    return;
                }
                JSONObject state = callJson("api/v4/taskstate", query);
                if (state == null) {
                    return;
                }
                int progress = state.optInt("progress");
                boolean finished = state.optBoolean("isfinish");
                // Only progress is taken from the server. The estimated time and pending count are
                // always sent as 0.
                post(gen, cb -> cb.onTaskStatus(finished ? "success" : "running", 0L, 0, progress));
                if (finished) {
                    break;
                }
                Thread.sleep(POLL_MILLIS);
            }
            post(gen, cb -> cb.onTaskStatus("downloading", 0L, 0, 100));
            JSONObject down = callJson("api/v4/taskdown", query);
            if (down == null) {
                return;
            }
            arg = new DownloadArg(taskTag);
            final DownloadArg started = arg;
            post(gen, cb -> cb.onDownloadStart(started));
            // Takes the downurls array when present. Otherwise the single downurl is wrapped as a
            // one-element list; a missing downurl becomes "".
            JSONArray urls = down.optJSONArray("downurls");
            if (urls == null) {
                urls = new JSONArray().put(down.optString("downurl"));
            }
            // Results of each task go to files/file_trans/<taskTag> under the app's files
            // directory.
            File dir = new File(TransInit.getTransApplicationContext().getFilesDir(), "file_trans/" + taskTag);
            dir.mkdirs();
            for (int i = 0; i < urls.length(); i++) {
                String url = urls.getString(i);
                // The file name is the text after the last '/'. A URL ending in '/' gives "", so
                // the file becomes result_<i>.
                String name = url.substring(url.lastIndexOf('/') + 1);
                File target = new File(dir, name.isEmpty() ? "result_" + i : name);
                download(url, target);
                arg.targetFileAbsPaths.add(target.getAbsolutePath());
                // With 3 URLs the percents are 33, 66 and 100, by integer division.
                final int percent = (i + 1) * 100 / urls.length();
                post(gen, cb -> cb.onDownloadProgress(started, percent));
            }
            post(gen, cb -> cb.onDownloadComplete(started));
        } catch (InterruptedException e) {
            // Restores the interrupt flag; nothing is reported.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Failures after the download began are reported as download errors. Earlier ones are
            // reported as a translate failure with code -1.
            if (arg != null) {
                final DownloadArg failed = arg;
                post(gen, cb -> cb.onDownloadError(failed));
            } else {
                post(gen, cb -> cb.onTranslateFailed(-1, e.getMessage()));
            }
        }
    }

    /** POSTs json to path; answers the reply when its code is the success code, else reports the failure and answers null. */
    private JSONObject callJson(String path, JSONObject json) throws IOException, org.json.JSONException {
        return call(HttpUrl.get(UrlConstant.BASE_URL_PRODUCTION + path),
                RequestBody.create(MediaType.get("application/json"), json.toString()));
    }

    private JSONObject call(HttpUrl url, RequestBody body) throws IOException, org.json.JSONException {
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = RetrofitManager.getInstance().getClient().newCall(request).execute()) {
            // A body that is not JSON throws JSONException, which runTask's catch reports.
            JSONObject reply = new JSONObject(response.body() != null ? response.body().string() : "{}");
            // With no code field, the HTTP status is used instead. A body of {} with HTTP 200
            // gives 200, which is not 10000, so it is reported as a failure.
            int code = reply.optInt("code", response.code());
            if (code != CODE_OK) {
                final String msg = reply.optString("message");
                post(generation, cb -> cb.onTranslateFailed(code, msg));
                return null;
            }
            return reply;
        }
    }

    private void download(String url, File target) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = RetrofitManager.getInstance().getClient().newCall(request).execute();
             FileOutputStream out = new FileOutputStream(target)) {
            // A non-2xx status or a missing body throws, which runTask reports through
            // onDownloadError.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: " + response.code());
            }
            InputStream in = response.body().byteStream();
            byte[] buf = new byte[8192];
            int n;
            // read() answers -1 at end of stream, which ends the copy.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    public void setTextTranslateCallback(TextTranslateCallback callback) {
        this.textTranslateCallback = callback;
    }

    /**
     * Does nothing while no text callback is set. The callback is read once, so a later change
     * does not affect this request.
     */
    public void textTranslateQuick(Context context, String text, String fromCode, String toCode, boolean offline) {
        TextTranslateCallback callback = textTranslateCallback;
        if (callback == null) {
            return;
        }
        translateComponent.translationText(context, text, fromCode, toCode, offline, callback);
    }

    /** Drops the answers still to come. */
    public void cancelQueryTask() {
        // Stops any file task and clears the component's pending Rx text requests.
        generation++;
        translateComponent.destroy();
    }

    /**
     * Also lets go of both callbacks, so later posts find null and are skipped.
     */
    public void destroy() {
        cancelQueryTask();
        textTranslateCallback = null;
        fileTranslateCallback = null;
    }
}
