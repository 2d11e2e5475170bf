/*
 * Attaches one click listener to five views. setClickListener, or setVariable with id 2, stores
 * the listener, sets dirty bit 1 and schedules a rebind, and executeBindings then applies it. The
 * constructor locates sixteen view slots once and hands most of them to the SettingsPageBinding
 * superclass. A long of dirty bits, guarded by synchronizing on the binding, records what changed,
 * with bit 2 meaning reapply everything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.view.CustomScrollView;
import com.obrodex.audiototext.ui.view.PuzzleLayout;

public class EditorBinding extends SettingsPageBinding {
    /**
     * Maps keys to slots 6 to 15 of a 16-slot array, hence the count 16 passed to mapBindings;
     * slots 0 to 5 have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        viewIdMap.put(2131298174, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(org.pytorch.R.id.scrollView, 8);
        viewIdMap.put(2131298000, 9);
        viewIdMap.put(2131296430, 10);
        viewIdMap.put(2131297568, 11);
        viewIdMap.put(2131297242, 12);
        viewIdMap.put(2131298559, 13);
        viewIdMap.put(2131297492, 14);
        viewIdMap.put(2131298915, 15);
    }

    public EditorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
    }

    private EditorBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LinearLayout) objArr[10], (AppCompatImageView) objArr[12], (ImageView) objArr[1], (AppCompatImageView) objArr[14], (LinearLayout) objArr[11], (PuzzleLayout) objArr[9], (RelativeLayout) objArr[6], (CustomScrollView) objArr[8], (TextView) objArr[13], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[15], (View) objArr[2], (View) objArr[3], (View) objArr[4]);
        // Set to all ones, then replaced by invalidateAll below, so the first rebind sees only the
        // full-rebind bit 2.
        this.dirtyFlags = -1L;
        this.logoView.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        this.footerDivider.setTag(null);
        this.contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding5.SettingsPageBinding
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind; assigning instead of ORing drops a pending bit 1,
            // which changes nothing since mask 3 in executeBindings covers both.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs after the clear
            // leaves its bit for the next pass instead of losing it.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 catches either bit: after construction the flags are 2, and after
        // setClickListener at least 1, so both paths reattach the listener to all five views, a
        // null listener included.
        if ((j & 3) != 0) {
            this.logoView.setOnClickListener(onClickListener);
            this.divider.setOnClickListener(onClickListener);
            this.dividerBottom.setOnClickListener(onClickListener);
            this.footerDivider.setOnClickListener(onClickListener);
            this.contentView.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any other id returns false; an object that is not a listener under id 2 fails the cast.
        if (2 != i) {
            return false;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }
}
