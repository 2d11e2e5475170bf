/*
 * Binds activity_translate_result_edit with no variables or view fields. The base class clears the
 * root's layout tag and stores the binding on it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_translate_result_edit. */
public class TranslateResultEditBinding extends UnboundLayoutBinding {
    public TranslateResultEditBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
