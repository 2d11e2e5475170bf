/*
 * Finds the repair preview's five views by id, in slots 1 through 5, and keeps them as final
 * fields. The layout has no variables or observed fields, so every binding hook does nothing and
 * hasPendingBindings is always false. setClickListener gives one listener to both the back and the
 * save views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * fragment_picture_repair_result_preview bound (PictureProcessingResultPreviewFragment): back,
 * title, the picture before and after the repair side by side, and the save button.
 */
public class PictureRepairResultBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.iv_origin, 3);
        IDS.put(R.id.iv_result, 4);
        IDS.put(R.id.tv_save, 5);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivOrigin;
    public final ImageView ivResult;
    public final TextView tvSave;

    public PictureRepairResultBinding(DataBindingComponent component, View root) {
        // The size 6 is slot 5 plus one. A new id needs both a slot in IDS and a larger size here.
        this(component, root, mapBindings(component, root, 6, null, IDS));
    }

    private PictureRepairResultBinding(DataBindingComponent component, View root, Object[] v) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(component, root, 0);
        ivBack = (ImageView) v[1];
        tvTitle = (TextView) v[2];
        ivOrigin = (ImageView) v[3];
        ivResult = (ImageView) v[4];
        tvSave = (TextView) v[5];
        setRootTag(root);
    }

    /** Back and save go to the page's clicks. */
    public void setClickListener(View.OnClickListener listener) {
        // Both views must exist in the layout, or this throws NullPointerException. Passing null
        // clears both listeners.
        ivBack.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);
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
