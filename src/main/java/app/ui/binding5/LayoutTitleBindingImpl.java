/*
 * Binds the shared title bar through dirty flags. setClickListener and setText store the value,
 * set their bit, notify observers and schedule a rebind. executeBindings copies and clears the
 * flags, then pushes only the values whose own bit or the full-invalidate bit is set. The three
 * views are found by binding tags, not ids, so mapBindings gets no id table.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_title, the title bar that pages include: the click listener goes to the
 * back icon, the text to the title. Flags: 0x1 the click listener, 0x2 the text, 0x4 a full
 * invalidate.
 */
public class LayoutTitleBindingImpl extends ButtonTextBinding {

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    public long dirtyFlags = -1;

    public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slot 1 the back icon and slot 2 the title text, as the casts below
        // read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        // Clears each found view's layout tag before the binding is attached to the root.
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // The same ids as the including binding's variables: 2 the click listener, 6 the text.
        if (2 == variableId) {
            // A value that is not a View.OnClickListener, or for id 6 not a String, fails the cast
            // with ClassCastException.
            setClickListener((View.OnClickListener) variable);
        } else if (6 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers registered for property 2 that the listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the update sets a fresh bit for the next pass instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x5 is the listener bit plus the full bit. After only setText the flags are 0x2: 0x2 &
        // 0x5 is 0, so the listener is left alone, while 0x2 & 0x6 is 2, so the title is
        // rewritten.
        if ((flags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((flags & 0x6L) != 0) {
            this.titleText.setText(text);
        }
    }
}
