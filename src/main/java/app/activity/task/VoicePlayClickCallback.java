/*
 * Runs when a saved voice record's play control is tapped and the permission step is done. It asks
 * the owning voice home activity whether the playback feature is usable, then hands the tapped
 * view and list position to the static player method.
 */
package app.activity.task;

import android.view.View;

import com.hd.trans.ui.activity.VoiceHomeActivity2;
import com.hd.trans.ui.activity.VoiceRecordItemListener;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.VoicePlayView;

public class VoicePlayClickCallback implements PermissionCallback {
    public final VoiceRecordItemListener holder;
    public final View view;
    public final int position;

    public VoicePlayClickCallback(VoiceRecordItemListener holder, View view, int position) {
        this.holder = holder;
        this.view = view;
        this.position = position;
    }

    @Override
    public void doNext() {
        if (holder.activity.checkUsable("语音翻译_语音播放", true)) {
            // The clicked view must be a VoicePlayView; any other view type makes this cast throw
            // ClassCastException.
            VoicePlayView playView = (VoicePlayView) view;
            VoiceHomeActivity2.playRecord(holder.activity, playView, position);
        }
    }
}
