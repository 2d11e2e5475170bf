/*
 * Base binding for a row with two text views: the constructor keeps them as textFirst and
 * textSecond and hands the component, root and index to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextPairBinding extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;

    public ItemTextPairBinding(Object bindingComponent, View root, int index,
                               Space divider, TextView first, TextView second) {
        super(bindingComponent, root, index);
        this.textFirst = first;
        this.textSecond = second;
    }
}
