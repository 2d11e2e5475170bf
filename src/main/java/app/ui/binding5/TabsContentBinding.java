/*
 * Binds a layout whose root contains an included title layout, a tab bar and a view pager, and
 * forwards two variables, a label and a click listener, to the included binding menuState. Setters
 * mark bits in mDirtyFlags: 0x2 for the label, 0x4 for the listener, 0x8 for a full refresh, and
 * 0x1 for a change inside menuState. executeBindings pushes the marked values down and then runs
 * menuState's own pass. Pending checks, invalidation and the lifecycle owner are also forwarded to
 * menuState.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.obrodex.audiototext.R;

public class TabsContentBinding extends TabPagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Sized 4 to match the slot count given to mapBindings; the include sits inside slot 0,
        // the root, and fills slot 1, which becomes menuState.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "layout_title";
        int[] layoutIndexes = new int[1];
        layoutIndexes[0] = 1;
        // The last array holds one layout resource id for each name in includedLayouts, in the
        // same order.
        sIncludes.setIncludes(0, includedLayouts, layoutIndexes, new int[]{2131493300});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public TabsContentBinding(DataBindingComponent.ComponentBinder bindingComponent, View root) {
        // The four slots are the root, the included binding, the tab layout and the view pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed over here.
    private TabsContentBinding(DataBindingComponent.ComponentBinder bindingComponent, View root, Object[] bindings) {
        // Passing 1 registers one observed field, index 0, which onFieldChange treats as
        // menuState.
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (ButtonTextBinding) bindings[1],
                (ViewPager) bindings[3]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes menuState a child of this binding so that its changes reach onFieldChange.
        setContainedBinding(this.menuState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLabelText(String text) {
        this.labelText = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.labelText;
        View.OnClickListener listener = this.clickListener;

        // 0xc is the listener bit or full refresh. After setClickListener the flags hold 0x4, and
        // 0x4 & 0xc = 0x4, so the listener is set, but 0x4 & 0xa = 0, so the label is left alone.
        if ((dirty & 0xcL) != 0L) {
            this.menuState.setClickListener(listener);
        }
        if ((dirty & 0xaL) != 0L) {
            this.menuState.setText(label);
        }
        // Runs on every pass, even when no bit matched, for example when only 0x1 was set by a
        // change inside menuState.
        executeBindingsOn(this.menuState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return menuState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks in executeBindings, so the next pass re-applies both the
            // label and the listener.
            this.mDirtyFlags = 0x8L;
        }
        menuState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        if (index != 0) {
            return false;
        }
        return onChangeMenuState((ButtonTextBinding) object, fieldId);
    }

    private boolean onChangeMenuState(ButtonTextBinding binding, int fieldId) {
        // Field id 0 is the whole-object change; returning true lets the base class schedule a
        // rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        this.menuState.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Ids 6 and 2 match the property ids announced by setLabelText and setClickListener; any
        // other id returns false.
        if (6 == variableId) {
            setLabelText((String) value);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }
}
