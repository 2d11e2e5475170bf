/*
 * Maps eight views of one offline package row that has a progress bar, a status text and a
 * download area, and passes them, plus two null slots, to the parent binding. The rebinding hooks
 * are empty and never report pending work, so the views are driven entirely by whoever holds the
 * binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/vm_offline_pkg_n; nothing is bound by expression. */
public class OfflinePkgNBinding extends ProgressViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_flag, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rl_download, 4);
        sViewsWithIds.put(R.id.rl_progress, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_nothing, 8);
    }

    public OfflinePkgNBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight IDs at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OfflinePkgNBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow table order, with null in the sixth and the last view parameters. The
        // parent therefore gets null for two views this layout does not map, and any code that
        // reads those parent fields must allow for null.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[3],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], null, (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was cleared just above, so the library
        // can find the binding from the view.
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
