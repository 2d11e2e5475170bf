/*
 * Gives layout fragment_search its own binding type; UnboundLayoutBinding supplies all the
 * behavior.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_search. */
public class SearchBinding extends UnboundLayoutBinding {
    public SearchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
