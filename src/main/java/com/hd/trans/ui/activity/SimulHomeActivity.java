package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hd.trans.limit4Use.Limit4UseListenner;

/**
 * The SDK's entry to simultaneous interpretation (同声传译). The host app runs it in its own screen: this hands over to
 * the route /app/simulTransNew with the page /app/simulTrans inside (as the app's home does) and closes.
 * The gate of that screen is the host's limit listener, kept in limitListener. The activity
 * options of open(..) are not applied: the route navigation opens the screen.
 */
public class SimulHomeActivity extends Activity {
    public static Limit4UseListenner limitListener;

    public static void open(Context context, Limit4UseListenner listener) {
        open(context, listener, null);
    }

    public static void open(Context context, Limit4UseListenner listener, Bundle options) {
        limitListener = listener;
        ARouter.getInstance().build("/app/simulTransNew")
                .withString("KEY_FRAGMENT_NAME", "/app/simulTrans")
                .navigation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open(this, limitListener);
        finish();
    }
}
