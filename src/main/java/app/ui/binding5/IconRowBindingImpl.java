/*
 * Binds a label row with an icon. mapBindings fills a five-slot array from viewIdMap, and the
 * private constructor casts the divider, option icon, label and content views into
 * IconRowBinding's parameters in that order. With no variables, each data-binding hook does
 * nothing and nothing is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** item_subtitle_label_icon bound: a model row; the layout has no variables. */
public class IconRowBindingImpl extends IconRowBinding {
    /**
     * This map is public and mutable. Each index must match the slot the private constructor
     * casts; for example, R.id.tv_label at 3 becomes the first AppCompatTextView argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_divider, 1);
        viewIdMap.put(R.id.iv_option, 2);
        viewIdMap.put(R.id.tv_label, 3);
        viewIdMap.put(R.id.tv_content, 4);
    }

    public IconRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private IconRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (android.view.View) v[1], (androidx.appcompat.widget.AppCompatImageView) v[2], (androidx.appcompat.widget.AppCompatTextView) v[3], (androidx.appcompat.widget.AppCompatTextView) v[4]);

        setRootTag(view);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
