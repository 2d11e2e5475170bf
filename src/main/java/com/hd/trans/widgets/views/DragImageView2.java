/*
 * Splits the image matrix into two parts. base fits and centres the drawable in the view; user
 * holds the finger drags and zooms; apply() draws base first and user after it. The scale detector
 * sees every touch first: one-finger moves translate user, and pinches scale it around the focus
 * point, with the total zoom kept in 1..4 through the scale field. fit() resets both parts
 * whenever the drawable or the view size changes. A touch that never moved is passed to the parent
 * as a click.
 */
package com.hd.trans.widgets.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture fitted into the view; one finger drags it, two fingers zoom it (1x..4x). A new
 * picture or size starts fitted again. A tap without moving is a click on the parent (the
 * ImageSwitcher that holds it).
 */
public class DragImageView2 extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The total zoom held in user, tracked here because the matrix is not read back; it stays
     * within 1..MAX_SCALE.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean moved;

    public DragImageView2(Context context) {
        this(context, null);
    }

    public DragImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the total stays in range. At scale 3, a pinch factor of 2 is
                // cut to 4/3, ending at exactly 4. At scale 1.2, a factor of 0.5 is raised to
                // 1/1.2, ending at 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable from the layout before this class's fields
        // exist, and user is still null then. Fitting is skipped in that case, and onSizeChanged
        // fits the picture once the view is laid out.
        if (user != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        user.reset();
        scale = 1f;
        base.reset();
        // Without a drawable, without a laid-out size, or without an intrinsic size (a colour
        // drawable reports -1), base stays the identity matrix.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // Example: a 1000x500 view showing a 2000x2000 image gives s = min(0.5, 0.25) = 0.25.
            // The image is drawn at 500x500, offset 250 px in x and 0 px in y.
            float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
            base.postScale(s, s);
            base.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2f, (getHeight() - d.getIntrinsicHeight() * s) / 2f);
        }
        apply();
    }

    private void apply() {
        // Because user is applied after base, drag distances and pinch focus points are in view
        // pixels, not image pixels.
        draw.set(base);
        draw.postConcat(user);
        setImageMatrix(draw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                // Keeps the parent from taking over the gesture, so finger drags move the picture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // More than 2 px from the previous point, or a second finger, marks the touch as a
                // gesture instead of a tap.
                if (Math.hypot(event.getX() - lastX, event.getY() - lastY) > 2 || event.getPointerCount() > 1) {
                    moved = true;
                }
                // While a pinch is in progress the scale detector owns the gesture; translating as
                // well would make the picture jump.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    user.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Always consumes the touch, so the later MOVE and UP events are delivered to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Forwards the click to the parent and returns the parent's result; without a View parent
        // it returns false.
        return getParent() instanceof android.view.View && ((android.view.View) getParent()).performClick();
    }
}
