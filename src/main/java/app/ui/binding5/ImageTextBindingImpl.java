/*
 * Looks up a cell's icon and label by id and passes them to ImageTextBinding's constructor.
 * Nothing is bound by expression, so every rebind hook is a no-op.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** layout_item_image_text bound: a list cell of an icon over its label (no variables). */
public class ImageTextBindingImpl extends ImageTextBinding {
    /**
     * The icon goes to slot 1 and the label to slot 2, matching the casts in the private
     * constructor. Slot 0 is kept for the root, which makes 3 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.label, 2);
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (AppCompatImageView) v[1], (AppCompatTextView) v[2]);
        setRootTag(view);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Nothing can be set, so each id comes back false.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
