package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.model.bean.TransReadBean;

/**
 * Base binding of layout/text_trans_read_item, a row of the reading page: the original
 * (titleText) and its translation (subtitleText), each with a read-aloud button, and a copy
 * button. Its implementation is TransReadBinding. Only the views the page uses are kept.
 */
public abstract class ReadBindingBase extends ViewDataBinding {
    public final VoicePlayView ivVoiceTrans;
    public final VoicePlayView ivVoiceUntrans;
    public final RelativeLayout copyLayout;
    public final RelativeLayout voiceUntransLayout;
    public final RelativeLayout transReadLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    @Bindable
    protected TransReadBean bean;

    protected ReadBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivCopy,
            VoicePlayView ivVoiceTrans, VoicePlayView ivVoiceUntrans, RelativeLayout copyLayout,
            RelativeLayout voiceUntransLayout, RelativeLayout originalLayout, RelativeLayout transReadLayout,
            RelativeLayout translateLayout, TextView titleText, TextView subtitleText, TextView voiceUntransText,
            TextView transReadText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.ivVoiceTrans = ivVoiceTrans;
        this.ivVoiceUntrans = ivVoiceUntrans;
        this.copyLayout = copyLayout;
        this.voiceUntransLayout = voiceUntransLayout;
        this.transReadLayout = transReadLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setBean(@Nullable TransReadBean bean);
}
