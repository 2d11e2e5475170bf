package com.obrodex.audiototext.imagecount;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.factory.ApiUrls;
import network.interceptor.LocalServerInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Process-wide list of the counting models: the list is requested from the app server, each model
 * file is downloaded on demand into the folder set by initialize. Network work runs on one worker
 * thread; the listener hears back on the main thread of the context passed in.
 */
public class ModelManager
{
    public static final ModelManager INSTANCE = new ModelManager();

    /** Where the server lists the counting models. */
    static final String MODEL_LIST_PATH = "api/v4/imagecount/models";

    private static String sModelDir;

    private final ArrayList<ModelBean> modelList = new ArrayList<>();

    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(1);

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(LocalServerInterceptor.INSTANCE).build();

    private ModelListener mListener;

    /**
     * Sets the folder models are stored in (filesDir/imagecount_models). Repeat calls only set it
     * again.
     */
    public static void initialize(String filesDir)
    {
        File dir = new File(filesDir, "imagecount_models");
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        sModelDir = dir.getAbsolutePath();
    }

    /** A model is stored under the last segment of its download address. */
    public static String getModelFileStorePath(ModelBean bean)
    {
        String url = bean.modelUrl == null ? "" : bean.modelUrl;
        return new File(sModelDir, url.substring(url.lastIndexOf('/') + 1)).getAbsolutePath();
    }

    public ArrayList<ModelBean> getModelList()
    {
        return modelList;
    }

    public ModelBean getModelBeanByIdx(int index)
    {
        return modelList.get(index);
    }

    public void setOnModeManageListener(ModelListener listener)
    {
        mListener = listener;
    }

    /**
     * Replaces the list with the server's. onDownloadConfirmed comes first, then onModelListLoaded,
     * or onModelRequestFailed with the server's code (or the HTTP status, -1 without an answer).
     */
    public void requestModelList(Context context)
    {
        Handler handler = new Handler(context.getMainLooper());
        if (mListener != null)
            mListener.onDownloadConfirmed();
        mExecutorService.submit(() -> {
            int code = -1;
            ArrayList<ModelBean> list = null;
            try (Response response = mClient.newCall(new Request.Builder()
                    .url(ApiUrls.APP_BASE_URL + MODEL_LIST_PATH).build()).execute())
            {
                ResponseBody body = response.body();
                code = response.code();
                if (response.isSuccessful() && body != null)
                {
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    code = json.has("code") ? json.get("code").getAsInt() : code;
                    if (code == 10000 && json.has("data"))
                    {
                        list = new Gson().fromJson(json.get("data"), new TypeToken<ArrayList<ModelBean>>() {}.getType());
                    }
                }
            }
            catch (Exception ignored)
            {
            }
            ArrayList<ModelBean> result = list;
            int failCode = code;
            handler.post(() -> {
                if (result == null)
                {
                    if (mListener != null)
                        mListener.onModelRequestFailed(failCode);
                    return;
                }
                modelList.clear();
                modelList.addAll(result);
                if (mListener != null)
                    mListener.onModelListLoaded();
            });
        });
    }

    /**
     * A model already stored is only selected (onModelSelected). Otherwise showModelDownloadDialog
     * comes first, then onModelDownloadFinished or onModelDownloadFailed with the HTTP status (-1
     * when there was no answer). A failed download leaves no partial file behind.
     */
    public void requestDownloadModel(Context context, int index)
    {
        ModelBean bean = getModelBeanByIdx(index);
        if (!bean.needDownload())
        {
            if (mListener != null)
                mListener.onModelSelected(index);
            return;
        }
        Handler handler = new Handler(context.getMainLooper());
        if (mListener != null)
            mListener.showModelDownloadDialog(index);
        mExecutorService.submit(() -> {
            File target = new File(getModelFileStorePath(bean));
            File part = new File(target.getPath() + ".part");
            int code = -1;
            try (Response response = mClient.newCall(new Request.Builder().url(bean.modelUrl).build()).execute())
            {
                ResponseBody body = response.body();
                code = response.code();
                if (response.isSuccessful() && body != null)
                {
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part))
                    {
                        for (int n; (n = in.read(buffer)) != -1; )
                        {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (part.renameTo(target))
                        code = 0;
                }
            }
            catch (Exception ignored)
            {
            }
            part.delete();
            int result = code;
            handler.post(() -> {
                if (mListener == null)
                    return;
                if (result == 0)
                    mListener.onModelDownloadFinished(index);
                else
                    mListener.onModelDownloadFailed(index, result);
            });
        });
    }

    /** What the counting screens hear from the manager. */
    public interface ModelListener
    {
        void onModelRequestFailed(int type);

        void onModelSelected(int index);

        void onDownloadConfirmed();

        void onModelListLoaded();

        void onModelDownloadFinished(int index);

        void onModelDownloadFailed(int index, int code);

        void showModelDownloadDialog(int index);
    }

    /**
     * One counting model as the server lists it. name is matched against the counting types,
     * modelName is shown to the user; color ("#RRGGBB") and shape (0 oval, else rectangle) mark the
     * counted objects, inputSize is the score cutoff the model runs with.
     */
    public static class ModelBean implements Parcelable
    {
        public String name;
        public String modelName;
        public String label;
        public String subtitle;
        public String thumb;
        public String thumbBig;
        public String modelUrl;
        public String color;
        public int shape;
        public float inputSize;

        /** The list icon: the small thumbnail, else the big one. */
        public String icon()
        {
            return thumb == null || thumb.isEmpty() ? thumbBig : thumb;
        }

        /** True until the model file is stored. */
        public boolean needDownload()
        {
            return !new File(getModelFileStorePath(this)).isFile();
        }

        public ModelBean()
        {
        }

        protected ModelBean(Parcel in)
        {
            name = in.readString();
            modelName = in.readString();
            label = in.readString();
            subtitle = in.readString();
            thumb = in.readString();
            thumbBig = in.readString();
            modelUrl = in.readString();
            color = in.readString();
            shape = in.readInt();
            inputSize = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(name);
            dest.writeString(modelName);
            dest.writeString(label);
            dest.writeString(subtitle);
            dest.writeString(thumb);
            dest.writeString(thumbBig);
            dest.writeString(modelUrl);
            dest.writeString(color);
            dest.writeInt(shape);
            dest.writeFloat(inputSize);
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public static final Creator<ModelBean> CREATOR = new Creator<ModelBean>()
        {
            @Override
            public ModelBean createFromParcel(Parcel in)
            {
                return new ModelBean(in);
            }

            @Override
            public ModelBean[] newArray(int size)
            {
                return new ModelBean[size];
            }
        };

        /** Beans are the same model when their download address is the same. */
        @Override
        public boolean equals(Object o)
        {
            return o instanceof ModelBean && String.valueOf(modelUrl).equals(String.valueOf(((ModelBean) o).modelUrl));
        }

        @Override
        public int hashCode()
        {
            return String.valueOf(modelUrl).hashCode();
        }
    }
}
