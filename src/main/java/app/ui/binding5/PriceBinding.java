/*
 * Concrete binding for a price card. The constructor maps twelve view slots, passes them to the
 * parent in the parent's parameter order, and schedules the first rebind. Only variable id 4, a
 * badge count, is accepted; it is stored without touching the dirty flags. executeBindings applies
 * nothing to the views and only clears the flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hd.rectificationlib.R;
import com.renvonex.marketing.widget.CornerLabelBubbleLayout;
import com.renvonex.marketing.widget.PriceGranularityAnimationView;
import com.renvonex.marketing.widget.RollerTextView;

import androidx.databinding.DataBindingComponent;

public class PriceBinding extends CardBinding3  {

    /**
     * Id-to-slot table for mapBindings: slot 0 is the root and slots 1 to 11 are the listed ids.
     * One id comes from the library R class and the rest are literal values; all of them must
     * exist in the inflated layout.
     */
    public static final  SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131297638, 1);
        viewIdsMap.put(R.id.tv_title, 2);
        viewIdsMap.put(2131298724, 3);
        viewIdsMap.put(2131298772, 4);
        viewIdsMap.put(2131297582, 5);
        viewIdsMap.put(2131298725, 6);
        viewIdsMap.put(2131298738, 7);
        viewIdsMap.put(2131297367, 8);
        viewIdsMap.put(2131298792, 9);
        viewIdsMap.put(2131298793, 10);
        viewIdsMap.put(2131298333, 11);
    }

    public PriceBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdsMap));
    }

    private PriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from the mapping order. For example, slot 8 is passed first as
        // the image view, and the root, slot 0, is passed fourth as a RelativeLayout. Each cast
        // must match the view at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
             , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[11]
            , (PriceGranularityAnimationView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (CornerLabelBubbleLayout) bindings[9]
            , (RollerTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tag on the parent's container view before setRootTag tags the root
        // with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x2. Because executeBindings never reads the value, any
                // non-zero flag just keeps hasPendingBindings true until the next pass.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The value is cast to Integer. A value of another type throws ClassCastException,
            // while null is stored as is.
            this.mBadgeCount = (Integer) variable;
        }
        else {
            // Unknown ids return false so the caller can try another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
