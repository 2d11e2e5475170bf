/*
 * Abstract data-binding base holding four TextViews as public final fields, set once by the
 * constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Arguments fill title, subtitle, value and footer in that order.
     */
    public StatsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.footerText = textView4;
    }
}
