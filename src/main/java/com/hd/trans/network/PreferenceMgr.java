/*
 * Keeps the SDK's own settings in one private SharedPreferences file, through a singleton that is
 * created lazily from APP.getContext(). The same SharedPreferences object is handed to
 * TranslatePreference, so both classes read and write one store. Each getter answers a fixed
 * default while its key was never written. Each setter commits with apply(), which updates the
 * in-memory values at once and writes to disk in the background. The user info is kept as Gson
 * JSON under a single key.
 */
package com.hd.trans.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.ui.base.APP;

/**
 * The SDK's settings, in the host application's SharedPreferences "hd_trans_preference".
 */
public class PreferenceMgr {
    private static final String NAME = "hd_trans_preference";
    /** The notification reminder is shown again at most once a day. */
    private static final long NOTIFICATION_DIALOG_INTERVAL = 24L * 60 * 60 * 1000;
    /**
     * volatile lets a thread that skips the lock still see a fully built instance under
     * double-checked locking.
     */
    private static volatile PreferenceMgr instance;

    private final SharedPreferences sp;
    private final TranslatePreference translatePreference;

    private PreferenceMgr(Context context) {
        // The file is private to the host app and is shared with TranslatePreference below.
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        translatePreference = new TranslatePreference(sp);
    }

    /**
     * APP.getContext() must already answer a context on the first call. The second null check
     * stops two threads that both passed the first check from each building an instance.
     */
    public static PreferenceMgr getInstance() {
        if (instance == null) {
            synchronized (PreferenceMgr.class) {
                if (instance == null) {
                    instance = new PreferenceMgr(APP.getContext());
                }
            }
        }
        return instance;
    }

    public TranslatePreference getTranslatePreference() {
        return translatePreference;
    }

    /**
     * Every write opens its own editor and applies one key, so no writes are batched together.
     */
    private void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }
    private void putLong(String key, long value) { sp.edit().putLong(key, value).apply(); }
    private void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    /**
     * A stored version of 0 cannot be told apart from one that was never saved.
     */
    public int getDaoVersion() { return sp.getInt("dao_version", 0); }
    public void saveDaoVersion(int version) { putInt("dao_version", version); }
    public int getLanguageVersion() { return sp.getInt("language_version", 0); }
    public void setLanguageVersion(int version) { putInt("language_version", version); }
    public int getAppVersion() { return sp.getInt("app_version", 0); }
    public void setAppVersion(int version) { putInt("app_version", version); }

    public boolean isOpenOfflineTrans() { return sp.getBoolean("open_offline_trans", false); }
    public void setOpenOfflineTrans(boolean open) { putBoolean("open_offline_trans", open); }

    /** "Don't show again" of the SDK's tip dialogs. */
    public boolean isNeverShowThisTips() { return sp.getBoolean("never_show_this_tips", false); }
    public void setNeverShowThisTips(boolean never) { putBoolean("never_show_this_tips", never); }

    /** Whether simultaneous interpretation saves its records. */
    public boolean isAllowSaveChecked() { return sp.getBoolean("allow_save_checked", true); }
    public void setAllowSaveChecked(boolean checked) { putBoolean("allow_save_checked", checked); }

    /** Camera translation: the free example was tried / its banner closed. */
    public boolean isExperienced() { return sp.getBoolean("experienced", false); }
    public void setExperienced(boolean experienced) { putBoolean("experienced", experienced); }
    public boolean isExperiencedClose() { return sp.getBoolean("experienced_close", false); }
    public void setExperiencedClose(boolean close) { putBoolean("experienced_close", close); }
    /** The create time that names the camera translation example record. */
    public long getExampleCreateTime() { return sp.getLong("example_create_time", 0L); }
    public void saveExampleCreateTime(long time) { putLong("example_create_time", time); }

    /**
     * Defaults to true, so the marker shows until it is set to false.
     */
    public boolean isShowNewOVal() { return sp.getBoolean("show_new_oval", true); }
    public void setShowNewOVal(boolean show) { putBoolean("show_new_oval", show); }

    public long getMainActivityTime() { return sp.getLong("main_activity_time", 0L); }
    public void saveMainActivityTime(long time) { putLong("main_activity_time", time); }

    /** Server time (ms) at the last sync. */
    public long getServerTimeStamp() { return sp.getLong("server_time_stamp", 0L); }
    public void saveServerTimeStamp(long time) { putLong("server_time_stamp", time); }

    /**
     * Stores the current wall-clock time as the reference for isNotificationDialogEnable.
     */
    public void saveNotificationDialogTime() { putLong("notification_dialog_time", System.currentTimeMillis()); }

    /** True once a day has passed since the notification reminder was last shown. */
    public boolean isNotificationDialogEnable() {
        // Never saved gives 0, so the check passes on the first run. Saved 1000 ms ago gives 1000
        // < 86,400,000, which is false. A clock set back below the saved time gives a negative
        // difference, which is also false.
        return System.currentTimeMillis() - sp.getLong("notification_dialog_time", 0L) >= NOTIFICATION_DIALOG_INTERVAL;
    }

    public void setUserInfo(UserInfoBean info) {
        // SharedPreferences treats a null string as removing the key, so after setUserInfo(null)
        // getUserInfo answers null.
        sp.edit().putString("user_info", info == null ? null : new Gson().toJson(info)).apply();
    }

    public UserInfoBean getUserInfo() {
        // Gson maps the JSON fields back onto UserInfoBean's fields by name.
        String json = sp.getString("user_info", null);
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
    }
}
