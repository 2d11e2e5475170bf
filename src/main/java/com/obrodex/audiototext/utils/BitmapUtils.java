package com.obrodex.audiototext.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.obrodex.audiototext.model.bean.RCA4Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    // Each corner size is the diameter of that corner's arc.
    public static Bitmap roundCorners(Bitmap bitmap, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The output has the input's size. ARGB_8888 keeps an alpha channel, so anything not drawn
        // stays transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader maps pixels by position, so each arc and the path below shows the matching
        // part of the source.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        RectF topLeftRect = new RectF(0.0f, 0.0f, topLeft, topLeft);
        RectF topRightRect = new RectF(width - topRight, 0.0f, width, topRight);
        RectF bottomRightRect = new RectF(width - bottomRight, height - bottomRight, width, height);
        float bottomLeftTop = height - bottomLeft;
        RectF bottomLeftRect = new RectF(0.0f, bottomLeftTop, bottomLeft, height);
        canvas.drawArc(topLeftRect, 180.0f, 90.0f, true, paint);
        canvas.drawArc(topRightRect, 270.0f, 90.0f, true, paint);
        canvas.drawArc(bottomRightRect, 0.0f, 90.0f, true, paint);
        canvas.drawArc(bottomLeftRect, 90.0f, 90.0f, true, paint);
        // The halves are arc radii. For example, topLeft 40 gives a 20-pixel radius, and the path
        // starts 20 pixels in from the edge.
        float halfTopLeft = topLeft / 2.0f;
        float halfTopRight = topRight / 2.0f;
        float halfBottomRight = bottomRight / 2.0f;
        float halfBottomLeft = bottomLeft / 2.0f;
        // Fills the area between the corner arcs.
        Path path = new Path();
        float right = width;
        float topRightX = right - halfTopRight;
        float bottom = height;
        path.moveTo(0.0f, halfTopLeft);
        path.moveTo(halfTopLeft, halfTopLeft);
        path.moveTo(halfTopLeft, 0.0f);
        path.lineTo(topRightX, 0.0f);
        path.lineTo(topRightX, halfTopRight);
        path.lineTo(right, halfTopRight);
        float bottomRightY = bottom - halfBottomRight;
        path.lineTo(right, bottomRightY);
        float bottomRightX = right - halfBottomRight;
        path.lineTo(bottomRightX, bottomRightY);
        path.lineTo(bottomRightX, bottom);
        path.lineTo(halfBottomLeft, bottom);
        float bottomLeftY = bottom - halfBottomLeft;
        path.lineTo(halfBottomLeft, bottomLeftY);
        path.lineTo(0.0f, bottomLeftY);
        path.lineTo(0.0f, halfTopLeft);
        path.close();
        canvas.drawPath(path, paint);
        return output;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Float division keeps fractional factors, so 100 to 50 wide gives 0.5 rather than integer
        // 0. Passing true filters while scaling.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /** An image sent as base64 text (with or without a "data:...;base64," prefix). */
    public static Bitmap decodeImage(String base64) {
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Lays the front picture, and the back one when there is one, on a white width x height page,
     * each scaled to itemWidth x itemHeight and centred in its half, and saves the page as the
     * A4 image (a new photo file, which outlives the temp folder that picToPDF clears).
     */
    public static void saveA4Bitmap(int width, int height, String backPath, String frontPath,
                                    int itemWidth, int itemHeight, RCA4Image a4Image) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        int left = (width - itemWidth) / 2;
        boolean twoSided = !TextUtils.isEmpty(backPath);
        int half = twoSided ? height / 2 : height;
        drawItem(canvas, frontPath, new Rect(left, (half - itemHeight) / 2, left + itemWidth, (half + itemHeight) / 2));
        if (twoSided) {
            drawItem(canvas, backPath, new Rect(left, half + (half - itemHeight) / 2, left + itemWidth, half + (half + itemHeight) / 2));
        }
        File out = new File(FileUtils.INSTANCE.getPhotoFileName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        page.recycle();
        a4Image.setImagePath(out.getAbsolutePath());
        a4Image.setImagePathNoMask(out.getAbsolutePath());
    }

    private static void drawItem(Canvas canvas, String path, Rect target) {
        Bitmap item = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
        if (item != null) {
            canvas.drawBitmap(item, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
            item.recycle();
        }
    }

    /** The picture's size only (outWidth, outHeight), read without decoding its pixels. */
    public static BitmapFactory.Options getBitmapOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** The bitmap turned clockwise by degrees (the same bitmap for 0). */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** What the laid-out view draws, at its size; null while it has no size yet. */
    public static Bitmap getBitmapFromView(android.view.View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The picture through a crop-screen filter: Light brightens by a fifth, LightAndSharpen raises
     * the contrast and sharpens, Gray drops the colour, WhiteAndBlack is gray cut at the middle
     * level, Economy (ink saving) is gray lightened; Original is the picture itself.
     */
    public static Bitmap filterBitmap(com.obrodex.audiototext.model.bean.RCFilter filter, Bitmap bitmap) {
        android.graphics.ColorMatrix m = new android.graphics.ColorMatrix();
        switch (filter) {
            case Original: return bitmap;
            case Light: m.setScale(1.2f, 1.2f, 1.2f, 1f); break;
            case LightAndSharpen: m.set(new float[]{1.3f, 0, 0, 0, -38, 0, 1.3f, 0, 0, -38, 0, 0, 1.3f, 0, -38, 0, 0, 0, 1, 0}); break;
            case Economy: m.setSaturation(0); m.postConcat(new android.graphics.ColorMatrix(new float[]{0.7f, 0, 0, 0, 76, 0, 0.7f, 0, 0, 76, 0, 0, 0.7f, 0, 76, 0, 0, 0, 1, 0})); break;
            default: m.setSaturation(0);
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new android.graphics.ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        if (filter != com.obrodex.audiototext.model.bean.RCFilter.WhiteAndBlack && filter != com.obrodex.audiototext.model.bean.RCFilter.LightAndSharpen) return out;
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h], res = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w, c = px[i];
            if (filter == com.obrodex.audiototext.model.bean.RCFilter.WhiteAndBlack) {
                res[i] = (c & 0xFF) < 128 ? Color.BLACK : Color.WHITE;
                continue;
            }
            // sharpen: 5 x the pixel minus its four neighbours (edges keep the pixel)
            int[] n = {px[Math.max(x - 1, 0) + y * w], px[Math.min(x + 1, w - 1) + y * w], px[x + Math.max(y - 1, 0) * w], px[x + Math.min(y + 1, h - 1) * w]};
            int rgb = 0;
            for (int sh = 16; sh >= 0; sh -= 8) {
                int v = 5 * ((c >> sh) & 0xFF);
                for (int k : n) v -= (k >> sh) & 0xFF;
                rgb |= Math.max(0, Math.min(255, v)) << sh;
            }
            res[i] = (c & 0xFF000000) | rgb;
        }
        out.setPixels(res, 0, w, 0, 0, w, h);
        return out;
    }

    /** The corners to cut (top left, top right, bottom right, bottom left): the whole picture's, or the given ones. */
    public static java.util.List<android.graphics.PointF> cropBitmap(Bitmap bitmap, boolean isCropAll, java.util.List<android.graphics.PointF> points) {
        if (!isCropAll && points != null && points.size() == 4) return points;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        return java.util.Arrays.asList(new android.graphics.PointF(0, 0), new android.graphics.PointF(w, 0), new android.graphics.PointF(w, h), new android.graphics.PointF(0, h));
    }

    /**
     * The crop view's four corners in bitmap pixels: the picture's own corners for a whole-picture crop
     * or when no four points are kept, else the kept points (fractions of the size when [fractions]).
     */
    public static android.graphics.Point[] getCropPoints(Bitmap bitmap, boolean isCropAll, java.util.List<android.graphics.PointF> points,
                                                         boolean fractions, android.view.View view) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        android.graphics.Point[] out = new android.graphics.Point[4];
        if (isCropAll || points == null || points.size() != 4) {
            out[0] = new android.graphics.Point(0, 0);
            out[1] = new android.graphics.Point(w, 0);
            out[2] = new android.graphics.Point(w, h);
            out[3] = new android.graphics.Point(0, h);
            return out;
        }
        for (int i = 0; i < 4; i++) {
            android.graphics.PointF p = points.get(i);
            out[i] = fractions ? new android.graphics.Point(Math.round(p.x * w), Math.round(p.y * h))
                    : new android.graphics.Point(Math.round(p.x), Math.round(p.y));
        }
        return out;
    }

    /** The quadrilateral of the four corners straightened into a rectangle as wide and high as its longer sides. */
    public static Bitmap warpBitmap(Bitmap bitmap, java.util.List<android.graphics.PointF> p) {
        int w = (int) Math.max(Math.hypot(p.get(1).x - p.get(0).x, p.get(1).y - p.get(0).y), Math.hypot(p.get(2).x - p.get(3).x, p.get(2).y - p.get(3).y));
        int h = (int) Math.max(Math.hypot(p.get(3).x - p.get(0).x, p.get(3).y - p.get(0).y), Math.hypot(p.get(2).x - p.get(1).x, p.get(2).y - p.get(1).y));
        float[] src = new float[8];
        for (int i = 0; i < 4; i++) { src[2 * i] = p.get(i).x; src[2 * i + 1] = p.get(i).y; }
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, new float[]{0, 0, w, 0, w, h, 0, h}, 0, 4);
        Bitmap out = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
