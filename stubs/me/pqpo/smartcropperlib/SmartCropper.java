package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * Stand-in for the SmartCropper library (me.pqpo.smartcropperlib), which no registry here serves.
 * The library's native edge detector (libsmart_cropper.so) is not loaded: init only keeps the
 * context. crop cuts the quadrilateral given by four points (left-top, right-top, right-bottom,
 * left-bottom) out of the bitmap and straightens it into a rectangle.
 */
public final class SmartCropper {
    private static Context appContext;

    private SmartCropper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Bitmap crop(Bitmap source, Point[] points) {
        if (source == null || points == null || points.length != 4) {
            throw new IllegalArgumentException("source and four crop points are required");
        }
        Point lt = points[0], rt = points[1], rb = points[2], lb = points[3];
        int width = (int) Math.max(Math.hypot(rt.x - lt.x, rt.y - lt.y), Math.hypot(rb.x - lb.x, rb.y - lb.y));
        int height = (int) Math.max(Math.hypot(lb.x - lt.x, lb.y - lt.y), Math.hypot(rb.x - rt.x, rb.y - rt.y));
        Bitmap out = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
