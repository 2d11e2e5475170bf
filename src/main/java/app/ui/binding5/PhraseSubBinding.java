/*
 * Maps eleven ps_ view ids to slots 1 through 11 and passes the found views to LottieListBinding's
 * positional constructor. Slot 0 is passed first, and two nulls stand for views this layout lacks.
 * The constructor then clears slot 0's tag, tags the root and calls invalidateAll, which sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings only clears the flag, since the layout
 * has no variables and setVariable always returns false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;

/**
 * Binding of fragment_phrase_sub (the travel phrases of one group). It has no binding expressions:
 * it only looks the views up by id once at inflation.
 */
public class PhraseSubBinding extends LottieListBinding {
    /**
     * No id maps to slot 0, so the first view handed to the parent does not come from this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ps_back, 1);
        sViewsWithIds.put(R.id.ps_swap, 2);
        sViewsWithIds.put(R.id.ps_vip_icon, 3);
        sViewsWithIds.put(R.id.ps_nothing, 4);
        sViewsWithIds.put(R.id.ps_list, 5);
        sViewsWithIds.put(R.id.ps_bar, 6);
        sViewsWithIds.put(R.id.ps_vip, 7);
        sViewsWithIds.put(R.id.ps_title, 8);
        sViewsWithIds.put(R.id.ps_to, 9);
        sViewsWithIds.put(R.id.ps_from, 10);
        sViewsWithIds.put(R.id.ps_text_trans, 11);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending until the constructor's invalidateAll sets
     * the flag to 1 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public PhraseSubBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The size 12 is the last slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PhraseSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers of the ids. For example,
        // ps_back at slot 1 goes second and ps_text_trans at slot 11 goes last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], null,
                (LinearLayout) bindings[2], (LottieAnimationView) bindings[3], (RelativeLayout) bindings[4],
                (RecyclerView) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], null, (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the monitor that hasPendingBindings reads and executeBindings
        // clears, so a concurrent check sees one value or the other.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
