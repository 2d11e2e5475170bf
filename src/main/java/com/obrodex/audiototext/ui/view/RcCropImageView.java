/*
 * Keeps four crop corners in bitmap pixels and maps them into view coordinates through the image
 * matrix plus padding, for both drawing and hit testing. A drag maps the finger back through the
 * inverse of that same matrix. drawMatrix is refreshed by toView on every draw and on each down,
 * so a move relies on it. Corners are clamped to the bitmap while dragged, and their convexity is
 * checked on request.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop view SmartCropImageView extends (the app's crop view over SmartCropper's): the picture fitted
 * in the view with four corner points (left-top, right-top, right-bottom, left-bottom, in bitmap pixels)
 * drawn as an outlined area; a finger drags the nearest corner.
 */
public class RcCropImageView extends AppCompatImageView {
    /**
     * This is a distance in view pixels; a down farther than this from every corner picks none.
     */
    private static final float TOUCH_RADIUS = 60f;
    private Point[] cropPoints;
    /**
     * Index into cropPoints of the corner being dragged, -1 while none is held.
     */
    private int dragIndex = -1;
    /**
     * Shared by toView, which sets it, and the move handler, which inverts it to turn touches back
     * into bitmap pixels.
     */
    private final Matrix drawMatrix = new Matrix();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RcCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RcCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER keeps the whole bitmap visible at its own aspect ratio, so corners on its
        // edges stay on screen.
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.parseColor("#1875FF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        pointPaint.setColor(Color.WHITE);
    }

    /** The picture shown, or null before one is set. */
    public Bitmap getBitmap() {
        Drawable d = getDrawable();
        // A drawable that is not a BitmapDrawable gives null, which turns off drawing and touching
        // the corners.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] cropPoints) {
        // The array is copied, so a caller reusing its own array does not move the drawn corners.
        // The Point objects themselves are shared.
        this.cropPoints = cropPoints == null ? null : cropPoints.clone();
        invalidate();
    }

    /** The corners back at the picture's own corners. */
    public void resetCropPoints() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The corners run clockwise on screen from the top-left, the order the outline is drawn
        // in.
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** Four points that make a convex area (each turn of the outline goes the same way). */
    public boolean isPointsValid(Point[] points) {
        if (points == null || points.length != 4) return false;
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i], b = points[(i + 1) % 4], c = points[(i + 2) % 4];
            if (a == null || b == null || c == null) return false;
            // This is the turn at b, the cross product of edges a-b and b-c; long keeps the
            // products from overflowing an int. Example: a(0,0), b(10,0), c(10,10) gives 10*10 -
            // 0*0 = 100, a positive turn.
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            // A zero turn means three corners on one line or two equal points.
            if (cross == 0) return false;
            int s = cross > 0 ? 1 : -1;
            // Every turn must share the first turn's sign; a mixed sign means a dented or crossing
            // outline.
            if (sign != 0 && s != sign) return false;
            sign = s;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOverlay(canvas);
    }

    /** The crop outline and its corner points over the picture. */
    protected void drawOverlay(Canvas canvas) {
        Point[] points = cropPoints;
        if (points == null || getBitmap() == null) return;
        float[] xy = toView(points);
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 1; i < 4; i++) path.lineTo(xy[2 * i], xy[2 * i + 1]);
        path.close();
        canvas.drawPath(path, linePaint);
        // Corner dots have a fixed 12-pixel radius whatever the picture's scale.
        for (int i = 0; i < 4; i++) canvas.drawCircle(xy[2 * i], xy[2 * i + 1], 12f, pointPaint);
    }

    private float[] toView(Point[] points) {
        float[] xy = new float[8];
        for (int i = 0; i < 4; i++) {
            xy[2 * i] = points[i] == null ? 0 : points[i].x;
            xy[2 * i + 1] = points[i] == null ? 0 : points[i].y;
        }
        drawMatrix.set(getImageMatrix());
        // The image matrix places the bitmap inside the padding, so the padding offset is added to
        // reach view coordinates.
        drawMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        drawMatrix.mapPoints(xy);
        return xy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point[] points = cropPoints;
        Bitmap bitmap = getBitmap();
        if (points == null || bitmap == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] xy = toView(points);
                dragIndex = -1;
                // Starting at the radius means only nearby corners qualify. Because the test is
                // <=, a later corner at the same distance wins.
                float best = TOUCH_RADIUS;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(event.getX() - xy[2 * i], event.getY() - xy[2 * i + 1]);
                    if (d <= best) {
                        best = d;
                        dragIndex = i;
                    }
                }
                // Returning false when no corner is close lets the gesture go elsewhere.
                return dragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragIndex < 0) return false;
                Matrix inverse = new Matrix();
                drawMatrix.invert(inverse);
                float[] p = {event.getX(), event.getY()};
                inverse.mapPoints(p);
                // Clamped to 0..width and 0..height, the range resetCropPoints uses. Example: a
                // finger left of the picture that maps to x -15 is stored as 0.
                int x = Math.max(0, Math.min(bitmap.getWidth(), Math.round(p[0])));
                int y = Math.max(0, Math.min(bitmap.getHeight(), Math.round(p[1])));
                // The array is written in place, so the array returned by getCropPoints sees the
                // move.
                points[dragIndex] = new Point(x, y);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Up or cancel releases the corner and reports whether this gesture was a drag.
                boolean dragged = dragIndex >= 0;
                dragIndex = -1;
                return dragged;
            }
            default:
                // Other actions, such as a second finger, are consumed only while a corner is
                // held.
                return dragIndex >= 0;
        }
    }
}
