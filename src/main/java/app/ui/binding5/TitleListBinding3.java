/*
 * Binds a title layout, whose views TitleBindingBase holds, to a single click listener variable;
 * this class also keeps a root LinearLayout. setClick stores the listener and marks the binding
 * dirty. executeBindings then sets that same listener on the action, back and title texts, so one
 * handler serves all three and must tell them apart by the View it receives.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hd.rectificationlib.R;

public class TitleListBinding3 extends TitleBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 are found by view id; slots 0 to 3 are not in this table, and the
        // constructor clears the tags on those views afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131298033, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TitleListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4]);
        this.actionText.setTag(null);
        this.backText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and bit 0x1 means a changed click listener;
            // executeBindings acts on either one through mask 0x3.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click listener. A value of another type throws ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Uses OR so that a pending full-rebind bit 0x2 is kept alongside 0x1.
            mDirtyFlags |= 0x1l;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickAndroidViewViewOnClickListenerNull = null;
        // Flags of 0x2 after invalidateAll or 0x1 after setClick both mask to a non-zero value
        // with 0x3, so the listener is applied again; a null mClick clears the listener on all
        // three views.
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3l) != 0) {
            clickAndroidViewViewOnClickListenerNull = click;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            this.actionText.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.backText.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
            this.titleText.setOnClickListener(clickAndroidViewViewOnClickListenerNull);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffl;
}
