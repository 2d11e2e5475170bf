/*
 * Binds a card layout whose root is a CardView and whose two text views are held by
 * CardTextBindingBase. It has no variables or expressions, so its scheduled pass only clears
 * mDirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CardItemBinding3 extends CardTextBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Both entries land in slots 1 and
     * 2, which the private constructor casts to the base's text views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296475, 1);
        sViewsWithIds.put(2131298664, 2);
    }

    public CardItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: slot 0 is the root CardView, and slots 1 and 2 come from the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private CardItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (TextView) mapBindings[1], (AppCompatTextView) mapBindings[2]);
        // All bits are set so hasPendingBindings reports work during construction; invalidateAll
        // below narrows this to 1.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) mapBindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings is true only from
            // invalidateAll until here.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
