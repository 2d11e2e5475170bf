package com.hd.trans.limit4Use;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.utils.PermissionCallback;

/**
 * The host app's gate for the SDK's screens. Before a limited action a screen asks rule(code)
 * (true = allowed without using the free trial, e.g. VIP), then the free trial left in
 * DataBaseMgr.getLimit2Code(code); when neither allows it, intercept(..) sends the user on
 * (cashier or login). success(..) reports what is left after a use.
 */
public interface Limit4UseListenner {

    boolean rule(int buttonCode);

    void intercept(int buttonCode);

    void intercept(int code, String title, String name, String tab);

    void interceptPermission(AppCompatActivity activity, int code, String[] permissions, PermissionCallback callback);

    void success(int buttonCode, int count, long time);

    /** Whether the free trial of the code still has uses (or, for a timed code, time) left. */
    default boolean hasFreeTimes(int buttonCode) {
        Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(buttonCode);
        return bean != null && (bean.getCount() > 0 || bean.getTime() > 0);
    }

    /** Spends one use of the code's free trial and reports what is left through success(..). */
    default void depleteFreeTimes(int buttonCode) {
        DataBaseMgr mgr = DataBaseMgr.getInstance();
        Limit4UseBean bean = mgr.getLimit2Code(buttonCode);
        if (bean != null) {
            mgr.subLimitCount(bean);
            success(buttonCode, bean.getCount(), bean.getTime());
        }
    }
}
