/*
 * Locates the height dialog's seven views once, at construction, and exposes them as public
 * fields. The dialog code reads the entered number, reacts to the unit picker and handles cancel
 * and confirm itself. Having no variables, the binding never schedules or runs a rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * dialog_input_area bound (UpdateHeightDialog): the title, the number input, the unit picker (its
 * label and arrow), cancel and confirm.
 */
public class DialogInputAreaBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Seven ids take slots 1 through 7, so mapBindings is asked for 8 entries, with slot 0 as
        // the root.
        IDS.put(R.id.confirm, 1);
        IDS.put(R.id.search_input, 2);
        IDS.put(R.id.btn_select_unit, 3);
        IDS.put(R.id.hint, 4);
        IDS.put(R.id.icon, 5);
        IDS.put(R.id.tv_cancel, 6);
        IDS.put(R.id.tv_sure, 7);
    }

    public final TextView confirm;
    public final EditText searchInput;
    public final View btnSelectUnit;
    public final TextView hint;
    public final ImageView icon;
    public final TextView tvCancel;
    public final TextView tvSure;

    public DialogInputAreaBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, IDS));
    }

    private DialogInputAreaBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        confirm = (TextView) v[1];
        // The view is cast to EditText; any other view type under search_input would throw
        // ClassCastException here.
        searchInput = (EditText) v[2];
        // It is kept as a plain View, so the unit picker may be any view type in the layout.
        btnSelectUnit = (View) v[3];
        hint = (TextView) v[4];
        icon = (ImageView) v[5];
        tvCancel = (TextView) v[6];
        tvSure = (TextView) v[7];
        setRootTag(root);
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
