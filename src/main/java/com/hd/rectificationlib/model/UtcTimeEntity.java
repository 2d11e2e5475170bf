package com.hd.rectificationlib.model;

/** The server's time, in seconds. */
public class UtcTimeEntity {
    private long utctime;

    public long getUtctime() { return utctime; }
}
