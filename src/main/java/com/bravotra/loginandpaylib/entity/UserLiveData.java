package com.bravotra.loginandpaylib.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

/**
 * The current account. Besides the value it keeps the offset between the server's clock (the
 * account's nowtime) and the device clock, so {@link #getUtime()} estimates the server time.
 */
public class UserLiveData extends MutableLiveData<UserInfo> {
    private volatile long differentTime;

    public UserLiveData() {
        super(new UserInfo());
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
        super.setValue(value);
    }

    @Override
    public void postValue(UserInfo value) {
        syncTime(value);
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
