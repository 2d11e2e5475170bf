/*
 * Looks up seven views of the multiple image preview page and passes them to TabBaseBinding in the
 * order of IDS. These are the pager, the page number text and five plain views. No variables or
 * listeners are set here.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.common.lib.databinding.TabBaseBinding;
import com.obrodex.audiototext.R;

/** Binding of layout/fragment_multiple_image_preview (RCMultipleImagePreviewFragment). */
public class FragmentMultipleImagePreviewBinding extends TabBaseBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.viewpager, 1);
        IDS.put(R.id.page_num_text, 2);
        IDS.put(R.id.img_vip, 3);
        IDS.put(R.id.edit_button, 4);
        IDS.put(R.id.delete_button, 5);
        IDS.put(R.id.share_button, 6);
        IDS.put(R.id.recognize_button, 7);
    }

    public FragmentMultipleImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 for the root and 1 to 7 for the ids above. An id absent from the layout
        // leaves its slot null, and TabBaseBinding receives null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, IDS));
    }

    private FragmentMultipleImagePreviewBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, (ViewPager) v[1], (TextView) v[2], (View) v[3], (View) v[4], (View) v[5], (View) v[6],
                (View) v[7]);
        setRootTag(root);
    }
}
