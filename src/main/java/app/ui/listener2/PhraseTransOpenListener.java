/*
 * Click listener that launches TextTranslateActivity from the phrase fragment's hosting activity
 * and then reports the click to Sensors analytics.
 */
package app.ui.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 短语翻译open显示监听器
 */
public final class PhraseTransOpenListener implements View.OnClickListener {
    public final PhraseTransFragment phraseTransFragment;

    public PhraseTransOpenListener(PhraseTransFragment fragment) {
        this.phraseTransFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PhraseTransFragment fragment = this.phraseTransFragment;
        // Uses the hosting activity as the launch context, so the fragment must be attached when
        // clicked.
        final Context context = fragment.requireBaseActivity();
        Intent intent = new Intent(context, TextTranslateActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK to the intent before starting it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
