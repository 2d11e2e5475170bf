/*
 * Binds a layout with a LinearLayout root whose four tagged views share one click listener, on top
 * of the view references held by CropCardBinding. setClick stores the listener, marks bit 1 dirty
 * and requests a rebind. executeBindings then applies the listener to those four views when either
 * the click bit or the full-refresh bit is set. The views from the id table carry no bindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.SmartCropImageView;

import androidx.databinding.DataBindingComponent;

public class MainMenuBinding extends CropCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 through 13; slots 1 to 4 hold the tagged views that receive the
        // listener, and slot 0 is the root.
        sViewsWithIds.put(2131296751, 5);
        sViewsWithIds.put(2131297711, 6);
        sViewsWithIds.put(2131297140, 7);
        sViewsWithIds.put(2131298938, 8);
        sViewsWithIds.put(2131297183, 9);
        sViewsWithIds.put(2131296690, 10);
        sViewsWithIds.put(2131297160, 11);
        sViewsWithIds.put(2131298949, 12);
        sViewsWithIds.put(2131297184, 13);
    }

    public MainMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private MainMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 10
        // comes first and slots 1, 3, 2 and 4 come last.
        super(dataBindingComponent, view, 0, (ConstraintLayout) mapBindings[10], (SmartCropImageView) mapBindings[5], (AppCompatImageView) mapBindings[7], (AppCompatImageView) mapBindings[11], (AppCompatImageView) mapBindings[9], (AppCompatImageView) mapBindings[13], (LinearLayout) mapBindings[6], (TextView) mapBindings[8], (TextView) mapBindings[12], (View) mapBindings[1], (View) mapBindings[3], (View) mapBindings[2], (View) mapBindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that data binding used to locate these views during mapping.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.startSpacer.setTag(null);
        this.endSpacer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers bit 1, set by setClick, and bit 2, set by invalidateAll. Example: after
        // setClick the flags are 1, and 1&3 is nonzero, so all four views get the listener; a null
        // listener clears any earlier one.
        if ((j & 3) != 0) {
            this.topDivider.setOnClickListener(onClickListener);
            this.bottomDivider.setOnClickListener(onClickListener);
            this.startSpacer.setOnClickListener(onClickListener);
            this.endSpacer.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set; mask 3 in executeBindings includes it, so the next pass reapplies
            // the current listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.binding5.CropCardBinding
    public void setClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        setClick((View.OnClickListener) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
