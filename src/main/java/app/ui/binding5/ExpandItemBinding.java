package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a row that folds out its text: the arrow (imgArrow) and the text it shows (txtInfo).
 */
public abstract class ExpandItemBinding extends ViewDataBinding {
    public final AppCompatImageView imgArrow;
    public final TextView txtInfo;

    protected ExpandItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imgArrow, TextView txtInfo) {
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.txtInfo = txtInfo;
    }
}
