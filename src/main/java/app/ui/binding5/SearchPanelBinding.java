package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the search panel; its view fields are final and set once in the constructor.
 */
public abstract class SearchPanelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final NestedScrollView scrollView;
    public final TextView hintView;
    public final EditText inputField;
    public final View dividerView;

    /**
     * Bindable, so changes to it can be reported through notifyPropertyChanged; it stays null
     * after construction until setClick assigns it.
     */
    @Bindable
    public View.OnClickListener clickListener; // 点击/事件监听器

    public abstract void setClick(View.OnClickListener listener);

    /**
     * Arguments are positional, so swapping two views of the same type still compiles but exposes
     * the wrong view.
     */
    public SearchPanelBinding(Object bindingComponent, View root, int intId, EditText etInput,
                              ImageView ivClear, LinearLayout llButton, TextView tvTitle,
                              NestedScrollView svContent, TextView tvUrl, Space viewSpacer,
                              View viewDivider) {
        super(bindingComponent, root, intId);
        this.inputField = etInput;
        this.iconView = ivClear;
        this.titleView = tvTitle;
        this.scrollView = svContent;
        this.hintView = tvUrl;
        this.dividerView = viewDivider;
    }

}
