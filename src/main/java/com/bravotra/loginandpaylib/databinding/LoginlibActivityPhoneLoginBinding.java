/*
 * View binding of the phone login layout. bind casts the given root to a LinearLayout, and the
 * private constructor looks up each child once, failing at once if any required view is missing.
 * inflate inflates the layout without a parent and then binds it.
 */
package com.bravotra.loginandpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;

/**
 * View binding of loginlib_activity_phone_login (the phone login page).
 */
public final class LoginlibActivityPhoneLoginBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LinearLayout layoutImgCode;
    @NonNull
    public final EditText etImgCode;
    @NonNull
    public final ImageView ivImgCode;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivClearCode;
    /** The get-code cell; tvGetCode inside it shows the countdown. */
    @NonNull
    public final LinearLayout btnGetSmsCode;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView tvAgreement;

    /**
     * Lookups run in field order and the first missing id throws. A layout change that drops or
     * renames any of these ids therefore fails when the page binds, not on a later tap.
     */
    private LoginlibActivityPhoneLoginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = find(rootView, R.id.iv_back);
        etPhone = find(rootView, R.id.et_phone);
        ivClearPhone = find(rootView, R.id.iv_clear_phone);
        etPassword = find(rootView, R.id.et_password);
        layoutImgCode = find(rootView, R.id.layout_img_code);
        etImgCode = find(rootView, R.id.et_img_code);
        ivImgCode = find(rootView, R.id.iv_img_code);
        etCode = find(rootView, R.id.et_code);
        ivClearCode = find(rootView, R.id.iv_clear_code);
        btnGetSmsCode = find(rootView, R.id.btn_get_sms_code);
        tvGetCode = find(rootView, R.id.tv_get_code);
        btnLogin = find(rootView, R.id.btn_login);
        tvAgreement = find(rootView, R.id.tv_agreement);
    }

    /**
     * The generic return type lets each field take its own view type without a cast at the call
     * site. A view of another type then fails with ClassCastException at the field assignment.
     */
    private static <V extends View> V find(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            // getResourceName puts the readable id name in the message rather than the raw number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginlibActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false. Because of this, the
        // root's layout_* attributes are not turned into LayoutParams until the caller adds the
        // view to a parent.
        return bind(inflater.inflate(R.layout.loginlib_activity_phone_login, null, false));
    }

    @NonNull
    public static LoginlibActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when rootView is not a LinearLayout, for example a
        // view inflated from another layout.
        return new LoginlibActivityPhoneLoginBinding((LinearLayout) rootView);
    }
}
