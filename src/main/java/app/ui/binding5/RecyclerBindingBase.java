/*
 * Abstract binding holder that exposes a single RecyclerView and passes the binding component,
 * root and observed-field count on to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
