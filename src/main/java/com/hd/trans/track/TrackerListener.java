package com.hd.trans.track;

/** The host app's analytics for the SDK's screens: clicks, counts and page views. */
public interface TrackerListener {
    void click(String title, String name);

    void click(String title, String tableName, String name);

    void count(String title, String name);

    void view(String viewName);
}
