/*
 * Binds a layout rooted in a RelativeLayout. The inflated tree is mapped into a sixteen-slot
 * array, thirteen views found by id are passed by position to the base class, and the root and a
 * LinearLayout button bar are kept here. Slots 0 to 2 are not in the id table, so they are found
 * through binding tags; slot 2 is an included layout. The constructor ends by registering the
 * binding on the root and scheduling a pass, which only clears dirty flags because there are no
 * variables.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class DialogBinding extends TextInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids come from two generated resource classes and each maps to a fixed slot; the 16
        // passed to mapBindings is the largest slot, 15, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obrodex.audiototext.R.id.header_panel, 3);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.header_layout, 4);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.icon_close, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.icon_vip, 7);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.icon_copy, 8);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.icon_share, 9);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.divider, 10);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.progress_bar, 11);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.text_container, 12);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.badge_container, 13);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.vip_icon, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }

    public final RelativeLayout root;
    public final LinearLayout buttonBar;
    /**
     * Starts at -1 and becomes 0x1 in invalidateAll; hasPendingBindings reports true until
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order the base constructor expects, not slot order: slot 9 goes
        // first and slot 3 fifth. Swapping two AppCompatImageView slots still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[11]
                , (RelativeLayout) bindings[4]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]
        );

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.buttonBar = (LinearLayout) bindings[1];
        // The root and button bar are absent from the id table, so mapBindings found them through
        // their tags; both tags are cleared once mapping is done.
        this.buttonBar.setTag(null);
        // The included layout is bound only when the inflated view has it
        if (bindings[2] != null) {
            IncludeLayoutBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
