/*
 * Binds a video card whose RelativeLayout root holds seven views found by id and one included
 * title layout, which has its own child binding. The constructor maps nine slots and passes them
 * to CardBinding2. It then links priorityIcon as a contained binding, registers this binding on
 * the root and invalidates both. Invalidation, the pending check, the lifecycle owner and
 * execution are each forwarded from this binding to priorityIcon, so both rebind in the same pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.CustomVideoPlayer;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class VideoPlayerBinding extends CardBinding2 {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    public static final SparseIntArray bindingViewsIndex;

    static {
        // Sized at nine to match the bindings array. setIncludes records that the root view (slot
        // 0) contains one include, the vm_home_tools_title layout, whose binding is stored in slot
        // 1.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(9);
        bindingIncludes.setIncludes(0,
                new String[] {"vm_home_tools_title"},
                new int[] {1},
                new int[] {R.layout.vm_home_tools_title});

        // Ids take slots 2 to 8, after the root and the include.
        bindingViewsIndex = new SparseIntArray();
        bindingViewsIndex.put(R.id.video_content, 2);
        bindingViewsIndex.put(R.id.text_color, 3);
        bindingViewsIndex.put(R.id.text_hint, 4);
        bindingViewsIndex.put(R.id.text_status, 5);
        bindingViewsIndex.put(R.id.text_ocr, 6);
        bindingViewsIndex.put(R.id.bar_start, 7);
        bindingViewsIndex.put(R.id.text_copy, 8);
    }

    public final RelativeLayout rootLayout;

    /**
     * Bit value 2 is set by invalidateAll and bit value 1 by onChangeContentBar. executeBindings
     * clears both.
     */
    public long dirtyFlags = -1;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings receives the include table as well as the id table, so slot 1 holds the
        // included layout's binding rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingIncludes, bindingViewsIndex));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Slots are cast out of order: slot 6 (text_ocr) becomes CustomVideoPlayer and slot 2
        // (video_content) becomes AppCompatImageView.
        super(bindingComponent, root, 1,
                (RoundRectView) bindings[7],
                (AppCompatTextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (IncludedLayoutBinding) bindings[1],
                (CustomVideoPlayer) bindings[6],
                (LinearLayout) bindings[3]
        );

        // Makes priorityIcon treat this binding as its container.
        setContainedBinding(priorityIcon);

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bit 1. For example, flags of 3 become 2.
            dirtyFlags = 2;
        }
        // The child is invalidated before the rebind is scheduled, so its views are refreshed in
        // the same pass.
        priorityIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when dirtyFlags is 0.
        if (priorityIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both observe under one lifecycle.
        priorityIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContentBar((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBar(IncludedLayoutBinding object, int fieldId) {
        // fieldId 0 is the data binding id for a change to all properties. For example, flags of 0
        // become 1, and returning true makes the library schedule a rebind. Any other property
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, then executeBindingsOn runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(priorityIcon);
    }
}
