/*
 * Maps twelve views of a PDF viewer screen, passes seven of them to the parent binding and keeps
 * five tappable containers for itself. setClick stores the handler in the parent's mClick field,
 * marks the binding dirty and schedules a rebind; executeBindings then sets that handler on each
 * of the five containers. Until that pass runs, taps still reach the previous handler, or none.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hudun.pdfkits.pdfviewer.PDFView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_pdf_viewer, the PDF preview (RCPDFPreviewFragment): the pages, the page
 * number, the member icons; the click handler goes to the conversion, watermark and share buttons.
 */
public class PdfViewerBindingImpl extends PdfViewerBinding {
    /**
     * Slots 1 to 12; the array length of 13 adds root slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_text, 1);
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.mMarkRemove, 4);
        sViewsWithIds.put(R.id.mWordEditor, 5);
        sViewsWithIds.put(R.id.first_icon, 6);
        sViewsWithIds.put(R.id.mExcelEditor, 7);
        sViewsWithIds.put(R.id.second_icon, 8);
        sViewsWithIds.put(R.id.mPptEditor, 9);
        sViewsWithIds.put(R.id.third_icon, 10);
        sViewsWithIds.put(R.id.mShareFile, 11);
        sViewsWithIds.put(R.id.fourth_icon, 12);
    }

    /** The views the click handler goes to. */
    private final View[] clickViews;

    /**
     * Starts as all ones, so a rebind is pending until the first pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill parent parameters for views this layout does not map. Only the main
        // layout, the four icons, the PDF view and the page text reach the parent, so the parent's
        // other view fields stay null.
        super(bindingComponent, root, 0, null, null, (ConstraintLayout) bindings[3], null, null, null, null, null,
                (AppCompatImageView) bindings[6], null, null, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[12], null, (PDFView) bindings[2], (TextView) bindings[1], null, null, null, null, null);
        // The five containers in slots 4, 5, 7, 9 and 11 are held only here. executeBindings walks
        // this array, so any new clickable view must be added here too.
        clickViews = new View[]{(View) bindings[4], (View) bindings[5], (View) bindings[7], (View) bindings[9], (View) bindings[11]};
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no handler set, that pass puts null on the five
        // containers.
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        synchronized (this) {
            // The OR keeps any bit already set; with only one bit in use, the effect is the same
            // as invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // mClick is read at pass time, so the last setClick before the pass wins; null clears the
        // listener on every container.
        for (View view : clickViews) {
            view.setOnClickListener(mClick);
        }
    }
}
