/*
 * Maps the four title views, two images and two texts, into a five-slot array and passes them,
 * cast, to IncludedLayoutBinding. The root's plain tag is cleared and the binding is stored as its
 * root tag. Nothing is observed, so invalidation and execution do nothing and no binding is ever
 * pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/vm_home_tools_title: the IncludedLayoutBinding that ToolsHomeBinding and
 * VideoPlayerBinding cast their included title to. Its four views are only held; nothing is bound.
 */
public class HomeToolsTitleBinding extends IncludedLayoutBinding {
    /**
     * Indexes 1 to 4 must match the order of the casts in the private constructor. For example,
     * R.id.tv_title at 3 becomes the first AppCompatTextView argument.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.aiv_one, 1);
        VIEWS.put(R.id.aiv_two, 2);
        VIEWS.put(R.id.tv_title, 3);
        VIEWS.put(R.id.tv_title_two, 4);
    }

    public HomeToolsTitleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private HomeToolsTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
