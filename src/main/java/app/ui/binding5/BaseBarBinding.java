/*
 * Base binding for a page with a bar over a container for a child page. Setting the click listener
 * attaches it at once to the back icon and both language labels, without waiting for a rebind, and
 * keeps it for the getter. All the data binding hooks are no-ops.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A page with a bar over a child-page container (RCCropTranFragment): the back icon, the two
 * language labels (recognised language, translation language) and the container; the bar's views
 * send their clicks to the page (variable click).
 */
public abstract class BaseBarBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView valueText;
    public final TextView labelText;
    public final ImageView iconImage;
    @Nullable
    protected View.OnClickListener mClick;

    protected BaseBarBinding(DataBindingComponent component, View root, FrameLayout container,
                             TextView valueText, TextView labelText, ImageView iconImage) {
        // Zero observed fields; onFieldChange therefore never receives a change.
        super(component, root, 0);
        this.container = container;
        this.valueText = valueText;
        this.labelText = labelText;
        this.iconImage = iconImage;
    }

    /**
     * Assigned directly, rather than through dirty flags and executeBindings; the container gets
     * no listener, and passing null removes the listener from all three views.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        iconImage.setOnClickListener(click);
        valueText.setOnClickListener(click);
        labelText.setOnClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        // The listener from the last setClick call, or null before any call.
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is refused, so the listener can be set only through setClick.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
