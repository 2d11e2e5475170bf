/*
 * Binds the tab-pager page, whose title bar is an included ButtonTextBinding. setTitle and
 * setClick store values, set a dirty bit and request a rebind. executeBindings then uses those
 * bits to push the listener to the image button and the include, and the title to the include,
 * before it runs the include's own bindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obrodex.audiototext.R;

/** fragment_tab_pager_layout bound (the ID photo spec list): the title include shows the title; the click listener hears its back icon and the search button. */
public class TabPagerBindingImpl extends TabPagerBinding {
    /**
     * Five slots: the root, the include at 1 and three views at 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Registers the layout_title include under root slot 0. mapBindings places its binding in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        viewIdsMap.put(R.id.tab_layout, 2);
        viewIdsMap.put(R.id.btn_search, 3);
        viewIdsMap.put(R.id.view_pager, 4);
    }

    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Slot order in the cast arguments must follow TabPagerBinding's constructor parameters.
        super(bindingComponent, root, 1, (AppCompatImageButton) v[3], (TabLayout) v[2], (ButtonTextBinding) v[1], (ViewPager) v[4]);
        // Registers the include as a child binding, so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(buttonTextLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x4 marks the title as changed.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        this.click = clickListener;
        synchronized (this) {
            // Bit 0x2 marks the click listener as changed.
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle.
        buttonTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means "everything", and it replaces any pending 0x2 or 0x4 bits.
            dirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind also refreshes its views.
        buttonTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Reports pending work from either this binding or the include.
        return buttonTextLayout.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass
            // schedule another one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0xa is click (0x2) or full (0x8). For example, after only setTitle the flags are 0x4,
        // and 0x4 & 0xa is 0, so the listeners are not touched.
        if ((flags & 0xaL) != 0) {
            imageButton.setOnClickListener(click);
            buttonTextLayout.setClickListener(click);
        }
        // 0xc is title (0x4) or full (0x8). After only setClick, 0x2 & 0xc is 0, so the text is
        // left as it is.
        if ((flags & 0xcL) != 0) buttonTextLayout.setText(title);
        // Runs the include's pending bindings after its setters were called above, so the include
        // shows the new values in the same pass.
        executeBindingsOn(buttonTextLayout);
    }
}
