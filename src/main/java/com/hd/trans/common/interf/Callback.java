package com.hd.trans.common.interf;

/** A step to run once something finished. */
public interface Callback {
    void onCallback();
}
