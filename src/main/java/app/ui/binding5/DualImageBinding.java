/*
 * Abstract data-binding base whose constructor hands only the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    public DualImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView bottomImage, ImageView topImage, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
    }
}
