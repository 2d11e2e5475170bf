package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the one-button dialog (layout/dialog_common_one_button): the button, the content
 * panel, the message and the title (R.id.tv_title). It has no variables.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public final TextView buttonView;
    public final LinearLayout contentLayout;
    public final TextView contentView;
    public final TextView tvTitle;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount, TextView buttonView,
            LinearLayout contentLayout, TextView contentView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
        this.contentLayout = contentLayout;
        this.contentView = contentView;
        this.tvTitle = tvTitle;
    }
}
