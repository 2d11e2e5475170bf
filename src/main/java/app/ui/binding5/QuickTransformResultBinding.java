/*
 * Routes taps on seven views of the result page to one ScanActionCallback. The constructor finds
 * the views through mapBindings and places the clickable ones in actionViews, in the same order as
 * the cases of the switch in executeBindings. setClick stores the callback and requests a rebind.
 * executeBindings then gives each view a listener bound to its index, or removes every listener
 * when the callback is null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener2.ScanActionCallback;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/quick_transform_result, a finished conversion's page (QuickTransformResultFragment):
 * the record's title (tapping it renames), the kind of result, and the actions of click: back
 * (onPrepare), home (goHome), open the result (onResume2), share (onPause2) or save to the album
 * (onSaveToAlbum), and the records list (onReset).
 */
public class QuickTransformResultBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow this order, and slot 0 is the root, which is why nine slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.type_label, 3);
        sViewsWithIds.put(R.id.tv_open, 4);
        sViewsWithIds.put(R.id.tv_share_now, 5);
        sViewsWithIds.put(R.id.tv_save_to_album, 6);
        sViewsWithIds.put(R.id.tv_records, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeLabel;
    @NonNull
    public final TextView tvShareNow;
    @NonNull
    public final TextView tvSaveToAlbum;
    /**
     * A view's index here picks its switch case in executeBindings, so reordering this array
     * changes which action a tap triggers.
     */
    private final View[] actionViews;
    @Nullable
    private ScanActionCallback mClick;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuickTransformResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private QuickTransformResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[2];
        typeLabel = (TextView) bindings[3];
        tvShareNow = (TextView) bindings[5];
        tvSaveToAlbum = (TextView) bindings[6];
        // Index-to-slot mapping: 0 back (slot 1), 1 title (slot 2), 2 open (slot 4), 3 share (slot
        // 5), 4 save (slot 6), 5 records (slot 7), 6 home (slot 8); the type label in slot 3 gets
        // no click.
        actionViews = new View[]{(View) bindings[1], titleText, (View) bindings[4], tvShareNow, tvSaveToAlbum,
                (View) bindings[7], (View) bindings[8]};
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind attaches listeners, or clears them while no
        // callback is set.
        invalidateAll();
    }

    @Nullable
    public ScanActionCallback getClick() {
        return mClick;
    }

    public void setClick(@Nullable ScanActionCallback click) {
        mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one dirty bit, so a full invalidation and a new callback leave the
            // same state.
            mDirtyFlags = 0x1L;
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
        // The flag is cleared before the rebind, so a setClick call made during the bind marks the
        // binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ScanActionCallback c = mClick;
        // Each view gets its own lambda; c is captured when the bind runs, so the listeners keep
        // using that callback until the next rebind.
        for (int i = 0; i < actionViews.length; i++) {
            final int action = i;
            // A null callback removes the listener from every action view.
            actionViews[i].setOnClickListener(c == null ? null : v -> {
                switch (action) {
                    case 0: c.onPrepare(); break;
                    case 1: c.editName(); break;
                    case 2: c.onResume2(); break;
                    case 3: c.onPause2(); break;
                    case 4: c.onSaveToAlbum(); break;
                    case 5: c.onReset(); break;
                    // Index 6, the home view, is handled by the default branch.
                    default: c.goHome(); break;
                }
            });
        }
    }
}
