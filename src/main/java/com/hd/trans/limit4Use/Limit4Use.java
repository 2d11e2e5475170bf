package com.hd.trans.limit4Use;

import com.hd.trans.db.DataBaseMgr;

/**
 * Grants the free trials of the limit codes; they are kept in DataBaseMgr (getLimit2Code).
 */
public class Limit4Use {
    private static final Limit4Use INSTANCE = new Limit4Use();

    private Limit4Use() {
    }

    public static Limit4Use getInstance() {
        return INSTANCE;
    }

    /**
     * Grants count uses of the code, or for a timed code (time > 0) count × time milliseconds,
     * replacing what was left.
     */
    public void setLimitRule(int code, long time, int count) {
        DataBaseMgr.getInstance().saveLimit(code, time, count);
    }

    public void setLimitAllRule(LimitSettingAll setting) {
        if (setting != null) {
            setting.setting();
        }
    }
}
