/*
 * Click handler that asks the adapter's playListener to play the stored record through the bound
 * VoicePlayView, passing false as the third argument, then records the click; with no listener
 * set, only the tracking runs.
 */
package app.history;

import android.view.View;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TranslateViewClickListener implements View.OnClickListener {

    public final TranslateRecordAdapter2 owner;

    public final VoicePlayView untransView;

    public final TranslateRecord record;

    public TranslateViewClickListener(TranslateRecordAdapter2 tranRecordAdapter,
                               VoicePlayView voicePlayView, TranslateRecord record) {
        this.owner = tranRecordAdapter;
        this.untransView = voicePlayView;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set after binding is still used.
        TranslateRecordAdapter2.OnPlayListener listener = owner.playListener;
        if (listener != null) {
            listener.onPlay(untransView, record, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
