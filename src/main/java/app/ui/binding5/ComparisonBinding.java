/*
 * Binds a layout that pairs a title text and a ComparisonImageView with an included title toolbar
 * binding, pushing a title string and a click listener into them. setTitle and setClickListener
 * record a dirty bit and request a rebind. executeBindings later reads the bits, updates only the
 * views whose inputs changed, and then always runs the toolbar's own pending bindings. Changes
 * inside the included binding reach this one through onFieldChange, and invalidateAll and
 * setLifecycleOwner are forwarded to it so both stay in step.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrodex.audiototext.ui.view.ComparisonImageView;

import androidx.databinding.DataBindingComponent;

public class ComparisonBinding extends ContainerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // Four slots in total; the include sits under slot 0, the root, and its binding is placed
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{2131493300});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296671, 3);
    }

    public ComparisonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ComparisonBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 1 is the title text, slot 3 is the id-mapped image view and slot 2 is the included
        // binding. The 1 is the count of observed local fields that onFieldChange handles.
        super(dataBindingComponent, view, 1, (AppCompatTextView) mapBindings[1], (ComparisonImageView) mapBindings[3], (ButtonTextBinding) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.tvTitle.setTag(null);
        // Registers the included binding as a child so it is rebound and follows the lifecycle
        // with this one.
        setContainedBinding(this.titleToolbar);
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding5.ContainerBindingBase
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 4 marks the listener, bit 2 the title, bit 8 a full refresh and bit 1 a change
            // in the included binding.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.ui.binding5.ContainerBindingBase
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.title;
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after only setTitle the flags are 2, so 2&10 updates the text and 2&12 is zero,
        // leaving the listeners untouched. After invalidateAll the flags are 8, and both branches
        // run.
        long j2 = j & 10;
        if ((j & 12) != 0) {
            this.tvTitle.setOnClickListener(onClickListener);
            this.titleToolbar.setClickListener(onClickListener);
        }
        if (j2 != 0) {
            this.titleToolbar.setText(str);
        }
        // Runs on every pass, so pending work inside the toolbar is flushed even when no bit of
        // this binding was set.
        ViewDataBinding.executeBindingsOn(this.titleToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return this.titleToolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and both masks in executeBindings include it, so a full pass
            // rebinds both the title and the listener.
            this.mDirtyFlags = 8L;
        }
        this.titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included toolbar binding, is observed; a change with field id 0
        // marks it dirty with bit 1.
        if (i != 0) {
            return false;
        }
        ButtonTextBinding buttonTextBinding = (ButtonTextBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Ids 6 and 2 match the ids that setTitle and setClickListener announce through
        // notifyPropertyChanged; any other id returns false.
        if (6 == i) {
            setTitle((String) obj);
        } else if (2 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }
}
