/*
 * Holds the delete dialog's five views, found once through the id table, and leaves texts and
 * clicks to the caller. It has no variables, so every binding hook is a no-op and nothing is ever
 * pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/dialog_delete; no variables, DeleteDialog sets texts and clicks. */
public class DialogDeleteBinding extends TitleFrameBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow this order; mapBindings gets size 6 because slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }

    public DialogDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots go in the superclass's parameter order, not slot order: left and right buttons,
        // content, title, then the divider line.
        super(bindingComponent, root, 0, (TextView) b[4], (TextView) b[5], (TextView) b[2], (TextView) b[1], (View) b[3]);
        ((View) b[0]).setTag(null);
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
