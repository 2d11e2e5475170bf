package com.hd.trans.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.limit4Use.LimitConstants;

/**
 * The SDK's AR translation screen (button code AR): the camera picture's recognised text and its
 * translation. It passes the host's gate and takes its pictures as WordTranslateActivity does,
 * but shows the whole recognised text.
 */
public class TextRecognitionActivity extends WordTranslateActivity {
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
    Limit4UseListenner listener() {
        return limitListener;
    }

    @Override
    int limitCode() {
        return LimitConstants.AR;
    }

    @Override
    String picked(String text) {
        return text;
    }
}
