/*
 * Holds the PDF settings panel's views as public final fields so callers can reach them directly.
 * A subclass finds the views and hands them to the constructor, which stores each one once. The
 * class itself does no binding work.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the PDF settings panel (layout/dialog_pdf_settings): two image buttons, an image,
 * a group of three radio buttons, the title bar, a list and two text views. It has no variables.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final AppCompatImageView imageView;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final RelativeLayout titleBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding, then copies
     * each view argument into its field. No argument is checked, so a null view gives a null
     * field.
     */
    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageView imageView,
            RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup,
            RelativeLayout titleBar, RecyclerView recyclerView, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
