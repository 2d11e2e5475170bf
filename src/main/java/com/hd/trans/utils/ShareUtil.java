/*
 * Shares a single file: a content URI from the app's FileProvider, a MIME type guessed from the
 * extension, read permission granted to the receiver, and a system chooser.
 */
package com.hd.trans.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a file to other apps through the system share sheet. */
public final class ShareUtil {
    private ShareUtil() {
    }

    /** Shares file (through the app's FileProvider) with a chooser titled title. */
    public static void shareFile(Context context, File file, String title) {
        // A null or missing file returns without any message.
        if (file == null || !file.exists()) {
            return;
        }
        // The authority must match the provider declared by the app; getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String name = file.getName();
        // "Scan.PDF" gives "pdf"; a name with no dot gives lastIndexOf -1, so the whole
        // lower-cased name is used.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
