/*
 * Keeps one click listener and attaches it, by view id, to each key of the OCR test page found
 * under the root.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_ocr_test (RCTestOcrFragment): its variable click takes the page's keys. */
public class FragmentOcrTestBinding extends UnboundLayoutBinding {
    /** The page's keys, by the ids RCTestOcrFragment.onViewClick dispatches on. */
    private static final int[] KEYS = {2131296537, 2131296538, 2131296535, 2131296536, 2131296457, 2131296503,
            2131296576, 2131296577, 2131296593, 2131296578};

    @Nullable
    public View.OnClickListener mClick;

    public FragmentOcrTestBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Looks each id up under the root on every call. Every id in KEYS must exist there, because
     * findViewById returns null for an absent one.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        for (int id : KEYS) {
            getRoot().findViewById(id).setOnClickListener(click);
        }
    }
}
