package app.ui.listener;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.StarterActivity;

import RJJk.PWwWSp.ZUJf.wugQ_2;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final /* synthetic */ StarterActivity activity;

    public PlayerCompletionListener(StarterActivity starterActivity) {
        this.activity = starterActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Activity activity = this.activity;
        int startFlag = StarterActivity.START_FLAG;
        wugQ_2.cJBB(activity, "this$0");
        // Navigation happens only when sound is enabled. Otherwise playback completes and the user
        // stays on this screen.
        if (Preferences.INSTANCE.isSoundEnabled()) {
            Log.e("dev", "toHome");
            // Launches that carry the start extra forward start and shortcutId (default 0) to the
            // home route. Any other launch opens home with no extras.
            if (activity.getIntent().getBooleanExtra("start", false)) {
                int intExtra = activity.getIntent().getIntExtra("shortcutId", 0);
                wugQ_2.cJBB(activity, "context");
                AppCompatDelegateImpl.cJBB_2.RJJk("/app/home").withBoolean("start", true).withInt("shortcutId", intExtra).navigation(activity);
                return;
            }
            wugQ_2.cJBB(activity, "context");
            AppCompatDelegateImpl.cJBB_2.RJJk("/app/home").navigation(activity);
        }
    }
}
