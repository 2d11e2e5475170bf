/*
 * Binds the host fragment layout. The static block numbers six view ids from 1 to 6 in array
 * order, mapBindings fills a seven-slot array, and the private constructor casts those slots into
 * the superclass constructor. Nothing is observed or bound, so the hooks do nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obrodex.audiototext.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/** fragment_host bound (the views FragmentHostBinding keeps, and the menu container). No variables. */
public class FragmentHostBindingImpl extends FragmentHostBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        int[] ids = {R.id.btn_start, R.id.iv_delete, R.id.iv_exam, R.id.layout_first, R.id.container, R.id.rr_exam};
        // The index is the array position plus one, which leaves slot 0 unused by this class. For
        // example, R.id.layout_first at position 3 gets slot 4, the ConstraintLayout argument.
        for (int i = 0; i < ids.length; i++) VIEW_IDS.put(ids[i], i + 1);
    }

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The null arguments leave those superclass fields null, so callers cannot rely on those
        // views being present in this binding.
        super(bindingComponent, root, 0, (TextView) v[1], (AppCompatImageView) v[2], (AppCompatImageView) v[3], null, null,
                (ConstraintLayout) v[4], (FragmentContainerView) v[5], (RoundRectView) v[6], null, null, null, null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
