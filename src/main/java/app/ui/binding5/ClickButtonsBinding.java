/*
 * Binds one click listener to three icons held by ImageActionBinding, and keeps the root
 * FrameLayout as its own field. setClick, or setVariable with id 1, stores the listener, sets
 * dirty bit 0 and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and, if bit 0 or bit 1 was set, attaches the current listener to all three icons.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickButtonsBinding extends ImageActionBinding {
    // Bit 0: click listener changed; bit 1: full rebind requested.
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public ClickButtonsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the frame in slot 0 and the icons in slots 1 to 3. The id map is null
        // because every view here is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private ClickButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2]);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and executeBindings tests it together with bit 0. So the
            // first pass runs even if setClick was never called, and then passes a null listener
            // to the icons.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click variable, the same id setClick passes to notifyPropertyChanged. Any
        // other id is rejected with false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The listener field is written outside the lock, and only the flag update is
        // synchronized.
        this.click = Click;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener click = this.click;
        // Example: after construction and setClick(l), the flags are 0x2 | 0x1 = 0x3. A later
        // setClick alone leaves 0x1. In both cases the mask 0x3 gives a nonzero result, and all
        // three icons receive l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(click);
            this.secondIcon.setOnClickListener(click);
            this.thirdIcon.setOnClickListener(click);
        }
    }
}
