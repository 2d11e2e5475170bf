/*
 * Reacts to each user info change by updating the request token, the user session and the saved
 * name and head portrait preferences, then refreshes the profile fragment's user view.
 */
package app.ui.handlers;

import app.account.user.session.UserSession;
import invite.sdk.core.util.RequestConfig;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;

import java.util.Objects;

public final class ProfileLoginObserver implements Observer<UserInfo> {

    public final HomeProfileFragment fragment;

    public ProfileLoginObserver(HomeProfileFragment homeProfileFragment) {
        this.fragment = homeProfileFragment;
    }

    @Override
    public final void onChanged(UserInfo userInfo) {
        HomeProfileFragment homeProfileFragment = this.fragment;
        // A null update throws NullPointerException here before any state is touched.
        Objects.requireNonNull(userInfo);
        // A logged-out user gets an empty token instead of keeping the previous one.
        RequestConfig.userToken = userInfo.isLogin() ? userInfo.getUsertoken() : "";
        UserSession.instance.setUserInfo(userInfo);
        Preferences preferences = Preferences.INSTANCE;
        // A null or empty nickname or head portrait is stored as an empty string, and the head
        // portrait value is saved through setApi_key.
        String userName = TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname();
        preferences.setUserName(userName);
        preferences.setApi_key(TextUtils.isEmpty(userInfo.getHead_portrait()) ? "" : userInfo.getHead_portrait());
        homeProfileFragment.updateUserInfoView(userInfo);
    }
}
