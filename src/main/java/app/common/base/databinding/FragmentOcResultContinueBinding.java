/*
 * Binds the continue row and the VIP badge of the layout to fields by finding their ids under the
 * root once, at construction. The binding has no variables and observes no fields. So every
 * data-binding hook does nothing: variables are refused and nothing is ever pending.
 */
package app.common.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_oc_result_continue bound (RCOcResultContinueFragment): recognise the remaining pictures, with the VIP badge. */
public class FragmentOcResultContinueBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // These values index the array of size 3 that mapBindings returns, so each must stay below
        // 3 and match the slot read in the private constructor.
        IDS.put(R.id.ll_continue, 1);
        IDS.put(R.id.img_vip, 2);
    }

    public final View llContinue;
    public final View imgVip;

    public FragmentOcResultContinueBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private FragmentOcResultContinueBinding(DataBindingComponent component, View root, Object[] v) {
        // 0 local fields, so nothing is observed and onFieldChange never has to react.
        super(component, root, 0);
        llContinue = (View) v[1];
        imgVip = (View) v[2];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
