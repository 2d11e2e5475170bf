package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.limit4Use.LimitConstants;

/**
 * The SDK's word translation screen (取词翻译, button code WORD). The SDK's camera word picker is
 * not part of this build: the screen only opens past the host's gate (VIP rule, or free trial
 * uses left, else the host's intercept, e.g. the cashier) and shows its page without a camera
 * engine; no use is spent, as nothing is translated.
 */
public class WordTranslateActivity extends Activity {
    public static Limit4UseListenner limitListener;

    public static void open(Context context, Limit4UseListenner listener) {
        limitListener = listener;
        Intent intent = new Intent(context, WordTranslateActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!passGate(limitListener, LimitConstants.WORD)) {
            finish();
            return;
        }
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText("取词翻译");
        setContentView(page);
    }

    /** rule(code) lets a VIP in, free trial uses left let others in; otherwise the host intercepts. */
    static boolean passGate(Limit4UseListenner listener, int code) {
        if (listener == null || listener.rule(code) || listener.hasFreeTimes(code)) {
            return true;
        }
        listener.intercept(code);
        return false;
    }
}
