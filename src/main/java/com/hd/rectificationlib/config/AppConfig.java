package com.hd.rectificationlib.config;

import android.graphics.Color;

import com.bravotra.loginandpaylib.config.LoginType;

import app.account.user.session.UserSession;
import app.login.ui.LastLoginStore;
import app.database.factory.ApiUrls;

/**
 * The library's view of the host app: its API server, the signed-in account and its token (from
 * the app's session), the clock offset to the server, the bar colour and the login type.
 */
public class AppConfig {
    private static long timeDifference;

    public static String getBaseUrl() {
        return ApiUrls.APP_BASE_URL;
    }

    public static String getAccount() {
        return UserSession.INSTANCE.getUserInfo().getUsername();
    }

    public static String getUserToken() {
        return UserSession.INSTANCE.getUserToken();
    }

    /** Server time minus local time, in seconds. */
    public static long getTimeDifference() {
        return timeDifference;
    }

    public static void setTimeDifference(long difference) {
        timeDifference = difference;
    }

    public static int getThemeColor() {
        return Color.WHITE;
    }

    /** PHONE_NUMBER when the user last signed in by phone (the login library's record), else null. */
    public static RectificationConfig.LoginType getLoginType() {
        if (LastLoginStore.preferences == null) return null;
        return LastLoginStore.getLastLoginMsg().getLoginType() == LoginType.PHONE
                ? RectificationConfig.LoginType.PHONE_NUMBER : null;
    }
}
