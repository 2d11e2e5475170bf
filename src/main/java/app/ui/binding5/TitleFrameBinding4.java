/*
 * Binding for a FrameLayout root with four text views and one plain view, declaring no variables.
 * mapBindings fills six slots, the root in slot 0 and the five children by id in slots 1 to 5. The
 * private constructor passes the children to the base class in that class's own order, and a
 * rebind only resets the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TitleFrameBinding4 extends TitleFrameBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is matched through a named resource constant and slots 2 to 5 through raw ids.
        // Each slot's view must fit the cast applied to it in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131298599, 2);
        sViewsWithIds.put(2131299053, 3);
        sViewsWithIds.put(2131296510, 4);
        sViewsWithIds.put(2131296566, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public TitleFrameBinding4(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleFrameBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: slots 4, 5, 2 and 1 as TextViews, then slot 3 as a
        // plain View.
        super(dataBindingComponent, root, 0, ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((View) bindings[3]));
        this.rootFrame = ((FrameLayout) bindings[0]);
        // Clears the root's binding tag, then links the root to this binding.
        this.rootFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
