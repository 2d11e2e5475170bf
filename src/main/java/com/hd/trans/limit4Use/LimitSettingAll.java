package com.hd.trans.limit4Use;

/** One free-trial setting the host applies through Limit4Use.setLimitAllRule. */
public interface LimitSettingAll {
    void setting();
}
