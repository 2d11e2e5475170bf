/*
 * Persists the last login message as Gson JSON and the last login type as an enum name in shared
 * preferences, under two separate keys. preferences is a static slot that has to be assigned
 * before any method runs.
 */
package app.login.ui;

import android.content.SharedPreferences;


import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.google.gson.Gson;

import java.util.Objects;

public class LastLoginStore {
    public static SharedPreferences preferences;

    public static LastLoginMsg getLastLoginMsg() {
        final String KEY_LAST_LOGIN_MSG = "loginLib_last_login_msg";
        // A missing key and the text "null", which Gson writes for a null message, both give a
        // NONE message with empty strings.
        String jsonMsg = preferences.getString(KEY_LAST_LOGIN_MSG, "");
        if (Objects.equals(jsonMsg, "null") || jsonMsg.isEmpty()) {
            return new LastLoginMsg(LoginType.NONE, "", "");
        } else {
            return new Gson().fromJson(jsonMsg, LastLoginMsg.class);
        }
    }

    public static void saveLastLoginMsg(LastLoginMsg msg) {
        final String KEY_LAST_LOGIN_MSG = "loginLib_last_login_msg";
        String jsonMsg = new Gson().toJson(msg);
        preferences.edit().putString(KEY_LAST_LOGIN_MSG, jsonMsg).apply();
    }

    /** Sign-out resets the last login method (NONE). */
    public static void setLastLoginType(LoginType loginType) {
        saveLoginType(loginType);
    }

    public static void saveLoginType(LoginType loginType) {
        final String KEY_LAST_LOGIN_TYPE = "loginLib_login_type";
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(KEY_LAST_LOGIN_TYPE, loginType.name()).apply();
    }
}
