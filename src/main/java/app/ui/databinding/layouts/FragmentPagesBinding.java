/*
 * Gives the pages fragment typed fields for its demo image, mask, side hint and pages list. They
 * are filled once at construction from the array mapBindings builds. With no variables or
 * expressions, the framework hooks are left empty or return false, and the fields never change.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** fragment_pages bound (RCPagesFragment): the demo picture, the camera mask, the side hint and the kinds strip. */
public class FragmentPagesBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        int[] ids = {R.id.view_image_demo, R.id.view_image_mask, R.id.tv_side, R.id.rv_pages};
        // Each id gets its position plus one, so the four views land in slots 1 to 4; slot 0 is
        // the root's.
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    public final ImageView viewImageDemo;
    public final View viewImageMask;
    public final TextView tvSide;
    public final RecyclerView rvPages;

    public FragmentPagesBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the array size: one root slot and four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private FragmentPagesBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        viewImageDemo = (ImageView) v[1];
        viewImageMask = (View) v[2];
        tvSide = (TextView) v[3];
        rvPages = (RecyclerView) v[4];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
