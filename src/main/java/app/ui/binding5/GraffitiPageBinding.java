/*
 * Binds the graffiti page layout: it gathers twelve views, hands most of them to the base class,
 * and wires one shared click listener to eight controls (color, eraser, pen, redo, undo, icon,
 * save and clear). The dirty-bit cycle works like this. setClick or setVariable(1) records bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings then takes and clears the
 * bits under the lock before assigning listeners. The pen chooser, the drawing view and the main
 * layout are located by id but never receive the listener.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.graffiti.GraffitiView;

public class GraffitiPageBinding extends GraffitiBinding {

    /**
     * 0x1 marks a changed click listener and 0x2 a full rebind; -1 lasts only until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;
    public static final SparseIntArray viewIndexMap;

    static {
        // penChoose, graffiti and mainLayout are found by id into slots 9, 10 and 11; slots 0 to 8
        // come from the layout's binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.penChoose, 9);
        viewIndexMap.put(R.id.graffiti, 10);
        viewIndexMap.put(R.id.mainLayout, 11);
    }

    public GraffitiPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private GraffitiPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[9],
                (GraffitiView) bindings[10],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[11],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[2]);
        // Each bound view drops the tag that mapBindings used to locate it.
        this.flColor.setTag(null);
        this.flEraser.setTag(null);
        this.flPen.setTag(null);
        this.flRedo.setTag(null);
        this.flUndo.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveText.setTag(null);
        this.clearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 is replaced, which executeBindings treats the
                // same way because it reacts to either bit.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener; other ids return false without effect.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // Example: after setClick(listener) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // eight controls get the listener; with flags 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flColor.setOnClickListener(click);
            this.flEraser.setOnClickListener(click);
            this.flPen.setOnClickListener(click);
            this.flRedo.setOnClickListener(click);
            this.flUndo.setOnClickListener(click);
            this.iconView.setOnClickListener(click);
            this.saveText.setOnClickListener(click);
            this.clearText.setOnClickListener(click);
        }
    }
}
