/*
 * Abstract binding for a phone login form. It exposes the back button, the phone, code and
 * password inputs, the agreement checkbox, the submit button and the surrounding text and icon
 * views as final fields. A subclass passes every view by position to the constructor, which hands
 * the component, root and local count to ViewDataBinding and then fills the fields. The click
 * listener lives in clickHandler, read by getClick, with setClick left to subclasses.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


public abstract class PhoneLoginBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatImageButton, unlike the icon fields, so this slot only accepts that class.
     */
    public final AppCompatImageButton buttonBack;

    public final AppCompatImageView iconClear;

    public final TextView textTitle;

    /**
     * A plain Button, the only one in the form.
     */
    public final Button buttonSubmit;

    public final AppCompatImageView iconPassword;

    public final AppCompatCheckBox checkAgree;

    /**
     * The three inputs are all EditText and adjacent, so phone, code and password can be swapped
     * at a call without a compile error.
     */
    public final EditText inputPhone;

    public final EditText inputCode;

    public final EditText inputPassword;

    public final LinearLayout layoutPhone;

    public final LinearLayout layoutCode;

    public final AppCompatImageView iconVisible;

    public final AppCompatImageView iconEye;

    public final TextView textSend;

    public final RelativeLayout layoutRoot;

    public final TextView textAgreement;

    public final TextView textForgot;

    public final TextView textRegister;

    public final TextView textHint;

    /**
     * Typed AppCompatTextView while the nearby text fields are TextView, so the view passed here
     * must be that subclass or a subtype of it.
     */
    public final AppCompatTextView textError;

    // the last-login markers, the virtual-account warning, the phone error, and the image code row
    public final TextView tvWarning;
    public final AppCompatImageView oldLoginWx;
    public final AppCompatImageView oldLoginPhone;
    public final TextView tvErrorPhone;
    public final TextView tvShowImage;
    public final RelativeLayout rlImgCodeLogin;

    /**
     * Public and mutable, and null until something assigns it. No code in this class writes it.
     */
    public View.OnClickListener clickHandler;

    /**
     * Views arrive by position. Long runs share a type: the TextViews near the end, the four
     * LinearLayouts, and several AppCompatImageViews. A shifted argument therefore compiles and
     * binds the wrong view.
     */
    public PhoneLoginBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            AppCompatImageButton buttonBack,
            AppCompatImageView iconClear,
            TextView textTitle,
            Button buttonSubmit,
            AppCompatImageView iconPassword,
            AppCompatCheckBox checkAgree,
            EditText inputPhone,
            EditText inputCode,
            EditText inputPassword,
            LinearLayout layoutTop,
            LinearLayout layoutBottom,
            LinearLayout layoutPhone,
            LinearLayout layoutCode,
            AppCompatImageView iconVisible,
            AppCompatImageView iconEye,
            TextView textSend,
            RelativeLayout layoutRoot,
            TextView textAgreement,
            TextView textForgot,
            TextView textRegister,
            TextView textHint,
            AppCompatTextView textError,
            TextView textLeft,
            TextView textRight,
            TextView tvWarning,
            AppCompatImageView oldLoginWx,
            AppCompatImageView oldLoginPhone,
            TextView tvErrorPhone,
            TextView tvShowImage,
            RelativeLayout rlImgCodeLogin) {
        // ViewDataBinding must receive the component and root before any field is set.
        // bindingLocalsCount sizes its table of observed local fields.
        super(dataBindingComponent, root, bindingLocalsCount);
        // Each field takes the parameter with the same name, so only the argument's position
        // decides which view it holds.
        this.buttonBack = buttonBack;
        this.iconClear = iconClear;
        this.textTitle = textTitle;
        this.buttonSubmit = buttonSubmit;
        this.iconPassword = iconPassword;
        this.checkAgree = checkAgree;
        this.inputPhone = inputPhone;
        this.inputCode = inputCode;
        this.inputPassword = inputPassword;
        this.layoutPhone = layoutPhone;
        this.layoutCode = layoutCode;
        this.iconVisible = iconVisible;
        this.iconEye = iconEye;
        this.textSend = textSend;
        this.layoutRoot = layoutRoot;
        this.textAgreement = textAgreement;
        this.textForgot = textForgot;
        this.textRegister = textRegister;
        this.textHint = textHint;
        this.textError = textError;
        this.tvWarning = tvWarning;
        this.oldLoginWx = oldLoginWx;
        this.oldLoginPhone = oldLoginPhone;
        this.tvErrorPhone = tvErrorPhone;
        this.tvShowImage = tvShowImage;
        this.rlImgCodeLogin = rlImgCodeLogin;
    }

    /**
     * Returns clickHandler as stored, null until some code assigns it.
     */
    public View.OnClickListener getClick() {
        return clickHandler;
    }

    /**
     * Subclasses decide how the listener is stored and attached.
     */
    public abstract void setClick(View.OnClickListener view);

}
