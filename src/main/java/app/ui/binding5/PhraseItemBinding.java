package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.PhraseItem;
import com.obrodex.audiototext.ui.view.VoicePlayView;

/**
 * Binding of one common-phrase row: the phrase and its translation, the speaker, the collect star
 * and the divider under the row. The phrase shown is kept in mPhrase.
 */
public abstract class PhraseItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final View viewLine;
    @NonNull
    public final TextView textChinese;
    @NonNull
    public final TextView textEnglish;
    @NonNull
    public final VoicePlayView voicePlayViewChinese;
    /** The phrase's title row, its title and the open/close arrow (the travel phrase list uses them). */
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivMore;

    @Nullable
    protected PhraseItem mPhrase;

    /**
     * Positional, in the order of the row's views; playFrame is not kept.
     */
    protected PhraseItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout playFrame, ImageView ivCollect, ImageView ivMore, LinearLayout titleBar,
            RelativeLayout rlContent, RelativeLayout rlTitle, View viewLine, TextView textChinese,
            TextView tvTitle, TextView textEnglish, VoicePlayView voicePlayViewChinese) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.ivCollect = ivCollect;
        this.rlContent = rlContent;
        this.viewLine = viewLine;
        this.textChinese = textChinese;
        this.textEnglish = textEnglish;
        this.voicePlayViewChinese = voicePlayViewChinese;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.ivMore = ivMore;
    }

    public void setPhrase(@Nullable PhraseItem phrase) {
        mPhrase = phrase;
    }

    @Nullable
    public PhraseItem getPhrase() {
        return mPhrase;
    }
}
