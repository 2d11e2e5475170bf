/*
 * Abstract data-binding base that keeps a layout's image view and LinearLayout as public final
 * fields, set once when a subclass passes its located views to this constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView icon;

    public IconContainerBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.container = linearLayout;
    }
}
