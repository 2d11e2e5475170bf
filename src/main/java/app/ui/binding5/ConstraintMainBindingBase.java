/*
 * Serves as the ViewDataBinding base of the discount dialog's binding. It passes the component,
 * root and local field count up without keeping any of its views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renvonex.marketing.widget.GradientTextView;

/**
 * Extended by ConstraintMainBinding (dialog_discount); no variables.
 */
public abstract class ConstraintMainBindingBase extends ViewDataBinding {

    /**
     * The twelve view arguments, four of them gradient texts, are accepted only to match the
     * subclass's call and are never stored.
     */
    public ConstraintMainBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, GradientTextView gradientTextView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, GradientTextView gradientTextView2, GradientTextView gradientTextView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, GradientTextView gradientTextView4, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, root, localFieldCount);
    }
}
