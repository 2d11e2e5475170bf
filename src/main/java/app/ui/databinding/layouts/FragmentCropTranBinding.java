/*
 * Binds the crop-translate page by looking up its container, two texts and icon. It passes them to
 * BaseBarBinding, which holds them and supplies all further behaviour.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.BaseBarBinding;
import com.obrodex.audiototext.R;

/** Binding of layout/fragment_crop_tran (RCCropTranFragment). */
public class FragmentCropTranBinding extends BaseBarBinding {
    /**
     * Maps the IDs to array slots 1 to 4. Slot 0 is the root, hence the 5 slots asked of
     * mapBindings.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.container, 1);
        IDS.put(R.id.value_text, 2);
        IDS.put(R.id.label_text, 3);
        IDS.put(R.id.icon_image, 4);
    }

    public FragmentCropTranBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, IDS));
    }

    private FragmentCropTranBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, (FrameLayout) v[1], (TextView) v[2], (TextView) v[3], (ImageView) v[4]);
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
    }
}
