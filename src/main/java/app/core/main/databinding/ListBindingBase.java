package app.core.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A section that is one inner list (vm_manager_tools_common: the manage page's common tools grid). */
public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recycler;

    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
