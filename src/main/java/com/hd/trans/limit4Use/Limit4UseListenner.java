package com.hd.trans.limit4Use;

import androidx.appcompat.app.AppCompatActivity;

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
}
