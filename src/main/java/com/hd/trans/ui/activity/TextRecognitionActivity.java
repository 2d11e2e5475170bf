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
 * The SDK's AR translation screen (button code AR): live recognition of the camera picture. The
 * SDK's recognition engine is not part of this build: the screen passes the host's gate as
 * WordTranslateActivity does and shows its page without the engine.
 */
public class TextRecognitionActivity extends Activity {
    public static Limit4UseListenner limitListener;

    public static void open(Context context, Limit4UseListenner listener) {
        limitListener = listener;
        Intent intent = new Intent(context, TextRecognitionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WordTranslateActivity.passGate(limitListener, LimitConstants.AR)) {
            finish();
            return;
        }
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText("AR翻译");
        setContentView(page);
    }
}
