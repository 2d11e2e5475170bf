/*
 * Click handler that logs a tracker event, then opens a SpeechSettingsPopup. When the popup fires
 * its callback, the callback posts a TransDictTextSizeRunnable to the dictionary fragment's root
 * view.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.dialog2.SpeechSettingsPopup;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DictSettingsClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        TransDictFragment fragment = this.fragment;
        TransInit.getTrackerListener().click("\u667a\u80fd\u8bcd\u5178", "\u8bbe\u7f6e");
        // The callback queues the runnable on the root view instead of running it directly. It
        // returns Unit because the popup takes a Kotlin function.
        new SpeechSettingsPopup(fragment.requireBaseActivity(), () -> {
            fragment.mDataBinding.getRoot().post(new TransDictTextSizeRunnable(fragment));
            return kotlin.Unit.INSTANCE;
        }).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DictSettingsClickListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
