/*
 * Looks up the six views of the PDF recognition page by id once, in the constructor, and exposes
 * them as final fields for callers to update. mapBindings fills a seven-slot array, slot 0 being
 * the root and slots 1 to 6 the ids in sViewsWithIds, so each field takes the slot its id maps to.
 * With no variables, every data-binding callback does nothing: nothing is ever pending,
 * setVariable declines any id and invalidateAll schedules no pass.
 */
package app.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/layout_pdf_ocr, the PDF recognition page (PdfOcrFragment): the tool, the file, the progress bar and
 * its percent, the status and the cancel button. Nothing is bound by expression.
 */
public class FragmentPdfOcrBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOcrType;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final ProgressBar llItemPrefix;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvCancel;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_ocr_type, 1);
        sViewsWithIds.put(R.id.tv_file_name, 2);
        sViewsWithIds.put(R.id.ll_item_prefix, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    public FragmentPdfOcrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentPdfOcrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: the layout has no observable fields to watch, matching onFieldChange,
        // which always returns false.
        super(bindingComponent, root, 0);
        tvOcrType = (TextView) bindings[1];
        tvFileName = (TextView) bindings[2];
        llItemPrefix = (ProgressBar) bindings[3];
        tvProgress = (TextView) bindings[4];
        tvStatus = (TextView) bindings[5];
        tvCancel = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so the binding can be found from it later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expression is bound, so there is never a rebind to run.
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
