/*
 * Holds the fourteen views of a result dialog as public final fields, together with a bindable
 * click listener. A subclass finds the views, passes them to the constructor in its parameter
 * order and implements setClick. The base itself only stores references and never touches the
 * views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.layout.BgLinearLayout;

/**
 * Binding of layout/dialog_tran_result (TranslationResultDialog; ListBinding2 binds it): the language buttons with
 * their labels, the exchange button, close, the recognised text and its translation, copy, share and the read-aloud
 * view. setClick hands every button and both texts the same click listener.
 */
public abstract class ListBindingBase2 extends ViewDataBinding {
    @NonNull public final ImageView closeBtn;
    @NonNull public final ImageView shareBtn;
    @NonNull public final ImageView copyBtn;
    @NonNull public final TextView originalText;
    @NonNull public final TextView translatedText;
    @NonNull public final ImageView btnDelete;
    @NonNull public final ImageView exchangeBtn;
    @NonNull public final ImageView copy;
    @NonNull public final BgLinearLayout modeText;
    @NonNull public final LinearLayout fromLanguageBtn;
    @NonNull public final LinearLayout toLanguageBtn;
    @NonNull public final TextView fromLanguageLabel;
    @NonNull public final TextView toLanguageLabel;
    @NonNull public final VoicePlayView voicePlay;

    @Bindable
    protected View.OnClickListener mClick;

    protected ListBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn,
            ImageView shareBtn, ImageView copyBtn, TextView originalText, TextView translatedText, ImageView btnDelete,
            ImageView exchangeBtn, ImageView copy, BgLinearLayout modeText, LinearLayout fromLanguageBtn,
            LinearLayout toLanguageBtn, TextView fromLanguageLabel, TextView toLanguageLabel, VoicePlayView voicePlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.shareBtn = shareBtn;
        this.copyBtn = copyBtn;
        this.originalText = originalText;
        this.translatedText = translatedText;
        this.btnDelete = btnDelete;
        this.exchangeBtn = exchangeBtn;
        this.copy = copy;
        this.modeText = modeText;
        this.fromLanguageBtn = fromLanguageBtn;
        this.toLanguageBtn = toLanguageBtn;
        this.fromLanguageLabel = fromLanguageLabel;
        this.toLanguageLabel = toLanguageLabel;
        this.voicePlay = voicePlay;
    }

    /**
     * Abstract, so how the listener is stored and applied to the views is decided entirely by the
     * subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
