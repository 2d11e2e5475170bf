package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Base binding of the camera guide's top bar (layout/dialog_camera_guide): title, icon, a rounded
 * card and the top panel (R.id.top). Its variable clickListener (id 1) goes to the title and icon.
 */
public abstract class TopBarItemBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final RoundRectView cardView;
    public final RelativeLayout topLayout;

    @Bindable
    protected View.OnClickListener clickListener;

    protected TopBarItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            ImageView iconView, RoundRectView cardView, RelativeLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.topLayout = topLayout;
    }
}
