/*
 * Starts playback for one translation record by handing its play view and record to the adapter's
 * play callback, then logs the click for analytics.
 */
package app.history;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.widgets.VoicePlayView;

public final class VoicePlayClickListener implements android.view.View.OnClickListener {

    public final TranslateRecordAdapter2 adapter;
    public final VoicePlayView transView;
    public final TranslateRecord record;

    public VoicePlayClickListener(TranslateRecordAdapter2 adapter, VoicePlayView transView, TranslateRecord record) {
        this.adapter = adapter;
        this.transView = transView;
        this.record = record;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The callback is looked up on each click; when it is null nothing plays, but the click is
        // still tracked.
        TranslateRecordAdapter2.OnPlayListener listener = adapter.playListener;
        if (listener != null) {
            listener.onPlay(transView, record, true);
        }

        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
