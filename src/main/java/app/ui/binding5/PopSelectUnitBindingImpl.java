/*
 * Finds the four unit buttons (mm, cm, m and km) at slots 1 to 4 and passes them to
 * TextBindingBase in that order. The layout has no variables, so setVariable and onFieldChange
 * return false, invalidateAll and executeBindings do nothing, and no rebind is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** pop_select_unit bound: the unit buttons; the layout has no variables. */
public class PopSelectUnitBindingImpl extends app.audio.text.databinding.TextBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_mm, 1);
        viewIdMap.put(R.id.btn_cm, 2);
        viewIdMap.put(R.id.btn_m, 3);
        viewIdMap.put(R.id.btn_km, 4);
    }

    public PopSelectUnitBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 5 is slot 4 plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private PopSelectUnitBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // The argument order mm, cm, m, km must match the parent's parameters. Each button must be
        // a TextView in the layout, or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (android.widget.TextView) v[1], (android.widget.TextView) v[2], (android.widget.TextView) v[3], (android.widget.TextView) v[4]);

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

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
