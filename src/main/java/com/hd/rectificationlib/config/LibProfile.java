/*
 * Wraps one private SharedPreferences file with a getter and a setter for each field. Each getter
 * returns an empty string for a key that was never written, and each setter saves with apply.
 */
package com.hd.rectificationlib.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The profile values last shown (nickname, sex, birthday, head picture), kept on the device. */
public class LibProfile {
    private final SharedPreferences prefs;

    public LibProfile(Context context) {
        // Every instance opens the file named here, so a value set through one instance is read by
        // any other.
        prefs = context.getSharedPreferences("rectification_profile", Context.MODE_PRIVATE);
    }

    public String getNickName() { return prefs.getString("nick_name", ""); }
    /**
     * apply writes to disk in the background, but a read right after it already sees the new
     * value.
     */
    public void setNickName(String v) { prefs.edit().putString("nick_name", v).apply(); }
    public String getSex() { return prefs.getString("sex", ""); }
    public void setSex(String v) { prefs.edit().putString("sex", v).apply(); }
    public String getBirthday() { return prefs.getString("birthday", ""); }
    public void setBirthday(String v) { prefs.edit().putString("birthday", v).apply(); }
    public String getHeadUrl() { return prefs.getString("head_url", ""); }
    public void setHeadUrl(String v) { prefs.edit().putString("head_url", v).apply(); }
}
