/*
 * Builds a LoadingBinding4 from four views that findViewById looks up on the root, rather than
 * through mapBindings. It has no variables, so each binding hook returns false or does nothing.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * LoadingBinding4 of the loading layout (VoicePlayView's states): finds the views by id; no
 * variables.
 */
public class LoadingBinding4Impl extends LoadingBinding4 {

    public LoadingBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id that is missing, and that null is passed on as is.
        // The target type of each argument comes from the super constructor's parameters, so a
        // view of another type fails with ClassCastException.
        super(bindingComponent, root, 0, root.findViewById(R.id.loading_bar), root.findViewById(R.id.cover_image),
                root.findViewById(R.id.content_frame), root.findViewById(R.id.overlay_frame));
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
}
