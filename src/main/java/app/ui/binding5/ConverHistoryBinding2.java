/*
 * Binds the conversion history page by mapping nine views by id; once an activity is set, the back
 * mark finishes it. Two dirty bits drive the rebind: 0x1 for a new activity and 0x2 for a full
 * invalidate. executeBindings acts when either bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;

/**
 * Binding of layout/activity_conver_history. The variable activity only makes the back mark
 * (dateLabel) close the page.
 */
public class ConverHistoryBinding2 extends ConverHistoryBinding {
    /**
     * Slot numbers are indices into the array that mapBindings fills. root_layout takes slot 0,
     * which is why the array size is 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_layout, 0);
        sViewsWithIds.put(R.id.empty_image, 1);
        sViewsWithIds.put(R.id.list_container, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.history_list, 4);
        sViewsWithIds.put(R.id.date_label, 5);
        sViewsWithIds.put(R.id.duration_label, 6);
        sViewsWithIds.put(R.id.file_name_text, 7);
        sViewsWithIds.put(R.id.size_label, 8);
    }

    /**
     * All bits are set, so a rebind counts as pending before the constructor's invalidateAll
     * lowers the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConverHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ConverHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RelativeLayout) b[0], (ImageView) b[1], (LinearLayout) b[2],
                (LinearLayout) b[3], (RecyclerView) b[4], (AppCompatTextView) b[5], (AppCompatTextView) b[6],
                (TextView) b[7], (AppCompatTextView) b[8]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ConverHistoryActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so the activity can only be set through setActivity.
     */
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a new binding holds 0x2 and setActivity makes it 0x3. Since 0x3 & 0x3 is
        // nonzero, the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            final ConverHistoryActivity owner = activity;
            // The lambda captures the activity read at this point, so a later setActivity needs
            // another rebind to take effect. A null activity removes the listener.
            dateLabel.setOnClickListener(owner == null ? null : v -> owner.finish());
        }
    }
}
