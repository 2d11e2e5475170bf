/*
 * Observer for a download-failure event on the text translation screen. Any emitted value switches
 * auto-translate off and then runs the activity's translate-if-allowed path.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

/**
 * 监听下载失败
 */
public final class DownloadFailureObserver implements Observer {

    public final TextTranslateActivity activity;

    public DownloadFailureObserver(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.i("download", "activity download Failure");
        // Auto-translate is turned off before translateIfAllowed runs, so that call already sees
        // the disabled flag.
        activity.setAutoTranslate(false);
        activity.translateIfAllowed();
    }
}
