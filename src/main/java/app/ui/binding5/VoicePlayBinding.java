/*
 * Abstract binding for a voice item that exposes its cover image, a VoicePlayView player and four
 * text views as final fields. They are set after ViewDataBinding receives the component, root and
 * local count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

public abstract class VoicePlayBinding extends ViewDataBinding {
    public final AppCompatImageView imageCover;
    public final VoicePlayView voicePlayer;
    public final TextView textDuration;
    public final TextView textName;
    public final TextView textDate;
    public final TextView textSize;

    /**
     * The four TextView parameters come last and in a row: textDuration, textName, textDate, then
     * textSize. A swap among them at a call compiles and fills the wrong fields.
     */
    public VoicePlayBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            AppCompatImageView imageCover,
            VoicePlayView voicePlayer,
            RelativeLayout layoutMain,
            TextView textDuration,
            TextView textName,
            TextView textDate,
            TextView textSize) {
        // bindingLocalsCount sizes ViewDataBinding's table of observed local fields. The fields
        // are assigned after this call.
        super(dataBindingComponent, root, bindingLocalsCount);
        this.imageCover = imageCover;
        this.voicePlayer = voicePlayer;
        this.textDuration = textDuration;
        this.textName = textName;
        this.textDate = textDate;
        this.textSize = textSize;
    }

}
