package com.hd.trans.framework.languages;

/** One entry of the share dialog: icon and name. */
public class ShareItemBean {
    private final int iconRes;
    private final String name;

    public ShareItemBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() { return iconRes; }
    public String getName() { return name; }
}
