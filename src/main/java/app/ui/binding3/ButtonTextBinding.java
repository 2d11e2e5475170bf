/*
 * Abstract binding that exposes a reload button and a message text view as final public fields. A
 * subclass constructor supplies both views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button btnReload;
    public final TextView tvMessage;
    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, Button btnReload, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnReload = btnReload;
        this.tvMessage = tvMessage;
    }

}
