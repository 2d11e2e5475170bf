package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A downloaded offline package's row (layout/vm_offline_pkg_d): the language, its size and the
 * delete key in llContent, or tvNothing in their place for the empty list.
 */
public abstract class ItemVersionBinding extends ViewDataBinding {
    public final TextView tvNothing;
    public final LinearLayout llContent;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView tvDelete;

    public ItemVersionBinding(Object bindingComponent, View root, int localFieldCount, TextView tvNothing,
                              LinearLayout llContent, TextView valueText, TextView footerText, TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.tvNothing = tvNothing;
        this.llContent = llContent;
        this.valueText = valueText;
        this.footerText = footerText;
        this.tvDelete = tvDelete;
    }
}
