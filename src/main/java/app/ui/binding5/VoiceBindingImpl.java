/*
 * Gives one click listener to nine views: setVariable routes id 1 to setClick, which stores the
 * listener, sets dirty bit 1 and requests a rebind. executeBindings then takes and clears the
 * dirty bits under the lock and, when either bit is set, hands the current listener, null
 * included, to each of the nine views. mapBindings fills twelve slots, ten found by binding tag
 * and the two language labels by id, and the constructor passes them to VoiceBinding with null
 * where it takes no view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/activity_translate_result_textfile (TextFileTranslateResultActivity): the
 * variable click is every key's listener (back, the two language keys, swap, both texts, read
 * aloud, copy, share). The views VoiceBinding accepts without storing are not in the layout.
 */
public class VoiceBindingImpl extends VoiceBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 10 and 11 come from ids rather than binding tags, which is why the constructor's
        // tag-clearing loop stops at index 9.
        VIEW_IDS.put(R.id.tv_language, 10);
        VIEW_IDS.put(R.id.tv_language_to, 11);
    }

    // Bit 1: click changed; bit 2: full rebind requested.
    private long mDirtyFlags = -1L;

    public VoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private VoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (ImageView) v[8], (ImageView) v[1], (ImageView) v[9], (TextView) v[5],
                (TextView) v[6], null, (ImageView) v[3], null, null, null, (LinearLayout) v[2], null,
                (LinearLayout) v[4], null, null, null, null, (TextView) v[10], (TextView) v[11], (VoicePlayView) v[7]);
        // Clears the binding tags of slots 0 to 9 once mapBindings has resolved them; the
        // id-mapped slots 10 and 11 are left alone.
        for (int i = 0; i < 10; i++) ((View) v[i]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches the current listener, or
        // null, to the nine views even before setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending bit 1 may be overwritten, which is harmless
            // because executeBindings treats bits 1 and 2 alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.Click = click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that property id 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a setClick that lands in between sets bit 1 again
        // and causes another pass.
        View.OnClickListener click = this.Click;
        // Mask 3 covers the click change (1) and the full rebind (2): the value 2 after
        // construction and 1 after setClick both pass, while 0 skips the loop.
        if ((dirtyFlags & 3L) != 0L) {
            for (View view : new View[] {playIcon, contentLayout, waveIcon, footerLayout, timeText, durationText,
                    voicePlayer, pauseIcon, stopIcon}) {
                view.setOnClickListener(click);
            }
        }
    }
}
