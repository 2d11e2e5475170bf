/*
 * Abstract base for a row binding. It keeps three text views, an image view and two plain views
 * supplied by a subclass constructor, and forwards the binding component, root view and observable
 * field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView imageView;
    public final View firstView;
    public final TextView thirdText;
    public final View secondView;

    public InfoRowBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, View view2, TextView textView3, View view3) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.imageView = imageView;
        this.firstView = view2;
        this.thirdText = textView3;
        this.secondView = view3;
    }
}
