/*
 * Runnable that checks a downloaded library file against the digest saved under its name in
 * PrefsHelper.prefs. On a match it deletes the zip and calls SoDynamicLoadingModule.verifyAndLoad.
 * On a mismatch it deletes both the zip and the library file, then asks the module to fetch the
 * library again through requestSoLoad. On both paths the zip is removed before the module is
 * called.
 */
package app.soloader.download;

import android.content.SharedPreferences;
import android.util.Log;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

import app.soloader.download.util.DebugFlags;
import app.soloader.download.util.Md5Utils;
import app.soloader.download.util.PrefsHelper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class Md5VerifyTask implements Runnable {
    public final File file;
    public final String soName;
    public final File zipFile;
    public Md5VerifyTask(File file, String soName, File zipFile) {
        this.file = file;
        this.soName = soName;
        this.zipFile = zipFile;
    }

    @Override
    public final void run() {
        File soFile = this.file;
        String name = this.soName;
        File zip = this.zipFile;
        Intrinsics.checkNotNullParameter(soFile,"$file");
        Intrinsics.checkNotNullParameter(name,"$soName");
        Intrinsics.checkNotNullParameter(zip,"$zipFile");
        String md5 = soFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(md5,"file.absolutePath");
        // Hashes the library at its absolute path; this is the value compared below.
        md5 = Md5Utils.fileMd5(md5);
        Intrinsics.checkNotNullParameter(name, "key");
        Intrinsics.checkNotNullParameter("", "defValue");
        SharedPreferences prefs = PrefsHelper.prefs;
        // The prefs must have been initialised; otherwise UninitializedPropertyAccessException is
        // thrown.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // A missing key returns the default empty string, and a null result is also mapped to
        // empty before the comparison.
        String savedMd5 = prefs.getString(name, "");
        boolean debug;
        String tag;
        // 比对保存的 md5 与本地文件的 md5
        if (Intrinsics.areEqual((Object) (savedMd5 != null ? savedMd5 : ""), (Object) md5)) {
            // Both branches log through Log.e, and only when DebugFlags.enabled is set.
            debug = DebugFlags.enabled;
            tag = SoDynamicLoadingModule.TAG;
            String msg = Intrinsics.stringPlus(name, " - md5校验成功，删除zip文件");
            if (debug) {
                Intrinsics.checkNotNull(msg);
                Log.e(tag, msg);
            }

            if (zip.exists()) {
                zip.delete();
            }
            SoDynamicLoadingModule.verifyAndLoad(SoDynamicLoadingModule.INSTANCE);
        } else {

            debug = DebugFlags.enabled;
            tag = SoDynamicLoadingModule.TAG;
            String msg = Intrinsics.stringPlus(name, " -md5校验失败，删除zip文件");
            if (debug) {
                Intrinsics.checkNotNull(msg);
                Log.e(tag, msg);
            }

            if (zip.exists()) {
                zip.delete();
            }

            // The library file is removed only on this branch, so requestSoLoad runs after both
            // files have been deleted.
            if (soFile.exists()) {
                soFile.delete();
            }
            SoDynamicLoadingModule.INSTANCE.requestSoLoad(name);
        }

    }
}
