/*
 * Concrete data binding for a layout made of a root RelativeLayout and one banner view found by
 * id. It binds no variables, so a rebind only clears the dirty flag. The constructor maps the view
 * tree, hands the banner to the parent class, tags the root and schedules the first rebind through
 * invalidateAll.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

import androidx.databinding.DataBindingComponent;

public class BannerBinding extends BannerBinding2  {

    /**
     * Maps a view id to its slot in the array built by mapBindings; slot 0 is always the root, so
     * the banner takes slot 1.
     */
    public static final  SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131296403, 1);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root plus the one mapped id; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdsMap));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
             , (WenldBanner) bindings[1]
            );
        this.bannerLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapping has read it, then setRootTag ties the
        // root view to this binding.
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used here; while it is set, hasPendingBindings returns
                // true until executeBindings zeroes it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout bannerLayout;
}
