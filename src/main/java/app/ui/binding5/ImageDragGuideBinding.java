/*
 * Exposes the drag guide popup's single text view, looked up once by id, and binds nothing else.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** pop_image_drag_guide bound (ImageDragGuidePopup): the guide to dragging pages into another order. */
public class ImageDragGuideBinding extends ViewDataBinding {
    /**
     * Two slots are requested below: slot 0 for the root and slot 1 for the guide text.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_drag_guide, 1);
    }

    public final android.widget.TextView tvDragGuide;

    public ImageDragGuideBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private ImageDragGuideBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        tvDragGuide = (android.widget.TextView) v[1];
        // Lets the binding be found again from its root view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // There are no variables, so every id is refused with false.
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
