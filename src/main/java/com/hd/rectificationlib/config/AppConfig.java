package com.hd.rectificationlib.config;

import android.graphics.Color;

import app.account.user.session.UserSession;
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

    /** The host never names its login type to the library, so none is set. */
    public static RectificationConfig.LoginType getLoginType() {
        return null;
    }
}
