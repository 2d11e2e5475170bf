/*
 * Finds the image type dialog's source-format text and its container of output formats once,
 * storing them as public fields for the dialog to fill. The binding carries no variables, so its
 * hooks are empty and it never reports pending work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** dialog_image_type bound (ImageTypeDialog): the source format line and the list of output formats. */
public class DialogImageTypeBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // These are slots 1 and 2; slot 0 is the root, hence the array size of 3 given to
        // mapBindings.
        IDS.put(R.id.tv_source_type, 1);
        IDS.put(R.id.ll_types, 2);
    }

    public final TextView tvSourceType;
    public final LinearLayout llTypes;

    public DialogImageTypeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private DialogImageTypeBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        tvSourceType = (TextView) v[1];
        // The view is cast to LinearLayout, so the layout's ll_types view must be a LinearLayout
        // or a subclass, or construction throws ClassCastException.
        llTypes = (LinearLayout) v[2];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
