/*
 * Base binding for a header row: the constructor accepts a text view, an image view and a second
 * text view, and passes only the component, root and index to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    public ItemHeaderBinding2(Object bindingComponent, View root, int index, TextView text,
                              AppCompatImageView image, TextView desc) {
        super(bindingComponent, root, index);
    }
}
