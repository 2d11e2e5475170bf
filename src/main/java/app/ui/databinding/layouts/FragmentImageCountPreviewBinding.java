/*
 * Binds the image-count preview layout. The result text, image and save button are looked up once
 * by ID into final fields. The layout declares no variables, so the binding hooks are empty.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_image_count_preview bound: the result text, the marked picture and the save button; the layout has no variables. */
public class FragmentImageCountPreviewBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 in the mapped array come after the root in slot 0, hence the 4 slots requested
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_result, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.btn_save, 3);
    }

    public final androidx.appcompat.widget.AppCompatTextView tvResult;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    public final androidx.appcompat.widget.AppCompatTextView btnSave;

    public FragmentImageCountPreviewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    /**
     * btnSave is cast to a text view, so the save control in the layout must be an
     * AppCompatTextView or a subclass of it, or construction throws.
     */
    private FragmentImageCountPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        tvResult = (androidx.appcompat.widget.AppCompatTextView) v[1];
        ivImage = (androidx.appcompat.widget.AppCompatImageView) v[2];
        btnSave = (androidx.appcompat.widget.AppCompatTextView) v[3];
        // Registers this binding on the root view so it can be retrieved from the view later.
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
