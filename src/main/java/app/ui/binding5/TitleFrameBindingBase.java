package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the two-button message dialogs (DeleteDialog): an optional title, the message, the left
 * and right buttons and the line between them.
 */
public abstract class TitleFrameBindingBase extends ViewDataBinding {
    public final TextView btnLeft;
    public final TextView btnRight;
    public final TextView contentView;
    public final TextView tvTitle;
    public final View viewLine;

    protected TitleFrameBindingBase(Object bindingComponent, View root, int localFieldCount, TextView btnLeft,
            TextView btnRight, TextView contentView, TextView tvTitle, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.contentView = contentView;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
