/*
 * Exposes an image view and a WaterMarkView placed by mapBindings in slots 1 and 2 of a three-slot
 * array. It has no variables, so every binding hook returns false or does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.obrodex.audiototext.ui.view.WaterMarkView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** item_ocr_result_item bound (OcrRecordAdapter: a record's composed picture and its watermark layer). */
public class OcrRecordBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.image_view, 1);
        IDS.put(R.id.mask, 2);
    }

    public final ImageView imageView;
    public final WaterMarkView mask;

    public OcrRecordBinding(DataBindingComponent component, View root) {
        // The count 3 covers slots 0 to 2, and the highest slot in IDS is 2.
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private OcrRecordBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        imageView = (ImageView) v[1];
        // The view with the mask id must be a WaterMarkView, or this cast throws
        // ClassCastException. If no such view exists the field is null.
        mask = (WaterMarkView) v[2];
        // Stores this binding on the root view so it can later be looked up from that view.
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
        // Nothing is ever pending, because no variable or observed field exists to change.
        return false;
    }
}
