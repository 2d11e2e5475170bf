/*
 * Declares an abstract binding that exposes a custom toggle button and groups of image, frame,
 * linear-layout and text views as public final fields. It leaves an OnClickListener variable with
 * an abstract setter for subclasses. The constructor renames several arguments, so field names do
 * not match parameter names.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatImageView img1;
    public final androidx.appcompat.widget.AppCompatImageView img2;
    public final androidx.appcompat.widget.AppCompatImageView img3;
    public final androidx.appcompat.widget.AppCompatImageView img4;
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.LinearLayout linear1;
    public final android.widget.LinearLayout linear2;
    public final android.widget.LinearLayout linear3;
    public final android.widget.LinearLayout linear4;
    public final android.widget.FrameLayout rightFrame;
    public final com.obrodex.audiototext.ui.view.CustomToggleButton toggleButton;
    public final androidx.appcompat.widget.AppCompatTextView tv1;
    public final android.widget.TextView tv2;
    // variables
    public android.view.View.OnClickListener Click;

    /**
     * Subclasses pass views positionally, so this parameter order must match the cast order in
     * their constructors.
     */
    public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linear1
        , android.widget.LinearLayout linear2
        , android.widget.LinearLayout linear3
        , android.widget.LinearLayout linear4
        , androidx.constraintlayout.widget.ConstraintLayout linear5
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , androidx.appcompat.widget.AppCompatImageView view1
        , androidx.appcompat.widget.AppCompatImageView view2
        , androidx.appcompat.widget.AppCompatImageView view4
        , androidx.appcompat.widget.AppCompatImageView view5
        , io.github.florent37.shapeofview.shapes.RoundRectView view6
        , com.obrodex.audiototext.ui.view.CustomToggleButton toggleButton
        , androidx.appcompat.widget.AppCompatTextView view9
        , android.widget.TextView view10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image fields run in reverse of the parameters: img1 takes view5, img2 view4, img3
        // view2 and img4 view1. Reordering these lines changes which image each field refers to.
        this.img1 = view5;
            this.img2 = view4;
            this.img3 = view2;
            this.img4 = view1;
            this.leftFrame = leftFrame;
            this.linear1 = linear1;
            this.linear2 = linear2;
            this.linear3 = linear3;
            this.linear4 = linear4;
            this.rightFrame = rightFrame;
            this.toggleButton = toggleButton;
            // tv1 and tv2 are the text views passed as view9 and view10.
            this.tv1 = view9;
            this.tv2 = view10;
    }

    /**
     * Each subclass decides how the listener is kept and when it reaches the views.
     */
    public abstract void setClick(android.view.View.OnClickListener Click);
}
