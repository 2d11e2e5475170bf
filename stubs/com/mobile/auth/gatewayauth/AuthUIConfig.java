/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): look of the authorization page.
 * The stand-in never shows that page, so the settings are only kept.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter only puts its value into the map, keyed by its own name without "set", and two-value
 * setters store an array; no value is checked or applied.
 */
public class AuthUIConfig {
    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        final Map<String, Object> values = new HashMap<>();

        public Builder setStatusBarHidden(boolean v) { values.put("StatusBarHidden", v); return this; }
        public Builder setNavHidden(boolean v) { values.put("NavHidden", v); return this; }
        public Builder setWebNavReturnImgDrawable(Drawable v) { values.put("WebNavReturnImgDrawable", v); return this; }
        public Builder setWebNavColor(int v) { values.put("WebNavColor", v); return this; }
        public Builder setWebNavTextColor(int v) { values.put("WebNavTextColor", v); return this; }
        public Builder setLogoImgDrawable(Drawable v) { values.put("LogoImgDrawable", v); return this; }
        public Builder setLogoOffsetY(int v) { values.put("LogoOffsetY", v); return this; }
        public Builder setLogoHeight(int v) { values.put("LogoHeight", v); return this; }
        public Builder setLogoWidth(int v) { values.put("LogoWidth", v); return this; }
        public Builder setSloganHidden(boolean v) { values.put("SloganHidden", v); return this; }
        public Builder setNumberColor(int v) { values.put("NumberColor", v); return this; }
        public Builder setNumFieldOffsetY(int v) { values.put("NumFieldOffsetY", v); return this; }
        public Builder setNumberSizeDp(int v) { values.put("NumberSizeDp", v); return this; }
        public Builder setLogBtnText(String v) { values.put("LogBtnText", v); return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable v) { values.put("LogBtnBackgroundDrawable", v); return this; }
        public Builder setLogBtnTextColor(int v) { values.put("LogBtnTextColor", v); return this; }
        public Builder setLogBtnOffsetY(int v) { values.put("LogBtnOffsetY", v); return this; }
        public Builder setLogBtnMarginLeftAndRight(int v) { values.put("LogBtnMarginLeftAndRight", v); return this; }
        public Builder setSwitchAccHidden(boolean v) { values.put("SwitchAccHidden", v); return this; }
        public Builder setVendorPrivacyPrefix(String v) { values.put("VendorPrivacyPrefix", v); return this; }
        public Builder setVendorPrivacySuffix(String v) { values.put("VendorPrivacySuffix", v); return this; }
        public Builder setProtocolGravity(int v) { values.put("ProtocolGravity", v); return this; }
        public Builder setPrivacyOffsetY(int v) { values.put("PrivacyOffsetY", v); return this; }
        public Builder setLogBtnToastHidden(boolean v) { values.put("LogBtnToastHidden", v); return this; }
        public Builder setPageBackgroundDrawable(Drawable v) { values.put("PageBackgroundDrawable", v); return this; }
        public Builder setPrivacyBefore(String v) { values.put("PrivacyBefore", v); return this; }
        public Builder setCheckboxHidden(boolean v) { values.put("CheckboxHidden", v); return this; }
        public Builder setLogoHidden(boolean v) { values.put("LogoHidden", v); return this; }
        public Builder setPrivacyTextSize(int v) { values.put("PrivacyTextSize", v); return this; }
        public Builder setStatusBarColor(int v) { values.put("StatusBarColor", v); return this; }
        public Builder setStatusBarUIFlag(int v) { values.put("StatusBarUIFlag", v); return this; }
        public Builder setLightColor(boolean v) { values.put("LightColor", v); return this; }
        public Builder setLogBtnTextSize(int v) { values.put("LogBtnTextSize", v); return this; }
        public Builder setLogBtnHeight(int v) { values.put("LogBtnHeight", v); return this; }
        public Builder setLogBtnWidth(int v) { values.put("LogBtnWidth", v); return this; }
        public Builder setLogBtnBackgroundPath(String v) { values.put("LogBtnBackgroundPath", v); return this; }
        public Builder setSwitchAccText(String v) { values.put("SwitchAccText", v); return this; }
        public Builder setSwitchOffsetY(int v) { values.put("SwitchOffsetY", v); return this; }
        public Builder setSwitchAccTextColor(int v) { values.put("SwitchAccTextColor", v); return this; }
        public Builder setSwitchAccTextSize(int v) { values.put("SwitchAccTextSize", v); return this; }
        public Builder setPrivacyOffsetY_B(int v) { values.put("PrivacyOffsetY_B", v); return this; }
        public Builder setNumberSize(int v) { values.put("NumberSize", v); return this; }
        public Builder setScreenOrientation(int v) { values.put("ScreenOrientation", v); return this; }
        public Builder setAppPrivacyColor(int base, int link) { values.put("AppPrivacyColor", new int[]{base, link}); return this; }
        public Builder setAppPrivacyOne(String name, String url) { values.put("AppPrivacyOne", new String[]{name, url}); return this; }
        public Builder setAppPrivacyTwo(String name, String url) { values.put("AppPrivacyTwo", new String[]{name, url}); return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
