/*
 * Data-binding class for a clickable bar layout: it locates the bar's views and applies one shared
 * click listener to the icon, label and value views. Dirty bits link the calls. setClick or
 * setVariable(1) marks a change and requests a rebind. executeBindings later takes and clears the
 * bits and assigns the listener only when a relevant bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableBarBinding2 extends ToolbarBinding7 {

    public final LinearLayout linearRoot;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means a full rebind; the field holds -1
     * (all bits) only until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexMap;

    static {
        // These keys are passed to mapBindings so that the views they identify land in binding
        // slots 4, 5 and 6; slots 0 to 3 are located through the layout's binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131297709, 4);
        viewIndexMap.put(2131297626, 5);
        viewIndexMap.put(2131296749, 6);
    }

    public ClickableBarBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexMap));
    }

    private ClickableBarBinding2(DataBindingComponent component, View root, Object[] binding) {
        super(component, root, 0, (AppCompatImageView) binding[1],
                (FrameLayout) binding[6],
                (LinearLayout) binding[5],
                (RelativeLayout) binding[4],
                (AppCompatTextView) binding[3],
                (AppCompatTextView) binding[2]);
        
        // Removes the tag each view carried so mapBindings could locate it.
        this.iconImage.setTag(null);
        this.linearRoot = (LinearLayout) binding[0];
        this.linearRoot.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is known; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setClick(View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setClick that arrives during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        View.OnClickListener click = clickListener;
        
        // Mask 0x3 covers both bits: after setClick (0x1) or invalidateAll (0x2), the same
        // listener, possibly null, goes to all three views; linearRoot never gets one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(click);
            this.labelText.setOnClickListener(click);
            this.valueText.setOnClickListener(click);
        }
    }
}
