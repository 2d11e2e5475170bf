/*
 * Abstract binding for a search screen. It exposes a title, three text inputs, clear, search and
 * menu buttons, a title bar, a toggle button, and OK and cancel labels. It also carries two
 * bindable values, a text string and a click listener, whose setters a subclass implements. The
 * constructor assigns each view parameter to the field in the same position, so a subclass must
 * pass the views in that order.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.CustomToggleButton;

public abstract class SearchBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatEditText thirdInput;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView searchButton;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final CustomToggleButton toggleButton;
    @NonNull
    public final AppCompatTextView okText;
    @NonNull
    public final AppCompatTextView cancelText;
    public String text;
    public View.OnClickListener clickListener;

    /**
     * All eleven views are stored. The three AppCompatEditText parameters go to firstInput,
     * secondInput and thirdInput in order, and the three image views go to clearButton,
     * searchButton and menuButton.
     */
    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditTextTwo, AppCompatEditText appCompatEditTextThree, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageViewTwo, AppCompatImageView appCompatImageViewThree, TitleBarView titleBarView, CustomToggleButton customToggleButton, AppCompatTextView appCompatTextViewTwo, AppCompatTextView appCompatTextViewThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = appCompatTextView;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditTextTwo;
        this.thirdInput = appCompatEditTextThree;
        this.clearButton = appCompatImageView;
        this.searchButton = appCompatImageViewTwo;
        this.menuButton = appCompatImageViewThree;
        this.titleBar = titleBarView;
        this.toggleButton = customToggleButton;
        this.okText = appCompatTextViewTwo;
        this.cancelText = appCompatTextViewThree;
    }

    /**
     * Implemented by the subclass; null is allowed by the annotation.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
