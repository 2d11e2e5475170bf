package app.user.info.utils;

import app.account.user.session.UserSession;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

/** The signed-in user's account and token as the requests send them: the session's user. */
public final class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return UserSession.instance.getUserInfo();
    }
}
