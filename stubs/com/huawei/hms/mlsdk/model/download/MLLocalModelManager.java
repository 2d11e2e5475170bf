/*
 * STAND-IN for Huawei HMS ML Kit (on-device translation) / HMF tasks / AGConnect, which are not
 * served here and need Huawei services on the device. A model download writes a small model file
 * into the app's files (ml_translate_models/<code>.model), reporting its progress; model queries list
 * those files; the local translator translates as the server stand-in does (ServerStandIn.translateText)
 * when the models of both languages are on the device (English always is), else fails with
 * MLUnavailable. Only the members the app calls exist.
 */
package com.huawei.hms.mlsdk.model.download;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class MLLocalModelManager {
    private static final MLLocalModelManager INSTANCE = new MLLocalModelManager();

    public static MLLocalModelManager getInstance() {
        return INSTANCE;
    }

    private static File modelFile(String languageCode) {
        return new File(new File(MLApplication.getInstance().getAppContext().getFilesDir(), "ml_translate_models"), languageCode + ".model");
    }

    /** Whether the language's model is on the device (English always is). */
    public static boolean isOnDevice(String languageCode) {
        return "en".equals(languageCode) || modelFile(languageCode).isFile();
    }

    /** The models whose files are on the device. */
    @SuppressWarnings("unchecked")
    public <T> Task<Set<T>> getModels(Class<T> type) {
        Set<T> models = new LinkedHashSet<>();
        File[] files = modelFile("x").getParentFile().listFiles();
        if (files != null) for (File f : files) {
            if (f.getName().endsWith(".model")) models.add((T) new MLLocalTranslatorModel.Factory(f.getName().replace(".model", "")).create());
        }
        return Task.forResult(models);
    }

    /** Writes the model's file in parts, telling [listener] how much of it is there after each. */
    public Task<Void> downloadModel(Object model, MLModelDownloadStrategy strategy, MLModelDownloadListener listener) {
        String code = ((MLLocalTranslatorModel) model).getLanguageCode();
        byte[] data = ("on-device translation model " + code + "\n").repeat(256).getBytes(StandardCharsets.UTF_8);
        File file = modelFile(code);
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(part)) {
            for (int done = 0; done < data.length; ) {
                int n = Math.min(1024, data.length - done);
                out.write(data, done, n);
                done += n;
                if (listener != null) listener.onProcess(done, data.length);
            }
        } catch (IOException e) {
            part.delete();
            return Task.forException(e);
        }
        return part.renameTo(file) ? Task.<Void>forResult(null) : Task.<Void>forException(new IOException("model file not kept: " + file));
    }

    public Task<Void> deleteModel(Object model) {
        modelFile(((MLLocalTranslatorModel) model).getLanguageCode()).delete();
        return Task.forResult(null);
    }
}
