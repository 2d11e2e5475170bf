package com.hd.trans.widgets.views.floatwindow.component;

/** What the subtitle float window shows: both texts, the translation only, the original only. */
public enum ShowType {
    NORMAL,
    PHONE,
    NORMAL_PHONE;

    /** The next type, in the order the window's type button steps through them. */
    public ShowType next() {
        return values()[(ordinal() + 1) % values().length];
    }
}
