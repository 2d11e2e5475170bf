/*
 * Runnable that starts fetching one library archive. It builds the archive URL from the module's
 * base URL and the name. It then hands that URL, the module's soDirPath and a SoDownloadTask
 * wrapping the zip file, target file and name to the Downloader.
 */
package app.soloader.download;

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule;

import app.soloader.download.util.Downloader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask implements Runnable {
    public final Downloader loader;
    public final String soName;
    public final File zipFile;
    public final File file;
    public DownloadTask(Downloader loader, String soName, File zipFile, File file) {
        this.loader = loader;
        this.soName = soName;
        this.zipFile = zipFile;
        this.file = file;
    }

    @Override
    public final void run() {
        Downloader downloader = this.loader;
        String url = this.soName;
        File zipFile = this.zipFile;
        File file = this.file;
        // Fails fast on null fields before any work is done.
        Intrinsics.checkNotNullParameter(url,"$soName");
        Intrinsics.checkNotNullParameter(zipFile,"$zipFile");
        Intrinsics.checkNotNullParameter(file,"$file");
        StringBuilder builder = new StringBuilder();
        String baseUrl = SoDynamicLoadingModule.url;
        // The module URL must already be set; otherwise UninitializedPropertyAccessException is
        // thrown and throw null is never reached.
        if (baseUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        // For example, base ".../so/" plus name "libx" gives ".../so/libx.zip". Nothing inserts a
        // separator, so the base must end with one.
        String zipUrl = builder.append(baseUrl).append(url).append(".zip").toString();
        String path = SoDynamicLoadingModule.soDirPath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
            throw null;
        }
        downloader.download(zipUrl,path,new SoDownloadTask(zipFile, file, url));
    }
}
