/*
 * Concrete binding for a detail item layout that includes a nested ButtonTextBinding. It forwards
 * two variables, a click listener and an input text, into its own text views and into that nested
 * binding. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, applies only the values whose bits are set, then runs
 * the nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the nested binding, so both stay in step.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;

public class ItemDetailBinding2 extends InputBinding  {

    /**
     * Declares that slot 5 of the bindings array is the included "layout_title" layout, attached
     * under the root at index 0; this is why bindings[5] is cast to ButtonTextBinding below.
     */
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Eleven slots, matching the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title"}
            , new int[] {5}
            , new int[] {2131493300});
    }
    public static final  SparseIntArray viewIdsMap;
    static {
        // Slots 6 to 10 are found by view id. Slots 1 to 4 are not listed here; they are the
        // tagged text views whose tags the constructor clears.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131296685, 6);
        viewIdsMap.put(2131298221, 7);
        viewIdsMap.put(2131296848, 8);
        viewIdsMap.put(2131297428, 9);
        viewIdsMap.put(2131297581, 10);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
    }

    private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the nested ButtonTextBinding.
        super(bindingComponent, root, 1
             , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ButtonTextBinding) bindings[5]
            , (RoundRectView) bindings[7] );
        // Clears the binding tags on the four bound text views now that mapping has read them.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.inputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Both masks tested in executeBindings, 0xa and
                // 0xc, contain it, so a single invalidate reapplies both the listener and the
                // text.
                dirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its own views are rebuilt on the next pass.
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the click listener and id 6 is the input text, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // consumed.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setInputText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ButtonTextBinding changedBinding = (ButtonTextBinding) object;
                // Field id 0 means the nested binding as a whole changed; bit 0x1 makes
                // hasPendingBindings report true.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The value is stored before bit 0x2 is set under the lock, so any pass that sees the bit
        // also sees the new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable String inputText) {
        // Same pattern with bit 0x4 for the text.
        this.mInputText = inputText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the nested binding follows the same lifecycle.
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so bits set by a setter during this pass
        // are kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String inputText = this.mInputText;
        // 0xc is the text bit 0x4 plus the invalidate bit 0x8. For flags 0x4 the result is 0x4, so
        // the text is pushed. For flags 0x2 the result is 0, and the text is left alone.
        long executeInputLanguageCondition = dirtyFlags & 0xcL;

        // 0xa is the listener bit 0x2 plus 0x8. All four text views and the nested binding receive
        // the same listener, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.subtitleText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.inputLayout.setClickListener(clickListener);
        }
        if (executeInputLanguageCondition != 0) {
            this.inputLayout.setText(inputText);
        }
        // The nested binding's pending work runs in this same pass, after its listener and text
        // were set above.
        executeBindingsOn(inputLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
