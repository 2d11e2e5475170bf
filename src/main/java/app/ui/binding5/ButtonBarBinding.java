/*
 * Abstract data binding base for a button bar that keeps two buttons and a hint image as final
 * fields and offers a nullable DialogListener slot, leaving the binding logic to a subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.DialogListener;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button firstButton;
    public final AppCompatImageView imageView;
    public final Button secondButton;
    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    @Nullable
    public DialogListener staleBinding;

    public ButtonBarBinding(Object bindingComponent, View root, int intId, Button btnPositive,
                            Button btnNegative, AppCompatImageView ivHint, AppCompatTextView tvTitle) {
        super(bindingComponent, root, intId);
        // firstButton is the argument passed as btnPositive and secondButton is the one passed as
        // btnNegative, so argument order decides which is which.
        this.firstButton = btnPositive;
        this.secondButton = btnNegative;
        this.imageView = ivHint;
    }

}
