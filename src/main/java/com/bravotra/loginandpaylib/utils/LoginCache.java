package com.bravotra.loginandpaylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.google.gson.Gson;

/** Stores the last sign-in (method and the message shown on the login page). */
public final class LoginCache {
    private static final String FILE = "loginLib";
    private static final String KEY_LOGIN_TYPE = "loginLib_login_type";
    private static final String KEY_LAST_LOGIN_MSG = "loginLib_last_login_msg";

    private LoginCache() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveLoginType(LoginType loginType) {
        prefs().edit().putString(KEY_LOGIN_TYPE, loginType.name()).apply();
    }

    public static void saveLastLoginMsg(LastLoginMsg msg) {
        prefs().edit().putString(KEY_LAST_LOGIN_MSG, new Gson().toJson(msg)).apply();
    }
}
