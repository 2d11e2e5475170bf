/*
 * Holds five nested BaseConfigBean settings parsed from one JSON object, each keyed by a name
 * given identically to both ZUJf and Gson's SerializedName. A key missing from Gson input leaves
 * its field null, so each getter can return null.
 */
package com.hd.trans.network.bean;

import VjjViH.zKp.ZUJf.wugQ.ZUJf;

import com.google.gson.annotations.SerializedName;

public class AppConfigV2Bean {
    /**
     * This key spells force_cashier with an underscore, unlike the voice and text keys; each name
     * must match the incoming key character for character.
     */
    @ZUJf(name = "photo_translate_times_to_show_force_cashier")
    @SerializedName(value = "photo_translate_times_to_show_force_cashier")
    private BaseConfigBean photoCountShowCashier;
    /**
     * The voice and text keys use forcecashier without an underscore; ZUJf and SerializedName
     * carry the same string so both map the same key.
     */
    @ZUJf(name = "voice_translate_times_to_show_forcecashier")
    @SerializedName(value = "voice_translate_times_to_show_forcecashier")
    private BaseConfigBean voiceCountShowCashier;
    @ZUJf(name = "text_translate_times_to_show_forcecashier")
    @SerializedName(value = "text_translate_times_to_show_forcecashier")
    private BaseConfigBean textCountShowCashier;
    @ZUJf(name = "app_launch_times_to_show_activate_cashier")
    @SerializedName(value = "app_launch_times_to_show_activate_cashier")
    private BaseConfigBean appLaunchCountShowCashier;

    @ZUJf(name = "after_show_cashier_translate_times_to_show_discount")
    @SerializedName(value = "after_show_cashier_translate_times_to_show_discount")
    private BaseConfigBean couponCountShowCashier;

    public BaseConfigBean getAppLaunchCountShowCashier() {
        return appLaunchCountShowCashier;
    }

    public BaseConfigBean getCouponCountShowCashier() {
        return couponCountShowCashier;
    }

    public BaseConfigBean getPhotoCountShowCashier() {
        return photoCountShowCashier;
    }

    public BaseConfigBean getTextCountShowCashier() {
        return textCountShowCashier;
    }

    public BaseConfigBean getVoiceCountShowCashier() {
        return voiceCountShowCashier;
    }

    public void setAppLaunchCountShowCashier(BaseConfigBean appLaunchCountShowCashier) {
        this.appLaunchCountShowCashier = appLaunchCountShowCashier;
    }

    public void setCouponCountShowCashier(BaseConfigBean couponCountShowCashier) {
        this.couponCountShowCashier = couponCountShowCashier;
    }

    public void setPhotoCountShowCashier(BaseConfigBean photoCountShowCashier) {
        this.photoCountShowCashier = photoCountShowCashier;
    }

    public void setTextCountShowCashier(BaseConfigBean textCountShowCashier) {
        this.textCountShowCashier = textCountShowCashier;
    }

    public void setVoiceCountShowCashier(BaseConfigBean voiceCountShowCashier) {
        this.voiceCountShowCashier = voiceCountShowCashier;
    }

    @Override
    public String toString() {
        // Prints all five settings in an order different from their declaration, relying on
        // BaseConfigBean's own toString.
        return "AppConfigV2Bean{" +
                "textCountShowCashier=" + textCountShowCashier +
                ", voiceCountShowCashier=" + voiceCountShowCashier +
                ", photoCountShowCashier=" + photoCountShowCashier +
                ", appLaunchCountShowCashier=" + appLaunchCountShowCashier +
                ", couponCountShowCashier=" + couponCountShowCashier +
                '}';
    }
}
