/*
 * Maps four views of a PDF page preview screen into public fields that the fragment fills and
 * wires. There are no variables or listeners here, so each rebinding hook is empty or returns
 * false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_pdf_image_preview bound (RCPdfImagePreviewFragment): back, the PDF's name, its pages. */
public class PdfImagePreviewBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.tv_pdf_name, 3);
        IDS.put(R.id.ll_pages, 4);
    }

    public final View ivBack;
    public final TextView tvTitle;
    public final TextView tvPdfName;
    public final LinearLayout llPages;

    public PdfImagePreviewBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four IDs at 1 to 4.
        this(component, root, mapBindings(component, root, 5, null, IDS));
    }

    private PdfImagePreviewBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // ivBack is typed as a plain View, so the cast succeeds whatever view type the layout uses
        // for that ID.
        ivBack = (View) v[1];
        tvTitle = (TextView) v[2];
        tvPdfName = (TextView) v[3];
        llPages = (LinearLayout) v[4];
        // Stores this binding on the root so the library can return it from the view later.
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
