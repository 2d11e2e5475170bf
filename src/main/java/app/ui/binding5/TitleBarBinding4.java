/*
 * Binds a title bar layout: it hands six mapped views to TitleBindingBase3 and routes one click
 * listener to the back button, close button, title and subtitle. setClick and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings reads and clears the bits under the
 * lock and, when either is set, installs the same listener on all four views. The listener must
 * therefore tell the views apart itself, for example by view id.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class TitleBarBinding4 extends TitleBindingBase3 {

    /**
     * Only slots 5 and 6 are located by id. Slots 1 to 4, the four clickable views, are found by
     * binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidation.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(R.id.tv_title, 5);
        viewIdIndex.put(2131298033, 6);
    }

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 are tagged views, and 5 and 6 come from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the argument order follows the base constructor, not
        // the slot numbers.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (TextView) bindings[3], (AppCompatImageButton) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Each tag is cleared once mapBindings has used it to find the view.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending listener bit 1 becomes 2. Both values still
            // pass the & 3 test, so the listener is reinstalled.
            this.dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and other ids return false. A value that is not an
        // OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            this.dirtyFlags |= 1l;
        }
        // Uses the same id that setVariable routes here, so property observers hear of the new
        // listener before the scheduled rebind updates the views.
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
            this.dirtyFlags = 0l;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so a null listener is
        // installed on all four views. Each later setClick sets bit 1 and reinstalls the new
        // listener.
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
    }
}
