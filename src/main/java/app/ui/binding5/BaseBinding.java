/*
 * Abstract data-binding base that adds nothing and passes its three constructor arguments straight
 * to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
