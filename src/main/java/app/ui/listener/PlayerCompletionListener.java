/*
 * When StarterActivity's media player finishes, this navigates to the "/app/home" route through
 * ARouter, but only if Preferences reports sound as enabled. With sound disabled, completion does
 * nothing here.
 */
package app.ui.listener;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.StarterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final /* synthetic */ StarterActivity activity;

    public PlayerCompletionListener(StarterActivity starterActivity) {
        this.activity = starterActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Preferences.INSTANCE.isSoundEnabled()) {
            Log.e("dev", "toHome");
            // A launch with start=true forwards that flag and shortcutId to home, with shortcutId
            // 0 when absent; e.g. start=true and shortcutId=3 build "/app/home" with both extras.
            // Any other launch opens home with no extras.
            if (activity.getIntent().getBooleanExtra("start", false)) {
                int intExtra = activity.getIntent().getIntExtra("shortcutId", 0);
                Intrinsics.checkNotNullParameter(activity, "context");
                ARouter.getInstance().build("/app/home").withBoolean("start", true).withInt("shortcutId", intExtra).navigation(activity);
                return;
            }
            Intrinsics.checkNotNullParameter(activity, "context");
            ARouter.getInstance().build("/app/home").navigation(activity);
        }
    }
}
