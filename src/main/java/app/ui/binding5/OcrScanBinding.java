/*
 * Finds the single scan-line image in a layout that may have several roots and keeps it in a
 * field; the parent receives the roots themselves.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/view_ocr_scan (OcrScanAnimView): the scan line image the view moves down the area. */
public class OcrScanBinding extends UnboundLayoutBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_image, 1);
    }

    public final ImageView ivImage;

    public OcrScanBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, 0 and the image at 1. mapBindings searches every root in the array for the
        // mapped ID.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, IDS));
    }

    private OcrScanBinding(DataBindingComponent bindingComponent, View[] roots, Object[] v) {
        super(bindingComponent, roots);
        ivImage = (ImageView) v[1];
    }
}
