/*
 * Click listener that opens TextTranslateActivity from the new phrase fragment's hosting activity
 * and reports the click to Sensors analytics.
 */
package app.ui.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 文本翻译点击监听器
 */
public final class TextTranslateClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment phraseTransFragment;

    public TextTranslateClickListener(PhraseTransNewFragment fragment) {
        this.phraseTransFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PhraseTransNewFragment fragment = this.phraseTransFragment;
        // The fragment must be attached, because its base activity is the launch context.
        final Context context = fragment.requireBaseActivity();
        Intent intent = new Intent(context, TextTranslateActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added before the activity is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
