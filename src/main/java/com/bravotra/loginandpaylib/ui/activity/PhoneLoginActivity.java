package com.bravotra.loginandpaylib.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.loginandpaylib.config.LoginType;

import app.login.LoginEntry;

/**
 * Login by phone number and SMS code, the fallback when one-key login cannot go on. It may be
 * started from a non-activity context (the one-key helper holds the application), so it opens
 * in a new task.
 */
public class PhoneLoginActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    /**
     * Reports the outcome of a login made from this screen to the registered login callback; with
     * none registered the result is dropped.
     */
    public static void notifyLoginResult(PhoneLoginActivity activity, LoginType loginType, boolean success) {
        if (LoginEntry.getInstance().loginHelper != null) {
            LoginEntry.getInstance().loginHelper.onLoginResult(loginType, success);
        }
    }
}
