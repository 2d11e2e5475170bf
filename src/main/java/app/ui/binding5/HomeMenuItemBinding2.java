/*
 * Binds a home menu item row. The constructor reads views into eight slots, hands slots 1 to 7 to
 * the voice-play base binding and keeps slot 0 as rootLayout. The layout has no expressions to
 * apply, so executeBindings only clears the dirty bits that invalidateAll sets. setVariable
 * accepts a HomeMenu under id 3 but keeps nothing from it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.HomeMenu;

public class HomeMenuItemBinding2 extends VoicePlayBinding {

    /**
     * Slots 1 to 7 come from this id map; slot 0 is not listed and is read directly from
     * bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297764, 1);
        sViewsWithIds.put(2131298917, 2);
        sViewsWithIds.put(2131297487, 3);
        sViewsWithIds.put(2131296463, 4);
        sViewsWithIds.put(2131298921, 5);
        sViewsWithIds.put(2131298919, 6);
        sViewsWithIds.put(2131298922, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public HomeMenuItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must exceed the highest index used, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HomeMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots appear out of
        // index order. Each cast must match the view type at that slot.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (VoicePlayView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first pass, which binds nothing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2. executeBindings clears whatever is set, so
                // the exact bit has no further effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 returns true for any HomeMenu or for null; an object of another type throws
            // ClassCastException from the cast.
            if (3 == variableId) {
                // the item is only type-checked; this layout binds nothing from it
                HomeMenu item = (HomeMenu) variable;
            }
            else {
                // Any other id returns false, meaning the variable is not part of this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated. The pass only clears the bits, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
