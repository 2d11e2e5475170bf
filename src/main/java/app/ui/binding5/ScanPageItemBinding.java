/*
 * Maps the page image, check mark and index text of one grid item by id into final fields and tags
 * the root with the binding. It keeps no dirty state and never requests a rebind. Because
 * hasPendingBindings is always false, executePendingBindings has nothing to run, and callers set
 * the three views directly.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** item_scan_page bound (MultipleImageVm): one page of the scan grid, or the add tile. */
public class ScanPageItemBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Slots 1 to 3 match the casts in the constructor, and mapBindings is sized 4 so slot 3
        // fits.
        IDS.put(R.id.iv_image, 1);
        IDS.put(R.id.iv_check, 2);
        IDS.put(R.id.tv_index, 3);
    }

    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivCheck;
    public final android.widget.TextView tvIndex;

    public ScanPageItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, IDS));
    }

    private ScanPageItemBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        ivImage = (android.widget.ImageView) v[1];
        ivCheck = (android.widget.ImageView) v[2];
        tvIndex = (android.widget.TextView) v[3];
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
