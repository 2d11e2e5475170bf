/*
 * Binds fragment_translation_result with no variables or view fields. All root setup is done by
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_translation_result. */
public class TranslationResultBinding extends UnboundLayoutBinding {
    public TranslationResultBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
