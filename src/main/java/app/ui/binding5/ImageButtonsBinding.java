/*
 * Abstract binding that holds three image views of a layout as final fields, set once in the
 * constructor, plus a public click handler slot, with setClick left to subclasses.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    /**
     * Null until something assigns it; no code in this class writes it.
     */
    public View.OnClickListener clickHandler;

    public ImageButtonsBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            AppCompatImageView iconFirst,
            AppCompatImageView iconSecond,
            AppCompatImageView iconThird) {
        // ViewDataBinding sizes its table of observed local fields from bindingLocalsCount.
        super(dataBindingComponent, root, bindingLocalsCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
    }

    public abstract void setClick(View.OnClickListener clickHandler);
}
