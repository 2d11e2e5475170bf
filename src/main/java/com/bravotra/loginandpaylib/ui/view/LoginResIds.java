package com.bravotra.loginandpaylib.ui.view;

import com.bravotra.loginandpaylib.R;

/**
 * Resources the login dialogs share: the body text colour and the name the privacy texts give
 * the app.
 */
public final class LoginResIds {
    public static final int contentTextColor = R.color.loginlib_color_black;
    public static final int privacyName = R.string.loginlib_privacy_name;

    private LoginResIds() {
    }
}
