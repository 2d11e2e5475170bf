/*
 * Holds a single Space view reference for a layout binding, with no variables or binding logic.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding2 extends ViewDataBinding {
    public final Space spacer;

    public SpacerBinding2(Object obj, View view, int i, Space space) {
        super(obj, view, i);
        this.spacer = space;
    }
}
