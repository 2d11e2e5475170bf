/*
 * Holds the four unit buttons of a data binding as public fields, set once by a subclass through
 * the protected constructor.
 */
package app.audio.text.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** pop_select_unit: the four unit buttons, in the order of AreaUnit. */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView btnMm;
    public final TextView btnCm;
    public final TextView btnM;
    public final TextView btnKm;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                              TextView btnMm, TextView btnCm, TextView btnM, TextView btnKm) {
        // root and localFieldCount go to ViewDataBinding unchanged; the buttons are only stored.
        super(bindingComponent, root, localFieldCount);
        this.btnMm = btnMm;
        this.btnCm = btnCm;
        this.btnM = btnM;
        this.btnKm = btnKm;
    }
}
