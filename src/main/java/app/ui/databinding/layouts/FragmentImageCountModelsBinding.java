/*
 * Binds the image-count models layout. The constructor finds its one container view by ID and
 * stores it. There are no variables, so every binding hook returns false or does nothing.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_image_count_models bound: the container of the model list; the layout has no variables. */
public class FragmentImageCountModelsBinding extends ViewDataBinding {
    /**
     * container maps to slot 1 and slot 0 is the root, so mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container, 1);
    }

    public final android.widget.FrameLayout container;

    public FragmentImageCountModelsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private FragmentImageCountModelsBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        container = (android.widget.FrameLayout) v[1];
        // Ties this binding to the root view so it can be fetched from that view later.
        setRootTag(view);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
