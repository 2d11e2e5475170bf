package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding of a layout whose only bound view is its root (layout/fragment_upload_file_to_translate). */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
