/*
 * Holds the views of a voice playback layout for data binding. A concrete subclass passes the
 * views into the constructor, which stores them as final fields so callers reach each view
 * directly. The class declares no binding variables and no binding logic of its own.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

public abstract class AbsVoicePlayBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView playImage;

    public final VoicePlayView voicePlayView;

    /**
     * 标题
     */
    public final TextView titleText;
    /**
     * 内容
     */
    public final TextView contentText;
    /**
     * 累计时间
     */
    public final TextView timeText;
    /**
     * 总时间
     */
    public final TextView durationText;

    public final TextView statusText;

/**
 * Of the views passed in, bottomPanel and categoryText are accepted but not kept in any field. The
 * other ten are stored unchanged, and the first three arguments go straight to ViewDataBinding.
 */
public AbsVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView closeImage, AppCompatImageView playImage, VoicePlayView voicePlayView, RelativeLayout bottomPanel, TextView titleText, TextView contentText, TextView timeText, TextView categoryText, TextView durationText, TextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.voicePlayView = voicePlayView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.actionText = actionText;
}



}
