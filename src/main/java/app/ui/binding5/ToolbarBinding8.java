/*
 * Abstract binding that keeps two views of a toolbar layout, a LinearLayout container and an
 * AppCompatTextView title, as final fields for a subclass to fill.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding8 extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The first TextView and the image view are accepted but not stored; titleView takes the last
     * parameter.
     */
    public ToolbarBinding8(Object _bindingComponent, View _root, int _localFieldCount, TextView appCompatTextViewOne, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = linearLayout;
        this.titleView = textView;
    }
}
