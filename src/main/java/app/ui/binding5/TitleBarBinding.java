/*
 * Abstract binding for a title bar that keeps the header layout and title text as final fields,
 * after handing the component, root and local count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final LinearLayout layoutHeader;
    
    public final TextView textTitle;

    /**
     * buttonSearch and textTitle are adjacent TextView parameters, so swapping them at a call
     * compiles and stores the wrong view in textTitle.
     */
    public TitleBarBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            LinearLayout layoutHeader,
            TextView buttonSearch,
            TextView textTitle) {
        super(dataBindingComponent, root, bindingLocalsCount);
        this.layoutHeader = layoutHeader;
        this.textTitle = textTitle;
    }
}
