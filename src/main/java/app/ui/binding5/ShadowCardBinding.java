/*
 * Abstract binding that exposes a card's three text views, two linear layouts, an icon and two
 * ShadowLayout containers as final fields. They are set once in the constructor after
 * ViewDataBinding gets the component, root and local count. The class has no click handler and no
 * variables of its own.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ShadowCardBinding extends ViewDataBinding {
    
    public final TextView textFirst;
    
    public final TextView textSecond;
    
    public final LinearLayout layoutFirst;
    
    public final AppCompatImageView iconFirst;
    
    public final TextView textThird;
    
    public final LinearLayout layoutSecond;
    
    public final ShadowLayout shadowFirst;
    
    public final ShadowLayout shadowSecond;

    /**
     * Same-type parameters sit side by side: textFirst with textSecond, and shadowFirst with
     * shadowSecond. Swapping either pair at a call compiles and binds each field to the other
     * view.
     */
    public ShadowCardBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            TextView textFirst,
            TextView textSecond,
            LinearLayout layoutFirst,
            AppCompatImageView iconFirst,
            TextView textThird,
            LinearLayout layoutSecond,
            ShadowLayout shadowFirst,
            ShadowLayout shadowSecond) {
        // bindingLocalsCount sizes ViewDataBinding's table of observed local fields. The view
        // fields are set only after this call.
        super(dataBindingComponent, root, bindingLocalsCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.layoutFirst = layoutFirst;
        this.iconFirst = iconFirst;
        this.textThird = textThird;
        this.layoutSecond = layoutSecond;
        this.shadowFirst = shadowFirst;
        this.shadowSecond = shadowSecond;
    }
}
