/*
 * Puts one shared click listener on three icons. The null id map makes mapBindings fill slots 1 to
 * 3 from the views tagged binding_1 to binding_3, and slot 0 from the root. The state is a dirty
 * mask: 0x2 means everything is invalid and 0x1 means the listener changed. invalidateAll and
 * setClick each set a bit and request a rebind, and executeBindings takes and clears the mask
 * before applying the listener.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/pop_sign_stroke: one click listener on the three stroke icons (binding_1 to binding_3). */
public class ImageButtonsBindingImpl extends ImageButtonsBinding {
    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    public ImageButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3]);
        iconFirst.setTag(null);
        iconSecond.setTag(null);
        iconThird.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (1 == variableId) {
            // Variable id 1 is the click variable. A value of any other type throws
            // ClassCastException at this cast.
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.clickHandler = click;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener click = clickHandler;
        // Either bit triggers the same work, so the first pass and every later setClick both reach
        // all three icons. For example, after setClick(l) the dirty mask is 0x1, 0x1 & 0x3 is
        // nonzero, and each icon gets l. A null listener removes the listener from all three.
        if ((dirty & 0x3L) != 0) {
            iconFirst.setOnClickListener(click);
            iconSecond.setOnClickListener(click);
            iconThird.setOnClickListener(click);
        }
    }
}
