/*
 * Binds the word card layout to ItemVocalBookWordHorBinding the same way as the list row.
 * mapBindings collects the ten views that have ids, and the private constructor casts them into
 * the base fields. The dirty flag alone records whether a rebind is pending, since no variable is
 * accepted and no field is observed.
 */
package app.audio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.hd.trans.widgets.VoicePlayView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** item_movie_cutter_word bound to ItemVocalBookWordHorBinding. */
public class ItemVocalBookWordHorBindingImpl extends ItemVocalBookWordHorBinding {
    /**
     * Ids are numbered in alphabetical order, so btn_show is slot 2 and tv_index is slot 5. The
     * casts in the private constructor follow these numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_check, 1);
        viewIdMap.put(R.id.btn_show, 2);
        viewIdMap.put(R.id.iv_delete, 3);
        viewIdMap.put(R.id.iv_voice_play, 4);
        viewIdMap.put(R.id.tv_index, 5);
        viewIdMap.put(R.id.tv_read, 6);
        viewIdMap.put(R.id.tv_word, 7);
        viewIdMap.put(R.id.tv_word_paraphrase_zh, 8);
        viewIdMap.put(R.id.tv_word_tips, 9);
        viewIdMap.put(R.id.tv_word_tips2, 10);
    }

    public long dirtyFlags = -1L;

    public ItemVocalBookWordHorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots, so index 10 fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private ItemVocalBookWordHorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (ImageView) v[1], (ImageView) v[2], (ImageView) v[3], (VoicePlayView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a flag set after a running
            // executeBindings has cleared it survives and gets its own rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
