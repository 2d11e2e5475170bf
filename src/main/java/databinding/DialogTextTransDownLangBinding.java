/*
 * Gives the offline download dialog its two views, found by id under the root at construction. The
 * layout binds no expressions, so the binding overrides do nothing and never report pending work.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of offline_download_dialog: the name of the language pack being downloaded and the
 * left button, which cancels and shows the progress. No variables.
 */
public class DialogTextTransDownLangBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLangName;
    @NonNull
    public final TextView btnLeft;

    public DialogTextTransDownLangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root, so both views may sit at any depth of
        // the layout.
        tvLangName = root.findViewById(R.id.tv_lang_name);
        btnLeft = root.findViewById(R.id.btn_left);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every variable id, as the binding declares none.
        return false;
    }
}
