/*
 * Finds the FAQ row's five views by id and passes them to FaqItemBinding's constructor in the
 * order it expects. It then clears the root's layout tag and attaches the binding to the root.
 * Every rebind hook is empty because the layout has no variables.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

import app.ui.main.binding5.FaqItemBinding;

/** Binding of layout/item_faq; no variables, FaqItemAdapter fills the views. */
public class ItemFaqBindingImpl extends FaqItemBinding {
    /**
     * Ids map to slots 1 to 5 and slot 0 is the root, so mapBindings gets 6 slots and the casts
     * below read b[1] to b[5].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_text, 1);
        sViewsWithIds.put(R.id.item_row, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.icon_view, 4);
        sViewsWithIds.put(R.id.info_text, 5);
    }

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[1], (LinearLayout) b[2], (TextView) b[3],
                (AppCompatImageView) b[4], (TextView) b[5]);
        ((View) b[0]).setTag(null);
        // Runs after the root's layout tag is cleared and attaches this binding to the root for
        // later lookup.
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
        // Nothing can be set; false tells callers the id is unknown.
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
