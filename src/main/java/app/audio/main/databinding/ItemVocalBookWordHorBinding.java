/*
 * Keeps the ten views of a word card as public fields for callers to fill, and
 * ItemVocalBookWordHorBindingImpl finds them and hands them to the constructor. It shares
 * btnCheck, ivVoicePlay and the four word texts with ItemVocalBookWordBinding under the same
 * names.
 */
package app.audio.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.hd.trans.widgets.VoicePlayView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One saved word as a card (item_movie_cutter_word): as the list row, plus its number, show-meaning, read and delete buttons.
 */
public abstract class ItemVocalBookWordHorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCheck;
    @NonNull
    public final ImageView btnShow;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final VoicePlayView ivVoicePlay;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvRead;
    @NonNull
    public final TextView tvWord;
    @NonNull
    public final TextView tvWordParaphraseZh;
    @NonNull
    public final TextView tvWordTips;
    @NonNull
    public final TextView tvWordTips2;

    /**
     * Parameter order is the Impl's slot order 1 to 10: the three ImageViews, the VoicePlayView,
     * then six TextViews. Reordering either side would put a view into the wrong field or throw
     * ClassCastException.
     */
    public ItemVocalBookWordHorBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnCheck,
            ImageView btnShow,
            ImageView ivDelete,
            VoicePlayView ivVoicePlay,
            TextView tvIndex,
            TextView tvRead,
            TextView tvWord,
            TextView tvWordParaphraseZh,
            TextView tvWordTips,
            TextView tvWordTips2) {
        super(bindingComponent, root, localFieldCount);
        this.btnCheck = btnCheck;
        this.btnShow = btnShow;
        this.ivDelete = ivDelete;
        this.ivVoicePlay = ivVoicePlay;
        this.tvIndex = tvIndex;
        this.tvRead = tvRead;
        this.tvWord = tvWord;
        this.tvWordParaphraseZh = tvWordParaphraseZh;
        this.tvWordTips = tvWordTips;
        this.tvWordTips2 = tvWordTips2;
    }
}
