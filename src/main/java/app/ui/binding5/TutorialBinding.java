/*
 * Binds the tutorial layout without any expressions. mapBindings finds the included title bar and
 * the export button by ID, and the nested Title class looks up the bar's back icon and title text
 * inside it. All rebind methods are empty, so nothing changes after construction.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/tutorial (TutorialItem): the title bar (its back icon and title) and the button that picks a file.
 * Nothing is bound by expression.
 */
public class TutorialBinding extends ViewDataBinding {
    /** The page's own title bar. */
    public static final class Title {
        public final ImageView ivLeft;
        public final TextView tvTitle;

        /**
         * findViewById returns null if the bar lacks either ID, and that field then stays null.
         */
        Title(View bar) {
            ivLeft = bar.findViewById(R.id.iv_left);
            tvTitle = bar.findViewById(R.id.tv_title);
        }
    }

    @NonNull
    public final Title layoutTitle;
    @NonNull
    public final Button btnExport;

    /**
     * Slot 0 is the root, the title bar is slot 1 and the button is slot 2, hence the size 3
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.btn_export, 2);
    }

    public TutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Title wraps the bar view found in slot 1. Its lookups run once here and are not repeated
        // on rebind.
        layoutTitle = new Title((View) bindings[1]);
        btnExport = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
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
