/*
 * Exposes the image preview's pager and page counter, found once through the data binding
 * library's mapBindings. It declares no variables, so the overrides below only satisfy
 * ViewDataBinding and never bind anything.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** fragment_multiple_full_image_preview bound (MultipleFullImagePreviewActivity): the pictures' pager and the page counter. */
public class PreviewBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.viewpager, 1);
        IDS.put(R.id.tv_index, 2);
    }

    public final androidx.viewpager.widget.ViewPager viewpager;
    public final android.widget.TextView tvIndex;

    public PreviewBinding(DataBindingComponent component, View root) {
        // Three slots are requested: the root plus the two mapped views, so v[1] is the pager and
        // v[2] the counter.
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private PreviewBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        viewpager = (androidx.viewpager.widget.ViewPager) v[1];
        tvIndex = (android.widget.TextView) v[2];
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

    /**
     * Always false, because there are no variables or expressions that could leave work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
