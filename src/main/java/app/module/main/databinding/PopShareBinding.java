/*
 * Holds the share sheet's eight views, found through sViewsWithIds, and its one variable, a
 * BackPressHandler. setHandler stores the handler, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock. If either
 * bit was set, it gives the two tabs click listeners that call showOrigin or showMerged on the
 * handler captured at that moment. setVariable refuses every id, so the handler can be bound only
 * through setHandler.
 */
package app.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

import app.module.main.ui.listener.BackPressHandler;

/**
 * Views of the share sheet (layout/pop_share): the file name, the two tabs (whose clicks call the
 * handler's showOrigin and showMerged), the single picture, the side-by-side title row with its two
 * thumbnails, and the list of share targets.
 */
public class PopShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView fileName;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final LinearLayout llContentTitle;
    @NonNull
    public final TextView mergedTab;
    @NonNull
    public final TextView originTab;
    @NonNull
    public final ImageView originThumb;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView transThumb;

    /**
     * Read by executeBindings. Only setHandler assigns it here, and each assignment marks the
     * flags dirty so the tab listeners are rebuilt.
     */
    @Nullable
    protected BackPressHandler mHandler;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_name, 1);
        sViewsWithIds.put(R.id.origin_tab, 2);
        sViewsWithIds.put(R.id.merged_tab, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.ll_content_title, 5);
        sViewsWithIds.put(R.id.origin_thumb, 6);
        sViewsWithIds.put(R.id.trans_thumb, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PopShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fileName = (TextView) bindings[1];
        this.originTab = (TextView) bindings[2];
        this.mergedTab = (TextView) bindings[3];
        this.ivContent = (ImageView) bindings[4];
        this.llContentTitle = (LinearLayout) bindings[5];
        this.originThumb = (ImageView) bindings[6];
        this.transThumb = (ImageView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind. With no handler set yet, that rebind sets both tab listeners
        // to null.
        invalidateAll();
    }

    public void setHandler(@Nullable BackPressHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // OR keeps any pending refresh bit. For example, invalidateAll gives 2 and setHandler
            // then makes it 3, so one rebind handles both.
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
        // Read into a local once, so both lambdas capture the same handler. If setHandler runs
        // again, the flags become dirty and the next rebind installs new lambdas with the new
        // handler.
        BackPressHandler handler = mHandler;
        // 0x3 covers bit 1 (a new handler) and bit 2 (a full refresh); either one rebuilds both
        // tab listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tabs call the handler bound when they are clicked; none is bound before setHandler.
            originTab.setOnClickListener(handler == null ? null : v -> handler.showOrigin());
            mergedTab.setOnClickListener(handler == null ? null : v -> handler.showMerged());
        }
    }
}
