/*
 * Maps the example dialog's two views once through mapBindings and the IDS table, then exposes
 * them as final fields. It takes no variables and binds no expressions, so every binding callback
 * does nothing or returns false.
 */
package com.app.core.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** error_example_layout bound (ErrorCorrectionExampleDialog): the example picture of proofreading and its close button. */
public class ErrorExampleBinding extends ViewDataBinding {
    /**
     * IDS gives each view id its index in the array that mapBindings fills. Indexes 1 and 2 are
     * used, which is why the array size passed below is 3.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_example, 1);
        IDS.put(R.id.iv_close, 2);
    }

    public final ImageView ivExample;
    public final View ivClose;

    public ErrorExampleBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root once and returns the array that the private constructor reads
        // at v[1] and v[2].
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private ErrorExampleBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        ivExample = (ImageView) v[1];
        // ivClose is typed as a plain View, so only View methods such as click listeners can be
        // used on it without a cast.
        ivClose = (View) v[2];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
