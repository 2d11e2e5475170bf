/*
 * Bundles the views of a form page inside a ScrollView: account, password and code inputs, an
 * agreement checkbox, close, clear, eye and back images, a submit button, several text views, a
 * methods container and its nested LoginMethodBinding. The constructor is the only place the
 * fields are set. There is no bind method here, so callers locate each view themselves before
 * building it. getRoot returns the outer ScrollView, not the inner ConstraintLayout held as
 * rootLayout.
 */
package app.login.layout;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.ui.view.PressedImageView;
import com.bravotra.loginandpaylib.ui.view.PressedTextView;

import ui.binding.PageBinding;

/**
 * 登录页绑定容器，封装布局中的控件引用。
 */
public final class LoginPageBinding implements PageBinding {
    /**
     * Outermost view, a ScrollView, and the one getRoot returns.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final EditText accountEditText;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final PressedImageView eyeImage;

    @NonNull
    public final ImageView backImage;

    /**
     * Inner ConstraintLayout, separate from the scrolling rootView that getRoot hands out.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PressedTextView submitButton;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView serviceText;

    /**
     * LinearLayout for the methods area, stored next to the typed methodsBinding.
     */
    @NonNull
    public final LinearLayout methodsLayout;

    /**
     * 登录方式绑定对象。
     */
    @NonNull
    public final LoginMethodBinding methodsBinding;

    public LoginPageBinding(@NonNull ScrollView rootView,
                            @NonNull CheckBox agreementCheckBox,
                            @NonNull EditText accountEditText,
                            @NonNull EditText passwordEditText,
                            @NonNull EditText codeEditText,
                            @NonNull ImageView closeImage,
                            @NonNull ImageView clearImage,
                            @NonNull PressedImageView eyeImage,
                            @NonNull ImageView backImage,
                            @NonNull LinearLayout headerLayout,
                            @NonNull LinearLayout otherLoginLayout,
                            @NonNull LinearLayout methodsLayout,
                            @NonNull LinearLayout footerLayout,
                            @NonNull LoginMethodBinding methodsBinding,
                            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                            @NonNull TextView titleText,
                            @NonNull PressedTextView submitButton,
                            @NonNull TextView phoneText,
                            @NonNull TextView hintText,
                            @NonNull TextView agreementText,
                            @NonNull TextView serviceText) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.accountEditText = accountEditText;
        this.passwordEditText = passwordEditText;
        this.codeEditText = codeEditText;
        this.closeImage = closeImage;
        this.clearImage = clearImage;
        this.eyeImage = eyeImage;
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.phoneText = phoneText;
        this.hintText = hintText;
        this.agreementText = agreementText;
        this.serviceText = serviceText;
        this.methodsLayout = methodsLayout;
        this.methodsBinding = methodsBinding;
    }

    /**
     * Returns the ScrollView, so the scrolling wrapper and everything inside it is what gets
     * attached.
     */
    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
