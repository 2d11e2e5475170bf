/*
 * Holds the eight views of a search bar layout for data binding, so code using the binding reaches
 * the input, icon, buttons, texts and divider through public final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.ClearEditTextView;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ClearEditTextView searchInput;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView hint;

    @NonNull
    public final View divider;

    /**
     * The first three arguments go unchanged to ViewDataBinding, which owns the root and
     * observed-field bookkeeping; every view argument is then stored as given, with no null check
     * despite the annotations.
     */
    public SearchBarBinding2(Object _bindingComponent, View _root,
                                int _localFieldCount, LinearLayout container, ClearEditTextView searchInput,
                                ImageView icon, TextView cancel, TextView confirm, TextView heading, TextView hint,
                                View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchInput = searchInput;
        this.icon = icon;
        this.cancel = cancel;
        this.confirm = confirm;
        this.heading = heading;
        this.hint = hint;
        this.divider = divider;
    }
}
