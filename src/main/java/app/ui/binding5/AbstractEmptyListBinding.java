/*
 * Base binding for a favourites list page whose layout includes an empty-state layout, exposed
 * here through that layout's own binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extended by EmptyListBinding (fragment_record_favorites): a list with the included empty state.
 */
public abstract class AbstractEmptyListBinding extends ViewDataBinding {
    /**
     * The included layout's binding, so callers reach the empty state's views through it rather
     * than through this class's root.
     */
    public final ToolbarBinding8 emptyState;

    public AbstractEmptyListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding8 emptyState, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
    }
}
