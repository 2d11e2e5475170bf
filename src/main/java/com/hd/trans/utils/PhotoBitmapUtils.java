package com.hd.trans.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Loading photos for display and saving them to the album. */
public final class PhotoBitmapUtils {
    /** Cell size (px) of the mosaic laid over a result the user has not unlocked. */
    private static final int MOSAIC_CELL = 16;

    private PhotoBitmapUtils() {
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder and returns its path, or "" when
     * it could not be written.
     */
    public static String saveSourcePhotoToAlbumDir(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Translate");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file.getAbsolutePath() : "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The photo at path, decoded no larger than about twice the screen; null when it cannot be
     * decoded. With mosaic the picture is shown coarsened into MOSAIC_CELL-pixel blocks, so a
     * locked result is visible but not readable.
     */
    public static Drawable path2Drawable(Context context, String path, boolean mosaic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int target = Math.max(dm.widthPixels, dm.heightPixels) * 2;
        int sample = 1;
        while (target > 0 && Math.max(options.outWidth, options.outHeight) / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (mosaic) {
            int w = Math.max(1, bitmap.getWidth() / MOSAIC_CELL);
            int h = Math.max(1, bitmap.getHeight() / MOSAIC_CELL);
            Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, false);
            bitmap = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
