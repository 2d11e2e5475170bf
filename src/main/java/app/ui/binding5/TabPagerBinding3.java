/*
 * Binds a four-tab pager header. The constructor reads views into ten slots, hands slots 1 to 9 to
 * the tab base binding, clears the tags of the four tabs and the root, and schedules a first pass.
 * setClick stores one listener, sets dirty bit 0x1, notifies observers of property 1 and requests
 * a rebind. executeBindings then puts that listener on all four tabs whenever bit 0x1 or 0x2 is
 * pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class TabPagerBinding3 extends TabBaseBinding {

    /**
     * Only slots 5 to 9 are found through this id map; slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299094, 5);
        sViewsWithIds.put(2131298841, 6);
        sViewsWithIds.put(2131297388, 7);
        sViewsWithIds.put(2131298734, 8);
        sViewsWithIds.put(2131297191, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so each slot must hold the view
        // type its position expects.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ViewPager) bindings[5]
        );
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.thirdTab.setTag(null);
        this.fourthTab.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it like 0x1, so a full
                // invalidate re-applies the current listener, even when that listener is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 carries the click listener. A non-listener object fails the cast with
            // ClassCastException, and any other id returns false.
            if (1 == variableId) {
                setClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.click = click;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, and the OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, before scheduling the pass that
        // applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock shared with setClick and invalidateAll,
            // so a listener set during a pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all four tabs get the same listener even if
        // click changes during the pass.
        View.OnClickListener click = this.click;
        // Example: after construction the bits are 0x2 and click is null, so 0x2 & 0x3 is nonzero
        // and each tab's listener is set to null. After setClick(l) the bits are 0x1, and all four
        // tabs get l. Setting a non-null listener also makes each tab clickable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstTab.setOnClickListener(click);
            this.secondTab.setOnClickListener(click);
            this.thirdTab.setOnClickListener(click);
            this.fourthTab.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
