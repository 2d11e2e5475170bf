package com.bravotra.loginandpaylib.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.google.gson.Gson;

/**
 * The current account. Besides the value it keeps the offset between the server's clock (the
 * account's nowtime) and the device clock, so {@link #getUtime()} estimates the server time.
 * The account is kept in the "LibProfile" preferences, so a signed-in user stays signed in when
 * the app starts again; sign-out sets an empty account and clears that file.
 */
public class UserLiveData extends MutableLiveData<UserInfo> {
    private volatile long differentTime;

    private static final String PROFILE = "LibProfile";
    private static final String KEY_USER = "userinfo";

    public UserLiveData() {
        super(restore());
    }

    /** The stored account, or an empty one when none is stored (or the app context is not set yet). */
    private static UserInfo restore() {
        SharedPreferences prefs = prefs();
        String json = prefs == null ? null : prefs.getString(KEY_USER, null);
        UserInfo info = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
        return info == null ? new UserInfo() : info;
    }

    private static SharedPreferences prefs() {
        Context context = AppContextHolder.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PROFILE, Context.MODE_PRIVATE);
    }

    private static void store(UserInfo value) {
        SharedPreferences prefs = prefs();
        if (prefs != null && value != null) {
            prefs.edit().putString(KEY_USER, new Gson().toJson(value)).apply();
        }
    }

    /** It starts with an empty account, so there is always a value. */
    @NonNull
    @Override
    public UserInfo getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(UserInfo value) {
        syncTime(value);
        store(value);
        super.setValue(value);
    }

    @Override
    public void postValue(UserInfo value) {
        syncTime(value);
        store(value);
        super.postValue(value);
    }

    private void syncTime(UserInfo value) {
        if (value != null && value.getNowtime() > 0) {
            differentTime = value.getNowtime() - System.currentTimeMillis() / 1000;
        }
    }

    /** Server time now, in epoch seconds. */
    public long getUtime() {
        return System.currentTimeMillis() / 1000 + differentTime;
    }

    /** The current account is a device-only (virtual) account that a real sign-in should be bound to. */
    public boolean needBind() {
        UserInfo info = getValue();
        return info != null && !TextUtils.isEmpty(info.getUsertoken())
                && info.getAccounttype() == UserInfo.ACCOUNT_VIRTUAL;
    }
}
