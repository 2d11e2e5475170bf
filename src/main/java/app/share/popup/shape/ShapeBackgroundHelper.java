/*
 * Builds a view's background from BgLayout XML attributes: fill color, stroke color and width, and
 * a general corner radius. Each of the four corners falls back to that general radius unless it is
 * given its own value. The result is a GradientDrawable wrapped in a single-state
 * StateListDrawable and set as the view's background, replacing any earlier one.
 */
package app.share.popup.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.obrodex.audiototext.R;

public class ShapeBackgroundHelper {

    public ViewGroup view;

    public int fillColor;

    public int strokeColor;
    public int strokeWidth;

    public int cornerRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    public int topRightRadius;
    public int topLeftRadius;

    public ShapeBackgroundHelper(ViewGroup view) {
        this.view = view;
        fillColor = 0;
        strokeColor = 0;
        strokeWidth = 0;
        cornerRadius = 0;
        bottomRightRadius = 0;
        bottomLeftRadius = 0;
        topRightRadius = 0;
        topLeftRadius = 0;
    }


    public void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BgLayout);
        fillColor = typedArray.getColor(0, 0);
        strokeColor = typedArray.getColor(4, 0);
        strokeWidth = typedArray.getDimensionPixelSize(5, strokeWidth);
        cornerRadius = typedArray.getDimensionPixelSize(3, cornerRadius);
        // Each corner defaults to the general radius just read; for example, radius 8 with only
        // topLeft set to 0 gives corners 0, 8, 8, 8.
        bottomRightRadius = typedArray.getDimensionPixelSize(2, cornerRadius);
        bottomLeftRadius = typedArray.getDimensionPixelSize(1, cornerRadius);
        topRightRadius = typedArray.getDimensionPixelSize(7, cornerRadius);
        topLeftRadius = typedArray.getDimensionPixelSize(6, cornerRadius);
        typedArray.recycle();
        //shape
        float[] radiusArr = new float[]{
                topLeftRadius, topLeftRadius
                , topRightRadius, topRightRadius
                , bottomRightRadius, bottomRightRadius
                , bottomLeftRadius, bottomLeftRadius
        };
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        // The per-corner radii set next take precedence over this single radius in
        // GradientDrawable.
        shape.setCornerRadius(cornerRadius);
        shape.setCornerRadii(radiusArr);
        shape.setStroke(strokeWidth, strokeColor);

        StateListDrawable drawable = new StateListDrawable();
        // An empty state set matches every state, so the same shape shows whether the view is
        // pressed, focused or idle.
        drawable.addState(new int[]{}, shape);
        view.setBackground(drawable);
    }

}
