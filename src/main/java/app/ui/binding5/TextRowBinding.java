/*
 * Abstract binding that exposes four text views and a divider view as final fields, fixed when the
 * constructor runs. Subclasses such as TitleFrameBinding decide which layout view fills each
 * field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    public final View divider;

    public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView detailText, TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.divider = divider;
    }
}
