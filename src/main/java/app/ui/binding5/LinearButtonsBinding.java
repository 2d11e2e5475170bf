/*
 * Abstract binding that exposes four LinearLayout buttons as final fields and one shared click
 * handler. getClick reads the handler and subclasses implement setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearButtonsBinding extends ViewDataBinding {
    public final LinearLayout buttonFirst;
    public final LinearLayout buttonSecond;
    public final LinearLayout buttonThird;
    public final LinearLayout buttonFourth;

    public View.OnClickListener clickHandler;

    /**
     * All four buttons have the same type, LinearLayout. A call that swaps two arguments still
     * compiles and puts the wrong button in a field.
     */
    public LinearButtonsBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            LinearLayout buttonFirst,
            LinearLayout buttonSecond,
            LinearLayout buttonThird,
            LinearLayout buttonFourth) {
        super(dataBindingComponent, root, bindingLocalsCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
    }

    /**
     * Returns clickHandler as it stands, which is null if nothing has assigned it.
     */
    public View.OnClickListener getClick() {
        return clickHandler;
    }

    public abstract void setClick(View.OnClickListener view);
}
