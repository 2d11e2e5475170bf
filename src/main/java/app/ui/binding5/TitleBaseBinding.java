/*
 * Holds the one title text view of a section title row for subclasses. The reference is fixed when
 * the binding is built and is exposed as a final field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a section title row (vm_apply_item_title): the one title text.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
