/*
 * Gives the transcript page typed access to three views, found by id when the binding is built.
 * Nothing is bound by expression, so the framework hooks do nothing and the fields stay as they
 * were found.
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
 * Binding of layout/fragment_office_preview, a transcript's page (RCOfficePreviewFragment): back, the
 * record's name and the transcript's text.
 */
public class FragmentOfficePreviewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 1 to 3 in the array mapBindings fills; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    public FragmentOfficePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is that array's size: the root slot plus three ids. A view missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentOfficePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (View) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvContent = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so it can be found from the view later. The
        // invalidateAll call that follows has an empty body and changes nothing.
        setRootTag(root);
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
        // Returns false for every id, since the layout declares no variables.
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
