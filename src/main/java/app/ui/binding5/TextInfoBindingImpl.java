/*
 * Maps the conversion page's ten views into slots and passes some of them to TextInfoBinding's
 * constructor. The rest are assigned to inherited fields right after that call. A single dirty
 * flag drives the rebind cycle, and executeBindings only clears it, since no variable or
 * expression exists.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_quick_transform, the conversion page (QuickTransformFragment): the
 * source and result type icons with the arrow between them, the type and file name, the progress
 * text, back / cancel and the "finishes in the background" tip. Nothing is bound by expression.
 */
public class TextInfoBindingImpl extends TextInfoBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes 1 to 10 follow the order of these puts, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.delete_icon, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.iv_after, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_finish_tips, 10);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TextInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TextInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter positions follow TextInfoBinding's constructor. Slots 2, 5, 6 and 7 go in
        // through it, and the arguments given as null stay null unless set elsewhere.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], null, null,
                (AppCompatImageView) bindings[2], (ImageView) null, (ProgressBar) bindings[7], (RelativeLayout) null,
                null, (AppCompatTextView) bindings[6], null, null, null, (AppCompatTextView) bindings[5]);
        // These assignments after super fill inherited fields from slots 1, 3, 4, 8, 9 and 10, so
        // those views are set by the end of construction.
        ivBack = (AppCompatImageView) bindings[1];
        ivArrow = (AppCompatImageView) bindings[3];
        ivAfter = (AppCompatImageView) bindings[4];
        progressText = (AppCompatTextView) bindings[8];
        tvCancel = (AppCompatTextView) bindings[9];
        tvFinishTips = (AppCompatTextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
