package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extended by ConstraintRecyclerBinding (vm_pages_content): the page list recyclerView (RecordItemBinder fills it).
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
