package com.hd.trans.network;

import android.content.SharedPreferences;

/**
 * The translation choices the SDK keeps: the language pairs of text, file and voice translation
 * (by language name), the speech settings and the speech engine token.
 */
public class TranslatePreference {
    private final SharedPreferences sp;

    TranslatePreference(SharedPreferences sp) {
        this.sp = sp;
    }

    private void put(String key, String value) { sp.edit().putString(key, value).apply(); }
    private void put(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public void saveTansFromLanguage(String name) { put("tans_from_language", name); }
    public String getTansFromLanguage() { return sp.getString("tans_from_language", "英语"); }
    public void saveTansToLanguage(String name) { put("tans_to_language", name); }
    public String getTansToLanguage() { return sp.getString("tans_to_language", "中文（简体）"); }
    public void saveFileFromLanguage(String name) { put("file_from_language", name); }
    public String getFileFromLanguage() { return sp.getString("file_from_language", "英语"); }
    public void saveFileToLanguage(String name) { put("file_to_language", name); }
    public String getFileToLanguage() { return sp.getString("file_to_language", "中文（简体）"); }
    public void saveVoiceFromLanguage(String name) { put("voice_from_language", name); }
    public String getVoiceFromLanguage() { return sp.getString("voice_from_language", "英语"); }
    public void saveVoiceToLanguage(String name) { put("voice_to_language", name); }
    public String getVoiceToLanguage() { return sp.getString("voice_to_language", "中文（简体）"); }

    /** Plays the translation when it arrives. */
    public void saveVoiceAuto(boolean auto) { sp.edit().putBoolean("voice_auto", auto).apply(); }
    public boolean getVoiceAuto() { return sp.getBoolean("voice_auto", true); }
    /** Speech speed setting: 1 slow, 2 normal, 3 fast. */
    public void saveVoiceSpeed(int speed) { put("voice_speed", speed); }
    public int getVoiceSpeed() { return sp.getInt("voice_speed", 2); }
    /** How many times a translation is played. */
    public void saveVoiceTimes(int times) { put("voice_times", times); }
    public int getVoiceTimes() { return sp.getInt("voice_times", 1); }
    public void saveVoiceGender(String gender) { put("voice_gender", gender); }
    public String getVoiceGender() { return sp.getString("voice_gender", ""); }
    /** The voice for foreign languages and its index in the settings list. */
    public void saveVoiceFLTag(String tag) { put("voice_fl_tag", tag); }
    public String getVoiceFLTag() { return sp.getString("voice_fl_tag", ""); }
    public void saveVoiceFLTagIndex(int index) { put("voice_fl_tag_index", index); }
    public int getVoiceFLTagIndex() { return sp.getInt("voice_fl_tag_index", 0); }
    /** The voice for Chinese and its index in the settings list. */
    public void saveVoiceCNTag(String tag) { put("voice_cn_tag", tag); }
    public String getVoiceCNTag() { return sp.getString("voice_cn_tag", ""); }
    public void saveVoiceCNTagIndex(int index) { put("voice_cn_tag_index", index); }
    public int getVoiceCNTagIndex() { return sp.getInt("voice_cn_tag_index", 0); }

    public void saveAliToken(String token) { put("ali_token", token); }
    public String getAliToken() { return sp.getString("ali_token", ""); }
}
