/*
 * Collects the six views of the reopened result page by id into public fields, once, when the
 * binding is built; the fragment reads and wires them itself. No variables or expressions exist,
 * so the data-binding hooks below do nothing or answer false.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_quick_transform_result_decryption, a reopened result file
 * (QuickTransformResultDecryptionFragment): back, the record's name, the file's name and text, open and share.
 */
public class FragmentQuickTransformResultDecryptionBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 6 of the mapped array, in field order; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_file_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_open, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
    }

    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvShare;

    public FragmentQuickTransformResultDecryptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. An id missing from the layout leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentQuickTransformResultDecryptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        ivBack = (View) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvFileName = (TextView) bindings[3];
        tvContent = (TextView) bindings[4];
        tvOpen = (TextView) bindings[5];
        tvShare = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll has an empty body here, so this call sets nothing.
        invalidateAll();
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
        // Every variable id is refused, since the layout declares none.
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
