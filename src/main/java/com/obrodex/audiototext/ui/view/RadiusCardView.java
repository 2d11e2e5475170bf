/*
 * Draws a CardView clipped to a rectangle whose four corners each have their own radius, read from
 * the RadiusCardView styled attributes when the view is built. The card's own uniform radius is
 * zeroed and its background replaced with a plain ColorDrawable. Each onDraw then builds a
 * rounded-rectangle path over the drawing rect and intersects the canvas clip with it before the
 * card paints.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.hd.trans.R;

public class RadiusCardView extends CardView {

    public float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RadiusCardView(Context context , AttributeSet attributeSet){
        this(context,attributeSet, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attributeSet, int defStyleRes){
        super(context, attributeSet, defStyleRes);
        setRadius(0f);
        final TypedArray a = context.obtainStyledAttributes(attributeSet, com.obrodex.audiototext.R.styleable.RadiusCardView);
        // Indices are positions in the styleable array, and an absent attribute gives 0, which is
        // a square corner.
        topLeftRadius = a.getDimension(2,0f);
        topRightRadius = a.getDimension(3,0f);
        bottomRightRadius = a.getDimension(1,0f);
        bottomLeftRadius = a.getDimension(0,0f);
        this.setBackground(new ColorDrawable());
    }

    private RectF getRectF(){
        Rect r=new Rect();
        getDrawingRect(r);
        return new RectF(r);
    }

    @Override
    public void onDraw(Canvas canvas){
        Path clipPath=new Path();
        RectF rectF=getRectF();
        float[] rids = new  float[8];
        // addRoundRect takes x and y radius pairs clockwise from the top-left corner, and equal
        // pairs make each corner circular.
        rids[0]=rids[1]=topLeftRadius;
        rids[2]=rids[3]= topRightRadius;
        rids[4]=rids[5]= bottomRightRadius;
        rids[6]=rids[7]=bottomLeftRadius;
        clipPath.addRoundRect(rectF,rids, Path.Direction.CW);
        // INTERSECT only narrows whatever clip the canvas already has.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
