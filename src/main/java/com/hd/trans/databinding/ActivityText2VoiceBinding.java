/*
 * Holds the five views of the text-to-speech screen and gives one View.OnClickListener to its two
 * buttons. The constructor fills a 6-slot array through sViewsWithIds, casts slots 1–5 into the
 * fields and invalidates so that the first pass runs. setClick sets bit 0 and requests a rebind.
 * After taking and clearing the flags under the lock, executeBindings sets the current listener on
 * both buttons when either bit was set.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

/**
 * Binding of layout/activity_text_2_voice (Text2VoiceActivity). Index 0 is the root; the one
 * variable, click, receives the taps of both buttons.
 */
public class ActivityText2VoiceBinding extends ViewDataBinding {
    /**
     * Slots 1–5 here must match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final EditText etContent;
    public final TextView tvResult;
    public final VideoView videoView;
    public final Button btnText2Voice;
    public final Button btnPlay;

    /**
     * Set it through setClick or setVariable; writing the field directly sets no dirty bit.
     */
    public View.OnClickListener mClick;

    // Bit 0: click changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public ActivityText2VoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityText2VoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etContent = (EditText) bindings[1];
        this.tvResult = (TextView) bindings[2];
        this.videoView = (VideoView) bindings[3];
        this.btnText2Voice = (Button) bindings[4];
        this.btnPlay = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 1 forces the first pass, so both buttons get mClick, which is null if setClick has
        // not run yet.
        invalidateAll();
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Either bit leads to the same work: binding does not touch the text field, the result
        // text or the video view, only the two buttons.
        if ((dirtyFlags & 0x3L) != 0L) {
            btnText2Voice.setOnClickListener(mClick);
            btnPlay.setOnClickListener(mClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed; the pass treats both bits alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is click, and any other id is reported as unhandled.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.btn_text2_voice, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
    }
}
