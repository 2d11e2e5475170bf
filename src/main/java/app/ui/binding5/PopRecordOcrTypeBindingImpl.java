/*
 * Looks up the record type list, the close key and the background view by id, in slots 1 to 3, and
 * keeps them as final fields. The layout has no variables or observed fields. As a result,
 * invalidateAll and executeBindings are empty and hasPendingBindings always returns false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** Binding of layout/pop_record_ocr_type (RecordOcrTypePop): the list of record types, the close key and the shade under them. */
public class PopRecordOcrTypeBindingImpl extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_types, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
    }

    public final RecyclerView rvTypes;
    public final View ivClose;
    public final View viewBg;

    public PopRecordOcrTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The size 4 is the last slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PopRecordOcrTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvTypes = (RecyclerView) bindings[1];
        // ivClose and viewBg are plain View, so the layout may use any view kind for them; only
        // rv_types must be a RecyclerView.
        ivClose = (View) bindings[2];
        viewBg = (View) bindings[3];
        // Clears the root's plain tag after mapBindings has run; setRootTag then attaches this
        // binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
