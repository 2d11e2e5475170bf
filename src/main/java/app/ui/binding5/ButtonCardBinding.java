/*
 * Data binding for a card layout whose camera, album and next buttons share one click listener,
 * supplied through the binding variable with id 1. The public constructor maps the inflated view
 * tree into a seven-slot array, and the private one casts those slots into the base-class fields.
 * Later, executeBindings copies the stored listener onto the three buttons whenever mDirtyFlags
 * shows that the listener or the whole binding is stale.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ButtonCardBinding extends ButtonCardBindingBase {

    /**
     * Maps layout view ids to slots in the bindings array so mapBindings can place views that
     * carry no binding tag. Slots 1 to 3 are filled from tagged views instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296644, 4);
        sViewsWithIds.put(2131297131, 5);
        sViewsWithIds.put(2131298733, 6);
    }

    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings, while the constructor's
     * invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ButtonCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot order must match what mapBindings produced: 0 is the root LinearLayout, 1 to 3 are the
     * tagged buttons, and 4 to 6 are the views found by id. Clearing the tags afterwards keeps
     * those binding tags from being read again.
     */
    private ButtonCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, ((Button) bindings[2]), ((AppCompatImageButton) bindings[1]), ((ConstraintLayout) bindings[3]), ((FrameLayout) bindings[4]), ((ShapeableImageView) bindings[5]), ((TextView) bindings[6]));
        this.btnAlbum.setTag((Object) null);
        this.btnCamera.setTag((Object) null);
        this.btnNext.setTag((Object) null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Any other id returns false, so the caller learns this layout has no such variable.
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // The listener is stored before the flag is raised, so executeBindings, which reads
        // clickListener after taking the flags, sees the new value.
        this.clickListener = click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property observers that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener click = this.clickListener;

        // The mask 3 covers both bits. After construction the flags are 2, and after setClick they
        // include 1, so either case re-applies the listener. A null listener removes the buttons'
        // handlers.
        if ((dirtyFlags & 3L) != 0L) {
            this.btnAlbum.setOnClickListener(click);
            this.btnCamera.setOnClickListener(click);
            this.btnNext.setOnClickListener(click);
        }
    }
}
