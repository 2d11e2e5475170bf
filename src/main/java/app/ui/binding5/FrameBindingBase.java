/*
 * Abstract base that keeps a linear layout and a frame layout as final fields. Subclasses find the
 * views and pass them up, together with the local field count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Base binding of a linear layout and a frame layout (layout/vm_home_tools_group_1); no variables. */
public abstract class FrameBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;

    /**
     * The arguments are stored exactly as given, with no null check.
     */
    protected FrameBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout,
            FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
    }
}
