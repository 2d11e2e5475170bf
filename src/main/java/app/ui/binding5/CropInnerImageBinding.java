/*
 * Binds the inner crop page by finding its single image view by id. It has no variables, so all
 * binding hooks are empty and no rebind is ever pending.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** fragment_crop_inner_image bound (RCCropImageInnerFragment): the page's picture. */
public class CropInnerImageBinding extends ViewDataBinding {
    /**
     * crop_view maps to slot 1 of the array that mapBindings fills, hence the array size of 2.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.crop_view, 1);
    }

    public final android.widget.ImageView cropView;

    public CropInnerImageBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private CropInnerImageBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        cropView = (android.widget.ImageView) v[1];
        // Tags the root with this binding; invalidateAll is never called because there is nothing
        // to bind.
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
        // False even right after construction, so executePendingBindings does nothing.
        return false;
    }
}
