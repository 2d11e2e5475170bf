/*
 * Abstract binding base whose constructor accepts a LinearLayout and a FrameLayout but keeps
 * neither, passing only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyFrameBinding extends ViewDataBinding {
    public EmptyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
