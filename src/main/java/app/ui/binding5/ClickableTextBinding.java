/*
 * Concrete data binding for a FrameLayout-rooted layout whose six tagged TextViews share one click
 * listener. The constructor maps the view tree into a nine-slot array, hands the views to the
 * TextPanelBinding superclass and requests a full rebind. setClick, or setVariable with id 1,
 * stores a listener and sets a dirty bit. The rebind pass then runs executeBindings, which
 * snapshots and clears the flags under the object lock and attaches the listener to the six texts.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableTextBinding extends TextPanelBinding  {

    /**
     * Maps view ids to slots 7 and 8 of the bindings array. The slot count 9 passed to mapBindings
     * must stay one above the largest slot.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(2131298723, 7);
        sViewIdMap.put(2131299049, 8);
    }
    /**
     * Bit 0 means the click listener changed and bit 1 means a full rebind. The field starts with
     * all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout mboundView0;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags of the six TextViews and, below, the root; the views in slots 7 and 8
        // keep theirs.
        this.firstText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.fourthText.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 1 reports false, so the caller knows the variable was not
            // consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new listener; for example, flags 0 become 0x1.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.click;
        // Mask 0x3 covers both the listener bit and the full-rebind bit, so the listener is
        // reapplied after either setClick or invalidateAll. A null listener is applied as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(clickListener);
            this.fifthText.setOnClickListener(clickListener);
            this.fourthText.setOnClickListener(clickListener);
            this.secondText.setOnClickListener(clickListener);
            this.sixthText.setOnClickListener(clickListener);
            this.thirdText.setOnClickListener(clickListener);
        }
    }
}
