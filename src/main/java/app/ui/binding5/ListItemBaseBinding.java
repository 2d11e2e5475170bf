/*
 * Base class that accepts a row's container, text and extra view but stores none of them, passing
 * only the plumbing arguments to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Extended by ListItemBinding2 (vm_ticket); no variables.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {

    public ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, TextView textView, View view) {
        super(bindingComponent, root, localFieldCount);
    }
}
