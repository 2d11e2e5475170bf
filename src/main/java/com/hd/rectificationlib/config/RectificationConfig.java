package com.hd.rectificationlib.config;

/** Settings the host app gives the library. */
public class RectificationConfig {
    /** How the user signed in; head and nickname editing are for phone-number accounts. */
    public enum LoginType {
        PHONE_NUMBER
    }
}
