/*
 * Declares an abstract binding that exposes an image view, a RelativeLayout kept as linearLayout
 * and two text views as public final fields. It also holds a click listener variable whose setter
 * subclasses must implement.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.RelativeLayout linearLayout;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    // variables
    public android.view.View.OnClickListener click;

    public ToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout linear2
        , android.widget.RelativeLayout linearLayout
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
            // linearLayout holds the RelativeLayout argument of the same name, so its type is
            // RelativeLayout, not LinearLayout.
            this.linearLayout = linearLayout;
            this.textView1 = textView1;
            this.textView2 = textView2;
    }

    /**
     * How the listener is stored and attached is left to the concrete binding.
     */
    public abstract void setClick(android.view.View.OnClickListener click);
}
