/*
 * Holds the twelve views of a voice playback item for AbsVoicePlayBinding. No variables are bound,
 * so mDirtyFlags only marks a pending rebind and each pass just clears it. setVariable reports
 * every id as accepted without storing anything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;

public class  VoicePlayItemBinding extends AbsVoicePlayBinding {
    /**
     * Slots 1 to 12 come from this table; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound_parent, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.sound_duration, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.process_text, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.frequency_viewer, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.origin_content, 10);
        sViewsWithIds.put(R.id.translate_content, 11);
        sViewsWithIds.put(R.id.duration, 12);
    }

    public  VoicePlayItemBinding(DataBindingComponent.ComponentBinder bindingComponent, View root) {
        // Thirteen slots cover the root plus twelve ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Views are looked up once and handed over here.
    private VoicePlayItemBinding(DataBindingComponent.ComponentBinder bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 6, 2, 5, 8, 1, 3, 4, 10, 7, 9, 11, 12.
        // Reordering the casts would hand a view to the wrong parameter, or throw
        // ClassCastException where the types differ; slot 8, for example, must hold a
        // VoicePlayView.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5], (VoicePlayView) bindings[8], (RelativeLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[11], (AppCompatTextView) bindings[12]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass, so hasPendingBindings reports true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding as clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as accepted and the value is ignored.
        return true;
    }
}
