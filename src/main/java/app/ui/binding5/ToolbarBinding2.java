/*
 * Abstract data-binding base exposing four ImageTextView items and a TriangleView as public final
 * fields, assigned once when a subclass passes in its located views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.TriangleView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final ImageTextView firstItem;
    public final ImageTextView fourthItem;
    public final TriangleView triangle;
    public final ImageTextView secondItem;
    public final ImageTextView thirdItem;

    /**
     * The four ImageTextViews fill firstItem to fourthItem by position, and the TriangleView is
     * the last argument.
     */
    public ToolbarBinding2(Object obj, View view, int i, ImageTextView imageTextView, ImageTextView imageTextView2, ImageTextView imageTextView3, ImageTextView imageTextView4, LinearLayout linearLayout, TriangleView triangleView) {
        super(obj, view, i);
        this.firstItem = imageTextView;
        this.secondItem = imageTextView2;
        this.thirdItem = imageTextView3;
        this.fourthItem = imageTextView4;
        this.triangle = triangleView;
    }
}
