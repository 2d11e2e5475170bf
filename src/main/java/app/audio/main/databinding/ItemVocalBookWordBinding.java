/*
 * Keeps the six views of a word book row as public fields for callers to fill.
 * ItemVocalBookWordBindingImpl finds these views and passes them in through the constructor.
 */
package app.audio.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.hd.trans.widgets.VoicePlayView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One saved word in the word book list (item_vocal_book_word): the word, its meaning and headings, play and select.
 */
public abstract class ItemVocalBookWordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCheck;
    @NonNull
    public final VoicePlayView ivVoicePlay;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final TextView tvWordParaphraseZh;
    @NonNull
    public final TextView tvWordTips;
    @NonNull
    public final TextView tvWordTips2;

    /**
     * The view arguments arrive in the Impl's slot order, 1 to 6; localFieldCount goes to
     * ViewDataBinding, and the Impl passes 0.
     */
    public ItemVocalBookWordBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnCheck,
            VoicePlayView ivVoicePlay,
            TextView tvWord,
            TextView tvWordParaphraseZh,
            TextView tvWordTips,
            TextView tvWordTips2) {
        super(bindingComponent, root, localFieldCount);
        this.btnCheck = btnCheck;
        this.ivVoicePlay = ivVoicePlay;
        this.tvWord = tvWord;
        this.tvWordParaphraseZh = tvWordParaphraseZh;
        this.tvWordTips = tvWordTips;
        this.tvWordTips2 = tvWordTips2;
    }
}
