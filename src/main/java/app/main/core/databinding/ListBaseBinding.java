/*
 * Holds the language dialog's two lists, two tabs and two buttons, which a subclass passes in
 * already found, and spreads one click listener over the four text views. Subclasses handle
 * inflation and lookup; this class only stores the references and keeps the listener.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The two-list language dialog (TransSelectLangDialog): the source and target lists, their two
 * tabs, confirm and cancel; the tabs and buttons send their clicks to the dialog (variable click).
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView rvBefore;
    public final RecyclerView rvAfter;
    public final TextView tvBefore;
    public final TextView tvAfter;
    public final TextView tvConfirm;
    public final TextView tvCancel;
    @Nullable
    protected View.OnClickListener mClick;

    protected ListBaseBinding(DataBindingComponent component, View root, RecyclerView rvBefore, RecyclerView rvAfter,
                              TextView tvBefore, TextView tvAfter, TextView tvConfirm, TextView tvCancel) {
        // Registers zero observable fields, so onFieldChange is never asked about a change.
        super(component, root, 0);
        this.rvBefore = rvBefore;
        this.rvAfter = rvAfter;
        this.tvBefore = tvBefore;
        this.tvAfter = tvAfter;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    /**
     * The two RecyclerViews are left alone. Only the tabs, confirm and cancel get the listener,
     * which must tell them apart by view id. Passing null removes those four handlers, and
     * getClick then returns null.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        tvBefore.setOnClickListener(click);
        tvAfter.setOnClickListener(click);
        tvConfirm.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
