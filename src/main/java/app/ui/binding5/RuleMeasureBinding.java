/*
 * Binds the ruler layout. The public constructor finds the ruler by id through mapBindings, and
 * the private one casts it into rulerView and tags the root. With no variables or observed fields,
 * every binding callback returns false or does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measure.area.ui.RulerView;
import com.obrodex.audiototext.R;

/** fragment_rul_measure bound: the ruler; the layout has no variables. */
public class RuleMeasureBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The ruler sits in slot 1, and mapBindings is sized 2 so that index fits; slot 0 is never
        // read here.
        viewIdMap.put(R.id.ruler_view, 1);
    }

    public final RulerView rulerView;

    public RuleMeasureBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private RuleMeasureBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        rulerView = (RulerView) v[1];
        setRootTag(view);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings never has work to run for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
