/*
 * Maps the two views of one OCR result page and passes them to the parent binding's constructor as
 * an image view and a text view. It binds no variables, and its rebinding hooks do nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** ocr_result_item bound (OcrResultItem): a page's picture and the note shown when nothing was recognised on it. */
public class OcrResultItemBinding extends AbstractIconTextBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_picture, 1);
        IDS.put(R.id.tv_obs, 2);
    }

    public OcrResultItemBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0, the picture at 1, the note at 2.
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private OcrResultItemBinding(DataBindingComponent component, View root, Object[] v) {
        // The two casts follow the parent constructor's parameter order. Swapping the two IDs in
        // the table would make both casts fail when the binding is created.
        super(component, root, 0, (AppCompatImageView) v[1], (TextView) v[2]);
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
